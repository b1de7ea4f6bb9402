/*
 * Opens ContactFormActivity with contact type id "4", passed as a String extra. It starts from the
 * application context, which needs FLAG_ACTIVITY_NEW_TASK.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

class ContactReportBugClickListener implements View.OnClickListener {
    final ContactActivity activity;

    ContactReportBugClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent formIntent = new Intent(activity.getApplicationContext(), ContactFormActivity.class);
        formIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        formIntent.putExtra("EXTRA_CONTACT_TYPE_ID", "4");

        activity.getApplicationContext().startActivity(formIntent);
    }
}
