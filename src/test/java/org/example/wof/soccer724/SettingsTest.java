/*
 * Drives the settings screen and the screens it opens for a signed-in user. openSettings must run
 * first in every test: it signs in, lets MainActivity fill the main-tab league and team caches,
 * follows the settings menu item, and sets the shared id and db fields. Each change is checked
 * where it applies: in the local store or preferences, on the screen, and in the user record
 * fetched from the server through user.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.text.Html;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.util.TimeZone;

import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.model.SportItem;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestSupport {
    /**
     * The signed-in user's id, set by openSettings.
     */
    private long id;
    private SoccerDatabaseHelper db;

    /** The main screen as a signed-in user sees it, which fills the main-tab caches; then its settings menu. */
    private SettingsActivity openSettings() {
        id = signIn();
        db = new SoccerDatabaseHelper(app);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // More than one entry is needed because the tests below use both index 0 and index 1 of
        // these caches.
        waitFor("main tab caches", () -> db.getAllMainLeagues().size() > 1 && db.getAllMainTeams().size() > 1);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // Opening through the menu is checked by requiring the started intent to name
        // SettingsActivity.
        return start(SettingsActivity.class, started(SettingsActivity.class));
    }

    private Intent started(Class<?> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Fetches the user record with the stored token and returns one field as text. optString gives
     * an empty string for a missing field, and a malformed reply fails the test as an
     * AssertionError.
     */
    private String user(String field) {
        try {
            return new JSONObject(call("GET", "/mark1/api/json/GetUserInfo/" + id, null,
                    prefs().getString(key(".UserToken"), ""))).optString(field);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void favouriteLeaguesAreCheckedSavedPostedAndMoreAreFoundAndAdded() {
        SettingsActivity settings = openSettings();
        LeagueItem second = db.getAllMainLeagues().get(1);
        // Making only the second main league a favourite means row 1 must show checked and row 0
        // unchecked.
        db.insertLeague(second);
        settings.findViewById(R.id.set_favourite_leagues_label).performClick();
        SetLeaguesActivity leagues = start(SetLeaguesActivity.class, started(SetLeaguesActivity.class));
        assertEquals(db.getAllMainLeagues().size(), leagues.listView.getCount());
        assertTrue(leagues.listView.isItemChecked(1));
        assertFalse(leagues.listView.isItemChecked(0));

        leagues.findViewById(R.id.chkAll).performClick();
        // Check all, then save: every main league becomes a favourite and the list is posted as
        // the user's selections.
        leagues.findViewById(R.id.getchoice).performClick();
        String ids = "";
        for (LeagueItem l : db.getAllMainLeagues()) {
            // Ids are joined with commas in main-cache order, so leagues 1 and 3 would be expected
            // as "1,3" on the server.
            ids += (ids.isEmpty() ? "" : ",") + l.getId();
        }
        assertEquals(leagues.listView.getCount(), db.getAllLeagues().size());
        // A copy is needed because ids is reassigned in the loop, and lambdas capture only
        // effectively final locals.
        String posted = ids;
        waitFor("leagues posted", () -> posted.equals(user("LeagueSelections")));

        // Removing it from favourites lets the search show it unchecked; adding it back must bring
        // the favourite count back to the list size.
        db.deleteLeague(second);
        leagues.findViewById(R.id.getmoreleagues).performClick();
        SearchALeague search = start(SearchALeague.class, started(SearchALeague.class));
        ((EditText) search.findViewById(R.id.league_name)).setText(second.getName());
        search.findViewById(R.id.search_button).performClick();
        waitFor("search results", () -> search.leagueList.getCount() > 0);
        // Result rows are matched by id, not by position; get throws if the league is missing from
        // the results.
        int found = search.leagues.indexOf(search.leagues.stream().filter(l -> l.getId() == second.getId()).findFirst().get());
        assertFalse(search.leagueList.isItemChecked(found));
        search.leagueList.setItemChecked(found, true);
        search.findViewById(R.id.getchoice).performClick();
        assertEquals(leagues.listView.getCount(), db.getAllLeagues().size());
    }

    @Test
    public void favouriteTeamsAreCheckedSavedPostedAndMoreAreFoundAndAdded() {
        SettingsActivity settings = openSettings();
        SportItem first = db.getAllMainTeams().get(0);
        db.insertTeam(first);
        settings.findViewById(R.id.set_favourite_teams_label).performClick();
        SetTeamsActivity teams = start(SetTeamsActivity.class, started(SetTeamsActivity.class));
        assertEquals(db.getAllMainTeams().size(), teams.listView.getCount());
        assertTrue(teams.listView.isItemChecked(0));
        assertFalse(teams.listView.isItemChecked(1));

        teams.findViewById(R.id.chkAll).performClick();
        teams.findViewById(R.id.getchoice).performClick();
        String ids = "";
        for (SportItem t : db.getAllMainTeams()) {
            ids += (ids.isEmpty() ? "" : ",") + t.getId();
        }
        assertEquals(teams.listView.getCount(), db.getAllTeams().size());
        String posted = ids;
        waitFor("teams posted", () -> posted.equals(user("TeamSelections")));

        teams.findViewById(R.id.getmoreteams).performClick();
        SearchATeam search = start(SearchATeam.class, started(SearchATeam.class));
        ((EditText) search.findViewById(R.id.team_name)).setText("Alpine");
        search.findViewById(R.id.search_button).performClick();
        // The search for "Alpine" must return one team that is not among the main teams, since
        // after adding it the favourites exceed the list by one.
        waitFor("search results", () -> search.teamList.getCount() == 1);
        search.teamList.setItemChecked(0, true);
        search.findViewById(R.id.getchoice).performClick();
        assertEquals(teams.listView.getCount() + 1, db.getAllTeams().size());
    }

    @Test
    public void userNameIsLoadedAndSaved() {
        SettingsActivity settings = openSettings();
        call("POST", "/mark1/api/json/UpdateUserInfo", "{\"ID\":" + id + ",\"Username\":\"Ann\"}",
                prefs().getString(key(".UserToken"), ""));
        settings.findViewById(R.id.set_user_name_label).performClick();
        SetUserInfoActivity info = start(SetUserInfoActivity.class, started(SetUserInfoActivity.class));
        waitFor("user name", () -> "Ann".equals(info.userNameInput.getText().toString()));
        info.userNameInput.setText("Bob");
        info.saveButton.performClick();
        waitFor("name saved", () -> "Bob".equals(user("Username")));
        waitFor("name stored", () -> "Bob".equals(prefs().getString(key(".UserNameKey"), "")));

        // With the service down, a save must show the generic error toast.
        serviceDown();
        info.saveButton.performClick();
        String error = app.getString(R.string.string_anerroroccurred);
        waitFor("save failed", () -> error.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void timeZoneNotificationsAndPrivacy() {
        TimeZone zone = TimeZone.getDefault();
        // A fixed default zone gives a known label: Asia/Kolkata is five and a half hours ahead,
        // so "UTC +05:30". The finally block restores the JVM-wide default for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // Push is turned on beforehand so that the switch starts checked.
            prefs().edit().putInt(key(".UserPKey"), 1).commit();
            SettingsActivity settings = openSettings();
            assertEquals("UTC +05:30", ((TextView) settings.findViewById(R.id.textView_userUTCTime)).getText().toString());
            settings.findViewById(R.id.time_settings_label).performClick();
            assertEquals(android.provider.Settings.ACTION_DATE_SETTINGS, nextStarted().getAction());
            Switch push = (Switch) settings.findViewById(R.id.switch_notification);
            assertTrue(push.isChecked());
            push.setChecked(false);
            // The default read is the opposite of the expected value, so a missing preference
            // fails; the server keeps the same flag as isActive.
            assertEquals(0, prefs().getInt(key(".UserPKey"), 1));
            waitFor("push flag off", () -> "false".equals(user("isActive")));
            push.setChecked(true);
            assertEquals(1, prefs().getInt(key(".UserPKey"), 0));
            waitFor("push flag on", () -> "true".equals(user("isActive")));

            settings.findViewById(R.id.Privacy_label).performClick();
            AboutFormActivity privacy = start(AboutFormActivity.class, started(AboutFormActivity.class));
            assertEquals(app.getString(R.string.about_type2), ((TextView) privacy.findViewById(R.id.about_form_title)).getText().toString());
            // Compared as plain text, since the about text is HTML rendered through Html.fromHtml.
            assertEquals(Html.fromHtml(app.getString(R.string.about_text2)).toString(),
                    ((TextView) privacy.findViewById(R.id.about_form_text)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
