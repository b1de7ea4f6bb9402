package org.example.wof.soccer724;

import android.content.Context;
import android.view.View;

import cz.msebera.android.httpclient.Header;

import com.google.gson.Gson;

class LiveScoresResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final SportsDataFragment owner;
    final Context context;
    final String leagueName;
    final View view;
    final String leagueId;

    LiveScoresResponseHandler(SportsDataFragment owner, Context context, String leagueName, View view, String leagueId ) {
        this.owner = owner;
        this.context = context;
        this.leagueName = leagueName;
        this.view = view;
        this.leagueId = leagueId;
    }

    //region Overrides
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        owner.fixturesJson = new com.google.gson.Gson();
        //Convert to object
        owner.fixtureList = owner.fixturesJson.fromJson(jsonString, new EventFixtureListType(this).getType());

        if (owner.fixtureList != null  && owner.fixtureList.size() > 0)
            owner.mainList.addAll(owner.fixtureList);

        //Load next matches
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        client.addHeader("Content-Type", "application/json");
        client.addHeader("User-Agent", "okhttp/3.5.0");
        String url = "https://www.ligtv.com.tr/services/dataservice.svc/json/LiveScoreNotStarted?organizationId=0&iddaa=false&hoursBefore=6";
        client.post(context, url, CommonUtils.buildLoginRequest(), "application/json", new LiveScoresHandler(this));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        if(statusCode == 401 && owner.fixtureCount < 5){
            owner.fixtureCount +=1;
        }
        //Load next matches all the same
        onSuccess(statusCode, headers, new byte[0]);
    }
    //endregion
}
