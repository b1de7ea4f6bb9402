/*
 * Exercises the main screen's side drawer. The first test seeds a user name, two leagues and a
 * team, then checks the drawer opens from the toolbar and closes on back. League and team rows
 * must start their screens with id and name extras and hide the panel, and rate and share must
 * start the expected store and chooser intents. The second test searches from the drawer and opens
 * a league and a team from the results.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.widget.DrawerLayout;

import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.model.SportItem;
import org.junit.Test;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DrawerTest extends AppTestSupport {

    @Test
    public void drawerShowsUserAndFavouritesEachOpeningItsScreenAndClosingTheDrawerThenRatesAndShares() {
        signIn();
        // commit stores the name before MainActivity reads it.
        prefs().edit().putString(key(".UserNameKey"), "Robin").commit();
        SoccerDatabaseHelper store = new SoccerDatabaseHelper(app);
        store.insertLeague(new LeagueItem(1, "Super League", 1));
        store.insertLeague(new LeagueItem(3, "Champions League", 2));
        store.insertTeam(new SportItem(21, "Stonebridge FC", 1));
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        View panel = main.findViewById(R.id.drawer_relative);
        assertEquals("Robin", ((TextView) main.findViewById(R.id.listView_user_UserName3)).getText().toString());

        ViewGroup toolbar = (ViewGroup) main.findViewById(R.id.toolbar);
        View navigation = null;
        // The navigation button is taken as the toolbar's ImageButton child; if there are several,
        // the last one is used.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = toolbar.getChildAt(i);
            }
        }
        navigation.performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // Back closes an open drawer instead of leaving the activity.
        main.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        navigation.performClick();
        // Row 1 must be the second league stored, with id 3, as the extras below confirm.
        click((ListView) main.findViewById(R.id.listView_user_leagues), 1);
        Intent league = nextStarted();
        assertEquals(LeagueActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("3", league.getStringExtra("EXTRA_LEAGUE_ID"));
        assertEquals("Champions League", league.getStringExtra("EXTRA_LEAGUE_NAME"));
        // After a list click the drawer panel is expected to be GONE, not just closed.
        assertEquals(View.GONE, panel.getVisibility());

        // The drawer is reopened directly, without the toolbar button, before each next click.
        drawer.openDrawer(Gravity.START);
        click((ListView) main.findViewById(R.id.listView_user_teams), 0);
        Intent team = nextStarted();
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("21", team.getStringExtra("EXTRA_TEAM_ID"));
        assertEquals("Stonebridge FC", team.getStringExtra("EXTRA_TEAM_NAME"));
        assertEquals(View.GONE, panel.getVisibility());

        drawer.openDrawer(Gravity.START);
        main.findViewById(R.id.listView_user_rateapp).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating intent uses the market: scheme with this package name.
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        main.findViewById(R.id.listView_user_shareapp).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerSearchListsMatchingLeaguesAndTeamsEachOpeningItsScreen() {
        signIn();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        ((EditText) main.findViewById(R.id.toggle_menu_search_text)).setText("ea");
        // The text "ea" is expected to match five leagues and one team in the service's data.
        main.findViewById(R.id.toggle_menu_search_btn).performClick();
        Intent search = nextStarted();
        assertEquals(SearchGeneralActivity.class.getName(), search.getComponent().getClassName());

        SearchGeneralActivity results = start(SearchGeneralActivity.class, search);
        // Results come from a background reply, so the test waits until both lists have adapters.
        waitFor("search results", () -> results.leagueList.getAdapter() != null && results.teamList.getAdapter() != null);
        assertEquals(5, results.leagueList.getCount());
        assertEquals(1, results.teamList.getCount());

        // League row 3 must carry id 351, and team row 0 id 13.
        click(results.leagueList, 3);
        Intent league = nextStarted();
        assertEquals(LeagueActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("351", league.getStringExtra("EXTRA_LEAGUE_ID"));
        click(results.teamList, 0);
        Intent team = nextStarted();
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("13", team.getStringExtra("EXTRA_TEAM_ID"));
    }
}
