package org.example.wof.soccer724;

import c.a.a.a.e_2;

import java.lang.reflect.Type;
import java.util.List;

/**
 * First stage of the live-score load. It parses live matches into mainList and then requests
 * finished matches, whose handler builds the list.
 */
class LiveScoresHandler extends b.b.a.a.f {
    final LiveScoresResponseHandler owner;

    LiveScoresHandler(LiveScoresResponseHandler owner2) {
        super();
        this.owner = owner2;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] res) {
        String str = new String(res);
        this.owner.owner.standingsJson = new com.google.gson.p();
        Type listType = new TeamFixtureListType(this).b();
        this.owner.owner.standingsList = (List) this.owner.owner.standingsJson.a(str, listType);
        if (this.owner.owner.standingsList != null && this.owner.owner.standingsList.size() > 0) {
            this.owner.owner.mainList.addAll(this.owner.owner.standingsList);
        }
        // The finished-scores request is sent even when no live matches were parsed, so finished
        // results still appear.
        b.b.a.a.d client = new b.b.a.a.d();
        client.a("Content-Type", "application/json");
        client.a("User-Agent", "okhttp/3.5.0");
        client.a(this.owner.context, "https://www.ligtv.com.tr/services/dataservice.svc/json/LiveScoreFinished?organizationId=0&iddaa=false&hoursBefore=6", CommonUtils.buildLoginRequest(), "application/json", new FinishedScoresHandler(this));
    }

    @Override
    public void b(int statusCode, e_2[] headers, byte[] res, Throwable error) {
        // A 401 only increments fixtureCount, up to 5. Nothing is retried here, but the
        // finished-scores request is still sent.
        if (statusCode == 401 && this.owner.owner.fixtureCount < 5) {
            this.owner.owner.fixtureCount++;
        }
        a(statusCode, headers, new byte[0]);
    }
}
