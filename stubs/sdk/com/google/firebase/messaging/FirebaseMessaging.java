// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging (not
// served here): hands out one registration token per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = "stub-fcm-" + UUID.randomUUID();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return new Task<>(token, null);
    }
}
