package org.example.wof.soccer724;

import android.content.Context;

import c.a.a.a.e_2;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class TeamListHandler extends b.b.a.a.f {
    final SportsDataFragment owner;
    final Context context;

    TeamListHandler(SportsDataFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody) {
        String response = new String(responseBody);

        owner.teamTopPlayersJson = new Gson();
        Type listType = new ListTypeToken(this).getType();
        owner.teamTopPlayers = (ArrayList) owner.teamTopPlayersJson.fromJson(response, listType);

        TopPlayersAdapter2 adapter = new TopPlayersAdapter2(context, owner.teamTopPlayers);
        owner.teamTopPlayersListView.setAdapter(adapter);
    }

    @Override
    public void b(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {
        if (statusCode == 401 && owner.teamTopPlayersRequestCount < 5) {
            owner.teamTopPlayersRequestCount++;
        }
    }
}
