/*
 * Checks SoccerDatabaseHelper's tables. Favourite leagues and teams must stay apart from the
 * main-tab caches, and a live score must come back with every field and be deleted by its match.
 */
package org.example.wof.soccer724;

import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.model.LiveMatchItem;
import org.example.wof.soccer724.model.SportItem;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StoresTest extends AppTestSupport {

    @Test
    public void favouritesAndMainTabCachesAreKeptApartAndDeletedById() {
        SoccerDatabaseHelper db = new SoccerDatabaseHelper(app);
        db.insertMainLeague(new LeagueItem(1, "Super League", 1));
        db.insertLeague(new LeagueItem(3, "Champions League", 2));
        // Inserting id 3 twice keeps two rows, which with 351 makes three. Row 2 is the last one
        // inserted, so rows come back in insert order.
        db.insertLeague(new LeagueItem(3, "Champions League", 2));
        db.insertLeague(new LeagueItem(351, "Europa League", 2));
        assertEquals(1, db.getAllMainLeagues().size());
        LeagueItem league = db.getAllLeagues().get(2);
        assertEquals(351 + " Europa League " + 2, league.getId() + " " + league.getName() + " " + league.getCountryId());
        // The empty name and zero country show that deletion matches on id alone: both rows with
        // id 3 go, leaving one.
        db.deleteLeague(new LeagueItem(3, "", 0));
        assertEquals(1, db.getAllLeagues().size());
        // Clearing favourites must leave the main-tab cache untouched.
        db.deleteAllLeagues();
        assertEquals(0, db.getAllLeagues().size());
        assertEquals("Super League", db.getAllMainLeagues().get(0).getName());

        db.insertMainTeam(new SportItem(11, "Northport FC", 1));
        db.insertTeam(new SportItem(21, "Stonebridge FC", 4));
        db.insertTeam(new SportItem(21, "Stonebridge FC", 4));
        db.insertTeam(new SportItem(22, "Oakvale SC", 4));
        assertEquals(1, db.getAllMainTeams().size());
        SportItem team = db.getAllTeams().get(2);
        assertEquals(22 + " Oakvale SC " + 4, team.getId() + " " + team.getName() + " " + team.getCountryId());
        db.deleteTeam(new SportItem(21, "", 0));
        assertEquals(1, db.getAllTeams().size());
        db.deleteAllTeams();
        assertEquals(0, db.getAllTeams().size());
        assertEquals("Northport FC", db.getAllMainTeams().get(0).getName());
    }

    @Test
    public void liveScoresAreStoredWholeAndDeletedByMatch() {
        SoccerDatabaseHelper db = new SoccerDatabaseHelper(app);
        db.insertLiveScore(new LiveMatchItem(3, "Northport FC", "2", "1", "Eastfield Athletic", 1201, 11, 13, "67", "19:45", 1, "Super League"));
        db.insertLiveScore(new LiveMatchItem(1, "Oakvale SC", "0", "0", "Harbor Athletic", 2202, 22, 23, "0", "20:00", 2, "First League"));
        LiveMatchItem m = db.getAllLiveScores().get(0);
        // All twelve fields are joined into one string, so one failure shows every value read
        // back.
        assertEquals("3 Northport FC 2 1 Eastfield Athletic 1201 11 13 67 19:45 1 Super League",
                m.getStatus() + " " + m.getHomeTeamName() + " " + m.getHomeScore() + " " + m.getAwayScore() + " "
                        + m.getAwayTeamName() + " " + m.getMatchId() + " " + m.getHomeTeamId() + " " + m.getAwayTeamId()
                        + " " + m.getMinute() + " " + m.getMatchTime() + " " + m.getOrganizationId() + " " + m.getOrganizationName());
        // Deleting match 1201 leaves 2202 as the first remaining row.
        db.deleteLiveScore(m);
        assertEquals(2202, db.getAllLiveScores().get(0).getMatchId());
        db.deleteAllLiveScores();
        assertEquals(0, db.getAllLiveScores().size());
    }
}
