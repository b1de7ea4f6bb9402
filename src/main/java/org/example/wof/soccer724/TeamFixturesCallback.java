/*
 * Parses the team fixtures reply into owner.teamFixtures and groups the matches by the text
 * CommonUtils.formatDate makes of each match date. For every date key it appends a SectionItem
 * header followed by that group's matches to owner.teamMatches. The list then goes into a
 * TeamFixturesAdapter on owner.teamFixtureListView with a TeamFixtureClickListener. That listener
 * reads teamMatches by position, so the list and the rows must stay in step.
 */
package org.example.wof.soccer724;

import android.content.Context;

import cz.msebera.android.httpclient.Header;

import org.example.wof.soccer724.model.MatchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the team's fixtures grouped by match date on the team screen's fixture tab.
 */
class TeamFixturesCallback extends com.loopj.android.http.AsyncHttpResponseHandler {

    final SportsDataFragment owner;
    final Context context;

    TeamFixturesCallback(SportsDataFragment mainFragment, Context context) {
        owner = mainFragment;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String content = new String(responseBody);
        owner.teamFixtureJson = new com.google.gson.Gson();
        owner.teamFixtures = owner.teamFixtureJson.fromJson(content, new TeamFixtureListTypeToken(this).getType());
        if (owner.teamFixtures != null && owner.teamFixtures.size() > 0) {
            Map<String, List<MatchItem>> map = new HashMap<String, List<MatchItem>>();

            // group the matches by match date
            for (MatchItem item : owner.teamFixtures) {
                // Map keys are the formatted date strings, so two matches share a group whenever
                // formatDate gives them the same text.
                if (!map.containsKey(CommonUtils.formatDate(item.getMatchDate())))
                    map.put(CommonUtils.formatDate(item.getMatchDate()), new ArrayList<>());
                map.get(CommonUtils.formatDate(item.getMatchDate())).add(item);
            }
            List<String> sortedKeys = new ArrayList<String>(map.keySet());
            // Group order is decided by ReverseStringComparator over the key strings, not by the
            // order of matches in the reply.
            Collections.sort(sortedKeys, new ReverseStringComparator(null));
            for (String key : sortedKeys) {
                int x = 0;
                List<MatchItem> list = new ArrayList<MatchItem>();
                for (MatchItem item : owner.teamFixtures) {
                    // Each key rescans all fixtures. Because contains is used rather than equals,
                    // a match whose formatted date merely includes the key as a substring is also
                    // taken.
                    if (CommonUtils.formatDate(item.getMatchDate()).contains(key)) {
                        // x counts the matches taken for this key, so only the first match adds a
                        // SectionItem header. That header is labelled with formatDateTime of the
                        // first match rather than with the key.
                        if (x == 0)
                            owner.teamMatches.add(new SectionItem(CommonUtils.formatDateTime(item.getMatchDate())));
                        list.add(item);
                        x++;
                    }
                }
                owner.teamMatches.addAll(list);
            }
            TeamFixturesAdapter adapter = new TeamFixturesAdapter(context, owner.teamMatches);
            owner.teamFixtureListView.setAdapter(adapter);
            owner.teamFixtureListView.setOnItemClickListener(new TeamFixtureClickListener(this));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (statusCode == 401) {
            if (owner.teamFixturesCount < 5)
                owner.teamFixturesCount++;
        }
    }
}
