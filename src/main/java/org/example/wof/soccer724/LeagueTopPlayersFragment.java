/*
 * Top players tab of a league screen. When EXTRA_LEAGUE_NAME parses to a positive season id, it
 * asks a new SportsDataFragment to load the top players for that season and the league in
 * EXTRA_LEAGUE_ID into this view. Otherwise only the layout and the ad are set up.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.wofx.soccer724.R;

public class LeagueTopPlayersFragment extends android.support.v4.app.Fragment {

    View view;
    int seasonId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.league_tab_fragment3, container,false);

        seasonId=Integer.parseInt(getArguments().getString("EXTRA_LEAGUE_NAME"));
        if(seasonId > 0) {
            SportsDataFragment dataManager = new SportsDataFragment();
            // The season id goes back to a string because the loader takes ids as strings.
            dataManager.loadTopPlayers(view, getContext(), Integer.toString(seasonId), getArguments().getString("EXTRA_LEAGUE_ID"));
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
