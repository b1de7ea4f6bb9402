// Stand-in for the push service's instance-id service (com.google.firebase.iid.FirebaseInstanceIdService): when
// the service is created it tells the app a token is ready by calling onTokenRefresh(); the app then reads
// FirebaseInstanceId.getInstance().getToken().
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs on every service start, not only when the token changes.
        onTokenRefresh();
    }

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
