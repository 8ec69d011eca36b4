/*
 * Feeds hand-built RemoteMessage objects into MyFirebaseMessagingService and checks two outputs:
 * the lines it logs under the MyFirebaseMsgService tag, and the notifications it posts through
 * NotificationManager. A message that carries title and body keys must give exactly one
 * notification with that text. A message with only data keys must give none.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import co.solvaza.library.service.MyFirebaseMessagingService;

/** Job 14: a push message is logged (sender, data, token) and shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void messageIsLoggedAndShown() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender-1");
        // Only this plain key is expected in the data map, as the logged {promo=spring} shows;
        // "from" becomes the sender and the gcm.n. keys the notification's title and body.
        bundle.putString("promo", "spring");
        bundle.putString("gcm.n.title", "New speaker app");
        bundle.putString("gcm.n.body", "Try the live microphone");

        service.onMessageReceived(new RemoteMessage(bundle));
        // onNewToken is called directly, so the token log line comes from the service itself and
        // not from any registration.
        service.onNewToken("token-9");

        List<String> logged = new ArrayList<>();
        // ShadowLog keeps every Log call made during the test; the messages are gathered into one
        // list so a failed assertion prints all of them.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebaseMsgService")) {
            logged.add(item.msg);
        }
        assertTrue(logged.toString(), logged.contains("From: sender-1"));
        assertTrue(logged.toString(), logged.contains("Message data payload: {promo=spring}"));
        assertTrue(logged.toString(), logged.contains("Refreshed token: token-9"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New speaker app", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Try the live microphone", shadowOf(shown.get(0)).getContentText().toString());
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender-2");
        bundle.putString("promo", "summer");

        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // size() counts posted notifications; zero shows the service posts nothing when the
        // message has no title or body.
        assertEquals(0, shadowOf(manager).size());
    }
}
