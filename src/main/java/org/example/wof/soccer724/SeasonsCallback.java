package org.example.wof.soccer724;

import android.content.Context;

import cz.msebera.android.httpclient.Header;

import org.example.wof.soccer724.model.StandingItem;

import java.util.ArrayList;

class SeasonsCallback extends com.loopj.android.http.AsyncHttpResponseHandler {

    final SportsDataFragment leagueFragment;
    final Context context;


    SeasonsCallback(SportsDataFragment mainFragment, Context context) {
        leagueFragment = mainFragment;
        this.context = context;
    }

    @Override
    public void onSuccess(int i, Header[] e_2s, byte[] bytes) {
        String content = new String(bytes);
        leagueFragment.standingsJson = new com.google.gson.Gson();
        //get data model
        leagueFragment.standings = (ArrayList<StandingItem>) leagueFragment.standingsJson.fromJson(content, new SeasonListTypeToken(this).getType());
        StandingsAdapter adapter = new StandingsAdapter(context, leagueFragment.standings);
        leagueFragment.standingsListView.setAdapter(adapter);

    }

    @Override
    public void onFailure(int i, Header[] e_2s, byte[] bytes, Throwable throwable) {
        if (i == 401) {
            if (leagueFragment.topPlayersCount < 5)
                leagueFragment.topPlayersCount++;
        }
    }
}
