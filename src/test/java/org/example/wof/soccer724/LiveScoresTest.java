/*
 * Checks the main screen's live list: user leagues come before the rest, the filter spinner
 * narrows the list, the refresh action reloads it, and a row opens the match. The static rows
 * helper flattens a list into one string of headers and match ids, and the other live tests reuse
 * it.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toolbar;

import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.model.LiveMatchItem;
import org.junit.Test;

import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LiveScoresTest extends AppTestSupport {

    /** The list as the user reads it: "League:" for a header, then its match ids. */
    static String rows(ListView list) {
        StringBuilder s = new StringBuilder();
        ListAdapter a = list.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            Object o = a.getItem(i);
            // Each row's view is built and then dropped, so a row that fails to bind throws here,
            // though the string comes from the items.
            a.getView(i, null, list);
            // A header adds " | " before it unless it is the first row. For example, a header, two
            // matches and a header give "Super League: 1202 1203 | First League:".
            s.append(o instanceof SectionItem ? (i > 0 ? " | " : "") + ((SectionItem) o).getName() + ":"
                    : " " + ((LiveMatchItem) o).getMatchId());
        }
        return s.toString();
    }

    @Test
    public void liveScoresGroupUserLeagueFirstThenFilterRefreshAndOpenAMatch() {
        signIn();
        // League 351 is stored as a user league, so Europa League heads the list, ahead of the
        // service's own order.
        new SoccerDatabaseHelper(app).insertLeague(new LeagueItem(351, "Europa League", 2));
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        ListView live = (ListView) main.findViewById(R.id.listView_main);
        waitFor("live scores", () -> live.getCount() > 0);
        String all = "Europa League: 35201 | Super League: 1202 1203 1201 | First League: 2202 2201 | Champions League: 3201 3202";
        assertEquals(all, rows(live));

        Spinner filter = (Spinner) main.findViewById(R.id.spinner_nav);
        // Position 3 keeps only finished matches.
        filter.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Super League: 1201 | Champions League: 3202", rows(live));

        filter.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        live.setAdapter(null); // so that only the refresh can fill the list again
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_refresh, 0);
        waitFor("refreshed live scores", () -> rows(live).equals(all));

        // Position 0 is the Europa League header, so position 1 is match 35201.
        click(live, 1);
        Intent match = nextStarted();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("35201", match.getStringExtra("EXTRA_MATCH_ID"));
        assertEquals("32", match.getStringExtra("EXTRA_HOMETEAM_ID"));
        assertEquals("22", match.getStringExtra("EXTRA_AWAYTEAM_ID"));
    }
}
