/*
 * Main tab that inflates the leagues layout and loads its banner ad. It then gives the root view
 * and the application context to a new SportsDataFragment, which loads the leagues grid into that
 * view.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import org.wofx.soccer724.R;

/**
 * Main tab showing the leagues grid.
 */
public class MainLeaguesFragment extends android.support.v4.app.Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.main_tab_fragment2, container, false);
        // The banner ad is best effort, and any failure is silently ignored.
        try {
            AdView mAdView = (com.google.android.gms.ads.AdView) rootView.findViewById(R.id.adView);
            com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception e){
        }
        // This runs after the ad block, and because the ad block catches its own exceptions, an ad
        // failure never stops the leagues from loading.
        new SportsDataFragment().loadLeagues(rootView, getActivity().getApplicationContext());

        return rootView;
    }
}
