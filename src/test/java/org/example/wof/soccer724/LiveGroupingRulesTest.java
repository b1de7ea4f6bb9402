/*
 * Checks how the main screen's live list groups matches under league headers and filters them by
 * status, with the live scores cache as the store. A device-free helper builds matches whose
 * league name depends only on the organization id. The first test replaces the cached scores and
 * steps the filter spinner. The next two build a SportsDataFragment by hand and call the reply
 * handlers directly: finished scores are merged into the live ones, and failed or unreadable
 * replies still end the load.
 */
package org.example.wof.soccer724;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.model.LiveMatchItem;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user's leagues (12, then 5 which has no match) come first, the others after them; each filter keeps its statuses. */
public class LiveGroupingRulesTest extends AppTestSupport {
    static final String[] NAMES = {"Zero", "Twelve", "Thirty"};

    static LiveMatchItem match(int id, int organization, int status) {
        // Organization 0 maps to "Zero" and 12 to "Twelve"; any other id maps to "Thirty".
        String name = NAMES[organization == 0 ? 0 : organization == 12 ? 1 : 2];
        // The match id also sets the team names and the team ids, 100 + id for home and 200 + id
        // for away, so each match can be told apart.
        return new LiveMatchItem(status, "Home " + id, "0", "0", "Away " + id, id, 100 + id, 200 + id, "10", "20:00", organization, name);
    }

    private SoccerDatabaseHelper storeUserLeagues() {
        SoccerDatabaseHelper store = new SoccerDatabaseHelper(app);
        store.insertLeague(new LeagueItem(12, "Twelve", 1));
        store.insertLeague(new LeagueItem(5, "Five", 1));
        return store;
    }

    @Test
    public void eachFilterOfTheMainScreenKeepsItsStatusesUnderTheirLeagues() {
        signIn();
        SoccerDatabaseHelper store = storeUserLeagues();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        ListView live = (ListView) main.findViewById(R.id.listView_main);
        waitFor("live scores", () -> live.getCount() > 0);
        // After the service's scores have loaded, the cache is cleared and refilled with known
        // matches. The filters read from that cache, so the spinner can be tested without another
        // reply.
        store.deleteAllLiveScores();
        for (LiveMatchItem m : Arrays.asList(match(1, 30, 6), match(2, 12, 2), match(3, 0, 4), match(4, 12, 10),
                match(5, 30, 3), match(6, 12, 1), match(7, 12, 6))) {
            store.insertLiveScore(m);
        }
        // Indexed by spinner position. Match 3 has status 4, so only "all" shows it. League 5 is a
        // user league with no match, so it gets no header.
        String[] expected = {
                "Twelve: 2 4 6 7 | Zero: 3 | Thirty: 1 5", // all
                "Twelve: 2 4 | Thirty: 5",                 // live: playing, second half, half-time
                "Twelve: 6",                               // not started
                "Twelve: 7 | Thirty: 1"};                  // finished
        Spinner filter = (Spinner) main.findViewById(R.id.spinner_nav);
        // Starting at 1 and ending on 0 means every call changes the selection, so each one runs
        // the filter.
        for (int position : new int[] {1, 2, 3, 0}) {
            filter.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[position], LiveScoresTest.rows(live));
        }
    }

    @Test
    public void finishedScoresJoinTheLiveOnesUnderTheUserLeaguesFirstAndReplaceTheCache() {
        SoccerDatabaseHelper store = storeUserLeagues();
        // Match 99 is cached before the reply arrives. It is missing from the result below, which
        // shows the cache is replaced, not appended to.
        store.insertLiveScore(match(99, 30, 2));
        SportsDataFragment data = new SportsDataFragment();
        data.mainList = new ArrayList<>(Arrays.asList(match(2, 12, 2), match(5, 30, 3)));
        data.mainMatches = new ArrayList<>();
        data.progressBar = new ProgressBar(app);
        data.mainListView = new ListView(app);
        LiveScoresResponseHandler first = new LiveScoresResponseHandler(data, app, null, data.mainListView, "0");
        String finished = new Gson().toJson(Arrays.asList(match(1, 30, 6), match(7, 12, 6), match(3, 0, 6)));
        // The handlers are chained as finished wrapping not-started wrapping now-playing; the
        // finished reply is sent as raw JSON bytes.
        new FinishedScoresHandler(new LiveScoresHandler(first)).onSuccess(200, null, finished.getBytes(StandardCharsets.UTF_8));

        // Within each league the live matches come first and the finished ones follow in reply
        // order, so Thirty reads 5 then 1. League order is user league 12, then Zero, then Thirty.
        assertEquals("Twelve: 2 7 | Zero: 3 | Thirty: 5 1", LiveScoresTest.rows(data.mainListView));
        List<Integer> cached = new ArrayList<>();
        for (LiveMatchItem m : store.getAllLiveScores()) {
            cached.add(m.getMatchId());
        }
        // The cache holds the live matches 2 and 5 followed by the finished ones in reply order.
        assertEquals(Arrays.asList(2, 5, 1, 7, 3), cached);
    }

    private SportsDataFragment loading() {
        // A fragment in the state of a load in progress: empty lists and new views with no adapter
        // set.
        SportsDataFragment data = new SportsDataFragment();
        data.mainList = new ArrayList<>();
        data.mainMatches = new ArrayList<>();
        data.progressBar = new ProgressBar(app);
        data.mainListView = new ListView(app);
        return data;
    }

    @Test
    public void aFailedOrUnreadableReplyStillEndsTheLoad() {
        SportsDataFragment nowPlayingFailed = loading();
        // A 500 from the now-playing request must still set a list adapter and hide the progress
        // bar.
        new LiveScoresResponseHandler(nowPlayingFailed, app, null, nowPlayingFailed.mainListView, "0")
                .onFailure(500, null, null, new IOException("HTTP status 500"));
        waitFor("list without the live matches", () -> nowPlayingFailed.mainListView.getAdapter() != null);
        assertEquals(View.GONE, nowPlayingFailed.progressBar.getVisibility());

        SportsDataFragment notStartedFailed = loading();
        new LiveScoresHandler(new LiveScoresResponseHandler(notStartedFailed, app, null, notStartedFailed.mainListView, "0"))
                .onFailure(500, null, null, new IOException("HTTP status 500"));
        waitFor("list without the coming matches", () -> notStartedFailed.mainListView.getAdapter() != null);

        SportsDataFragment data = loading();
        data.mainList.add(match(2, 12, 2));
        FinishedScoresHandler finished = new FinishedScoresHandler(new LiveScoresHandler(
                new LiveScoresResponseHandler(data, app, null, data.mainListView, "0")));
        // A refused request for finished scores still shows the live match that was already in
        // mainList.
        finished.onFailure(0, null, null, new IOException("refused"));
        assertEquals("Twelve: 2", LiveScoresTest.rows(data.mainListView));

        // The bar is made visible first so that the later GONE proves the handler hid it.
        data.progressBar.setVisibility(View.VISIBLE);
        // "{" is not valid JSON. The unreadable reply ends the load and shows the general error
        // toast.
        finished.onSuccess(200, null, "{".getBytes(StandardCharsets.UTF_8));
        assertEquals(View.GONE, data.progressBar.getVisibility());
        assertEquals(app.getString(R.string.string_anerroroccurred), ShadowToast.getTextOfLatestToast());
    }
}
