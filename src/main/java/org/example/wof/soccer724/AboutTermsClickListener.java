/*
 * Opens AboutFormActivity showing the terms text, type id "3", when the terms label is tapped.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

class AboutTermsClickListener implements View.OnClickListener {
    /**
     * Only this activity's application context is used; the activity itself is kept so that lookup
     * can happen at click time.
     */
    final AboutActivity aboutActivity;

    AboutTermsClickListener(AboutActivity aboutActivity){
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void onClick(View v) {
        Intent aboutFormIntent = new Intent(aboutActivity.getApplicationContext(), AboutFormActivity.class);
        aboutFormIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The type id "3" is passed as a String and opened from the application context, which is
        // why NEW_TASK is needed.
        aboutFormIntent.putExtra("EXTRA_ABOUT_TYPE_ID", "3");
        aboutActivity.getApplicationContext().startActivity(aboutFormIntent);
    }
}
