/*
 * Handles the season list response for LeagueActivity. It parses the body with Gson into the
 * activity's seasons, takes the first season as the default selection, and only then attaches the
 * section adapter to the pager. A 401 failure only raises the activity's retryCount, and other
 * failures change nothing.
 */
package org.example.wof.soccer724;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.google.gson.Gson;

class LeagueSeasonsResponseHandler extends AsyncHttpResponseHandler {
    final LeagueActivity activity;

    LeagueSeasonsResponseHandler(LeagueActivity leagueActivity) {
        this.activity = leagueActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The bytes are decoded with the platform default charset.
        String response = new String(responseBody);
        activity.gson = new Gson();
        // Malformed JSON makes fromJson throw, and nothing here catches it.
        activity.seasons = activity.gson.fromJson(response, new LeagueSeasonListType(this).getType());

        // A null or empty season list leaves the pager without an adapter, so no pages appear.
        if (activity.seasons != null && activity.seasons.size() > 0) {
            // Set before the adapter, so the id is in place when pages are first built.
            activity.selectedSeasonId = activity.seasons.get(0).getId();
            activity.viewPager.setAdapter(activity.sectionsAdapter);
            // Keeps four pages on each side of the current one alive.
            activity.viewPager.setOffscreenPageLimit(4);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Counts unauthorized responses, up to five
        if (statusCode == 401) {
            if (activity.retryCount < 5) {
                ++activity.retryCount;
            }
        }
    }


}
