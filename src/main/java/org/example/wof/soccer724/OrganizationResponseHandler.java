/*
 * First step in loading a team's data. The organizations reply is parsed into the TeamActivity,
 * and the first organization becomes the league. A seasons request for that league and the
 * activity's teamId is then posted. SeasonsResponseHandler takes over from there, so seasons load
 * only after organizations return at least one entry.
 */
package org.example.wof.soccer724;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

@SuppressWarnings("ALL")
class OrganizationResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final TeamActivity activity;

    OrganizationResponseHandler(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        activity.gson = new com.google.gson.Gson();
        // Gson needs the TypeToken's type to build a typed list rather than a list of raw maps.
        activity.organizations = activity.gson.fromJson(json, new OrganizationListTypeToken(this).getType());
        if (activity.organizations != null && activity.organizations.size() > 0) {
            // Only the first organization is used. A null or empty list ends the chain here, and
            // no seasons are requested.
            activity.leagueId = activity.organizations.get(0).getId();
            // Reset to an empty list; the seasons reply replaces it.
            activity.seasons = new ArrayList();
            String seasonsUrl = "https://www.ligtv.com.tr/services/dataservice.svc/json/SeasonsByOrganizationIdForTeam?sportId=1&organizationId=" + activity.leagueId + "&teamId=" + TeamActivity.teamId;
            com.loopj.android.http.AsyncHttpClient seasonsClient = new com.loopj.android.http.AsyncHttpClient();
            seasonsClient.addHeader("Content-Type", "application/json");
            seasonsClient.addHeader("User-Agent", "okhttp/3.5.0");
            // The body is the login request from CommonUtils, sent as JSON. The nested handler is
            // given this handler so it can reach the same activity.
            seasonsClient.post(activity.getApplicationContext(), seasonsUrl, CommonUtils.buildLoginRequest(), "application/json", new SeasonsResponseHandler(this));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // No resend is made on failure; at most a counter on the activity changes.
        if(statusCode == 401 && activity.seasonsRequestCount<5) activity.organizationsRequestCount++;
    }
}
