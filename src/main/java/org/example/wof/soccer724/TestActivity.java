/*
 * Debug screen that shows the EXTRA_MATCH_ID intent extra as large text added at runtime to the
 * content layout; the floating action button's clicks go to TemplateSnackbarListener.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.wofx.soccer724.R;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new TemplateSnackbarListener(this));
        // for testing labels
        String matchId = getIntent().getStringExtra("EXTRA_MATCH_ID");
        // If the extra is missing, setText receives null and the view shows nothing.
        TextView someText = new TextView(TestActivity.this);
        someText.setTextSize(40.0F);
        someText.setText(matchId);
        RelativeLayout layoutElement = ((RelativeLayout) findViewById(R.id.content));
        layoutElement.addView(someText);
    }
}
