// Stand-in for the mobile-ads interstitial (com.google.android.gms.ads.h): loads nothing, never reports an ad
// loaded (a() is false), so b() (show) is never reached.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    private String adUnitId;
    private a_2 listener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d_2 request) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
