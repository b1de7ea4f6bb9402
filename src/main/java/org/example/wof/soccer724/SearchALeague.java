/*
 * Screen for finding leagues. onCreate sets the layout and toolbar, opens a SoccerDatabaseHelper
 * and wires the search and add buttons to listeners that receive this activity. Those listeners
 * and SearchALeagueResponseHandler work through the package-level fields, which hold the parsed
 * results, the adapter, the results layout and a request counter. search() sends a GET through
 * httpClient with a response handler bound to this activity.
 */
package org.example.wof.soccer724;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

public class SearchALeague extends AppCompatActivity {

    ArrayList<LeagueItem> leagues;
    ListView leagueListView;
    ListView leagueList;
    SharedPreferences sharedPreferences;
    com.loopj.android.http.AsyncHttpClient httpClient;
    Gson gson;
    SoccerDatabaseHelper store;
    SoccerDatabaseHelper databaseHelper;
    List<LeagueItem> selectedLeagues;
    LeagueSearchAdapter adapter;
    View resultsLayout;
    /**
     * Request counter kept on the activity; it starts at 0 each time the screen is created.
     */
    int retryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_a_league);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The listeners and the handler use two names each for the same helper and list view.
        store = new SoccerDatabaseHelper(this);
        databaseHelper = store;
        leagueListView = (ListView) findViewById(R.id.league_list);
        leagueList = leagueListView;
        resultsLayout = findViewById(R.id.results_layout);
        ((Button) findViewById(R.id.search_button)).setOnClickListener(new LeagueSearchClickListener(this));
        ((Button) findViewById(R.id.getchoice)).setOnClickListener(new AddLeaguesClickListener(this));
    }

    public void search(String url) {
        httpClient.get(url, new SearchALeagueResponseHandler(this));
    }
}
