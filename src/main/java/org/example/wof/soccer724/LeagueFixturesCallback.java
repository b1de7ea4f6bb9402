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


    LeagueFixturesCallback(SportsDataFragment mainFragment, Context context) {
        leagueFragment = mainFragment;
        this.context = context;
    }

    @Override
    public void onSuccess(int i, Header[] e_2s, byte[] bytes) {
        String content = new String(bytes);
        leagueFragment.fixturesJson = new com.google.gson.Gson();
        leagueFragment.fixtureItems = (ArrayList<FixtureItem>) leagueFragment.fixturesJson.fromJson(content, new StandingsTypeToken(this).getType());
        if (leagueFragment.fixtureItems != null && leagueFragment.fixtureItems.size() > 0) {
            Map<String, List<FixtureItem>> map = new HashMap<String, List<FixtureItem>>();

            // group the fixtures by match date
            for (FixtureItem item : leagueFragment.fixtureItems) {
                if (!map.containsKey(CommonUtils.formatDate(item.getMatchDate())))
                    map.put(CommonUtils.formatDate(item.getMatchDate()), new ArrayList<>());
                ((List) map.get(CommonUtils.formatDate(item.getMatchDate()))).add(item);
            }
            List<String> sortedKeys = new ArrayList<String>();
            for (String obj : map.keySet())
                sortedKeys.add(obj);
            Collections.sort(sortedKeys, new ReverseStringComparator(this));
            for (String key : sortedKeys) {
                int x = 0;
                List list = new ArrayList<FixtureItem>();
                for (FixtureItem item : leagueFragment.fixtureItems) {
                    if (CommonUtils.formatDate(item.getMatchDate()).contains(key)) {
                        if (x == 0)
                            leagueFragment.fixtureMatches.add(new SectionItem(CommonUtils.formatDateTime(item.getMatchDate())));
                        list.add(item);
                        x++;
                    }
                }
                leagueFragment.fixtureMatches.addAll(list);
            }
            FixturesAdapter adapter = new FixturesAdapter(context, leagueFragment.fixtureMatches);
            leagueFragment.leagueFixtureListView.setAdapter(adapter);
            leagueFragment.leagueFixtureListView.setOnItemClickListener(new MatchItemClickListener(this));
        }
    }

    @Override
    public void onFailure(int i, Header[] e_2s, byte[] bytes, Throwable throwable) {
        if (i == 401) {
            if (leagueFragment.standingsCount < 5)
                leagueFragment.standingsCount++;
        }
        // Nothing is retried, so the user is told the fixtures could not be loaded
        Toast.makeText(context, context.getString(R.string.string_anerroroccurred), Toast.LENGTH_LONG).show();
    }
}
