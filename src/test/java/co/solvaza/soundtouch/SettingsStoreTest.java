/*
 * Walks the settings screen, its store tab and the direct store, starting from MainActivity, with
 * purchases held by PlayStoreStandIn. Robolectric records activity starts without launching them,
 * so the helpers pop recorded intents and build the next activity from them by hand. Rows are
 * reached by scrolling a RecyclerView and letting a frame run. Purchases are cleared around every
 * test, so a grant in one test cannot make the next user premium.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.soundtouch.views.directstore.DirectStoreTwoActivity;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.settings.SettingsActivity;

import com.andexert.library.RippleView;
import com.android.billingclient.api.PlayStoreStandIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

import unnamed.BillingManager;

/** Jobs 9-11: the settings screen, its store tab, and the direct store, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    /**
     * Annotated both ways, so no purchase leaks into a test or out of it.
     */
    @Before
    @After
    public void forgetPurchases() {
        PlayStoreStandIn.clearPurchases();
    }

    /** Runs what is due on the main thread, frames (layout) included. */
    private static void idle() {
        // Unlike a bare idle(), this moves the clock 100 ms forward, so scheduled frames and short
        // delays also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Intent nextStarted() {
        // Pops the oldest recorded activity start, or returns null when none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static SettingsActivity openSettings() {
        MainActivity main = startMain();
        // Drains every start made at launch, so the next intent read is the one from the settings
        // button.
        while (nextStarted() != null) {
            // the direct store shown at launch
        }
        main.findViewById(R.id.settingBtn).performClick();
        Intent intent = nextStarted();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is replayed into a real SettingsActivity, since the start itself
        // launched nothing.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        return settings;
    }

    private static View row(RecyclerView list, int position) {
        // Only bound rows have a view holder, so the list scrolls to the position and a frame runs
        // first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void completeRipple(RippleView view) throws Exception {
        // The ripple's completion listener is private, so reflection calls it directly instead of
        // waiting for the ripple animation to end.
        Field listener = RippleView.class.getDeclaredField("onCompletionListener");
        listener.setAccessible(true);
        ((RippleView.OnRippleCompleteListener) listener.get(view)).onComplete(view);
        idle();
    }

    private static Intent chosen(Intent chooser) {
        // The links, mail and share intents come wrapped in a chooser; this checks the wrapper and
        // returns the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void tabsSwitchAndDoneCloses() {
        SettingsActivity settings = openSettings();
        TextView title = settings.findViewById(R.id.titleToolbarTextView);
        // At open the settings fragment is shown and the store fragment hidden, with the title
        // matching the shown tab.
        assertTrue(settings.settingFragment.isVisible());
        assertTrue(settings.storeTabFragment.isHidden());
        assertEquals("Settings", title.getText().toString());

        BottomNavigationView navigation = settings.findViewById(R.id.bottomNavigation);
        // navigation_theme selects the store tab and navigation_record the settings tab; each
        // switch also retitles the toolbar.
        navigation.setSelectedItemId(R.id.navigation_theme);
        idle();
        assertTrue(settings.storeTabFragment.isVisible());
        assertTrue(settings.settingFragment.isHidden());
        assertEquals("Store", title.getText().toString());

        navigation.setSelectedItemId(R.id.navigation_record);
        idle();
        assertTrue(settings.settingFragment.isVisible());
        assertEquals("Settings", title.getText().toString());

        settings.findViewById(R.id.coverButton).performClick();
        // finish() marks the activity finishing at once, so no idle is needed before this check.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachSettingsRowFiresItsIntent() {
        SettingsActivity settings = openSettings();
        RecyclerView list = settings.findViewById(R.id.listSetingView);

        // Rows 0 to 3 are FAQ, more apps, contact mail and share; each click is checked through
        // the next recorded intent.
        row(list, 0).performClick();
        Intent faq = chosen(nextStarted());
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals("https://developer.example/faqs/", faq.getDataString());

        row(list, 1).performClick();
        // Unlike the other rows, the more-apps link is started directly, without a chooser.
        Intent moreApps = nextStarted();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertTrue(moreApps.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        row(list, 2).performClick();
        Intent mail = chosen(nextStarted());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@developer.example", mail.getDataString());

        row(list, 3).performClick();
        Intent share = chosen(nextStarted());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=co.solvaza.soundtouch",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storeTabListsTheCatalogueAndBuyingAnswersUnpaid() throws Exception {
        SettingsActivity settings = openSettings();
        ((BottomNavigationView) settings.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_theme);
        idle();
        RecyclerView list = settings.storeTabFragment.getView().findViewById(R.id.listView);
        // Three products in catalogue order, each row showing its title and price.
        assertEquals(3, list.getAdapter().getItemCount());
        String[] titles = {"Lifetime", "Monthly", "Weekly"};
        String[] prices = {"$19.99", "$4.99", "$1.99"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) row(list, i).findViewById(R.id.skuTextView)).getText().toString());
            assertEquals(prices[i], ((TextView) row(list, i).findViewById(R.id.priceTextView)).getText().toString());
        }

        // Buying row 1, Monthly, is answered with a user cancel, so no purchase is stored and
        // premium stays off.
        completeRipple((RippleView) row(list, 1));
        BillingManager billing = settings.storeTabFragment.billingClientManager;
        assertFalse(billing.isPremium());
        assertTrue(billing.purchases.isEmpty());
        boolean cancelled = false;
        // The cancel is shown by any line under the manager's TAG that contains the cancel
        // message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(billing.TAG)) {
            cancelled |= item.msg.contains("User canceled the purchase");
        }
        assertTrue(cancelled);

        // The privacy link is itself a RippleView, so it opens only when its ripple completes.
        completeRipple(settings.findViewById(R.id.privacyTextView));
        assertEquals("http://developer.example/privacy-policy/", chosen(nextStarted()).getDataString());
    }

    @Test
    public void diamondOpensTheDirectStoreForANonPremiumUser() {
        MainActivity main = startMain();
        // A non-premium start opens the direct store by itself; that intent is checked and
        // consumed so the next one comes from the diamond button.
        Intent atLaunch = nextStarted();
        assertEquals(DirectStoreTwoActivity.class.getName(), atLaunch.getComponent().getClassName());

        main.findViewById(R.id.dsBtn).performClick();
        Intent intent = nextStarted();
        assertEquals(DirectStoreTwoActivity.class.getName(), intent.getComponent().getClassName());
        // The direct store lists three cards, and exitButton finishes it.
        DirectStoreTwoActivity store = Robolectric.buildActivity(DirectStoreTwoActivity.class, intent).setup().get();
        idle();
        RecyclerView cards = store.findViewById(R.id.listView);
        assertEquals(3, cards.getAdapter().getItemCount());
        store.findViewById(R.id.exitButton).performClick();
        assertTrue(store.isFinishing());
    }

    @Test
    public void diamondDoesNothingForAUserWhoBought() {
        MainActivity main = startMain();
        assertFalse(main.getBillingClientManager().isPremium());
        // A lifetime purchase granted after start must reach the running billing manager once the
        // looper runs.
        PlayStoreStandIn.grantPurchase("lifetime");
        idle();
        assertTrue(main.getBillingClientManager().isPremium());
        // Once premium, the diamond button is hidden and showInterstitial answers false.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.dsBtn).getVisibility());
        assertFalse(main.getAdsManager().showInterstitial("", true));
        while (nextStarted() != null) {
            // whatever the start opened
        }
        // Even clicked while invisible, the diamond must start nothing.
        main.findViewById(R.id.dsBtn).performClick();
        assertNull(nextStarted());
    }
}
