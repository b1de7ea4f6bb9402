/*
 * Checks push handling in three ways. Each data-message type sent to MyFirebaseMessagingService
 * must post a notification whose title, text and content intent match that type. A refreshed token
 * must be saved in preferences, flagged as changed, and posted to the server when MainActivity
 * next starts. A push-token sync against a service that is down must end with its response marked
 * "fail".
 */
package org.example.wof.soccer724;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.wofx.soccer724.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestSupport {

    @Test
    public void dataMessageOfEachTypePostsANotificationOpeningItsMatchLeagueOrTeam() {
        // Each row holds the ptype, the target activity, the extra that carries the id, the
        // expected title resource, and the id sent as mId.
        Object[][] types = {
                {"1", MatchDetailActivity.class, "EXTRA_MATCH_ID", R.string.push_type_GOAL, "1202"},
                {"2", LeagueActivity.class, "EXTRA_LEAGUE_ID", R.string.push_type_LeagueSummary, "1"},
                {"3", TeamActivity.class, "EXTRA_TEAM_ID", R.string.push_type_TeamSummary, "11"}};
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Object[] type : types) {
            Intent message = new Intent(app, MyFirebaseMessagingService.class).putExtra("from", "sender")
                    .putExtra("ptype", (String) type[0]).putExtra("message", "Goal! 1-0").putExtra("mId", (String) type[4]);
            Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

            // Every type is read from notification id 0, so each pass sees the notification just
            // posted in place of the previous one.
            Notification posted = shadowOf(notifications).getNotification(0);
            assertEquals(app.getString((Integer) type[3]), shadowOf(posted).getContentTitle().toString());
            assertEquals("Goal! 1-0", shadowOf(posted).getContentText().toString());
            // The saved intent of the notification's PendingIntent names the screen it opens and
            // the id it carries.
            Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(((Class<?>) type[1]).getName(), opens.getComponent().getClassName());
            assertEquals(type[4], opens.getStringExtra((String) type[2]));
        }
    }

    @Test
    public void refreshedPushTokenIsSavedAndPostedOnTheNextStart() {
        long id = signIn();
        Robolectric.buildService(FirebaseIDService.class).create();
        String token = com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, prefs().getString(key(".RegistrationKey"), ""));
        // The flag "1" marks a token not yet sent; the next block waits for it to turn empty.
        assertEquals("1", prefs().getString(key(".RegistrationKeyIsChanged"), ""));

        start(MainActivity.class, intent(MainActivity.class));
        waitFor("token posted", () -> prefs().getString(key(".RegistrationKeyIsChanged"), "").isEmpty());
        // The server's user record is the proof that the token was posted.
        String user = call("GET", "/mark1/api/json/GetUserInfo/" + id, null, prefs().getString(key(".UserToken"), ""));
        assertTrue(user, user.contains("\"PushToken\":\"" + token + "\""));
    }

    @Test
    public void aPushTokenSyncThatGetsNoReplyIsMarkedFailed() {
        serviceDown();
        AppUserSelectionsItem item = new AppUserSelectionsItem();
        item.setUserId(1001);
        item.setSelections("token");
        UserApiActivity api = new UserApiActivity();
        api.postUserSelectionsSync(app, "https://api.matchcenter.example/mark1/api/json/PostPushNotificationUser", item);
        waitFor("sync failed", () -> "fail".equals(api.selectionsSyncResponse));
    }
}
