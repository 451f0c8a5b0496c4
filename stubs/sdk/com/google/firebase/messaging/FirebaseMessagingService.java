// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService
// (not served here): a plain service whose callbacks the app overrides; nothing calls them but
// whoever delivers a message or a token to the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onDeletedMessages() {}

    public void onMessageSent(String msgId) {}

    public void onSendError(String msgId, Exception exception) {}

    public void onNewToken(String token) {}
}
