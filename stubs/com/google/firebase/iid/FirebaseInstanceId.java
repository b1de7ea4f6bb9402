// Stand-in for the push service's instance id (com.google.firebase.iid.FirebaseInstanceId): getToken() gives a
// token made locally (a random UUID, kept for the life of the process).
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * Never null here, unlike the real call before registration finishes.
     */
    public String getToken() {
        return token;
    }
}
