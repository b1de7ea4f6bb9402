// Stand-in for the mobile-ads request (com.google.android.gms.ads.AdRequest) and its Builder; it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
