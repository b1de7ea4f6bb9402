/*
 * Starts a league search from the name typed in the search activity. With a non-empty name it
 * builds the search URL, resets the activity's league list and looks up its list view. It then
 * loads the saved user token from preferences and stores a fresh HTTP client with JSON and bearer
 * headers on the activity. Only after all that is the URL passed to the activity's search method.
 * An empty name only shows a toast.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import org.example.wof.soccer724.model.LeagueItem;
import org.wofx.soccer724.R;

class LeagueSearchClickListener implements View.OnClickListener {
    final SearchALeague searchActivity;

    LeagueSearchClickListener(SearchALeague searchActivity){
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        View searchLeagueView = searchActivity.findViewById(android.R.id.content);

        EditText leagueName = (EditText)searchActivity.findViewById(R.id.league_name);
        String leagueNameStr = leagueName.getText().toString();

        String apiUrl = "";

        if (leagueNameStr != null && !leagueNameStr.isEmpty()) {
            // Uri.encode escapes the typed name for the URL path, so "Serie A" is sent as
            // "Serie%20A".
            apiUrl = "https://api.scores.example/mark1/api/json/" +
                    "GetSearchALeague/" + Uri.encode(leagueNameStr);

            searchActivity.leagues = new ArrayList<LeagueItem>();

            searchActivity.leagueListView = (ListView)searchLeagueView.findViewById(R.id.league_list);

            searchActivity.sharedPreferences = searchActivity.getApplicationContext().getSharedPreferences(searchActivity.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);

            String tokenPrefStr = searchActivity.getString(R.string.PreferenceAppName) + ".UserToken";

            // When no token has been saved, the empty default is used and the header becomes just
            // "Bearer ".
            String token = searchActivity.sharedPreferences.getString(tokenPrefStr, "");

            // A new client is made on every search click, so the headers below belong to that
            // client only.
            searchActivity.httpClient = new com.loopj.android.http.AsyncHttpClient();
            searchActivity.httpClient.addHeader("Content-Type", "application/json");
            searchActivity.httpClient.addHeader("Authorization", "Bearer " + token);

            searchActivity.search(apiUrl);
        } else {
            Toast.makeText(searchActivity, searchActivity.getString(R.string.must_type_league_name),
                    Toast.LENGTH_LONG).show();
        }
    }
}
