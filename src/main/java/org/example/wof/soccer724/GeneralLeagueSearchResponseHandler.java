/*
 * Handles the league half of the general search. It parses the leagues, turns each into a
 * SearchItem with type id 1, and binds them to the activity's league list with a click listener.
 * On 401 it logs in again through TokenManager.LoginTask and repeats the same query, at most five
 * times.
 */
package org.example.wof.soccer724;

import android.view.View;

import cz.msebera.android.httpclient.Header;

import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.Models.SearchItem;
import org.wofx.soccer724.R;

@SuppressWarnings("ALL")
class GeneralLeagueSearchResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SearchGeneralActivity activity;
    final String query;

    GeneralLeagueSearchResponseHandler(SearchGeneralActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        activity.leagueGson = new com.google.gson.Gson();
        activity.leagues = activity.leagueGson.fromJson(json, new LeagueSearchListTypeToken(this).getType());
        // Rows are appended to leagueItems without clearing it, so a repeated search keeps the
        // earlier rows.
        for (LeagueItem league : activity.leagues) {
            SearchItem item = new SearchItem();
            item.setItemId(league.getId());
            item.setItemName(league.getName());
            item.setTypeId(1);
            activity.leagueItems.add(item);
        }
        // The heading is hidden only when there are no rows, and nothing here shows it again.
        if (activity.leagueItems.size() == 0)
            activity.leagueTextLayout.setVisibility(View.GONE);
        activity.leagueAdapter = new SearchItemAdapter(activity.getApplicationContext(), R.layout.search_general_list_item_entry, activity.leagueItems);
        activity.leagueList.setAdapter(activity.leagueAdapter);
        activity.leagueList.setItemsCanFocus(false);
        activity.leagueList.setOnItemClickListener(new LeagueSearchResultClickListener(this));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (statusCode == 401 && activity.leagueSearchRequestCount < 5) {
            // The user id is read from the preference named PreferenceAppName plus ".UserIdPref",
            // and defaults to 0 when absent.
            String userIdKey = activity.getString(R.string.PreferenceAppName) + ".UserIdPref";
            long userId = activity.prefs.getLong(userIdKey, 0);
            TokenManager.LoginTask loginTask = new TokenManager.LoginTask() {
                // The search goes again once the new token is stored
                @Override
                protected void onPostExecute(Double result) {
                    activity.loadLeagues(query);
                }
            };
            loginTask.execute((Long.toString(userId)), CommonUtils.getDeviceKey(activity.getApplicationContext()));
            // The counter rises when the login starts, not when it finishes, so after five retried
            // searches further 401s stop the cycle.
            activity.leagueSearchRequestCount++;
        }
    }
}
