/*
 * Builds a market details URI from the app's own package name, so it always points at the
 * installed build, and opens it with ACTION_VIEW.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page in the store app.
 */
class RateAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String packageName = activity.getPackageName();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
