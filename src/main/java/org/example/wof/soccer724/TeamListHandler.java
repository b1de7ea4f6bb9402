package org.example.wof.soccer724;

import android.content.Context;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import java.lang.reflect.Type;

class TeamListHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SportsDataFragment owner;
    final Context context;

    TeamListHandler(SportsDataFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);

        owner.teamTopPlayersJson = new Gson();
        Type listType = new ListTypeToken(this).getType();
        owner.teamTopPlayers = owner.teamTopPlayersJson.fromJson(response, listType);

        TopPlayersAdapter2 adapter = new TopPlayersAdapter2(context, owner.teamTopPlayers);
        owner.teamTopPlayersListView.setAdapter(adapter);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (statusCode == 401 && owner.teamTopPlayersRequestCount < 5) {
            owner.teamTopPlayersRequestCount++;
        }
    }
}
