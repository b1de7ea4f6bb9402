package org.example.wof.soccer724;

class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
    final TeamActivity activity;

    InterstitialAdListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        if (activity.interstitialAd.a())
            activity.interstitialAd.b();
    }

    @Override
    public void a(int errorCode) {
    }
}
