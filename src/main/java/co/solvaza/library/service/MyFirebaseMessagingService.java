package co.solvaza.library.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Notifications;

/**
 * Receives Firebase Cloud Messaging callbacks and writes each message and token to the debug log.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        Map data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // The payload is logged only when the data map has entries.
        if (!data.isEmpty()) {
            Log.d("MyFirebaseMsgService", new StringBuilder("Message data payload: ")
                    .append(remoteMessage.getData()).toString());
        }

        // The notification is built from the message bundle on first access.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Intrinsics.checkNotNullExpressionValue(notification, "it");
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + notification.getBody());
            // String.valueOf turns a missing title or body into the text "null" rather than
            // throwing.
            String title = String.valueOf(notification.getTitle());
            String body = String.valueOf(notification.getBody());
            Notifications.Companion.sendNotification(this, title, body);
        }

    }

    /**
     * Called when a new FCM registration token is generated.
     */
    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }

}
