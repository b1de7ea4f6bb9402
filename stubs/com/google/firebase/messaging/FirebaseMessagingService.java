// Stand-in for the push service's messaging service (com.google.firebase.messaging.FirebaseMessagingService).
// There is no push transport: a message is handed over as the push host would, by starting the service with an
// Intent whose extras are the message: "from" = sender, "notification.title"/"notification.body" = the optional
// notification part, every other String extra = a data entry. onStartCommand builds the RemoteMessage and
// calls onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_TITLE = "notification.title";
    public static final String EXTRA_BODY = "notification.body";

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                String value = extras.getString(key);
                if (value != null && !key.equals(EXTRA_FROM) && !key.equals(EXTRA_TITLE) && !key.equals(EXTRA_BODY)) {
                    data.put(key, value);
                }
            }
            RemoteMessage.Notification notification = null;
            if (extras.containsKey(EXTRA_TITLE) || extras.containsKey(EXTRA_BODY)) {
                notification = new RemoteMessage.Notification(extras.getString(EXTRA_TITLE), extras.getString(EXTRA_BODY));
            }
            // Always calls onMessageReceived, even for a notification message; the real service
            // shows those itself and skips this call while the app is in the background.
            onMessageReceived(new RemoteMessage(extras.getString(EXTRA_FROM), data, notification));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
