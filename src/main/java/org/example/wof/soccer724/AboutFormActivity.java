/*
 * Shows one of five about texts chosen by the string extra EXTRA_ABOUT_TYPE_ID, which the About
 * click listeners set to "1" through "5". The extra picks both the title and the body resource.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import org.wofx.soccer724.R;

public class AboutFormActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_form);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getStringExtra gives null when the extra is absent, and switching on a null String
        // throws NullPointerException, so every caller must supply it.
        String aboutType = getIntent().getStringExtra("EXTRA_ABOUT_TYPE_ID");

        TextView titleView = (TextView) findViewById(R.id.about_form_title);
        TextView textView = (TextView) findViewById(R.id.about_form_text);

        // A value outside "1" to "5" matches no case and leaves both views with whatever the
        // layout defines.
        switch (aboutType) {
            case "1":
                titleView.setText(R.string.about_type1);
                textView.setText(R.string.about_text1);
                break;
            case "2":
                // The privacy text is HTML, shown with working links as on the start page.
                titleView.setText(R.string.about_type2);
                textView.setText(Html.fromHtml(getString(R.string.about_text2)));
                // Without LinkMovementMethod the links parsed by Html.fromHtml would be drawn but
                // would not respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case "3":
                titleView.setText(R.string.about_type3);
                textView.setText(R.string.about_text3);
                break;
            case "4":
                titleView.setText(R.string.about_type4);
                textView.setText(R.string.about_text4);
                break;
            case "5":
                titleView.setText(R.string.about_type5);
                textView.setText(R.string.about_text5);
                break;
        }
    }
}
