/*
 * Opens AboutFormActivity with type id "4", the sources entry. The launch goes through the
 * application context, so FLAG_ACTIVITY_NEW_TASK must stay set or startActivity throws outside an
 * activity context.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;

class AboutSourcesClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutSourcesClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent formIntent = new Intent(activity.getApplicationContext(), AboutFormActivity.class);
        formIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        formIntent.putExtra("EXTRA_ABOUT_TYPE_ID", "4");

        activity.getApplicationContext().startActivity(formIntent);
    }
}
