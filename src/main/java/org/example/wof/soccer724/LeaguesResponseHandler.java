/*
 * Handles the league list response for SportsDataFragment. It parses the JSON into League objects,
 * stores them on the fragment, saves each one to the database and binds them to the grid with a
 * click listener. The results and the 401 counter live on the owner fragment, which shares them
 * with its other code.
 */
package org.example.wof.soccer724;

import android.content.Context;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

import org.example.wof.soccer724.model.League;
import org.example.wof.soccer724.model.LeagueItem;

import java.lang.reflect.Type;

class LeaguesResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SportsDataFragment owner;
    final Context context;

    LeaguesResponseHandler(SportsDataFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);

        owner.leagueGridJson = new Gson();
        Type listType = new LeagueListToken(this).getType();
        owner.leagueGridItems = owner.leagueGridJson.fromJson(response, listType);

        // Drop the league whose sport id is 23
        int removeIndex = -1;
        // The loop keeps only the last matching index, so at most one entry is removed; a null
        // list skips the loop.
        for (int i = 0; owner.leagueGridItems != null && i < owner.leagueGridItems.size(); i++) {
            if (owner.leagueGridItems.get(i).getSportId() == 23) {
                removeIndex = i;
            }
        }
        if (removeIndex >= 0) {
            owner.leagueGridItems.remove(removeIndex);
        }

        // A null or empty result leaves both the grid and the database untouched.
        if (owner.leagueGridItems != null && owner.leagueGridItems.size() > 0) {
            for (League item : owner.leagueGridItems) {
                owner.databaseHelper.insertMainLeague(new LeagueItem(item.getLeagueId(), item.getName(), item.getCountryId()));
            }

            LeagueGridAdapter adapter = new LeagueGridAdapter(context, owner.leagueGridItems);
            owner.leaguesGridView.setAdapter(adapter);
            owner.leaguesGridView.setOnItemClickListener(new LeagueItemClickListener(this));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Only the counter is raised here, capped at five; no request is sent from this handler.
        if (statusCode == 401 && owner.leaguesCount < 5) {
            owner.leaguesCount++;
        }
    }
}
