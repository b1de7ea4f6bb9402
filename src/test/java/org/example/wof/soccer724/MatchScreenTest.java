/*
 * Exercises the match detail screen against the test service. It opens MatchDetailActivity with
 * match and team ids as string extras, waits for the asynchronous load, then checks the header,
 * the events list and, by clicking tabs, the line-up and commentary lists. Each tap on a name or
 * on the share button is checked through the one intent it starts, taken in order from
 * nextStarted. A second test opens a live match the way a push notification does, with empty team
 * ids.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.wofx.soccer724.R;

import static org.example.wof.soccer724.LeagueScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MatchScreenTest extends AppTestSupport {

    private static ListView list(MatchDetailActivity match, int id) {
        return (ListView) match.findViewById(id);
    }

    @Test
    public void matchShowsHeaderEventsLineUpsAndCommentaryAndSharesItself() {
        MatchDetailActivity match = start(MatchDetailActivity.class, intent(MatchDetailActivity.class)
                .putExtra("EXTRA_MATCH_ID", "1201").putExtra("EXTRA_HOMETEAM_ID", "11").putExtra("EXTRA_AWAYTEAM_ID", "13"));
        View header = match.getWindow().getDecorView();
        // The score is set only once the match has loaded, so the test waits on it before reading
        // any header field.
        waitFor("match", () -> text(header, R.id.HomeTeamScore_label).equals("3"));
        assertEquals("1", text(header, R.id.AwayTeamScore_label));
        // The header shows a shortened name, while the intent started by tapping it, checked
        // below, carries the full "Northport FC".
        assertEquals("Northport ...", text(header, R.id.HomeTeamName_label));
        assertEquals("Eastfield ...", text(header, R.id.AwayTeamName_label));
        assertEquals("Super League", text(header, R.id.LeagueName_label));
        assertEquals("FT", text(header, R.id.MatchStatus_label));
        assertEquals(CommonUtils.formatDateTime(match.matchDetail.getDate()), text(header, R.id.MatchDate_label));
        // A digit must appear, so a blank label cannot pass just by matching the formatter's
        // output.
        assertTrue(text(header, R.id.MatchDate_label).matches(".*\\d.*"));

        // Events of both sides (goals, penalty, missed penalty, cards, substitutions), each on its side.
        ListView events = list(match, R.id.listView_match_events);
        assertEquals(9, events.getCount());
        // Row 2 is a substitution: both players share the home column, joined by a hyphen, under
        // the minute with a trailing apostrophe.
        View sub = events.getAdapter().getView(2, null, events);
        assertEquals("58'", text(sub, R.id.list_item_entry_EventMinute));
        assertEquals("Emil Lopez-Jonas Vidal", text(sub, R.id.list_item_entry_HomePlayerName));
        assertEquals("Oskar Jovic", text(events.getAdapter().getView(8, null, events), R.id.list_item_entry_AwayPlayerName));

        // Line-ups: eleven starters and three substitutes a side.
        ViewGroup tabs = (ViewGroup) match.findViewById(R.id.tabs);
        // Tab 1 holds the line-ups; getChildAt reaches a tab because the TabLayout in stubs keeps
        // each tab as a direct child.
        tabs.getChildAt(1).performClick();
        ListView homeStart = list(match, R.id.listView_match_home_lineups);
        assertTrue(homeStart.isShown());
        assertEquals(11, homeStart.getCount());
        assertEquals(3, list(match, R.id.listView_match_home_substitues).getCount());
        assertEquals(11, list(match, R.id.listView_match_away_lineups).getCount());
        assertEquals(3, list(match, R.id.listView_match_away_substitues).getCount());
        assertEquals("Adam Aksoy", text(homeStart.getAdapter().getView(0, null, homeStart), R.id.list_item_entry_Player_Name));

        // Commentary.
        tabs.getChildAt(3).performClick();
        ListView comments = list(match, R.id.listView_match_commentaries);
        assertTrue(comments.isShown());
        // Commentary loads after its tab opens, so the adapter may still be null and is checked
        // before getCount.
        waitFor("commentary", () -> comments.getAdapter() != null && comments.getCount() > 0);
        // The full-time entry is row 0, so the latest comment comes first.
        assertEquals("Full-time.", text(comments.getAdapter().getView(0, null, comments), R.id.list_item_entry_Comment_Text));

        // Each name opens its screen.
        match.findViewById(R.id.HomeTeamName_label).performClick();
        // The team and league ids and the full names in these intents come from the loaded match,
        // not from the extras the screen was given.
        Intent home = nextStarted();
        assertEquals(TeamActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("11", home.getStringExtra("EXTRA_TEAM_ID"));
        assertEquals("Northport FC", home.getStringExtra("EXTRA_TEAM_NAME"));
        match.findViewById(R.id.AwayTeamName_label).performClick();
        Intent away = nextStarted();
        assertEquals("13", away.getStringExtra("EXTRA_TEAM_ID"));
        assertEquals("Eastfield Athletic", away.getStringExtra("EXTRA_TEAM_NAME"));
        match.findViewById(R.id.LeagueName_label).performClick();
        Intent league = nextStarted();
        assertEquals(LeagueActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("1", league.getStringExtra("EXTRA_LEAGUE_ID"));
        assertEquals("Super League", league.getStringExtra("EXTRA_LEAGUE_NAME"));

        // The header button shares the match as text.
        match.findViewById(R.id.imageButton).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The failure message is the text itself. Only its start is fixed: league, home name, home
        // score, away score, away name and status, here "Super League - Northport FC 3 - 1
        // Eastfield Athletic FT ".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT),
                send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Super League - Northport FC 3 - 1 Eastfield Athletic FT "));
    }

    @Test
    public void openedFromPushTheMatchLoadsAndBackLeavesWithoutAnAd() {
        MatchDetailActivity match = start(MatchDetailActivity.class, intent(MatchDetailActivity.class)
                .putExtra("EXTRA_MATCH_ID", "1202").putExtra("EXTRA_HOMETEAM_ID", "").putExtra("EXTRA_AWAYTEAM_ID", "")
                .putExtra("IS_PUSH_NOTIFICATION", "1"));
        waitFor("live match", () -> ((TextView) match.findViewById(R.id.MatchStatus_label)).getText().toString().endsWith("'"));
        // With empty extras, these static ids can only have come from the loaded match 1202: home
        // 12, away 15.
        assertEquals("12", MatchDetailActivity.homeTeamId);
        assertEquals("15", MatchDetailActivity.awayTeamId);
        // An Activity acts on Back at the key-up that follows a tracked key-down, so both events
        // are sent.
        match.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        match.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor("back handled", match::isFinishing);
        assertNull(nextStarted());
    }
}
