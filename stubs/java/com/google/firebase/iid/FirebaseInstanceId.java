/*
 * Stand-in for Firebase's FirebaseInstanceId, with no push service behind it: the token is made
 * on this device on first use, or set by a host with setToken.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString();
    private volatile String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = id + ":" + UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    /** Replaces the token, as after a refresh; FirebaseInstanceIdService.onTokenRefresh then reads it. */
    public synchronized void setToken(String token) {
        this.token = token;
    }
}
