/*
 * Shows the contact screen: sets the toolbar as the action bar, then gives each of the four
 * contact labels its own click listener built with this activity.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.wofx.soccer724.R;

public class ContactActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Each listener is given this activity; if an id is missing from activity_contact,
        // findViewById returns null and the setOnClickListener call throws NullPointerException.
        TextView feedback = (TextView) findViewById(R.id.Feedback_contact_label);
        feedback.setOnClickListener(new ContactFeedbackClickListener(this));

        TextView editorial = (TextView) findViewById(R.id.Editorial_contact_label);
        editorial.setOnClickListener(new ContactEditorialClickListener(this));

        TextView advertise = (TextView) findViewById(R.id.Advertise_contact_label);
        advertise.setOnClickListener(new ContactAdvertiseClickListener(this));

        TextView reportbug = (TextView) findViewById(R.id.ReportBug_contact_label);
        reportbug.setOnClickListener(new ContactReportBugClickListener(this));

    }
}
