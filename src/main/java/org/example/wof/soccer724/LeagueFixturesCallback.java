/*
 * Handles the league fixtures response for SportsDataFragment. It parses the JSON into the
 * fragment's fixture list and groups the fixtures by formatted match date. It then appends, for
 * each date, a header row followed by that date's fixtures to the fragment's fixtureMatches, and
 * binds that list to the fixture list view. Any failure shows an error toast.
 */
package org.example.wof.soccer724;

import android.content.Context;
import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import org.example.wof.soccer724.model.FixtureItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.wofx.soccer724.R;

class LeagueFixturesCallback extends com.loopj.android.http.AsyncHttpResponseHandler {

    final SportsDataFragment leagueFragment;
    final Context context;


    LeagueFixturesCallback(SportsDataFragment leagueFragment, Context context) {
        this.leagueFragment = leagueFragment;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        // Decodes the body with the platform default charset.
        String content = new String(bytes);
        leagueFragment.fixturesJson = new com.google.gson.Gson();
        leagueFragment.fixtureItems = leagueFragment.fixturesJson.fromJson(content, new FixtureListTypeToken(this).getType());
        // A null or empty result leaves the list view without a new adapter or click listener.
        if (leagueFragment.fixtureItems != null && leagueFragment.fixtureItems.size() > 0) {
            // Keys are the strings from CommonUtils.formatDate, so two fixtures share a group
            // exactly when their formatted dates are equal.
            Map<String, List<FixtureItem>> map = new HashMap<String, List<FixtureItem>>();

            // group the fixtures by match date
            for (FixtureItem item : leagueFragment.fixtureItems) {
                if (!map.containsKey(CommonUtils.formatDate(item.getMatchDate())))
                    map.put(CommonUtils.formatDate(item.getMatchDate()), new ArrayList<>());
                map.get(CommonUtils.formatDate(item.getMatchDate())).add(item);
            }
            List<String> sortedKeys = new ArrayList<String>();
            for (String date : map.keySet())
                sortedKeys.add(date);
            // The order of the date groups is decided by ReverseStringComparator applied to the
            // formatted date keys.
            Collections.sort(sortedKeys, new ReverseStringComparator(this));
            for (String key : sortedKeys) {
                int matchCount = 0;
                List dateFixtures = new ArrayList<FixtureItem>();
                // Scans the whole fixture list again for every key; for example, 3 dates and 20
                // fixtures make 60 checks. The first match for a date adds one SectionItem header
                // built from formatDateTime of that fixture.
                for (FixtureItem item : leagueFragment.fixtureItems) {
                    if (CommonUtils.formatDate(item.getMatchDate()).contains(key)) {
                        if (matchCount == 0)
                            leagueFragment.fixtureMatches.add(new SectionItem(CommonUtils.formatDateTime(item.getMatchDate())));
                        dateFixtures.add(item);
                        matchCount++;
                    }
                }
                // The fixtures follow their header. fixtureMatches is not cleared in this handler,
                // so the new rows are added after whatever the fragment already held.
                leagueFragment.fixtureMatches.addAll(dateFixtures);
            }
            LeagueFixturesAdapter adapter = new LeagueFixturesAdapter(context, leagueFragment.fixtureMatches);
            leagueFragment.leagueFixtureListView.setAdapter(adapter);
            leagueFragment.leagueFixtureListView.setOnItemClickListener(new LeagueFixtureClickListener(this));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        if (statusCode == 401) {
            // The counter rises only on a 401 and stops at 5.
            if (leagueFragment.leagueFixturesRequestCount < 5)
                leagueFragment.leagueFixturesRequestCount++;
        }
        // Nothing is retried, so the user is told the fixtures could not be loaded
        Toast.makeText(context, context.getString(R.string.string_anerroroccurred), Toast.LENGTH_LONG).show();
    }
}
