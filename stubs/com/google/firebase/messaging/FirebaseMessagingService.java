// Stand-in for Firebase Cloud Messaging's service base (com.google.firebase:firebase-messaging, which
// needs a Firebase project): a plain Service with the two callbacks that FCM calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, where FCM's service returns a binder.
        return null;
    }
}
