/*
 * Opens AboutFormActivity with type id "1", the about-us text, when its label is tapped.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

class AboutUsClickListener implements View.OnClickListener {
    /**
     * Kept to fetch the application context at click time; the form is launched from that context
     * rather than from the activity itself.
     */
    final AboutActivity aboutActivity;

    AboutUsClickListener(AboutActivity aboutActivity){
        this.aboutActivity = aboutActivity;
    }
    @Override
    public void onClick(View v) {
        Intent aboutFormIntent = new Intent(aboutActivity.getApplicationContext(), AboutFormActivity.class);
        // NEW_TASK is required because the activity is started from the application context.
        aboutFormIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The type id is passed as a String, so the form has to read it as a string extra.
        aboutFormIntent.putExtra("EXTRA_ABOUT_TYPE_ID", "1");
        aboutActivity.getApplicationContext().startActivity(aboutFormIntent);
    }
}
