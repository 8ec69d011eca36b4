package unnamed;

import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import co.solvaza.soundtouch.management.SetupBannerAds;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;
import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PurchaseListener2<T> implements PurchaseListener {
    public final MainActivity activity;

    public PurchaseListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPurchasesUpdated(Object obj) {
        List list = (List) obj;
        DpUtils.log(StringBuilderFactory.startWith("--Purchase List: ").append(list.size()).toString(), null, 1);
        this.activity.getAdsManager().showAds = list.isEmpty();
        Intrinsics.d(list, "");
        Iterator it = list.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            String sku = ((Purchase) found).getSku();
            Intrinsics.d(sku, "purchase.sku");
            Locale locale = Locale.ROOT;
            Intrinsics.d(locale, "Locale.ROOT");
            String upperCase = sku.toUpperCase(locale);
            Intrinsics.d(upperCase, "(this as java.lang.String).toUpperCase(locale)");
            Intrinsics.d(locale, "Locale.ROOT");
            String upperCase2 = "lifetime".toUpperCase(locale);
            Intrinsics.d(upperCase2, "(this as java.lang.String).toUpperCase(locale)");
            if (StringsKt.b(upperCase, upperCase2, false, 2)) {
                break;
            }
        }
        Purchase purchase = (Purchase) found;
        if (!this.activity.pendingFlag && list.size() > 1 && purchase != null) {
            Iterator it2 = list.iterator();
            Object match;
            while (true) {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                Object next = it2.next();
                Purchase purchase2 = (Purchase) next;
                if (!Intrinsics.areEqual(purchase2.getSku(), purchase.getSku()) && purchase2.c()) {
                    match = next;
                    break;
                }
            }
            Purchase purchase3 = (Purchase) match;
            if (purchase3 != null) {
                MainActivity mainActivity = this.activity;
                Intrinsics.e("You already buy the Lifetime, please cancel this subscription", "$this$showToast");
                Intrinsics.e(mainActivity, "context");
                Toast.makeText(mainActivity, "You already buy the Lifetime, please cancel this subscription", 1).show();
                MainActivity mainActivity2 = this.activity;
                mainActivity2.pendingFlag = true;
                BillingManager billingClientManager = mainActivity2.getBillingClientManager();
                String otherSku = purchase3.getSku();
                Intrinsics.d(otherSku, "");
                mainActivity2.observeOnce(billingClientManager.querySku(otherSku), new SkuResultObserver(this));
            }
        }
        if (list.isEmpty() && !this.activity.getBillingClientManager().isPurchased) {
            RemoteConfigDefaults remoteConfigDefaults = RemoteConfigDefaults.INSTANCE;
            if (Intrinsics.areEqual(RemoteConfigDefaults.showStoreAtLaunch.getSecond().toString(), "true")) {
                MainActivity mainActivity3 = this.activity;
                String simpleName = mainActivity3.getClass().getSimpleName();
                Intrinsics.d(simpleName, "this::class.java.simpleName");
                DpUtils.showDirectStore(mainActivity3, true, simpleName, true, "AtLaunch", null, 16);
            }
        }
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) this.activity.findCachedView(ViewIds.dsBtn);
        Intrinsics.d(appCompatImageButton, "dsBtn");
        appCompatImageButton.setVisibility(this.activity.getBillingClientManager().isPurchased ? 4 : 0);
        AdsManager adsManager = this.activity.adsManager;
        if (adsManager != null) {
            LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(ViewIds.adView);
            Intrinsics.d(linearLayout, "adView");
            AdsManager.loadBanner(adsManager, linearLayout, null, 2, null);
            LiveMicroFragment liveMicroFragment = this.activity.liveMicroFragment;
            if (liveMicroFragment != null) {
                liveMicroFragment.loadAds();
            }
            RecorderFragment recorderFragment = this.activity.recorderFragment;
            if (recorderFragment != null) {
                recorderFragment.showBanner();
            }
            if (this.activity.myMusicFragment != null) {
                EventBus.INSTANCE.post(new SetupBannerAds());
                return;
            }
            return;
        }
        Intrinsics.j("adsManager");
        throw null;
    }
}
