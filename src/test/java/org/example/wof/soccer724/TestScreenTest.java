/*
 * Checks that TestActivity shows its match id extra as the last child of its content view, and
 * that its floating button reports a message.
 */
package org.example.wof.soccer724;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;

public class TestScreenTest extends AppTestSupport {

    @Test
    public void showsTheMatchIdItIsGivenAndItsButtonShowsASnackbar() {
        TestActivity screen = start(TestActivity.class, intent(TestActivity.class).putExtra("EXTRA_MATCH_ID", "1201"));
        ViewGroup content = (ViewGroup) screen.findViewById(R.id.content);
        assertEquals("1201", ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString());
        screen.findViewById(R.id.fab).performClick();
        // The Snackbar in stubs shows its text as a Toast, which is how ShadowToast can read it.
        assertEquals("Replace with your own action", ShadowToast.getTextOfLatestToast());
    }
}
