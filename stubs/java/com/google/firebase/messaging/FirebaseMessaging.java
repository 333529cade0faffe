// Stand-in for Firebase Cloud Messaging, which no registry here serves: hands out this install's push token (made once per process) from a completed Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();
    private boolean autoInitEnabled = true;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
