/*
 * Finishes the live-score load. The response body is parsed with Gson into finished matches and
 * appended to mainList, the shared list on the owner three levels up that earlier stages filled.
 * All matches are then arranged into mainMatches, with one SectionItem header per league followed
 * by that league's matches, and the user's saved leagues first. A non-null searchText swaps this
 * for a flat filtered list. mainList is then written back to the local store, and the list view
 * gets a LiveScoresAdapter. On a 401, onFailure restarts the whole load; otherwise it builds the
 * list from what is already loaded.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.Toast;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.model.LiveMatchItem;
import org.wofx.soccer724.R;

/**
 * Last stage of the live-score load. It parses finished matches, merges them with the live ones
 * already in mainList, groups everything into league sections and caches the result.
 */
class FinishedScoresHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final LiveScoresHandler owner;

    FinishedScoresHandler(LiveScoresHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onRetry(int retryNo) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] res) {
        // Decodes with the platform default charset; on the failure path the body is an empty
        // array.
        String json = new String(res);
        try {
            this.owner.owner.owner.finishedMatchesJson = new com.google.gson.Gson();
            Type listType = new FinishedMatchListType(this).getType();
            this.owner.owner.owner.finishedMatches = this.owner.owner.owner.finishedMatchesJson.fromJson(json, listType);
            // A null or empty parse leaves mainList unchanged, so the list is still built from the
            // earlier stages' matches.
            if (this.owner.owner.owner.finishedMatches != null && this.owner.owner.owner.finishedMatches.size() > 0) {
                this.owner.owner.owner.mainList.addAll(this.owner.owner.owner.finishedMatches);
            }
            // Only the keys are used later; the map collects the distinct league ids present in
            // mainList.
            Map<Integer, List<LiveMatchItem>> leagues = new HashMap<>();
            for (LiveMatchItem item : this.owner.owner.owner.mainList) {
                if (!leagues.containsKey(item.getOrganizationId())) {
                    leagues.put(item.getOrganizationId(), new ArrayList());
                }
                leagues.get(item.getOrganizationId()).add(item);
            }
            List<Integer> otherLeagueIds = new ArrayList<>();
            List<Integer> globalOrder = new ArrayList<>();
            // otherLeagueIds ends up holding the feed's league ids that are not among the user's
            // saved leagues.
            for (Integer leagueId : leagues.keySet()) {
                otherLeagueIds.add(leagueId);
                globalOrder.add(leagueId);
            }
            SoccerDatabaseHelper store = new SoccerDatabaseHelper(this.owner.owner.context);
            this.owner.owner.owner.userLeagueList = store.getAllLeagues();
            if (this.owner.owner.owner.userLeagueList != null && this.owner.owner.owner.userLeagueList.size() > 0) {
                for (LeagueItem userLeague : this.owner.owner.owner.userLeagueList) {
                    for (Integer orderId : globalOrder) {
                        // Id 0 is never removed, so a league with id 0 always stays among the
                        // others. Example: feed leagues 3, 7 and 9 with saved leagues 7 and 12
                        // leave 3 and 9 in otherLeagueIds, in map order, and leagueIds becomes 7,
                        // 12, then 3 and 9.
                        if ((orderId.intValue() != 0) && (userLeague.getId() == orderId.intValue())) {
                            // Boxing the value makes this call remove(Object), which drops the id
                            // itself; remove(int) would treat the number as an index.
                            otherLeagueIds.remove(new Integer(orderId.intValue()));
                        }
                    }
                }
            }
            List<Integer> userLeagueIds = new ArrayList<>();
            // Every saved league is listed, including ones with no match in the feed.
            for (LeagueItem userLeague : this.owner.owner.owner.userLeagueList) {
                userLeagueIds.add(Integer.valueOf(userLeague.getId()));
            }
            // The user's leagues come first, then the remaining ones
            List<Integer> leagueIds = new ArrayList<>();
            leagueIds.addAll(userLeagueIds);
            leagueIds.addAll(otherLeagueIds);
            for (Integer leagueId : leagueIds) {
                List<LiveMatchItem> leagueMatches = new ArrayList<>();
                int counter = 0;
                for (LiveMatchItem match : this.owner.owner.owner.mainList) {
                    if (match.getOrganizationId() == leagueId.intValue()) {
                        // The header goes in just before a league's first match, so a league with
                        // no matches, such as 12 in the example above, gets no section.
                        if (counter == 0) {
                            this.owner.owner.owner.mainMatches.add(new SectionItem(match.getOrganizationName()));
                        }
                        leagueMatches.add(match);
                        counter++;
                    }
                }
                this.owner.owner.owner.mainMatches.addAll(leagueMatches);
            }
            // With searchText set, the grouped list is replaced by a flat list without headers. It
            // keeps matches whose team or league name contains the text, case-sensitively.
            if (this.owner.owner.searchText != null) {
                List<LiveMatchItem> filteredMatches = new ArrayList<>();
                for (LiveMatchItem match : this.owner.owner.owner.mainList) {
                    if (match.getHomeTeamName().contains(this.owner.owner.searchText) || match.getAwayTeamName().contains(this.owner.owner.searchText) || match.getOrganizationName().contains(this.owner.owner.searchText)) {
                        filteredMatches.add(match);
                    }
                }
                // The section headers are dropped along with the grouped rows.
                this.owner.owner.owner.mainMatches.clear();
                this.owner.owner.owner.mainMatches.addAll(filteredMatches);
            }
            // Cached scores are replaced only when there is something to store, so an empty load
            // keeps the previous cache.
            if (this.owner.owner.owner.mainList != null && this.owner.owner.owner.mainList.size() > 0) {
                store.deleteAllLiveScores();
                for (LiveMatchItem match : this.owner.owner.owner.mainList) {
                    store.insertLiveScore(new LiveMatchItem(match.getStatus(), match.getHomeTeamName(), match.getHomeScore(), match.getAwayScore(), match.getAwayTeamName(), match.getMatchId(), match.getHomeTeamId(), match.getAwayTeamId(), match.getMinute(), match.getMatchTime(), match.getOrganizationId(), match.getOrganizationName()));
                }
            }
            // Reached only when nothing above threw. An exception hides the progress indicator and
            // shows an error instead.
            this.owner.owner.owner.progressBar.setVisibility(View.GONE);
            LiveScoresAdapter adapter = new LiveScoresAdapter(this.owner.owner.context, this.owner.owner.owner.mainMatches);
            this.owner.owner.owner.mainListView.setAdapter(adapter);
            this.owner.owner.owner.mainListView.setTextFilterEnabled(true);
            this.owner.owner.owner.mainListView.setOnItemClickListener(new LiveMatchClickListener(this));
        } catch (Exception e) {
            this.owner.owner.owner.progressBar.setVisibility(View.GONE);
            Toast.makeText(this.owner.owner.context, this.owner.owner.context.getString(R.string.string_anerroroccurred), Toast.LENGTH_LONG).show();
        }
        // Runs after both the success and the exception path and prints the raw body to standard
        // output.
        System.out.println(json);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] res, Throwable error) {
        // A 404 is not a 401, so after this message it also reaches the else branch and builds the
        // list.
        if (statusCode == 404) {
            Toast.makeText(this.owner.owner.context, this.owner.owner.context.getString(R.string.string_apinolongeravailable), Toast.LENGTH_LONG).show();
        }
        // While mainCount is below 5, a 401 reloads through loadMainMatches with the same context,
        // view, filter type and search text. Later 401s fall through to building the list.
        if (statusCode == 401 && this.owner.owner.owner.mainCount < 5) {
            this.owner.owner.owner.mainCount++;
            this.owner.owner.owner.loadMainMatches(this.owner.owner.context, this.owner.owner.view, this.owner.owner.filterTypeId, this.owner.owner.searchText);
        } else {
            // The list is still built from the matches already loaded
            onSuccess(statusCode, headers, new byte[0]);
        }
    }
}
