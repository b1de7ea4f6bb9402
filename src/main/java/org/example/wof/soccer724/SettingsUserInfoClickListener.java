/*
 * Opens the SetUserInfoActivity screen when the settings view is clicked. The start goes through
 * the application context rather than an activity, so the intent needs the new-task flag.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

class SettingsUserInfoClickListener implements View.OnClickListener {
   final SettingsActivity settingsActivity;

   SettingsUserInfoClickListener(SettingsActivity act) {
      settingsActivity = act;
   }

   @Override
   public void onClick(View v) {
      Intent i = new Intent(SettingsUserInfoClickListener.this.settingsActivity.getApplicationContext(), SetUserInfoActivity.class);
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      SettingsUserInfoClickListener.this.settingsActivity.getApplicationContext().startActivity(i);
   }
}
