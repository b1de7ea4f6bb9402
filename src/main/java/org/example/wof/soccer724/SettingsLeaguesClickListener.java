/*
 * Opens SetLeaguesActivity from the settings screen. The start goes through the application
 * context rather than the activity, so the intent needs FLAG_ACTIVITY_NEW_TASK.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class SettingsLeaguesClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsLeaguesClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = activity.getApplicationContext();
        Intent intent = new Intent(context, SetLeaguesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(intent);
    }
}
