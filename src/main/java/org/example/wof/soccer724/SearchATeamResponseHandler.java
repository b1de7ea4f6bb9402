package org.example.wof.soccer724;

import android.view.View;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.wofx.soccer724.R;

class SearchATeamResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SearchATeam team;

    SearchATeamResponseHandler(SearchATeam team) {
        this.team = team;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String strResponse = new String(responseBody);

        team.gson = new Gson();
        team.teams = team.gson.fromJson(strResponse, new TeamListTypeToken3(this).getType());

        int position = 0;
        for (org.example.wof.soccer724.model.SportItem item : team.teams) {
            item.setSportId(position);
            position += 1;
        }

        // 111 marks teams that are already stored as favourites
        team.selectedTeams = team.store.getAllTeams2();
        for (org.example.wof.soccer724.model.SportItem selectedItem : team.selectedTeams) {
            for (org.example.wof.soccer724.model.SportItem item : team.teams) {
                if (selectedItem.getId() == item.getId()) {
                    item.setCountryId(111);
                }
            }
        }

        team.adapter = new TeamSearchAdapter(team
                .getApplicationContext(), R.layout.search_team_list_item_entry, team.teams);

        team.teamList.setAdapter(team.adapter);
        team.teamList.setItemsCanFocus(false);

        if (team.teams.size() > 0) {
            team.resultsLayout.setVisibility(View.VISIBLE);
        }

        for (org.example.wof.soccer724.model.SportItem item : team.teams) {
            if (item.getCountryId() == 111) {
                team.teamList.setItemChecked(item.getSportId(), true);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (statusCode == 401) {
            if (team.retryCount < 5) {
                team.retryCount += 1;
            }
        }
    }
}
