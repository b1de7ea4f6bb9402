package org.example.wof.soccer724;

import android.content.Context;

import c.a.a.a.e_2;

import org.example.wof.soccer724.model.StandingItem;

import java.util.ArrayList;

class SeasonsCallback extends b.b.a.a.f {

    final SportsDataFragment leagueFragment;
    final Context context;


    SeasonsCallback(SportsDataFragment mainFragment, Context context) {
        leagueFragment = mainFragment;
        this.context = context;
    }

    @Override
    public void a(int i, e_2[] e_2s, byte[] bytes) {
        String content = new String(bytes);
        leagueFragment.standingsJson = new com.google.gson.p();
        //get data model
        leagueFragment.standings = (ArrayList<StandingItem>) leagueFragment.standingsJson.a(content, new SeasonListTypeToken(this).b());
        StandingsAdapter adapter = new StandingsAdapter(context, leagueFragment.standings);
        leagueFragment.standingsListView.setAdapter(adapter);

    }

    @Override
    public void b(int i, e_2[] e_2s, byte[] bytes, Throwable throwable) {
        if (i == 401) {
            if (leagueFragment.topPlayersCount < 5)
                leagueFragment.topPlayersCount++;
        }
    }
}
