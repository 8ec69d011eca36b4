/*
 * Reacts to each new list of Play purchases on the main activity. It turns ads off when any
 * purchase exists. It warns about and queries an auto-renewing subscription held next to a
 * lifetime purchase. It may open the direct store at launch for a user with nothing bought. It
 * then refreshes the store button and the banner ads of the activity and its fragments. The
 * activity's pending flag makes sure the subscription warning runs at most once.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;

import co.solvaza.soundtouch.management.SetupBannerAds;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;
import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PurchasesObserver<T> implements Observer<List<Purchase>> {
    public final MainActivity activity;

    public PurchasesObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(List<Purchase> obj) {
        List list = obj;
        DpUtils.logDebug(new StringBuilder("--Purchase List: ").append(list.size()).toString());
        // Ads stay on only when the list is empty. Any purchase, lifetime or not, turns them off.
        this.activity.getAdsManager().showAds = list.isEmpty();
        Intrinsics.checkNotNullExpressionValue(list, "");
        // Finds the first purchase whose sku contains "lifetime" in any letter case, because both
        // sides are upper-cased in Locale.ROOT. For example, "pro_LifeTime_1" matches. found stays
        // null when no sku matches.
        Iterator it = list.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            String sku = ((Purchase) found).getSku();
            Intrinsics.checkNotNullExpressionValue(sku, "purchase.sku");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
            String upperCase = sku.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
            String upperCase2 = "lifetime".toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "(this as java.lang.String).toUpperCase(locale)");
            if (StringsKt.contains(upperCase, upperCase2, false)) {
                break;
            }
        }
        Purchase purchase = (Purchase) found;
        // The warning needs three things: no earlier warning is pending, at least two purchases
        // exist, and one of them is a lifetime purchase.
        if (!this.activity.getPendingFlag() && list.size() > 1 && purchase != null) {
            Iterator it2 = list.iterator();
            Object match;
            while (true) {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                Object next = it2.next();
                Purchase purchase2 = (Purchase) next;
                // The sku comparison skips the lifetime purchase itself. Only another purchase
                // that auto-renews counts as the extra subscription.
                if (!Intrinsics.areEqual(purchase2.getSku(), purchase.getSku()) && purchase2.isAutoRenewing()) {
                    match = next;
                    break;
                }
            }
            Purchase purchase3 = (Purchase) match;
            if (purchase3 != null) {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter("You already buy the Lifetime, please cancel this subscription", "$this$showToast");
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                Toast.makeText(mainActivity, "You already buy the Lifetime, please cancel this subscription", 1).show();
                MainActivity mainActivity2 = this.activity;
                // The pending flag is set before the query starts, so later list changes fail the
                // check above and do not warn again.
                mainActivity2.setPendingFlag(true);
                BillingManager billingClientManager = mainActivity2.getBillingClientManager();
                String otherSku = purchase3.getSku();
                Intrinsics.checkNotNullExpressionValue(otherSku, "");
                // The sku of the subscription is looked up through the BillingManager, and its
                // result goes to a SkuResultObserver that holds this observer.
                DpUtils.observeOnce(mainActivity2, billingClientManager.querySku(otherSku), new SkuResultObserver(this));
            }
        }
        // isPremium comes from the BillingManager and is checked as well as the empty list. The
        // store opens only when the remote-config value reads exactly "true". The store is tagged
        // with the activity's class name and "AtLaunch".
        if (list.isEmpty() && !this.activity.getBillingClientManager().isPremium()) {
            RemoteConfigDefaults remoteConfigDefaults = RemoteConfigDefaults.INSTANCE;
            if (Intrinsics.areEqual(RemoteConfigDefaults.directStoreFirstEnable.getSecond().toString(), "true")) {
                MainActivity mainActivity3 = this.activity;
                String simpleName = mainActivity3.getClass().getSimpleName();
                Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                DpUtils.showDirectStore(mainActivity3, true, simpleName, true, "AtLaunch");
            }
        }
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) this.activity.findViewById(ViewIds.dsBtn);
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "dsBtn");
        // The value 4 is View.INVISIBLE and 0 is View.VISIBLE. Premium users lose the store
        // button, but its layout space is kept.
        appCompatImageButton.setVisibility(this.activity.getBillingClientManager().isPremium() ? 4 : 0);
        // The field is read directly, not through getAdsManager. A null value means the property
        // was never set, and the code below then throws.
        AdsManager adsManager = this.activity.adsManager;
        if (adsManager != null) {
            LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(ViewIds.adView);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "adView");
            // Runs after showAds was updated above. The activity banner is refreshed first, then
            // each fragment that exists. A fragment not created yet is skipped.
            adsManager.showBanner(linearLayout);
            LiveMicroFragment liveMicroFragment = this.activity.getLiveMicroFragment();
            if (liveMicroFragment != null) {
                liveMicroFragment.loadAds();
            }
            RecorderFragment recorderFragment = this.activity.getRecorderFragment();
            if (recorderFragment != null) {
                recorderFragment.showBanner();
            }
            if (this.activity.getMyMusicFragment() != null) {
                // The My Music screen gets no direct call. It is told through a SetupBannerAds
                // event posted on the EventBus.
                EventBus.INSTANCE.post(new SetupBannerAds());
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }
}
