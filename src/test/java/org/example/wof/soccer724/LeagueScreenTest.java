/*
 * Opens the league screen for league 3 and works through its four tabs: fixtures, standings, top
 * players and teams. The screen builds its pages only after the service replies, so every check
 * polls with waitFor instead of reading at once. The static helpers turn list contents into short
 * strings, such as sorted match ids or a row's played count, that can be compared as the lists
 * change. Spinner changes for stage and round start new loads, and each tab's clicks are checked
 * through the intents they start.
 */
package org.example.wof.soccer724;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.TreeSet;

import org.example.wof.soccer724.model.FixtureItem;
import org.example.wof.soccer724.model.SportItem;
import org.junit.Test;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LeagueScreenTest extends AppTestSupport {

    /** The match ids a fixture list shows, sorted, e.g. "3201,3202". */
    static String matchIds(ListView list) {
        // A TreeSet drops repeated ids and sorts them, so the result does not depend on row order.
        TreeSet<Integer> ids = new TreeSet<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Rows that are not fixtures, such as headers, are skipped.
            if (list.getAdapter().getItem(i) instanceof FixtureItem) {
                ids.add(((FixtureItem) list.getAdapter().getItem(i)).getMatchId());
            }
        }
        // The set prints as "[3201, 3202]"; removing the brackets and spaces leaves "3201,3202".
        return ids.toString().replaceAll("[\\[\\] ]", "");
    }

    /** A view of a page, once the pages are there (they come with the service's reply). */
    static <T extends View> T page(Activity activity, int id) {
        waitFor("pages", () -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String played(ListView standings, int row) {
        // A row past the end gives "" and does not throw, so waitFor can poll this before the list
        // has filled.
        return standings.getAdapter().getCount() <= row ? ""
                : text(standings.getAdapter().getView(row, null, standings), R.id.list_item_entry_Played);
    }

    @Test
    public void leagueTabsShowFixturesByStageAndRoundStandingsTopPlayersAndTeams() {
        LeagueActivity league = start(LeagueActivity.class, intent(LeagueActivity.class)
                .putExtra("EXTRA_LEAGUE_ID", "3").putExtra("EXTRA_LEAGUE_NAME", "Champions League"));
        assertEquals("Champions League", ((TextView) league.findViewById(R.id.LeagueName_label)).getText().toString());
        ListView fixtures = page(league, R.id.listView_league_fixture);
        waitFor("current stage's fixtures", () -> matchIds(fixtures).equals("3201,3202"));
        // With no season given in the intent, the screen takes season 324 from the reply.
        assertEquals(324, league.selectedSeasonId);

        // Another stage: its rounds fill the round spinner, then a round of it is picked.
        Spinner stage = (Spinner) league.findViewById(R.id.spinner_fixture_stage);
        Spinner round = (Spinner) league.findViewById(R.id.spinner_fixture_round);
        // Position 0 is the other stage, the group stage. Choosing it refills the round spinner
        // with that stage's two rounds.
        stage.setSelection(0);
        waitFor("the other stage's rounds", () -> round.getCount() == 2);
        // Only the first ids are pinned, because the list shown right after the stage change is
        // not fixed beyond them.
        waitFor("the group stage's fixtures", () -> matchIds(fixtures).startsWith("3101,3102"));
        // Position 1 is round 2, whose fixtures are 3103 and 3104.
        round.setSelection(1);
        waitFor("round 2 of the group stage", () -> matchIds(fixtures).equals("3103,3104"));
        for (int i = 0; i < fixtures.getCount(); i++) {
            if (fixtures.getAdapter().getItem(i) instanceof FixtureItem) {
                click(fixtures, i);
                Intent match = nextStarted();
                assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
                FixtureItem f = (FixtureItem) fixtures.getAdapter().getItem(i);
                // Match and team ids reach MatchDetailActivity as strings, not ints.
                assertEquals(Integer.toString(f.getMatchId()), match.getStringExtra("EXTRA_MATCH_ID"));
                assertEquals(Integer.toString(f.getHomeTeamId()), match.getStringExtra("EXTRA_HOMETEAM_ID"));
                assertEquals(Integer.toString(f.getAwayTeamId()), match.getStringExtra("EXTRA_AWAYTEAM_ID"));
            }
        }

        // Standings tab: knockout round 1 has Riverside United's 2-1 win (played 1, points 3).
        ViewGroup tabs = (ViewGroup) league.findViewById(R.id.tabs);
        View standingsPage = league.findViewById(R.id.listView_league_standings);
        // Tab 1 is standings; clicking the tab must also move the view pager to page 1.
        tabs.getChildAt(1).performClick();
        assertEquals(1, league.viewPager.getCurrentItem());
        assertTrue(standingsPage.isShown());
        ListView standings = (ListView) standingsPage;
        waitFor("standings", () -> standings.getAdapter() != null && standings.getAdapter().getCount() == 4);
        View first = standings.getAdapter().getView(0, null, standings);
        assertEquals("Riverside United", text(first, R.id.list_item_entry_Team_Name));
        assertEquals("1", text(first, R.id.list_item_entry_Played));
        assertEquals("3", text(first, R.id.list_item_entry_Points));
        // Group stage, then its round 1: each side has played one.
        Spinner standingsStage = (Spinner) league.findViewById(R.id.spinner_standings_stage);
        Spinner standingsRound = (Spinner) league.findViewById(R.id.spinner_standings_round);
        standingsStage.setSelection(0);
        waitFor("group stage rounds", () -> standingsRound.getCount() == 2);
        standingsRound.setSelection(1);
        // Row 3 is the fourth side: it shows played "2" after round 2, and "1" again once round 1
        // is picked back. So the table follows the chosen round and is not only a running total.
        waitFor("group stage standings after round 2", () -> played(standings, 3).equals("2"));
        standingsRound.setSelection(0);
        waitFor("group stage standings after round 1", () -> played(standings, 3).equals("1"));

        // Top players tab.
        tabs.getChildAt(2).performClick();
        ListView top = (ListView) league.findViewById(R.id.listView_league_topplayers);
        assertTrue(top.isShown());
        waitFor("top players", () -> top.getAdapter() != null && top.getAdapter().getCount() > 0);
        // The order column starts at "1".
        assertEquals("1", text(top.getAdapter().getView(0, null, top), R.id.list_item_entry_Order));

        // Teams tab: each team opens its screen.
        tabs.getChildAt(3).performClick();
        GridView teams = (GridView) league.findViewById(R.id.gridView_teams);
        assertTrue(teams.isShown());
        waitFor("teams grid", () -> teams.getAdapter() != null && teams.getAdapter().getCount() > 0);
        for (int i = 0; i < teams.getAdapter().getCount(); i++) {
            View cell = teams.getAdapter().getView(i, null, teams);
            // The position is also passed as the row id; the intent extras are taken from the
            // adapter's SportItem.
            teams.performItemClick(cell, i, i);
            Intent team = nextStarted();
            assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
            assertEquals(Integer.toString(((SportItem) teams.getAdapter().getItem(i)).getId()),
                    team.getStringExtra("EXTRA_TEAM_ID"));
            assertEquals(((SportItem) teams.getAdapter().getItem(i)).getName(),
                    team.getStringExtra("EXTRA_TEAM_NAME"));
        }
    }
}
