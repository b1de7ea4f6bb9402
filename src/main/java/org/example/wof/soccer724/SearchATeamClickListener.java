/*
 * Starts a team search from the text typed into the team name field. It builds the search URL with
 * the name percent-encoded, resets the activity's results, loads the saved bearer token from
 * shared preferences into a new HTTP client, and passes the URL to the activity's search. An empty
 * field only shows a toast.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import org.wofx.soccer724.R;

class SearchATeamClickListener implements View.OnClickListener {
    final SearchATeam activity;

    SearchATeamClickListener(SearchATeam activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View contentView = activity.findViewById(android.R.id.content);
        String searchedTeamName;
        EditText searchedText = (EditText) activity.findViewById(R.id.team_name);
        searchedTeamName = searchedText.getText().toString();

        if (searchedTeamName != null && !searchedTeamName.isEmpty()) {
            // Uri.encode escapes spaces and reserved characters, so "Real Madrid" becomes
            // "Real%20Madrid".
            String serviceUrl = "https://api.scoreboard.example/mark1/api/json/GetSearchATeam/" + Uri.encode(searchedTeamName);

            activity.teams = new ArrayList<org.example.wof.soccer724.model.SportItem>();
            activity.teamList = (ListView) contentView.findViewById(R.id.team_list);

            activity.preferences = activity.getApplicationContext()
                    .getSharedPreferences(activity.getString(R.string.PreferenceAppName),
                            Context.MODE_PRIVATE);

            String userTokenName = activity.getString(R.string.PreferenceAppName) + ".UserToken";
            // Falls back to an empty string when no token was stored, which gives a header of just
            // "Bearer ".
            String token = activity.preferences.getString(userTokenName, "");

            // A new client is created for each search, so its headers carry the token just read
            // rather than headers added to an earlier client.
            activity.httpClient = new com.loopj.android.http.AsyncHttpClient();
            activity.httpClient.addHeader("Content-Type", "application/json");
            activity.httpClient.addHeader("Authorization", "Bearer " + token);

            // search runs after the client and the list are set, because the response handler
            // fills teamList with the results.
            activity.search(serviceUrl);
        } else {
            Toast.makeText(activity, activity.getString(R.string.must_type_team_name), Toast.LENGTH_LONG).show();
        }
    }
}
