/*
 * Parses the team roster reply into owner.teamTopPlayers using RosterPlayerListTypeToken and shows
 * it through a TeamSquadAdapter on owner.teamTopPlayersListView. A 401 failure only bumps
 * owner.teamTopPlayersRequestCount, capped at 5.
 */
package org.example.wof.soccer724;

import android.content.Context;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import java.lang.reflect.Type;

class TeamPlayersResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SportsDataFragment owner;
    final Context context;

    TeamPlayersResponseHandler(SportsDataFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);

        owner.teamTopPlayersJson = new Gson();
        Type listType = new RosterPlayerListTypeToken(this).getType();
        // Whatever Gson returns, including an empty list, is handed straight to a new adapter on
        // the list view.
        owner.teamTopPlayers = owner.teamTopPlayersJson.fromJson(response, listType);

        TeamSquadAdapter adapter = new TeamSquadAdapter(context, owner.teamTopPlayers);
        owner.teamTopPlayersListView.setAdapter(adapter);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The counter grows only while it is below 5, so it stays in the range 0 to 5.
        if (statusCode == 401 && owner.teamTopPlayersRequestCount < 5) {
            owner.teamTopPlayersRequestCount++;
        }
    }
}
