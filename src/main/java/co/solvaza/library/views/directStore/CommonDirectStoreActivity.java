/*
 * Base screen for a direct store page. onCreate posts the saved premium flag, reads the page
 * details from the launching intent and works out the network type. It then posts launch and start
 * events and, when the subclass supplies an SKU adapter, starts a StoreSkuLoader whose callbacks
 * pass purchase and SKU results to the subclass's abstract handlers. Fields set in onCreate are
 * shared with onDestroy, which builds a matching stop event from them. Subclasses supply the list
 * view, billing manager, config strings and SKU choices through the abstract getters.
 */
package co.solvaza.library.views.directStore;

import android.content.Context;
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

public abstract class CommonDirectStoreActivity extends CommonBaseActivity {

    /**
     * Read from the KEY_FLOW extra in onCreate. A null value stops the StartEvent but not the
     * StopEvent.
     */
    public String launchFlow;

    /**
     * Set in onCreate to one of "Wifi", "Mobile network" or "Not connected", and never null after
     * that.
     */
    public String networkType;

    /**
     * Boxed so it can be compared with Boolean.TRUE. A missing KEY_AT_LAUNCH extra gives false.
     */
    public Boolean launchedAtStart;

    /**
     * Both the StartEvent and the StopEvent need this. When the KEY_PAGE_NAME extra is absent,
     * neither is posted.
     */
    public String pageName;

    public boolean autoShow;

    /**
     * onCreate replaces this with the KEY_EXTRA_INFO map, or with a new empty map when that extra
     * is missing or not a HashMap, so events never receive null here.
     */
    public HashMap<String, String> extraInfo = new HashMap<>();

    /**
     * Holds a PreferenceHelper that is built on the first getValue call. In this class that call
     * is in onCreate after super.onCreate, so the helper gets the activity once it has been
     * created, not during construction.
     */
    public final Lazy helper;

    public CommonDirectStoreActivity() {
        // Zero-argument function that the Lazy calls once to build the helper.
        final class HelperFactory extends Lambda<PreferenceHelper> implements Function0<PreferenceHelper> {
            HelperFactory() {
                super(0);
            }

            @Override
            public PreferenceHelper invoke() {
                return new PreferenceHelper(CommonDirectStoreActivity.this);
            }
        }
        helper = LazyKt.lazy(new HelperFactory());
    }

    /**
     * Returns the runtime class's simple name, so every event carries the concrete subclass's name
     * rather than this base class's.
     */
    public final String getActivityName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first access to the lazy helper creates it. Its key and context choose which stored
        // flag is read.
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
        // A found value replaces the false default. With no stored value, or a type with no
        // matching getter, isPremium stays false.
        if (storedValue != null) {
            Intrinsics.checkNotNullParameter(storedValue, "$this$convert");
            defaultValue = storedValue;
        }
        boolean isPremium = (Boolean) defaultValue;
        DpUtils.postEvent(new PremiumStatusEvent(isPremium));
        this.launchedAtStart = getIntent().getBooleanExtra("KEY_AT_LAUNCH", false);
        this.pageName = getIntent().getStringExtra("KEY_PAGE_NAME");
        this.autoShow = getIntent().getBooleanExtra("KEY_IS_AUTO_SHOW", false);
        this.launchFlow = getIntent().getStringExtra("KEY_FLOW");
        // Anything other than a ConnectivityManager counts as no service, which leaves the
        // connection at 0.
        Object systemService = getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(systemService instanceof ConnectivityManager)) {
            systemService = null;
        }
        // 0 means no active network, 1 means Wi-Fi and 2 means mobile. Any other active type
        // leaves 0 and is reported as "Not connected".
        int connection = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    connection = 1;
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    connection = 2;
                }
            }
        }
        this.networkType = connection == 1 ? "Wifi" : connection == 2 ? "Mobile network" : connection == 0 ? "Not connected" : "";
        Intent intent = getIntent();
        // The intent and its extras may each be null. Each missing step falls through to a null
        // extra and so to an empty map.
        Bundle extras = intent != null ? intent.getExtras() : null;
        Object extra = extras != null ? extras.get("KEY_EXTRA_INFO") : null;
        if (!(extra instanceof HashMap)) {
            extra = null;
        }
        HashMap<String, String> extraMap = (HashMap) extra;
        this.extraInfo = extraMap == null ? new HashMap<>() : extraMap;
        // Only a true KEY_AT_LAUNCH extra posts the launch event. It carries the same extraInfo
        // map as the start event.
        if (Intrinsics.areEqual(this.launchedAtStart, Boolean.TRUE)) {
            AtLaunchEvent atLaunchEvent = new AtLaunchEvent(getActivityName(), this.extraInfo);
            DpUtils.logDebug(atLaunchEvent.toString());
            DpUtils.postEvent(atLaunchEvent);
        }
        // networkType is always set above, so in practice this check needs only pageName and
        // launchFlow. extraInfo may be empty.
        if (!(this.pageName == null || this.launchFlow == null || this.networkType == null)) {
            StartEvent startEvent = new StartEvent(this.pageName, getActivityName(), this.autoShow, this.launchFlow, this.networkType, this.extraInfo);
            DpUtils.logDebug(startEvent.toString());
            DpUtils.postEvent(startEvent);
        }
        // The remaining abstract getters are called only when an SKU adapter exists. Otherwise no
        // billing connection is made.
        SkuListAdapter skuAdapter = getSkuAdapter();
        if (skuAdapter != null) {
            BillingManager billingManager = getBillingManager();
            boolean subscription = isSubscription();
            String lifetimeSku = getLifetimeSku();
            String storeConfigs = getStoreConfigs();
            String iapItemConfigs = getIapItemConfigs();
            RecyclerView recyclerView = getRecyclerView();
            // The subclass may return no list view. Nested scrolling is turned off only on a real
            // one.
            if (recyclerView != null) {
                recyclerView.setNestedScrollingEnabled(false);
            }
            // The anonymous callbacks forward both loads to the subclass's abstract handlers.
            // start() runs at once, and no field keeps a reference to the callbacks object.
            new StoreSkuLoader(this, billingManager, skuAdapter, subscription, lifetimeSku, true, storeConfigs, iapItemConfigs, recyclerView, "directStore", getActivityName(), this.autoShow, "", null) {
                @Override
                public void onPurchasesUpdated(List<? extends Purchase> purchaseList) {
                    Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
                    CommonDirectStoreActivity.this.onPurchasesLoaded(purchaseList);
                }

                @Override
                public void onSkuDetailsLoaded(List<PurchaseSku> fullSkuDetails, List<PurchaseSku> showingSkuDetails) {
                    Intrinsics.checkNotNullParameter(fullSkuDetails, "fullSkuDetails");
                    Intrinsics.checkNotNullParameter(showingSkuDetails, "showingSkuDetails");
                    CommonDirectStoreActivity.this.onSkuDetailsLoaded(fullSkuDetails, showingSkuDetails);
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        // launchFlow is not needed here, so a screen opened without KEY_FLOW still posts a stop
        // event if it has a page name. The event is posted before super.onDestroy runs.
        if (!(this.pageName == null || this.networkType == null)) {
            StopEvent stopEvent = new StopEvent(this.pageName, getActivityName(), this.autoShow, this.networkType, this.extraInfo);
            DpUtils.logDebug(stopEvent.toString());
            DpUtils.postEvent(stopEvent);
        }
        super.onDestroy();
    }

    /**
     * May return null, and onCreate then skips the nested-scrolling change.
     */
    public abstract RecyclerView getRecyclerView();

    public abstract BillingManager getBillingManager();

    public abstract String getStoreConfigs();

    /**
     * Returning null skips the whole billing setup in onCreate, including the calls to the getters
     * below.
     */
    public abstract SkuListAdapter getSkuAdapter();

    public abstract String getLifetimeSku();

    public abstract String getIapItemConfigs();

    public abstract boolean isSubscription();

    /**
     * Receives the loader's purchase list after the callback has checked it is non-null.
     */
    public abstract void onPurchasesLoaded(List<? extends Purchase> purchaseList);

    /**
     * Receives both lists from the loader unchanged, after each has been checked to be non-null.
     */
    public abstract void onSkuDetailsLoaded(List<PurchaseSku> fullSkuDetails, List<PurchaseSku> showingSkuDetails);
}
