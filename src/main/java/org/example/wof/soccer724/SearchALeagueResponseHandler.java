/*
 * Handles the league search response. It parses the JSON body into the activity's league list,
 * records each league's position, flags leagues already in the stored selection with 111, then
 * installs a LeagueSearchAdapter and pre-checks the flagged rows. All results and UI pieces live
 * on the SearchALeague activity, which this handler writes to directly.
 */
package org.example.wof.soccer724;

import android.view.View;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.wofx.soccer724.R;

class SearchALeagueResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SearchALeague activity;

    SearchALeagueResponseHandler(SearchALeague activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String strResponse = new String(responseBody);

        activity.gson = new Gson();
        // The type token supplies the generic list type that Gson needs to build LeagueItem
        // objects.
        activity.leagues = activity.gson.fromJson(strResponse, new SearchALeagueListTypeToken(this).getType());

        int position = 0;
        for (org.example.wof.soccer724.model.LeagueItem item : activity.leagues) {
            // The sport id is reused to hold the row position, e.g. the third league gets 2.
            item.setSportId(position);
            position += 1;
        }

        // 111 marks leagues that are already in the user's selection
        activity.selectedLeagues = activity.store.getAllLeagues();
        // The nested loop compares every stored league with every result by id; on a match, the
        // country id field is overwritten with 111.
        for (org.example.wof.soccer724.model.LeagueItem selectedItem : activity.selectedLeagues) {
            for (org.example.wof.soccer724.model.LeagueItem item : activity.leagues) {
                if (selectedItem.getId() == item.getId()) {
                    item.setCountryId(111);
                }
            }
        }

        activity.adapter = new LeagueSearchAdapter(activity
                .getApplicationContext(), R.layout.search_league_list_item_entry, activity.leagues);

        activity.leagueList.setAdapter(activity.adapter);
        activity.leagueList.setItemsCanFocus(false);

        if (activity.leagues.size() > 0) {
            activity.resultsLayout.setVisibility(View.VISIBLE);
        }

        // Rows are checked only after setAdapter, because ListView clears its check states when a
        // new adapter is set.
        int checkedPosition = 0;
        for (org.example.wof.soccer724.model.LeagueItem item : activity.leagues) {
            if (item.getCountryId() == 111) {
                activity.leagueList.setItemChecked(checkedPosition, true);
            }
            checkedPosition += 1;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Only 401 responses are counted, up to a ceiling of 5; the request is not reissued from
        // here.
        if (statusCode == 401) {
            if (activity.retryCount < 5) {
                activity.retryCount += 1;
            }
        }
    }

}
