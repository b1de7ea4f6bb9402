/*
 * Runs the app's date helpers and fixture callbacks with the default time zone set to
 * Europe/Istanbul, and restores the old default after each test. Dates are fed in the service's
 * /Date(ms+0300)/ form. shown renders a row list as bracketed section names and match ids, so
 * grouping and order compare as one string.
 */
package org.example.wof.soccer724;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.example.wof.soccer724.model.FixtureItem;
import org.example.wof.soccer724.model.LiveMatchItem;
import org.example.wof.soccer724.model.MatchItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The date and time rules the fixture lists and the match header rest on, on a device at UTC+03:00 (and one at UTC-05:00). */
public class DateRulesTest extends AppTestSupport {
    private TimeZone zone;

    @Before
    public void deviceInIstanbul() {
        // The zone is JVM-wide, so the old default is kept for @After to restore; otherwise it
        // would leak into other tests.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static String date(long ms) {
        // ms is an epoch millisecond value; the +0300 suffix is the same for every date built
        // here.
        return "/Date(" + ms + "+0300)/";
    }

    // Local kick-offs: 4 May 23:30, 5 May 19:45, 4 May 13:00, 5 May 00:30 (the two late ones share a UTC day).
    private static final long[] KICK_OFFS = {1714854600000L, 1714927500000L, 1714816800000L, 1714858200000L};

    private static String shown(List<ListEntry> rows) {
        StringBuilder out = new StringBuilder();
        for (ListEntry row : rows) {
            // Rows must be SectionItem, FixtureItem or MatchItem; any other ListEntry type fails
            // the cast to MatchItem.
            out.append(row instanceof SectionItem ? "[" + ((SectionItem) row).getName() + "]"
                    : row instanceof FixtureItem ? ((FixtureItem) row).getMatchId() : ((MatchItem) row).getMatchId()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void fixturesAreGroupedUnderOneSectionPerLocalDayNewestDayFirst() {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < KICK_OFFS.length; i++) {
            // Match ids run 1 to 4 in KICK_OFFS order, and slashes are escaped as JSON permits.
            json.append(i > 0 ? "," : "").append("{\"MatchId\":").append(i + 1)
                    .append(",\"MatchDate\":\"").append(date(KICK_OFFS[i]).replace("/", "\\/")).append("\"}");
        }
        byte[] body = json.append("]").toString().getBytes(StandardCharsets.UTF_8);
        String may5 = CommonUtils.formatDateTime(date(KICK_OFFS[1]));
        String may4 = CommonUtils.formatDateTime(date(KICK_OFFS[0]));
        // Expected order, newest local day first: the later day holds kick-offs 2 (19:45) and 4
        // (00:30), the earlier day 1 (23:30) and 3 (13:00), so within a day the later kick-off
        // also comes first. Each heading is that day's formatDateTime text.
        String expected = "[" + may5 + "] 2 4 [" + may4 + "] 1 3";

        SportsDataFragment league = new SportsDataFragment();
        league.fixtureMatches = new ArrayList<>();
        league.leagueFixtureListView = new ListView(app);
        new LeagueFixturesCallback(league, app).onSuccess(200, null, body);
        assertEquals(expected, shown(league.fixtureMatches));
        // Six rows: two section headings and four matches.
        assertEquals(6, league.leagueFixtureListView.getCount());

        SportsDataFragment team = new SportsDataFragment();
        team.teamMatches = new ArrayList<>();
        team.teamFixtureListView = new ListView(app);
        // The team callback must give the same grouping from the same body.
        new TeamFixturesCallback(team, app).onSuccess(200, null, body);
        assertEquals(expected, shown(team.teamMatches));
        assertEquals(6, team.teamFixtureListView.getCount());
    }

    @Test
    public void datesAndTimesAreTheDevicesLocalOnes() {
        assertEquals("2024/05/04", CommonUtils.formatDate(date(KICK_OFFS[0])));
        // Kick-off 4 falls on the previous UTC day, so this shows the date is taken in the local
        // zone.
        assertEquals("2024/05/05", CommonUtils.formatDate(date(KICK_OFFS[3])));
        assertNull(CommonUtils.formatDate(null));

        assertEquals("19:45", CommonUtils.formatTime(date(KICK_OFFS[1])));
        assertEquals("00:30", CommonUtils.formatTime(date(KICK_OFFS[3])));
        // Unparseable text gives "-" rather than null or an exception.
        assertEquals("-", CommonUtils.formatTime("not a date"));

        // The device's short date format, no time of day.
        assertEquals("5/5/24", CommonUtils.formatDateTime(date(KICK_OFFS[3])));
        assertNull(CommonUtils.formatDateTime(null));

        // A time already local stays as it is at a positive offset; seconds are dropped.
        assertEquals("19:45", CommonUtils.toLocalTime("19:45:00"));
        // A formatted local time passes through toLocalTime unchanged, so converting twice does
        // not shift it.
        assertEquals("00:30", CommonUtils.toLocalTime(CommonUtils.formatTime(date(KICK_OFFS[3]))));
    }

    @Test
    public void notStartedMatchesShowTheirFeedTimeWestOfUtcToo() {
        // Overrides the Istanbul default for this test only; @After still restores the original
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Bogota"));
        ArrayList<ListEntry> rows = new ArrayList<>();
        // The row carries the feed time "20:32", which must still show unshifted at UTC-05:00.
        rows.add(new LiveMatchItem(1, "Home", "0", "0", "Away", 1, 2, 3, "0", "20:32", 12, "Twelve"));
        View row = new LiveScoresAdapter(app, rows).getView(0, null, new ListView(app));
        assertEquals("20:32", ((TextView) row.findViewById(R.id.list_item_entry_MatchStatus)).getText().toString());
    }
}
