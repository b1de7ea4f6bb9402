/*
 * Screen for finding teams. onCreate sets the layout and toolbar, opens the SoccerDatabaseHelper
 * and finds the team list and results layout. It then attaches the search and add-selected
 * listeners, each given this activity. Those listeners and SearchATeamResponseHandler share state
 * through the package-level fields, such as teams, adapter and retryCount. search() issues a GET
 * on httpClient with a handler tied to this activity.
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

import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

public class SearchATeam extends AppCompatActivity {

    ArrayList<SportItem> teams;
    ListView teamList;
    SharedPreferences preferences;
    com.loopj.android.http.AsyncHttpClient httpClient;
    Gson gson;
    SoccerDatabaseHelper store;
    List<SportItem> selectedTeams;
    TeamSearchAdapter adapter;
    View resultsLayout;
    int retryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_a_team);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        store = new SoccerDatabaseHelper(this);
        teamList = (ListView) findViewById(R.id.team_list);
        resultsLayout = findViewById(R.id.results_layout);
        ((Button) findViewById(R.id.search_button)).setOnClickListener(new SearchATeamClickListener(this));
        ((Button) findViewById(R.id.getchoice)).setOnClickListener(new AddSelectedTeamsClickListener(this));
    }

    public void search(String url) {
        httpClient.get(url, new SearchATeamResponseHandler(this));
    }
}
