/*
 * Inflates the preview tab of the match detail screen, asks its banner view to load an ad, and
 * returns the inflated layout to the host.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.wofx.soccer724.R;

public class MatchPreviewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        View view = inflater.inflate(R.layout.match_detail_tab_fragment1, container, false);

        // Any exception while finding the ad view or loading the ad is swallowed, so the tab still
        // shows, just without the ad.
        try {
            AdView mAdView = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {

        }

        return view;
    }
}
