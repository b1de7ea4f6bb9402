/*
 * Walks through the team screen's three tabs for a signed-in user, opened with team 11: fixtures,
 * squad and standings. Each tab is waited on, since it loads asynchronously. Then the star button
 * toggles the team as a favourite. That change is checked in the local favourites store, in the
 * isFavourite field and in the user's TeamSelections on the server.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import org.example.wof.soccer724.model.MatchItem;
import org.junit.Test;
import org.wofx.soccer724.R;

import static org.example.wof.soccer724.LeagueScreenTest.page;
import static org.example.wof.soccer724.LeagueScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TeamScreenTest extends AppTestSupport {

    @Test
    public void teamTabsShowFixturesSquadAndStandingsAndTheStarTogglesTheFavourite() {
        long userId = signIn();
        String token = prefs().getString(key(".UserToken"), "");
        TeamActivity team = start(TeamActivity.class, intent(TeamActivity.class)
                .putExtra("EXTRA_TEAM_ID", "11").putExtra("EXTRA_TEAM_NAME", "Northport FC"));
        assertEquals("Northport FC", text(team.getWindow().getDecorView(), R.id.TeamName_label));

        // Fixtures of its first league's current season: one section a date, newest first, each opens its match.
        ListView fixtures = page(team, R.id.listView_team_fixture);
        waitFor("team fixtures", () -> fixtures.getAdapter() != null);
        assertEquals(1, team.leagueId);
        // The screen picks league 1 and season 124 itself; the intent gave only the team.
        assertEquals(124, team.seasonId);
        StringBuilder shown = new StringBuilder();
        // The walk writes "|" for a section header and the id for each match. It taps each match
        // to check that the started intent carries that match's ids as strings.
        for (int i = 0; i < fixtures.getCount(); i++) {
            Object item = fixtures.getAdapter().getItem(i);
            if (item instanceof SectionItem) {
                shown.append("|");
            } else {
                shown.append(((MatchItem) item).getMatchId());
                click(fixtures, i);
                Intent match = nextStarted();
                assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
                assertEquals(Integer.toString(((MatchItem) item).getMatchId()), match.getStringExtra("EXTRA_MATCH_ID"));
                assertEquals(Integer.toString(((MatchItem) item).getHomeTeamId()), match.getStringExtra("EXTRA_HOMETEAM_ID"));
                assertEquals(Integer.toString(((MatchItem) item).getAwayTeamId()), match.getStringExtra("EXTRA_AWAYTEAM_ID"));
            }
        }
        // One header, followed by matches in descending id order: 1301, 1201, 1101.
        assertEquals("|1301|1201|1101", shown.toString());

        // Squad: each player with his position.
        ViewGroup tabs = (ViewGroup) team.findViewById(R.id.tabs);
        tabs.getChildAt(1).performClick();
        ListView squad = (ListView) team.findViewById(R.id.listView_team_topplayers);
        assertTrue(squad.isShown());
        waitFor("squad", () -> squad.getAdapter() != null && squad.getAdapter().getCount() == 14);
        View keeper = squad.getAdapter().getView(0, null, squad);
        assertEquals("Adam Aksoy", text(keeper, R.id.list_item_entry_PlayerName));
        // The position text sits in the view with id list_item_entry_PlayerGoals, so that id is
        // read for it.
        assertEquals("Goalkeeper", text(keeper, R.id.list_item_entry_PlayerGoals));
        assertEquals("Defender", text(squad.getAdapter().getView(1, null, squad), R.id.list_item_entry_PlayerGoals));

        // Standings of its league after the current round: Northport played 2 and won both.
        tabs.getChildAt(2).performClick();
        ListView standings = (ListView) team.findViewById(R.id.listView_league_standings);
        assertTrue(standings.isShown());
        waitFor("standings", () -> standings.getAdapter() != null && standings.getAdapter().getCount() == 6);
        assertEquals("2.hafta", ((Spinner) team.findViewById(R.id.spinner_standings_round)).getSelectedItem());
        View first = standings.getAdapter().getView(0, null, standings);
        assertEquals("Northport FC", text(first, R.id.list_item_entry_Team_Name));
        assertEquals("2", text(first, R.id.list_item_entry_Played));
        // Two wins at three points each give 2 played and 6 points, which puts Northport first.
        assertEquals("6", text(first, R.id.list_item_entry_Points));

        // The star adds the team, stores and posts it; a second tap undoes that.
        String user = "/mark1/api/json/GetUserInfo/" + userId;
        team.findViewById(R.id.imageButton).performClick();
        // The first tap stores the team locally at once; the post to the server is waited for,
        // since it happens asynchronously.
        assertEquals(1, team.favouritesRepository.getAllTeams().size());
        waitFor("teams posted", () -> call("GET", user, null, token).contains("\"TeamSelections\":\"11\""));
        team.findViewById(R.id.imageButton).performClick();
        assertTrue(team.favouritesRepository.getAllTeams().isEmpty());
        assertFalse(team.isFavourite);
        // After the second tap the server's selection is an empty string, not a missing field.
        waitFor("removal posted", () -> call("GET", user, null, token).contains("\"TeamSelections\":\"\""));
    }
}
