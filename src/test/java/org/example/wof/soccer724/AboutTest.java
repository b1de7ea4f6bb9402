/*
 * Checks the About screen end to end. A signed-in user opens it from the main menu, then each of
 * five labels is clicked and must start AboutFormActivity with that type's title and text. The
 * three arrays are parallel by index.
 */
package org.example.wof.soccer724;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import org.junit.Test;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AboutTest extends AppTestSupport {

    @Test
    public void eachItemOpensTheFormShowingItsTypesText() {
        signIn();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        shadowOf(main).clickMenuItem(R.id.action_about);
        Intent next = nextStarted();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity about = start(AboutActivity.class, next);
        int[] labels = {R.id.about_type1_label, R.id.about_type2_label, R.id.about_type3_label, R.id.about_type4_label,
                R.id.about_type5_label};
        int[] titles = {R.string.about_type1, R.string.about_type2, R.string.about_type3, R.string.about_type4,
                R.string.about_type5};
        // The second text is compared after Html.fromHtml, so the form is expected to show it with
        // markup rendered to plain text.
        String[] texts = {app.getString(R.string.about_text1), Html.fromHtml(app.getString(R.string.about_text2)).toString(),
                app.getString(R.string.about_text3), app.getString(R.string.about_text4), app.getString(R.string.about_text5)};
        for (int i = 0; i < labels.length; i++) {
            about.findViewById(labels[i]).performClick();
            // Each click must start a new activity; nextStarted consumes the intent, so each loop
            // pass sees only its own click.
            next = nextStarted();
            assertEquals(AboutFormActivity.class.getName(), next.getComponent().getClassName());
            AboutFormActivity form = start(AboutFormActivity.class, next);
            assertEquals(app.getString(titles[i]), ((TextView) form.findViewById(R.id.about_form_title)).getText().toString());
            assertEquals(texts[i], ((TextView) form.findViewById(R.id.about_form_text)).getText().toString());
        }
    }
}
