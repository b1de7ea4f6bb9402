/*
 * Handles a settings tap by opening AboutFormActivity with an EXTRA_ABOUT_TYPE_ID string extra.
 * The listener keeps the settings activity only to reach its application context for building and
 * starting the intent.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

class SettingsPrivacyClickListener implements View.OnClickListener {
    final SettingsActivity settingsActivity;

    SettingsPrivacyClickListener(SettingsActivity settingsActivity){
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        Intent aboutFormIntent = new Intent(settingsActivity.getApplicationContext(), AboutFormActivity.class);
        // Starting an activity from the application context rather than the activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        aboutFormIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The type id is sent as a String; "2" is the same value AboutPrivacyClickListener sends.
        aboutFormIntent.putExtra("EXTRA_ABOUT_TYPE_ID", "2");
        settingsActivity.getApplicationContext().startActivity(aboutFormIntent);
    }
}
