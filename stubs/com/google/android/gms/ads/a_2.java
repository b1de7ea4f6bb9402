// Stand-in for the mobile-ads listener (com.google.android.gms.ads.a_2): c() = loaded, a(int) = failed to load.
package com.google.android.gms.ads;

public abstract class a_2 {

    public void c() {
    }

    public void a(int errorCode) {
    }
}
