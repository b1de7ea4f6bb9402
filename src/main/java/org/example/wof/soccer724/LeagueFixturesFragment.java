/*
 * Fixtures tab of a league screen. It inflates its layout, publishes the stage and round spinners
 * through static fields, and posts a stages request for the season id in EXTRA_LEAGUE_NAME and the
 * league id in EXTRA_LEAGUE_ID. From then on StagesResponseHandler, given this fragment, works on
 * the parsed stages, the position-to-id maps and the selections kept in the fields below. Unlike
 * the standings tab, the request is sent even when the season id is zero or negative.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import cz.msebera.android.httpclient.entity.StringEntity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.example.wof.soccer724.model.StageItem;
import org.wofx.soccer724.R;

/**
 * Ligin fikstürünü aşama ve hafta seçimiyle gösteren sekme.
 */
public class LeagueFixturesFragment extends Fragment {

    /**
     * The spinners are static so the response handlers can reach them through the class. Each
     * newly created view replaces them.
     */
    static Spinner stageSpinner;
    static Spinner roundSpinner;
    String[] stageNames;
    String[] roundNames;
    com.google.gson.Gson gson;
    ArrayList<StageItem> stages;
    int selectedStageId;
    int selectedRoundId;
    List<StageItem.RoundItem> rounds;
    HashMap<Integer, String> stageIds;
    HashMap<Integer, String> roundIds;
    int seasonId;
    List<StageItem.RoundItem> cachedRounds;
    /**
     * Starts at zero for every new fragment instance; the handlers share it through this field.
     */
    int retryCount = 0;
    View rootView;

    /**
     * Görünümü oluşturur, sezonun aşamalarını sunucudan ister ve reklamı yükler.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // rootView is set before the request because the stage handler reads it to load fixtures.
        rootView = inflater.inflate(R.layout.league_tab_fragment1, container, false);

        stageSpinner = (Spinner) rootView.findViewById(R.id.spinner_fixture_stage);

        roundSpinner = (Spinner) rootView.findViewById(R.id.spinner_fixture_round);

        // The season id is parsed from EXTRA_LEAGUE_NAME. A non-numeric value throws
        // NumberFormatException.
        seasonId = Integer.parseInt(getArguments().getString("EXTRA_LEAGUE_NAME"));
        stages = new ArrayList<StageItem>();

        // A new client is made on each view creation, so the headers added below apply only to
        // this request.
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        String leagueId = getArguments().getString("EXTRA_LEAGUE_ID");
        String url = "https://www.ligtv.com.tr/services/dataservice.svc/json/StagesForFixture?sportId=1&organizationId=" +
                leagueId + "&seasonId=" + seasonId;

        client.addHeader("Content-Type", "application/json");
        client.addHeader("User-Agent", "okhttp/3.5.0");
        // The request body is the login JSON. StagesResponseHandler fills both spinners when the
        // response arrives.
        StringEntity entity = CommonUtils.buildLoginRequest();

        // The request is tied to getContext(), which lets the async client group requests by
        // context when cancelling them.
        client.post(getContext(), url, entity,
                "application/json", new StagesResponseHandler(this));

        // Ad failures are swallowed so the view is still returned.
        try {
            AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception ignore) {
            //ignore
        }
        return rootView;
    }


}
