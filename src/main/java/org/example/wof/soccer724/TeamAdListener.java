/*
 * Shows TeamActivity's interstitial ad as soon as it finishes loading. A failed load is ignored,
 * so no ad appears and nothing retries.
 */
package org.example.wof.soccer724;

class TeamAdListener extends com.google.android.gms.ads.AdListener {
    final TeamActivity activity;

    TeamAdListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (activity.interstitialAd.isLoaded())
            activity.interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
