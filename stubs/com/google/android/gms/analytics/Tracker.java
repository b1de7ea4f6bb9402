// Stand-in for the analytics tracker (com.google.android.gms.analytics.Tracker): keeps the screen name and writes hits
// to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
        Log.d("Analytics", "Screen: " + screenName);
    }

    /**
     * Logs the hit instead of sending it.
     */
    public void send(Map<String, String> hit) {
        Log.d("Analytics", "Hit on " + screenName + ": " + hit);
    }
}
