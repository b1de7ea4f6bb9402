/*
 * Builds the team screen's fixture tab. It inflates the layout and reads the league, season and
 * team ids from the arguments. It hands them, with the root view, to a new SportsDataFragment's
 * loadTeamFixtures, then loads a banner ad.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import org.wofx.soccer724.R;

public class TeamFixturesFragment extends android.support.v4.app.Fragment {

    View rootView;
    int seasonId;
    int leagueId;
    int spareCounterOne = 0;
    int spareCounterTwo = 0;
    int spareCounterThree = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(
                R.layout.team_tab_fragment1, container, false);
        // seasonId is parsed from the EXTRA_LEAGUE_NAME argument. Both parses throw
        // NumberFormatException unless the extra holds integer text.
        seasonId = Integer.parseInt(getArguments().getString("EXTRA_LEAGUE_NAME"));
        leagueId = Integer.parseInt(getArguments().getString("EXTRA_LEAGUE_ID"));
        SportsDataFragment dataFragment = new SportsDataFragment();
        dataFragment.loadTeamFixtures(rootView, getContext(), Integer.toString(leagueId), Integer.toString(seasonId), getArguments().getString("EXTRA_TEAM_ID"));
        // Any exception from the ad lookup or request is swallowed, so a layout without adView
        // still shows the fixtures.
        try {
            AdView adView = (AdView) rootView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception ignored) {
        }
        return rootView;
    }
}
