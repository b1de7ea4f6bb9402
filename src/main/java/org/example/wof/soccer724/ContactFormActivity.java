/*
 * Builds the contact form: reads the contact type passed in the intent, fills a spinner with four
 * category labels and preselects the one matching that type, then wires the submit button.
 * onCreate does all the setup and calls setupViews last, so the spinner adapter and selection
 * exist before the submit listener is attached.
 */
package org.example.wof.soccer724;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.wofx.soccer724.R;

public class ContactFormActivity extends android.support.v7.app.AppCompatActivity {
    Spinner spinner;
    EditText emailField;
    EditText messageField;
    SharedPreferences preferences;
    public String contactType;
    public String email;
    public String message;
    private Button submitButton;

    public void setupViews(){
        spinner = (Spinner) findViewById(R.id.spinner);
        submitButton = (Button) findViewById(R.id.button);
        submitButton.setOnClickListener(new ContactFormSubmitListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_form);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Expected to be a numeric string from 1 to 4; a null or non-numeric extra makes the
        // parseInt below throw NumberFormatException.
        contactType = getIntent().getStringExtra("EXTRA_CONTACT_TYPE_ID");

        spinner = (Spinner) findViewById(R.id.spinner);
        // The order here defines spinner positions 0 to 3, which the contact type maps onto.
        List<String> categories = new ArrayList<String>();
        categories.add(getString(R.string.string_feedback));
        categories.add(getString(R.string.string_Editorial));
        categories.add(getString(R.string.string_Advertise));
        categories.add(getString(R.string.string_Reportabug));

        emailField = (EditText) findViewById(R.id.user_email);
        messageField = (EditText) findViewById(R.id.user_message);
        preferences = getSharedPreferences(getString(R.string.PreferenceAppName), MODE_PRIVATE);
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        // Converts the one-based type to a zero-based position, e.g. "3" gives index 2, the
        // Advertise entry; a value outside 1 to 4 falls outside the four entries.
        spinner.setSelection(Integer.parseInt(contactType)-1);

        spinner.setOnItemSelectedListener(new ContactTypeSpinnerListener(this));

        setupViews();
    }

}
