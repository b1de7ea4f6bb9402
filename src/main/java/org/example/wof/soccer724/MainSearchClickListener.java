/*
 * Opens SearchGeneralActivity with the text currently in the search field, passed under
 * GENERAL_SEARCH_KEY.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.wofx.soccer724.R;

/**
 * Listener for search button click
 */
class MainSearchClickListener implements View.OnClickListener {

    final MainActivity activity;


    MainSearchClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), SearchGeneralActivity.class);
        // Required because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EditText searchText = (EditText) activity.findViewById(R.id.toggle_menu_search_text);
        // An empty field sends an empty string.
        intent.putExtra("GENERAL_SEARCH_KEY", searchText.getText().toString());
        activity.getApplicationContext().startActivity(intent);
    }

}
