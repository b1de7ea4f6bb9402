/*
 * Base class for the Robolectric tests. Before each test it makes sure the local service runs and
 * points the app at it through the soccer724.service system property. It also offers helpers to
 * start activities, read the app's shared preferences, call the service directly and click list
 * rows. Results from background replies are only seen after the main looper runs, which waitFor
 * does.
 */
package org.example.wof.soccer724;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.wofx.soccer724.R;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the local service stand-in with the app's HTTP pointed at it, a registered user,
 * and running the main looper until a reply from the service has been handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    private static int port;
    protected Application app;

    @Before
    public void pointAtService() {
        // port stays set across tests, so the service starts once and later tests reuse it; start
        // is asked for port 0 and its return value is the port used in every URL.
        if (port == 0) {
            port = localservice.LocalService.start(0);
        }
        // Reset before every test, which undoes a serviceDown from an earlier test.
        System.setProperty("soccer724.service", "http://127.0.0.1:" + port);
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; replies arrive from background threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is ten seconds. The condition is checked after each idle of the main
        // looper, then the thread sleeps 10 ms.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Points the app's HTTP at a port where nothing listens, so each request fails with no reply. */
    protected static void serviceDown() {
        System.setProperty("soccer724.service", "http://127.0.0.1:1");
    }

    protected SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; the file name is the PreferenceAppName string.
        return app.getSharedPreferences(app.getString(R.string.PreferenceAppName), 0);
    }

    protected String key(String name) {
        // Keys are that same name plus a suffix, so key(".UserToken") gives the app name followed
        // by .UserToken.
        return app.getString(R.string.PreferenceAppName) + name;
    }

    /** A user as the start page leaves one: an id from the user API and a token the service issued, in the prefs. */
    protected long signIn() {
        // The token is read back from prefs right after login; an empty string is used if none is
        // stored.
        TokenManager.LoginTask.login("0", "test");
        String token = prefs().getString(key(".UserToken"), "");
        // The reply body must be the bare numeric id, or parseLong throws and the test fails.
        long id = Long.parseLong(call("POST", "/mark1/api/json/PostAppUserInfo", "{\"Username\":\"\"}", token));
        // commit writes synchronously, so activities started next see the stored id.
        prefs().edit().putLong(key(".UserIdPref"), id).commit();
        return id;
    }

    /** Asks the service directly, to read back what the app stored there. */
    protected static String call(String method, String path, String body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Status 400 and above is read from the error stream, so failure bodies are returned
            // as text instead of throwing.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                in.transferTo(bytes);
            }
            return bytes.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected Intent intent(Class<?> type) {
        return new Intent(app, type);
    }

    /** The next activity the app started, as Android would be asked to start it. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void click(ListView list, int position) {
        // A row view is built fresh from the adapter and the click goes through performItemClick,
        // so the list's OnItemClickListener runs as it would for a tap.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }
}
