package org.example.wof.soccer724;

import com.google.android.gms.ads.a_2;

class LeagueAdListener extends a_2 {
    final LeagueActivity activity;

    LeagueAdListener(LeagueActivity leagueActivity) {
        this.activity = leagueActivity;
    }

    @Override
    public void c() {
        // The interstitial is acted on only when its a() check passes.
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        }
    }

    @Override
    public void a(int num) {
    }
}
