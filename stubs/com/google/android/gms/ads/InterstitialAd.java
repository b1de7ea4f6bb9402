// Stand-in for the mobile-ads interstitial (com.google.android.gms.ads.InterstitialAd): loads nothing, never reports
// an ad loaded (isLoaded() is false), so show() is never reached.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Requests nothing and never calls the listener's onAdLoaded or onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
