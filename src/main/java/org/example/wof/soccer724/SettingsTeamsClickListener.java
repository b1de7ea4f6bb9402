/*
 * Opens the SetTeamsActivity screen when the settings view is clicked. The start goes through the
 * application context, not an activity, which is why the intent carries the new-task flag.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

class SettingsTeamsClickListener implements View.OnClickListener {
   final SettingsActivity settingsActivity;

   SettingsTeamsClickListener(SettingsActivity act) {
      settingsActivity = act;
   }

   @Override
   public void onClick(View v) {
      Intent i = new Intent(SettingsTeamsClickListener.this.settingsActivity.getApplicationContext(), SetTeamsActivity.class);
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      SettingsTeamsClickListener.this.settingsActivity.getApplicationContext().startActivity(i);
   }
}
