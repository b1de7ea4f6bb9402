/*
 * Last step of the team load chain. The seasons reply is parsed into the TeamActivity and the
 * first season is chosen. Only then is the view pager given its adapter, so its pages are set up
 * after seasonId exists.
 */
package org.example.wof.soccer724;

import cz.msebera.android.httpclient.Header;

@SuppressWarnings("ALL")
class SeasonsResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final OrganizationResponseHandler parent;

    SeasonsResponseHandler(OrganizationResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        parent.activity.gsonParser = new com.google.gson.Gson();
        parent.activity.seasons = parent.activity.gsonParser.fromJson(json, new TeamSeasonListTypeToken(this).getType());
        if (parent.activity.seasons != null && parent.activity.seasons.size() > 0) {
            // With a null or empty list, no season is chosen and the pager keeps whatever adapter
            // it had.
            parent.activity.seasonId = parent.activity.seasons.get(0).getId();
            parent.activity.viewPager.setAdapter(parent.activity.pagerAdapter);
            // Keeps three pages on each side of the current one alive, so moving between nearby
            // tabs does not rebuild them.
            parent.activity.viewPager.setOffscreenPageLimit(3);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if(statusCode == 401 && parent.activity.seasonsRequestCount<5) parent.activity.seasonsRequestCount++;
    }
}
