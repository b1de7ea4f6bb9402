/*
 * Builds the squad tab: it inflates the layout, tries to load a banner ad, then hands the root
 * view and the EXTRA_TEAM_ID argument to a new SportsDataFragment, which fills the player list.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import org.wofx.soccer724.R;

public class TeamSquadFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With attachToRoot false, the layout root comes back unattached and the container
        // supplies only layout parameters.
        View rootView = inflater.inflate(R.layout.team_tab_fragment2, container, false);

        // Ad failures are swallowed, so the player list still loads.
        try {
            AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception ex) {
        }


        SportsDataFragment dataFragment = new SportsDataFragment();
        // The arguments must carry EXTRA_TEAM_ID; with no arguments set this throws
        // NullPointerException. The application context is passed, not the activity.
        dataFragment.loadTeamPlayers(rootView, getArguments().getString("EXTRA_TEAM_ID"), getActivity().getApplicationContext());

        return rootView;
    }
}
