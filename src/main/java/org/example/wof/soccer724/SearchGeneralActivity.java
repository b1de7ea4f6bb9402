/*
 * Runs one search text against both leagues and teams. onCreate finds the two lists and their
 * label layouts, prepares empty SearchItem lists, reads the saved preferences and the query extra,
 * then fires both requests at once. Each load builds its own AsyncHttpClient with a bearer token
 * from preferences. It hands the reply to a handler that gets this activity and the query, so the
 * handler can reach the lists, adapters and counters here. The two requests are independent and
 * may finish in either order.
 */
package org.example.wof.soccer724;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import org.example.wof.soccer724.Models.SearchItem;
import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

public class SearchGeneralActivity extends AppCompatActivity {

    com.google.gson.Gson leagueGson;
    com.google.gson.Gson gson;
    ArrayList<LeagueItem> leagues;
    ArrayList<SportItem> teams;
    ArrayList<SearchItem> leagueItems;
    ArrayList<SearchItem> teamItems;
    View leagueTextLayout;
    View teamTextLayout;
    SearchItemAdapter leagueAdapter;
    SearchItemAdapter teamAdapter;
    ListView leagueList;
    ListView teamList;
    /**
     * Separate counters for the league and team requests; both start at 0 on a new screen.
     */
    int leagueSearchRequestCount = 0;
    int teamSearchRequestCount = 0;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_general);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        leagueTextLayout = findViewById(R.id.league_text_layout);
        teamTextLayout = findViewById(R.id.team_text_layout);
        leagueList = (ListView) findViewById(R.id.league_list);
        teamList = (ListView) findViewById(R.id.team_list);
        leagueItems = new ArrayList<SearchItem>();
        teamItems = new ArrayList<SearchItem>();
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.PreferenceAppName), MODE_PRIVATE);
        String query = getIntent().getStringExtra("GENERAL_SEARCH_KEY");
        loadLeagues(query);
        loadTeams(query);
    }

    public void loadLeagues(String query) {
        // Uri.encode escapes the query so that spaces and slashes stay inside one path segment;
        // for example, "real madrid" becomes "real%20madrid".
        String url = "https://api.scores.example/mark1/api/json/GetSearchALeague/" + Uri.encode(query);
        // With no saved token, the empty default makes the header "Bearer " with nothing after it.
        String userToken = prefs.getString(getString(R.string.PreferenceAppName) + ".UserToken", "");
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        client.addHeader("Content-Type", "application/json");
        client.addHeader("Authorization", "Bearer " + userToken);
        client.get(url, new GeneralLeagueSearchResponseHandler(this, query));
    }

    public void loadTeams(String query) {
        String url = "https://api.scoreboard.example/mark1/api/json/GetSearchATeam/" + Uri.encode(query);
        String userToken = prefs.getString(getString(R.string.PreferenceAppName) + ".UserToken", "");
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        client.addHeader("Content-Type", "application/json");
        client.addHeader("Authorization", "Bearer " + userToken);
        client.get(url, new GeneralTeamSearchResponseHandler(this, query));
    }
}
