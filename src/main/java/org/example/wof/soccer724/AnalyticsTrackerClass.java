/*
 * Application subclass that records itself in a static field during onCreate, so static helpers
 * can return the application context, and that lazily creates one analytics Tracker.
 */
package org.example.wof.soccer724;

import android.app.Application;
import android.content.Context;

/**
 * The application class. Keeps its own instance for static context lookups and hands out one
 * analytics tracker.
 */
public class AnalyticsTrackerClass extends Application {
    private static AnalyticsTrackerClass instance;
    private com.google.android.gms.analytics.Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AnalyticsTrackerClass getInstance() {
        return instance;
    }

    /**
     * instance is set only in onCreate, so this method and getContext, which returns the same
     * value, must not run before the application has been created.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Creates the tracker on first use and returns the same one afterwards.
     */
    public synchronized com.google.android.gms.analytics.Tracker getTracker() {
        if (tracker == null) {
            tracker = new com.google.android.gms.analytics.Tracker();
        }
        return tracker;
    }
}
