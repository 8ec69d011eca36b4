/*
 * Each call makes sure the channel exists on Android 8 and later, builds a notification that
 * cancels itself when tapped, attaches the app's launch intent when there is one, and posts it
 * under a new id from a counter kept in the companion.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import co.solvaza.soundtouch.R

/** Local notifications, such as those of push messages. */
class Notifications {
    companion object {
        private const val CHANNEL_ID = "default_channel"
        /**
         * The counter starts at 0 in each process. Each call gets a distinct id, so earlier
         * notifications are kept rather than replaced.
         */
        private var nextId = 0

        /** Shows a notification that opens the app when tapped. */
        fun sendNotification(context: Context, messageTitle: String, messageBody: String) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists only updates its name and description, so
                // calling this every time leaves the user's settings as they are.
                manager.createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID, context.getString(R.string.notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
            // When the package has no launch intent, the notification has no tap action.
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
                builder.setContentIntent(
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                )
            }
            manager.notify(nextId++, builder.build())
        }
    }
}
