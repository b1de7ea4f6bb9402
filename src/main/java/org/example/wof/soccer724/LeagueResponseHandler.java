package org.example.wof.soccer724;

import b.b.a.a.f;
import c.a.a.a.e_2;
import com.google.gson.p;

import java.util.ArrayList;

import org.example.wof.soccer724.model.IdValueItem;

class LeagueResponseHandler extends f {
    final LeagueActivity activity;

    LeagueResponseHandler(LeagueActivity leagueActivity) {
        this.activity = leagueActivity;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        activity.gson = new p();
        activity.seasons = (ArrayList<IdValueItem>) activity.gson.a(response, new LeagueListType(this).b());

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
    public void b(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {
        // Counts unauthorized responses, up to five
        if (statusCode == 401) {
            if (activity.retryCount < 5) {
                ++activity.retryCount;
            }
        }
    }


}
