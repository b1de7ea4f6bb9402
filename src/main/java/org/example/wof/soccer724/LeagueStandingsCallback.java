/*
 * Handles the standings response for a SportsDataFragment. It parses the body into that fragment's
 * standings through StandingListTypeToken and wraps the list in a StandingsAdapter bound to the
 * fragment's standingsListView. A 401 raises standingsRequestCount up to 5, and other failures
 * leave the list as it was.
 */
package org.example.wof.soccer724;

import android.content.Context;

import cz.msebera.android.httpclient.Header;

class LeagueStandingsCallback extends com.loopj.android.http.AsyncHttpResponseHandler {

    final SportsDataFragment leagueFragment;
    final Context context;


    LeagueStandingsCallback(SportsDataFragment mainFragment, Context context) {
        leagueFragment = mainFragment;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String content = new String(responseBody);
        leagueFragment.standingsJson = new com.google.gson.Gson();
        //get data model
        leagueFragment.standings = leagueFragment.standingsJson.fromJson(content, new StandingListTypeToken(this).getType());
        StandingsAdapter adapter = new StandingsAdapter(context, leagueFragment.standings);
        // standingsListView is read only now, so the fragment must have set it before the response
        // arrives.
        leagueFragment.standingsListView.setAdapter(adapter);

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (statusCode == 401) {
            if (leagueFragment.standingsRequestCount < 5)
                leagueFragment.standingsRequestCount++;
        }
    }
}
