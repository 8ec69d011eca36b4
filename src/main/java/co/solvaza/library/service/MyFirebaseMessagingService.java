package co.solvaza.library.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import unnamed.Notifications;
import unnamed.StringUtils;
import unnamed.Intrinsics;
import unnamed.NotificationInfo;
import unnamed.RemoteMessage;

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
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.bundle.getString("from"));
        // Check if message contains a data payload.
        Map data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // The payload is logged only when the data map has entries.
        if (!data.isEmpty()) {
            Log.d("MyFirebaseMsgService", StringUtils.newBuilder("Message data payload: ")
                    .append(remoteMessage.getData()).toString());
        }

        // Build the notification from the message bundle on first access.
        if (remoteMessage.notification == null && NotificationInfo.isNotification(remoteMessage.bundle)) {
            // The notification is stored back on the message, so later reads of
            // remoteMessage.notification reuse it instead of rebuilding it.
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationInfo(remoteMessage.bundle), null);
        }

        RemoteMessage.Notification notification = remoteMessage.notification;
        if (notification != null) {
            Intrinsics.checkNotNullExpressionValue(notification, "it");
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + notification.body);
            Notifications.Companion companion = Notifications.Companion;
            // String.valueOf turns a missing title or body into the text "null" rather than
            // throwing.
            String title = String.valueOf(notification.title);
            String body = String.valueOf(notification.body);
            Intrinsics.checkNotNullParameter(title, "messageTitle");
            Intrinsics.checkNotNullParameter(body, "messageBody");
            Notifications.Companion notificationsCompanion = Notifications.Companion;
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
