package org.example.wof.soccer724;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;

/**
 * Second stage of the live-score load. It parses the matches not started yet into mainList and
 * then requests finished matches, whose handler builds the list.
 */
class LiveScoresHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final LiveScoresResponseHandler owner;

    LiveScoresHandler(LiveScoresResponseHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] res) {
        String json = new String(res);
        this.owner.owner.standingsJson = new com.google.gson.Gson();
        Type listType = new NotStartedMatchListType(this).getType();
        this.owner.owner.notStartedMatches = this.owner.owner.standingsJson.fromJson(json, listType);
        if (this.owner.owner.notStartedMatches != null && this.owner.owner.notStartedMatches.size() > 0) {
            this.owner.owner.mainList.addAll(this.owner.owner.notStartedMatches);
        }
        // The finished-scores request is sent even when no live matches were parsed, so finished
        // results still appear.
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        client.addHeader("Content-Type", "application/json");
        client.addHeader("User-Agent", "okhttp/3.5.0");
        client.post(this.owner.context, "https://www.ligtv.com.tr/services/dataservice.svc/json/LiveScoreFinished?organizationId=0&iddaa=false&hoursBefore=6", CommonUtils.buildLoginRequest(), "application/json", new FinishedScoresHandler(this));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] res, Throwable error) {
        // A 401 only increments fixtureCount, up to 5. Nothing is retried here, but the
        // finished-scores request is still sent.
        if (statusCode == 401 && this.owner.owner.fixtureCount < 5) {
            this.owner.owner.fixtureCount++;
        }
        onSuccess(statusCode, headers, new byte[0]);
    }
}
