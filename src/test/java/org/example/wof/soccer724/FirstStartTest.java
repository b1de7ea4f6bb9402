/*
 * Drives a new user through the first-start flow, one activity at a time: main screen, start page,
 * league choice, team choice, and back to the main screen. Each step clicks, then checks which
 * activity was asked to start next. Because nextStarted only hands back the intent, the test
 * starts that activity itself. A second test feeds the start page's submit handler a failed
 * request and checks the error toast.
 */
package org.example.wof.soccer724;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FirstStartTest extends AppTestSupport {

    @Test
    public void newUserGoesFromStartPageThroughLeaguesAndTeamsToMainScreen() {
        // With no user id stored, the main screen sends the user to the start page first.
        start(MainActivity.class, intent(MainActivity.class));
        assertEquals(StartPageActivity.class.getName(), nextStarted().getComponent().getClassName());

        StartPageActivity startPage = start(StartPageActivity.class, intent(StartPageActivity.class));
        ((CheckBox) startPage.findViewById(R.id.checkBox1)).setChecked(true);
        // Registration runs in the background, so the test polls the stored user id until it is
        // above 0 before it checks where the app went.
        startPage.findViewById(R.id.skip).performClick();
        waitFor("registration", () -> prefs().getLong(key(".UserIdPref"), 0) > 0);
        assertEquals(SetFirstLeagues.class.getName(), nextStarted().getComponent().getClassName());

        SetFirstLeagues leagues = start(SetFirstLeagues.class, intent(SetFirstLeagues.class));
        // The league list is filled from the service reply; three rows mean that reply has
        // arrived.
        waitFor("leagues", () -> leagues.leagueList.getCount() == 3);
        leagues.leagueList.setItemChecked(0, true);
        leagues.findViewById(R.id.getchoice).performClick();
        // Only the one checked row is stored as a user league.
        assertEquals(1, leagues.store.getAllLeagues().size());
        assertEquals(SetFirstTeams.class.getName(), nextStarted().getComponent().getClassName());

        SetFirstTeams teams = start(SetFirstTeams.class, intent(SetFirstTeams.class));
        waitFor("teams", () -> teams.teamList.getCount() > 0);
        teams.teamList.setItemChecked(1, true);
        ((Button) teams.findViewById(R.id.getchoice)).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        ListView live = (ListView) main.findViewById(R.id.listView_main);
        waitFor("live scores", () -> live != null && live.getCount() > 0);
        // Once both choices exist, the main screen stays put and starts nothing further.
        assertTrue(nextStarted() == null);
    }

    @Test
    public void aRegistrationThatGetsNoReplyShowsAnError() {
        StartPageActivity startPage = start(StartPageActivity.class, intent(StartPageActivity.class));
        // Status 0 with no headers or body, plus an IOException, stands for a request that never
        // got a reply.
        new StartPageSubmitHandler(startPage.new LoginTask()).onFailure(0, null, null, new IOException("refused"));
        assertEquals(app.getString(R.string.string_anerroroccurred_during_request), ShadowToast.getTextOfLatestToast());
    }
}
