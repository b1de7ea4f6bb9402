package org.example.wof.soccer724;

import android.view.View;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.wofx.soccer724.R;

class SearchALeagueResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SearchALeague league;

    SearchALeagueResponseHandler(SearchALeague league) {
        this.league = league;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String strResponse = new String(responseBody);

        league.gson = new Gson();
        league.leagues = league.gson.fromJson(strResponse, new LeagueListTypeToken2(this).getType());

        int position = 0;
        for (org.example.wof.soccer724.model.LeagueItem item : league.leagues) {
            item.setSportId(position);
            position += 1;
        }

        // 111 marks leagues that are already in the user's selection
        league.selectedLeagues = league.store.getAllLeagues2();
        for (org.example.wof.soccer724.model.LeagueItem selectedItem : league.selectedLeagues) {
            for (org.example.wof.soccer724.model.LeagueItem item : league.leagues) {
                if (selectedItem.getId() == item.getId()) {
                    item.setCountryId(111);
                }
            }
        }

        league.adapter = new LeagueSearchAdapter(league
                .getApplicationContext(), R.layout.search_league_list_item_entry, league.leagues);

        league.leagueList.setAdapter(league.adapter);
        league.leagueList.setItemsCanFocus(false);

        if (league.leagues.size() > 0) {
            league.resultsLayout.setVisibility(View.VISIBLE);
        }

        int checkedPosition = 0;
        for (org.example.wof.soccer724.model.LeagueItem item : league.leagues) {
            if (item.getCountryId() == 111) {
                league.leagueList.setItemChecked(checkedPosition, true);
            }
            checkedPosition += 1;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (statusCode == 401) {
            if (league.retryCount < 5) {
                league.retryCount += 1;
            }
        }
    }

}
