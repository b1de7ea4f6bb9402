/*
 * Handles the team half of the general search. It parses teams, maps each to a SearchItem with
 * type id 2, and binds the list with TeamSearchResultClickListener; on 401 it logs in again before
 * repeating the query. It writes only to the activity's team fields and teamSearchRequestCount.
 */
package org.example.wof.soccer724;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.google.gson.Gson;

import org.example.wof.soccer724.Models.SearchItem;
import org.example.wof.soccer724.model.SportItem;
import org.wofx.soccer724.R;

class GeneralTeamSearchResponseHandler extends AsyncHttpResponseHandler {
    final SearchGeneralActivity activity;
    /**
     * query is kept so the retry after a new login can repeat the exact same search.
     */
    final String query;

    GeneralTeamSearchResponseHandler(SearchGeneralActivity searchGeneralActivity, String query) {
        this.activity = searchGeneralActivity;
        this.query = query;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        activity.gson = new Gson();
        // The parsed list replaces any earlier result in teams, while teamItems keeps growing.
        activity.teams = activity.gson.fromJson(response, new TeamSearchListTypeToken(this).getType());
        // Results are appended to teamItems without clearing it, so a repeated search adds to the
        // earlier rows.
        for (SportItem team : activity.teams) {
            SearchItem item = new SearchItem();
            item.setItemId(team.getId());
            item.setItemName(team.getName());
            // Type 2 marks these entries as teams.
            item.setTypeId(2);
            activity.teamItems.add(item);
        }
        // The team heading is hidden only when no row exists at all. Nothing here shows it again.
        if (activity.teamItems.size() == 0) {
            activity.teamTextLayout.setVisibility(View.GONE);
        }
        // A new adapter over the shared teamItems list is created on every success.
        activity.teamAdapter = new SearchItemAdapter(activity.getApplicationContext(), R.layout.search_general_list_item_entry, activity.teamItems);
        activity.teamList.setAdapter(activity.teamAdapter);
        // Rows must not take focus, or clicks would not reach the item click listener.
        activity.teamList.setItemsCanFocus(false);
        activity.teamList.setOnItemClickListener(new TeamSearchResultClickListener(this));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Unauthorized: log in again and repeat the search a limited number of times
        if (statusCode == 401) {

            // Other status codes are ignored. After five retries, a 401 is ignored too.
            if (activity.teamSearchRequestCount < 5) {
                // A missing user id entry gives 0, which is still sent to the login task.
                String keyName = activity.getString(R.string.PreferenceAppName) + ".UserIdPref";
                long userId = activity.prefs.getLong(keyName, 0);
                // The login runs as a task; its onPostExecute calls loadTeams with the saved
                // query.
                new TokenManager.LoginTask() {
                    // The search goes again once the new token is stored
                    @Override
                    protected void onPostExecute(Double result) {
                        activity.loadTeams(query);
                    }
                }.execute(Long.toString(userId), CommonUtils.getDeviceKey(activity.getApplicationContext()));
                // Counted as soon as the login is started, so from 0 there are retries at counts 0
                // to 4, five in total.
                activity.teamSearchRequestCount++;
            }
        }
    }
}
