/*
 * Opens the system chooser to share the app's store link as plain text. The link is built from the
 * running package name, so it follows whatever application id the app is installed under.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

import org.wofx.soccer724.R;

/**
 * Shares the app's store link as text.
 */
class ShareAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser shows the picker every time, even when the user has set a default app for
        // sharing text.
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.string_share)));
    }
}
