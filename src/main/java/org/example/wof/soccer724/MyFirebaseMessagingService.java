/*
 * Turns incoming push messages into notifications. A data payload is routed by its ptype to a
 * notification that opens the match, league or team screen, passing mId as the target id and
 * setting the push flag. A notification payload is shown with its own title and body and no tap
 * action. Both paths end in sendNotification, which plays a bundled sound and posts under one
 * fixed id, so each new notification replaces the one before it.
 */
package org.example.wof.soccer724;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import org.wofx.soccer724.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    int notificationCount = 0;

    @Override
    public void onMessageReceived(com.google.firebase.messaging.RemoteMessage remoteMessage) {
        Log.d("FCM Service", "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Log.d("FCM Service", "Data Content: " + remoteMessage.getData());
            //open relevant activity with data

            Map<String, String> data = remoteMessage.getData();

            // The data must carry ptype, since its value alone picks the target screen.
            showNotificationForType(data.get("ptype"), data.get("message"),
                    data.get("mId"));
        }

        // A message with both payload kinds triggers two notify calls, and the second replaces the
        // first because both use the same id.
        if (remoteMessage.getNotification() != null) {
            Log.d("FCM Service", "Notification Message Head: " + remoteMessage.getNotification().getTitle() +
                    " Notification Message Body: " + remoteMessage.getNotification().getBody());


            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), null);
        }
    }



    private void showNotificationForType(String pushType, String messageBody, String targetId) {

        // Checks use contains in the order 1, 2, 3, so a type such as "12" or "31" opens the match
        // screen.
        if (pushType.contains("1")) {
            Intent intent = new Intent(this, MatchDetailActivity.class);
            intent.putExtra("EXTRA_MATCH_ID", targetId);
            intent.putExtra("EXTRA_HOMETEAM_ID", "");
            intent.putExtra("EXTRA_AWAYTEAM_ID", "");
            // This "1" flag makes MatchDetailActivity start loading an interstitial when the user
            // backs out.
            intent.putExtra("IS_PUSH_NOTIFICATION", "1");

            // The current time cast to int is the request code, so PendingIntents built at
            // different times get different codes.
            PendingIntent pIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 0);



            sendNotification(getString(R.string.push_type_GOAL), messageBody, pIntent);
        }
        else if (pushType.contains("2")) {
            Intent intent = new Intent(this, LeagueActivity.class);
            intent.putExtra("EXTRA_LEAGUE_ID", targetId);
            intent.putExtra("IS_PUSH_NOTIFICATION", "1");

            PendingIntent pIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 0);



            sendNotification(getString(R.string.push_type_LeagueSummary), messageBody, pIntent);
        }
        else if (pushType.contains("3")) {
            Intent intent = new Intent(this, TeamActivity.class);
            intent.putExtra("EXTRA_TEAM_ID", targetId);
            intent.putExtra("IS_PUSH_NOTIFICATION", "1");

            PendingIntent pIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 0);



            sendNotification(getString(R.string.push_type_TeamSummary), messageBody, pIntent);
        }
    }

    /**
     * pIntent may be null, as it is for notification payloads, which leaves the notification with
     * no tap action.
     */
    private void sendNotification(String messageTitle, String messageBody, PendingIntent pIntent) {

        android.support.v4.app.NotificationCompat.Builder mBuilder =
                new android.support.v4.app.NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.notify)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{0, 200, 200, 200, 200})
                        .setContentIntent(pIntent);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        try {
            // The sound is played apart from the notification, from a raw resource named
            // notification. Any failure is printed and the notification is still posted.
            Uri notification = Uri.parse("android.resource://" + getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(this, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mNotificationManager.notify(0, mBuilder.build());

    }
}
