/*
 * Checks that the search, choice and contact screens stop at bad or missing input with a toast,
 * and do nothing more. Each check clicks a button, then compares the latest toast with the
 * expected string resource. The search screens must also leave their HTTP client unset, and the
 * choice screens must leave the stored leagues and teams as they were. Database rows are inserted
 * before the choice screens start, so those screens have items to show.
 */
package org.example.wof.soccer724;

import org.example.wof.soccer724.model.LeagueItem;
import org.example.wof.soccer724.model.SportItem;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class FormChecksTest extends AppTestSupport {

    /**
     * Compares the text of the resource, not its id, with the latest toast, so only the last toast
     * raised counts.
     */
    private void assertToast(int text) {
        assertEquals(app.getString(text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptySearchTextAndNothingCheckedOnlyWarn() {
        SearchALeague league = start(SearchALeague.class, intent(SearchALeague.class));
        league.findViewById(R.id.search_button).performClick();
        assertToast(R.string.must_type_league_name);
        // An empty search sends nothing, so the screen's client is still null.
        assertNull(league.httpClient);
        league.findViewById(R.id.getchoice).performClick();
        assertToast(R.string.string_needtoselectleagues);

        SearchATeam team = start(SearchATeam.class, intent(SearchATeam.class));
        team.findViewById(R.id.search_button).performClick();
        assertToast(R.string.must_type_team_name);
        assertNull(team.httpClient);
        team.findViewById(R.id.getchoice).performClick();
        assertToast(R.string.string_needtoselectteams);

        SoccerDatabaseHelper db = new SoccerDatabaseHelper(app);
        // One main league to list and one stored user league. Confirming with nothing checked must
        // keep the user league count at 1.
        db.insertMainLeague(new LeagueItem(1, "Super League", 1));
        db.insertLeague(new LeagueItem(3, "Champions League", 2));
        start(SetLeaguesActivity.class, intent(SetLeaguesActivity.class)).findViewById(R.id.getchoice).performClick();
        assertToast(R.string.string_needtoselectleagues);
        assertEquals(1, db.getAllLeagues().size());

        db.insertMainTeam(new SportItem(11, "Northport FC", 1));
        db.insertTeam(new SportItem(21, "Stonebridge FC", 1));
        start(SetTeamsActivity.class, intent(SetTeamsActivity.class)).findViewById(R.id.getchoice).performClick();
        assertToast(R.string.string_needtoselectteams);
        assertEquals(1, db.getAllTeams().size());
    }

    @Test
    public void contactFormWantsAValidEmailAndAMessage() {
        // The contact type arrives as the string "2", not as an int extra.
        ContactFormActivity form = start(ContactFormActivity.class,
                intent(ContactFormActivity.class).putExtra("EXTRA_CONTACT_TYPE_ID", "2"));
        // The checks run in a fixed order: missing email, then invalid email, then missing
        // message. Each step fixes the earlier fault so the next toast can show.
        form.findViewById(R.id.button).performClick();
        assertToast(R.string.string_typeemail);
        form.emailField.setText("fan@example");
        form.findViewById(R.id.button).performClick();
        assertToast(R.string.string_notvalidemail);
        form.emailField.setText("fan@example.com");
        form.findViewById(R.id.button).performClick();
        assertToast(R.string.string_typemessage);
    }
}
