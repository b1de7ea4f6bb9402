/*
 * Opens AboutFormActivity on the privacy text by passing type id "2". It starts the activity from
 * the application context, which requires FLAG_ACTIVITY_NEW_TASK.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

class AboutPrivacyClickListener implements View.OnClickListener {
    /**
     * Held only to reach the application context when the click arrives.
     */
    final AboutActivity aboutActivity;

    AboutPrivacyClickListener(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void onClick(View v) {
        Intent aboutFormIntent = new Intent(aboutActivity.getApplicationContext(), AboutFormActivity.class);
        aboutFormIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // "2" opens the same form type as SettingsPrivacyClickListener.
        aboutFormIntent.putExtra("EXTRA_ABOUT_TYPE_ID", "2");
        aboutActivity.getApplicationContext().startActivity(aboutFormIntent);
    }
}
