package org.example.wof.soccer724;

import c.a.a.a.e_2;

import java.util.ArrayList;

@SuppressWarnings("ALL")
class OrganizationResponseHandler extends b.b.a.a.f {
    final TeamActivity activity;

    OrganizationResponseHandler(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        activity.gson = new com.google.gson.p();
        activity.organizations = (ArrayList) activity.gson.a(json, new EventListTypeToken(this).getType());
        if (activity.organizations != null && activity.organizations.size() > 0) {
            activity.leagueId = activity.organizations.get(0).getId();
            activity.players = new ArrayList();
            String organizationsUrl = "https://www.ligtv.com.tr/services/dataservice.svc/json/SeasonsByOrganizationIdForTeam?sportId=1&organizationId=" + activity.leagueId + "&teamId=" + TeamActivity.teamId;
            b.b.a.a.d organizationsClient = new b.b.a.a.d();
            organizationsClient.a("Content-Type", "application/json");
            organizationsClient.a("User-Agent", "okhttp/3.5.0");
            organizationsClient.a(activity.getApplicationContext(), organizationsUrl, CommonUtils.buildLoginRequest(), "application/json", new SeasonsResponseHandler(this));
        }
    }

    @Override
    public void b(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {
        if(statusCode == 401 && activity.loadedCount<5) activity.pendingRequests++;
    }
}
