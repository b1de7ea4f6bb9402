/*
 * Opens the system date and time settings screen when clicked.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class TimeSettingsClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    TimeSettingsClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent dateSettingsIntent = new Intent(Settings.ACTION_DATE_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // context, not an activity.
        dateSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(dateSettingsIntent);
    }
}
