/*
 * Runs the whole app once outside a test suite. main starts the local service on a free port and
 * passes its address in a system property. It then runs the nested Host test through JUnitCore so
 * that Robolectric builds the Android environment, and exits with 0 only if that run passed. Host
 * follows the chain of started activities, lets queued main-thread work finish, then renders and
 * reports the last activity's window.
 */
package org.example.wof.soccer724;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part of launching the app as Android would, under Robolectric. It starts the local
 * service stand-in, points the app's HTTP at it, creates the Application and the manifest's launcher activity,
 * follows the activities it starts, then writes a PNG of the window shown and prints its visible texts.
 * Run: mvn -q test-compile exec:java   (PNG path: -Dlaunch.png=..., default target/launch.png)
 */
public class Launch {

    public static void main(String[] args) {
        // Port 0 lets the system pick any free port; the call returns the one actually bound.
        int port = localservice.LocalService.start(0);
        // The property has to be set before JUnitCore runs, since the app reads the service
        // address inside that run.
        System.setProperty("soccer724.service", "http://127.0.0.1:" + port);
        Result result = new JUnitCore().run(Host.class);
        // Prints each failure's full stack trace so a failed launch shows where it broke.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void launch() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            // At most 20 hops, so a pair of activities that keep starting each other still ends.
            // The loop stops at the first activity that starts nothing.
            for (int i = 0; i < 20; i++) {
                // A start can be recorded on the activity or on the application, depending on
                // which context made the call, so both are checked.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                if (next == null) {
                    break;
                }
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
            // Fifty rounds of draining the main looper with 20 ms pauses give background replies
            // about a second to post their results before the window is drawn.
            for (int i = 0; i < 50; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            // The window is measured and laid out at an exact 480 by 800 so its size matches the
            // bitmap it is drawn into.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String png = System.getProperty("launch.png", "target/launch.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window: " + activity.getClass().getSimpleName() + " (PNG: " + png + ")");
            printTexts(root);
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
            // The intent's component names the class; the cast is unchecked, so a name that is not
            // an Activity fails only later, when it is built.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        }

        private static void printTexts(View view) {
            // An invisible view hides its whole subtree, so the walk stops here and does not visit
            // its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Empty texts are skipped so the output lists only what a user would read.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
