/*
 * Parses the team search response into the activity's team list, stores each team's row position
 * in its sport id, flags teams already saved as favourites with 111, and binds a TeamSearchAdapter
 * with those rows pre-checked. AddSelectedTeamsClickListener later reads the same checked
 * positions and skips the flagged teams.
 */
package org.example.wof.soccer724;

import android.view.View;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.wofx.soccer724.R;

class SearchATeamResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SearchATeam activity;

    SearchATeamResponseHandler(SearchATeam activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String strResponse = new String(responseBody);

        activity.gson = new Gson();
        // Gson needs the token's generic type to build SportItem elements.
        activity.teams = activity.gson.fromJson(strResponse, new SearchATeamListTypeToken(this).getType());

        int position = 0;
        for (org.example.wof.soccer724.model.SportItem item : activity.teams) {
            // The first result gets 0, the next 1, and so on; the pre-check loop below uses this
            // stored position as the list index.
            item.setSportId(position);
            position += 1;
        }

        // 111 marks teams that are already stored as favourites
        activity.selectedTeams = activity.store.getAllTeams();
        // Every stored favourite is compared with every result by id, and on a match the country
        // id is overwritten with the 111 flag.
        for (org.example.wof.soccer724.model.SportItem selectedItem : activity.selectedTeams) {
            for (org.example.wof.soccer724.model.SportItem item : activity.teams) {
                if (selectedItem.getId() == item.getId()) {
                    item.setCountryId(111);
                }
            }
        }

        activity.adapter = new TeamSearchAdapter(activity
                .getApplicationContext(), R.layout.search_team_list_item_entry, activity.teams);

        activity.teamList.setAdapter(activity.adapter);
        activity.teamList.setItemsCanFocus(false);

        if (activity.teams.size() > 0) {
            activity.resultsLayout.setVisibility(View.VISIBLE);
        }

        // This runs after setAdapter, because ListView clears its check states when a new adapter
        // is set.
        for (org.example.wof.soccer724.model.SportItem item : activity.teams) {
            if (item.getCountryId() == 111) {
                activity.teamList.setItemChecked(item.getSportId(), true);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Counts 401 responses up to 5; other failures are ignored.
        if (statusCode == 401) {
            if (activity.retryCount < 5) {
                activity.retryCount += 1;
            }
        }
    }
}
