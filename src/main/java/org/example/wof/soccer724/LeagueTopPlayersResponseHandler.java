/*
 * Called by the async client with the top players response. On success it replaces the fragment's
 * Gson, list and adapter. On any failure it shows a long error toast built from the construction
 * context, and a 401 also moves a counter on the fragment.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import org.wofx.soccer724.R;

/**
 * Parses the top players list into SportsDataFragment and attaches an adapter to its list view.
 */
class LeagueTopPlayersResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SportsDataFragment owner;
    final Context context;

    LeagueTopPlayersResponseHandler(SportsDataFragment owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String resultJson = new String(response);
        owner.leagueTopPlayersJson = new com.google.gson.Gson();
        // Malformed JSON makes fromJson throw, and nothing here catches it. A JSON null body gives
        // a null list, which is passed to the adapter as it is.
        owner.leagueTopPlayers = owner.leagueTopPlayersJson.fromJson(resultJson, new TopPlayerListTypeToken(this).getType());

        LeagueTopPlayersAdapter adapter = new LeagueTopPlayersAdapter(context,
                owner.leagueTopPlayers);

        owner.leagueTopPlayersListView.setAdapter(adapter);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // On 401, count the failed attempt (up to 5)
        if (statusCode == 401) {
            if (owner.teamFixturesCount < 5) {
                owner.teamFixturesCount++;
            }
        }
        // Nothing is retried, so the user is told the top players could not be loaded
        Toast.makeText(context, context.getString(R.string.string_anerroroccurred), Toast.LENGTH_LONG).show();
    }
}
