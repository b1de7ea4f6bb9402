/*
 * Builds the about screen: it sets the layout and toolbar, then wires five labels to click
 * listeners that each open AboutFormActivity with a different type id. The listeners hold this
 * activity only to reach its application context.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.wofx.soccer724.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The labels map to type ids "1" to "5" in order, matching the cases AboutFormActivity
        // switches on.
        TextView aboutUs = (TextView) findViewById(R.id.about_type1_label);
        aboutUs.setOnClickListener(new AboutUsClickListener(this));

        TextView privacy = (TextView) findViewById(R.id.about_type2_label);
        privacy.setOnClickListener(new AboutPrivacyClickListener(this));

        TextView terms = (TextView) findViewById(R.id.about_type3_label);
        terms.setOnClickListener(new AboutTermsClickListener(this));

        TextView sources = (TextView) findViewById(R.id.about_type4_label);
        sources.setOnClickListener(new AboutSourcesClickListener(this));

        TextView version = (TextView) findViewById(R.id.about_type5_label);
        version.setOnClickListener(new AboutVersionClickListener(this));
    }
}
