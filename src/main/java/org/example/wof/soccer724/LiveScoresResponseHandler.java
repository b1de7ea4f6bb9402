/*
 * Chains two live-score requests for SportsDataFragment: this handler receives the first response,
 * parses it into the fragment's nowPlayingMatches and appends them to mainList, then posts a
 * second request whose response goes to a LiveScoresHandler built with this object. A failure
 * still triggers the second request, so not-started matches load even when the first call fails.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.view.View;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

class LiveScoresResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SportsDataFragment owner;
    final Context context;
    /**
     * These are package-visible, so LiveScoresHandler, constructed with this object, has access to
     * them.
     */
    final String searchText;
    final View view;
    final String filterTypeId;

    LiveScoresResponseHandler(SportsDataFragment owner, Context context, String searchText, View view, String filterTypeId ) {
        this.owner = owner;
        this.context = context;
        this.searchText = searchText;
        this.view = view;
        this.filterTypeId = filterTypeId;
    }

    //region Overrides
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        owner.fixturesJson = new com.google.gson.Gson();
        //Convert to object
        owner.nowPlayingMatches = owner.fixturesJson.fromJson(jsonString, new NowPlayingMatchListType(this).getType());

        // A null or empty result adds nothing, so mainList keeps only what it already held.
        if (owner.nowPlayingMatches != null  && owner.nowPlayingMatches.size() > 0)
            owner.mainList.addAll(owner.nowPlayingMatches);

        //Load next matches
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        client.addHeader("Content-Type", "application/json");
        client.addHeader("User-Agent", "okhttp/3.5.0");
        String url = "https://www.ligtv.com.tr/services/dataservice.svc/json/LiveScoreNotStarted?organizationId=0&iddaa=false&hoursBefore=6";
        client.post(context, url, CommonUtils.buildLoginRequest(), "application/json", new LiveScoresHandler(this));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        // Unauthorized replies are counted, capped at 5; the empty body then passed to onSuccess
        // parses to nothing, which the null check there absorbs.
        if(statusCode == 401 && owner.fixtureCount < 5){
            owner.fixtureCount +=1;
        }
        //Load next matches all the same
        onSuccess(statusCode, headers, new byte[0]);
    }
    //endregion
}
