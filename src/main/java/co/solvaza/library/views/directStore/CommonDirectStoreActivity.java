package co.solvaza.library.views.directStore;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.views.base.CommonBaseActivity;

import com.android.billingclient.api.Purchase;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.PurchaseSku;
import unnamed.DpUtils;
import unnamed.BillingManager;
import unnamed.StoreSkuLoader;
import unnamed.PreferenceHelper;
import unnamed.PremiumStatusEvent;
import unnamed.AtLaunchEvent;
import unnamed.StartEvent;
import unnamed.StopEvent;
import unnamed.SkuListAdapter;

/**
 * Abstract base for direct-store screens. onCreate posts the premium flag, reads the launch
 * extras, posts the launch and start events, and connects billing when a subclass supplies an SKU
 * source. onDestroy posts the stop event.
 */
public abstract class CommonDirectStoreActivity extends CommonBaseActivity {

    public String launchFlow;

    public String networkType;

    public Boolean launchedAtStart;

    public String pageName;

    public boolean autoShow;

    public HashMap<String, String> extraInfo = new HashMap<>();

    public final Lazy helper;

    public CommonDirectStoreActivity() {
        final class HelperFactory extends Lambda<PreferenceHelper> implements Function0<PreferenceHelper> {
            HelperFactory() {
                super(0);
            }

            @Override
            public PreferenceHelper invoke() {
                return new PreferenceHelper(CommonDirectStoreActivity.this);
            }
        }
        // The helper is built on first read, which happens in onCreate after super.onCreate, so it
        // gets the activity once the activity exists.
        helper = LazyKt.lazy(new HelperFactory());
    }

    public final String getActivityName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreferenceHelper preferenceHelper = (PreferenceHelper) helper.getValue();
        String key = preferenceHelper.key;
        Object defaultValue = Boolean.FALSE;
        SharedPreferences preferences = DpUtils.getPreferences(preferenceHelper.context);
        KClass valueClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        Object storedValue;
        // Reads the stored value with the getter matching the requested type
        if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
            storedValue = preferences.getInt(key, (Integer) defaultValue);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
            storedValue = preferences.getLong(key, (Long) defaultValue);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            storedValue = preferences.getBoolean(key, false);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
            storedValue = preferences.getString(key, (String) defaultValue);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
            storedValue = preferences.getFloat(key, (Float) defaultValue);
        } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(Set.class))) {
            storedValue = preferences.getStringSet(key, null);
        } else {
            storedValue = defaultValue;
        }
        // A null read keeps the FALSE default, so isPremium is never unboxed from null.
        if (storedValue != null) {
            Intrinsics.checkNotNullParameter(storedValue, "$this$convert");
            defaultValue = storedValue;
        }
        boolean isPremium = (Boolean) defaultValue;
        DpUtils.postEvent(new PremiumStatusEvent(isPremium));
        // Missing boolean extras read as false. Missing string extras stay null, and a null
        // pageName or launchFlow stops the start event.
        this.launchedAtStart = getIntent().getBooleanExtra("KEY_AT_LAUNCH", false);
        this.pageName = getIntent().getStringExtra("KEY_PAGE_NAME");
        this.autoShow = getIntent().getBooleanExtra("KEY_IS_AUTO_SHOW", false);
        this.launchFlow = getIntent().getStringExtra("KEY_FLOW");
        // The instanceof check turns a missing or unexpected service into null instead of a
        // ClassCastException, and the code then falls through to "Not connected".
        Object systemService = getSystemService("connectivity");
        if (!(systemService instanceof ConnectivityManager)) {
            systemService = null;
        }
        // 0 means no active network, 1 means Wi-Fi (type 1) and 2 means mobile (type 0). Any other
        // active type leaves 0 and is reported as "Not connected".
        int i = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.getType() == 1) {
                    i = 1;
                } else if (activeNetworkInfo.getType() == 0) {
                    i = 2;
                }
            }
        }
        // networkType is never null after this line, so only pageName and launchFlow can block the
        // start event.
        this.networkType = i == 1 ? "Wifi" : i == 2 ? "Mobile network" : i == 0 ? "Not connected" : "";
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // Anything other than a HashMap, including a missing extra, becomes an empty map, so
        // extraInfo is never null when the events are built.
        Object obj = extras != null ? extras.get("KEY_EXTRA_INFO") : null;
        if (!(obj instanceof HashMap)) {
            obj = null;
        }
        HashMap<String, String> hashMap = (HashMap) obj;
        this.extraInfo = hashMap == null ? new HashMap<>() : hashMap;
        if (Intrinsics.areEqual(this.launchedAtStart, Boolean.TRUE)) {
            AtLaunchEvent atLaunchEvent = new AtLaunchEvent(getActivityName(), this.extraInfo);
            DpUtils.logDebug(atLaunchEvent.toString());
            DpUtils.postEvent(atLaunchEvent);
        }
        String str = this.pageName;
        // StartEvent needs both pageName and launchFlow, while the stop event in onDestroy needs
        // only pageName.
        if (!(str == null || this.launchFlow == null || this.networkType == null)) {
            Intrinsics.checkNotNull(str);
            String activityName = getActivityName();
            boolean z = this.autoShow;
            String str2 = this.launchFlow;
            Intrinsics.checkNotNull(str2);
            String str3 = this.networkType;
            Intrinsics.checkNotNull(str3);
            StartEvent startEvent = new StartEvent(str, activityName, z, str2, str3, this.extraInfo);
            DpUtils.logDebug(startEvent.toString());
            DpUtils.postEvent(startEvent);
        }
        // The remaining abstract getters are called only when an SKU source exists. Otherwise no
        // billing connection is made.
        SkuListAdapter skuSource = getSkuSource();
        if (skuSource != null) {
            BillingManager storeConfig = getStoreConfig();
            boolean subscription = isSubscription();
            String sourceName = getSourceName();
            String productType = getProductType();
            String subscriptionType = getSubscriptionType();
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null) {
                recyclerView.setNestedScrollingEnabled(false);
            } else {
                recyclerView = null;
            }
            String activityName = getActivityName();
            boolean z = this.autoShow;
            // The anonymous callbacks forward both loads to the subclass's abstract handlers.
            // start() runs at once, and no field keeps a reference to the callbacks object.
            new StoreSkuLoader(this, storeConfig, skuSource, subscription, sourceName, true, productType, subscriptionType, recyclerView, "directStore", activityName, z, "", null) {
                @Override
                public void onPurchasesUpdated(List<? extends Purchase> list) {
                    Intrinsics.checkNotNullParameter(list, "purchaseList");
                    CommonDirectStoreActivity.this.onPurchasesLoaded(list);
                }

                @Override
                public void onSkuDetailsLoaded(List<PurchaseSku> list, List<PurchaseSku> list2) {
                    Intrinsics.checkNotNullParameter(list, "fullSkuDetails");
                    Intrinsics.checkNotNullParameter(list2, "showingSkuDetails");
                    CommonDirectStoreActivity.this.onSkuDetailsLoaded(list, list2);
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        String str = this.pageName;
        // This is posted before super.onDestroy. It is skipped when pageName was absent, even if a
        // start event was never sent for other reasons.
        if (!(str == null || this.networkType == null)) {
            Intrinsics.checkNotNull(str);
            String activityName = getActivityName();
            boolean z = this.autoShow;
            String str2 = this.networkType;
            Intrinsics.checkNotNull(str2);
            StopEvent stopEvent = new StopEvent(str, activityName, z, str2, this.extraInfo);
            DpUtils.logDebug(stopEvent.toString());
            DpUtils.postEvent(stopEvent);
        }
        super.onDestroy();
    }

    public abstract RecyclerView getRecyclerView();

    public abstract BillingManager getStoreConfig();

    public abstract String getProductType();

    public abstract SkuListAdapter getSkuSource();

    public abstract String getSourceName();

    public abstract String getSubscriptionType();

    public abstract boolean isSubscription();

    public abstract void onPurchasesLoaded(List<? extends Purchase> list);

    public abstract void onSkuDetailsLoaded(List<PurchaseSku> list, List<PurchaseSku> list2);
}
