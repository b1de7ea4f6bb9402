/*
 * Shows the league screen's interstitial ad as soon as it has finished loading, and does nothing
 * when loading fails.
 */
package org.example.wof.soccer724;

import com.google.android.gms.ads.AdListener;

class LeagueAdListener extends AdListener {
    final LeagueActivity activity;

    LeagueAdListener(LeagueActivity leagueActivity) {
        this.activity = leagueActivity;
    }

    @Override
    public void onAdLoaded() {
        // The interstitial is shown only once it has loaded.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /**
     * A failed load is dropped silently, so no ad appears and nothing asks for another load.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
