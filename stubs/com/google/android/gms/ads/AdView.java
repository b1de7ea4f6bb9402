// Stand-in for the mobile-ads banner view (com.google.android.gms.ads.AdView): an empty view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests and shows no ad.
     */
    public void loadAd(AdRequest request) {
    }
}
