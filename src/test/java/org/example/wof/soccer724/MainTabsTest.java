/*
 * Checks the main screen's leagues and teams grids on a first start and on the start after it. It
 * also checks that a league reply of null leaves the grid without an adapter. Clicks go through a
 * helper that builds the cell view and passes the adapter's item id, and each click is checked
 * through the intent it starts.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MainTabsTest extends AppTestSupport {

    static void click(GridView grid, int position) {
        // The adapter's item id for the position is passed, so the click listener sees the same id
        // as a real tap.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getItemIdAtPosition(position));
    }

    /** The first start fills both grids from the service and stores them; the next start shows the stored ones. */
    @Test
    public void leaguesAndTeamsTabsListTheirItemsAndOpenEachOnFirstAndNextStart() {
        signIn();
        // The first run fills the grids from the service and stores them; the second must show the
        // stored ones with the same counts and targets.
        for (int run = 0; run < 2; run++) {
            MainActivity main = start(MainActivity.class, intent(MainActivity.class));
            GridView leagues = (GridView) main.findViewById(R.id.gridView_leagues);
            GridView teams = (GridView) main.findViewById(R.id.gridView_teams);
            waitFor("leagues and teams", () -> leagues.getCount() > 0 && teams.getCount() > 0);
            assertEquals(4, leagues.getCount());
            assertEquals(6, teams.getCount());
            View cell = leagues.getAdapter().getView(0, null, leagues);
            ImageView logo = (ImageView) cell.findViewById(R.id.grid_item_image);
            // Logos load in the background, so the test waits until the cell's image holds a
            // bitmap.
            waitFor("league logo", () -> logo.getDrawable() instanceof BitmapDrawable);

            // Position 3 is the last league, Europa League with id 351.
            click(leagues, 3);
            Intent league = nextStarted();
            assertEquals(LeagueActivity.class.getName(), league.getComponent().getClassName());
            assertEquals("351", league.getStringExtra("EXTRA_LEAGUE_ID"));
            assertEquals("Europa League", league.getStringExtra("EXTRA_LEAGUE_NAME"));

            click(teams, 1);
            Intent team = nextStarted();
            assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
            assertEquals("12", team.getStringExtra("EXTRA_TEAM_ID"));
            assertEquals("Riverside United", team.getStringExtra("EXTRA_TEAM_NAME"));
        }
        // After two starts the store still holds 4 main leagues, so the second start did not store
        // them again.
        assertEquals(4, new SoccerDatabaseHelper(app).getAllMainLeagues().size());
    }

    @Test
    public void aLeagueListReplyOfNullLeavesTheGridEmpty() {
        SportsDataFragment data = new SportsDataFragment();
        data.leaguesGridView = new GridView(app);
        // The body "null" gives no list, so the handler sets no adapter.
        new LeaguesResponseHandler(data, app).onSuccess(200, null, "null".getBytes(StandardCharsets.UTF_8));
        assertNull(data.leaguesGridView.getAdapter());
    }
}
