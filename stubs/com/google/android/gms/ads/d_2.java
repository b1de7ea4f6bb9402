// Stand-in for the mobile-ads request (com.google.android.gms.ads.d_2) and its builder a_2; it carries nothing.
package com.google.android.gms.ads;

public class d_2 {

    d_2() {
    }

    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
