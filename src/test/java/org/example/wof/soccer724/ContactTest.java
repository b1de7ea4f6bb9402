/*
 * Checks the contact flow: each of four contact types opens ContactFormActivity with its category
 * preselected, and a filled form is posted and confirmed by a success toast. A second test stores
 * an expired token and holds back AsyncTask work, so the new login runs only when released. It
 * then checks the message goes through with exactly one login.
 */
package org.example.wof.soccer724;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContactTest extends AppTestSupport {

    /**
     * Fails unless the next started activity is of the given type, then returns its intent.
     */
    private Intent started(Class<?> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachTypeOpensTheFormWithItsCategoryAndTheMessageIsPosted() {
        signIn();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        shadowOf(main).clickMenuItem(R.id.action_contact);
        ContactActivity contact = start(ContactActivity.class, started(ContactActivity.class));
        int[] labels = {R.id.Feedback_contact_label, R.id.Editorial_contact_label, R.id.Advertise_contact_label,
                R.id.ReportBug_contact_label};
        ContactFormActivity form = null;
        for (int i = 0; i < labels.length; i++) {
            contact.findViewById(labels[i]).performClick();
            form = start(ContactFormActivity.class, started(ContactFormActivity.class));
            // Label i must preselect spinner position i, so label order and spinner order must
            // agree.
            assertEquals(i, form.spinner.getSelectedItemPosition());
        }
        // Only the last form opened is filled in and sent.
        form.emailField.setText("fan@mail.example.com");
        form.messageField.setText("The app stops on the match screen");
        form.findViewById(R.id.button).performClick();
        String sent = app.getString(R.string.string_messagesendsuccessfully);
        waitFor("message posted", () -> sent.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFormRefusedForAnExpiredTokenGoesAgainOnceTheNewLoginIsDone() {
        signIn();
        prefs().edit().putString(key(".UserToken"), "expired").commit();
        List<Runnable> logins = new ArrayList<>();
        // AsyncTask work is collected in logins instead of being run, so the test decides when the
        // new login goes ahead.
        ShadowPausedAsyncTask.overrideExecutor(logins::add);
        ContactFormActivity form = start(ContactFormActivity.class,
                intent(ContactFormActivity.class).putExtra("EXTRA_CONTACT_TYPE_ID", "1"));
        form.emailField.setText("fan@mail.example.com");
        form.messageField.setText("Please add the second division");
        form.findViewById(R.id.button).performClick();
        waitFor("a new login", () -> !logins.isEmpty());
        logins.get(0).run();
        String sent = app.getString(R.string.string_messagesendsuccessfully);
        waitFor("message posted", () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        // Still one queued task after success: resending the message did not start a second login.
        assertEquals(1, logins.size());
    }
}
