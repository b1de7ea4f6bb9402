/*
 * Filters the locally stored live scores by the text from the search intent and lists the matches.
 * It reads all rows from SoccerDatabaseHelper and keeps those whose home team, away team or
 * organization name contains the text. It binds them with LiveScoresAdapter and a click listener
 * that gets this activity.
 */
package org.example.wof.soccer724;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import java.util.ArrayList;

import org.example.wof.soccer724.model.LiveMatchItem;
import org.wofx.soccer724.R;

public class SearchInLiveScoresActivity extends AppCompatActivity {

    /**
     * Holds only matches, with no section headers, in the order the database returned them.
     */
    ArrayList<ListEntry> items;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_in_live_scores);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Kept as the application context; SearchLiveItemClickListener adds FLAG_ACTIVITY_NEW_TASK.
        context = getApplicationContext();
        String query = getIntent().getStringExtra(SearchManager.QUERY);
        SoccerDatabaseHelper sqldb = new SoccerDatabaseHelper(context);
        // Same rule as FinishedScoresHandler: team or league name contains the text.
        items = new ArrayList<ListEntry>();
        for (LiveMatchItem m : sqldb.getAllLiveScores()) {
            // String.contains is case-sensitive, so "arsenal" does not match "Arsenal".
            if (m.getHomeTeamName().contains(query) || m.getAwayTeamName().contains(query) || m.getOrganizationName().contains(query)) {
                items.add(m);
            }
        }
        ListView listView = (ListView) findViewById(R.id.listView_main);
        listView.setAdapter(new LiveScoresAdapter(context, items));
        listView.setOnItemClickListener(new SearchLiveItemClickListener(this));
    }
}
