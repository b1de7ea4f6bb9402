// Stand-in for the support library's NotificationCompat (android.support.v4.app.NotificationCompat, short name Z);
// only its Builder (c_2) is used, built on android.app.Notification.Builder (no channel: targetSdk 25).
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class Z {

    private Z() {
    }

    public static class c_2 {
        private final Notification.Builder builder;

        public c_2(Context context) {
            builder = new Notification.Builder(context);
        }

        /** setSmallIcon. */
        public c_2 b(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** setContentTitle. */
        public c_2 c(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** setContentText. */
        public c_2 b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** setAutoCancel. */
        public c_2 a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** setVibrate. */
        public c_2 a(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        /** setContentIntent. */
        public c_2 a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** build. */
        public Notification a() {
            return builder.build();
        }
    }
}
