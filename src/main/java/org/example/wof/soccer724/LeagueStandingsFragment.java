/*
 * Standings tab of a league screen. It inflates its layout, publishes its spinners through static
 * fields, and, when the season id is positive, posts a stages request whose StageLoader handler
 * takes over. The spinner listeners built around that loader then read this fragment's stages,
 * position maps and view to load standings through SportsDataFragment.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.example.wof.soccer724.model.StageItem;
import org.wofx.soccer724.R;

public class LeagueStandingsFragment extends android.support.v4.app.Fragment {

    View view;
    /**
     * Static so the listeners can reach the spinners through the class; each newly created view
     * replaces them.
     */
    static Spinner stageSpinner;
    static  Spinner roundSpinner;
    int stagesRequestCount = 0;
    ArrayList<StageItem> stages;
    List<StageItem.RoundItem> rounds;
    List<StageItem.RoundItem> selectedStageRounds;
    Gson gson;
    /**
     * These map spinner positions to the stage ids and round numbers, held as strings, that are
     * sent with standings requests. While roundNumbersByPosition is still null, both spinner
     * listeners skip loading.
     */
    HashMap<Integer, String> stageIdsByPosition;
    HashMap<Integer, String> roundNumbersByPosition;
    String[] stageLabels;
    String[] roundLabels;
    int selectedStage;
    int selectedRound;
    int seasonId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.league_tab_fragment2, container,false);

        stageSpinner = (Spinner)view.findViewById(R.id.spinner_standings_stage);
        roundSpinner = (Spinner)view.findViewById(R.id.spinner_standings_round);

        // A non-numeric argument throws NumberFormatException. A zero or negative id sends no
        // request, so the spinners stay empty.
        seasonId=Integer.parseInt(getArguments().getString("EXTRA_LEAGUE_NAME"));
        if(seasonId > 0) {
            stages = new ArrayList<>();
            String url = "https://www.ligtv.com.tr/services/dataservice.svc/json/StagesForStandings?sportId=1&organizationId=" + getArguments().getString("EXTRA_LEAGUE_ID")+"&seasonId=" + seasonId;
            com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
            client.addHeader("Content-Type", "application/json");
            client.addHeader("User-Agent", "okhttp/3.5.0");
            client.post(getContext(), url, CommonUtils.buildLoginRequest(), "application/json", new StageLoader(this));
        }

        // Look up the AdView as a resource and load a request.
        try{
            AdView adView = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }catch(Exception ex){
        }
        return view;
    }


  }
