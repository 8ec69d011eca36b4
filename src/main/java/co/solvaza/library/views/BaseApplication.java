/*
 * Sets up analytics, billing, first-open tracking and remote config at process start, leaving the
 * billing manager, debug flag, version mode and config list to subclasses. onCreate installs the
 * shared AnalyticsTracker, connects the subclass's BillingManager, records the app version as a
 * user property, posts first-open events when the stored flag is unset, and starts a remote config
 * fetch. The fetch result reaches RemoteConfigUpdateHandler, which records the user segment,
 * repeats the first-open check and then hands the three flags to onConfigUpdated. Preferences go
 * through one lazily created PreferenceHelper.
 */
package co.solvaza.library.views;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.multidex.MultiDex;

import co.solvaza.library.R;
import co.solvaza.library.objects.MyPair;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AnalyticsTracker;
import unnamed.DpUtils;
import unnamed.FirstOpenEvent;
import unnamed.TabletEvent;
import unnamed.ConfigLoader;
import unnamed.RemoteConfigDefaults;
import unnamed.BillingManager;
import unnamed.PreferenceHelper;

public abstract class BaseApplication extends Application {
    /**
     * The PreferenceHelper is built on the first getStorage call, and the same instance is
     * returned afterwards.
     */
    public final Lazy storageLazy = LazyKt.lazy(new StorageFactory());
    public final PreferenceHelper getStorage() {
        return (PreferenceHelper)this.storageLazy.getValue();
    }
    /**
     * When true, onCreate reports version "0" instead of reading the package's versionName.
     */
    public abstract boolean getUseDefaultVersion();
    public abstract boolean isDebug();

    public abstract BillingManager getBillingManager();
    public abstract List<MyPair<String, Object>> getConfigList();
    /**
     * Called by RemoteConfigUpdateHandler for every fetch result, whether or not the config was
     * read.
     */
    public abstract void onConfigUpdated(boolean allRead, boolean updated, boolean configRead);

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs right after the base context is attached, so classes in secondary
        // dex files can load before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        boolean isDebug = this.isDebug();
        Intrinsics.checkNotNullParameter(this, "app");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        // Must come first: the version, first-open and config steps below all read
        // AnalyticsTracker.instance and fail its null check otherwise.
        AnalyticsTracker.instance = new AnalyticsTracker(this, firebaseAnalytics, null, isDebug);

        // Connect the billing client unless it is already ready
        BillingManager billingManager = getBillingManager();
        Log.d(billingManager.TAG, "ON_CREATE");
        BillingClient currentClient = billingManager.billingClient;
        if (currentClient == null || !currentClient.isReady()) {
            Context billingContext = billingManager.context;
            if (billingContext == null) {
                // BillingManager must already hold a context; without one, startup stops here with
                // IllegalArgumentException.
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // billingManager serves as the purchases listener here and as the connection listener
            // passed to startConnection below, so purchase updates and connection results both
            // reach it.
            BillingClient newClient = BillingClient.newBuilder(billingContext).setListener(billingManager).enablePendingPurchases().build();
            Intrinsics.checkNotNullExpressionValue(newClient, "BillingClient.newBuilder\u2026\n                .build()");
            billingManager.billingClient = newClient;
            // A newly built client is not yet connected, so startConnection is normally reached;
            // its outcome arrives later through billingManager's callbacks.
            if (!newClient.isReady()) {
                Log.d(billingManager.TAG, "BillingClient: Start connection...");
                BillingClient client = billingManager.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                client.startConnection(billingManager);
            }
        }

        // When getUseDefaultVersion is false, the value is the package's versionName, and a
        // missing package info or a null name gives an empty string.
        String versionName = "";
        if (!this.getUseDefaultVersion()) {
            PackageInfo packageInfo = DpUtils.getPackageInfo(this);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            } else {
                versionName = null;
            }

            if (versionName == null) {
                versionName = "";
            }
        } else {
            versionName = "0";
        }

        Intrinsics.checkNotNullParameter(versionName, "version");
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        Intrinsics.checkNotNull(tracker);
        Intrinsics.checkNotNullParameter(versionName, "currentAppVersion");
        FirebaseAnalytics analytics = tracker.analytics;
        DpUtils.logDebug("current_app_version: " + versionName);
        analytics.setUserProperty("current_app_version", versionName);

        // Read the first-open flag from preferences
        PreferenceHelper trackerStorage = (PreferenceHelper) tracker.storage.getValue();
        // Defaults to false, so a missing LOG_FIRST_OPEN entry counts as not yet logged.
        Object logged = Boolean.FALSE;
        SharedPreferences preferences = DpUtils.getPreferences(trackerStorage.context);
        KClass classOfT = Reflection.getOrCreateKotlinClass(Boolean.class);
        Object stored;
        // The requested type is fixed as Boolean, so the branch that applies is the one whose
        // KClass equals Boolean's, which reads the key with getBoolean; the other branches serve
        // other value types.
        if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(int.class))) {
            stored = preferences.getInt("LOG_FIRST_OPEN", (Integer) logged);
        } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(long.class))) {
            stored = preferences.getLong("LOG_FIRST_OPEN", (Long) logged);
        } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(boolean.class))) {
            stored = preferences.getBoolean("LOG_FIRST_OPEN", false);
        } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(String.class))) {
            stored = preferences.getString("LOG_FIRST_OPEN", (String) logged);
        } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(float.class))) {
            stored = preferences.getFloat("LOG_FIRST_OPEN", (Float) logged);
        } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(Set.class))) {
            stored = preferences.getStringSet("LOG_FIRST_OPEN", null);
        } else {
            stored = logged;
        }

        // A null read leaves the false default in place.
        if (stored != null) {
            Intrinsics.checkNotNullParameter(stored, "$this$convert");
            logged = stored;
        }

        // With the flag unset, posts whether the device uses tablet resources and posts a
        // first-open event, then stores true so later launches and the handler below skip both
        // events.
        if (!((Boolean) logged)) {
            DpUtils.postEvent(new TabletEvent(tracker.app.getResources().getBoolean(R.bool.is_tablet)));
            DpUtils.postEvent(new FirstOpenEvent());
            ((PreferenceHelper) tracker.storage.getValue()).put("LOG_FIRST_OPEN", Boolean.TRUE);
        }

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        Collection configList = this.getConfigList();
        MyPair<String, Object> segment = RemoteConfigDefaults.userSegmentName;

        Intrinsics.checkNotNullParameter(configList, "$this$plus");
        // Capacity is the subclass list's size plus one for the user segment pair, which goes
        // last. For example, 3 subclass pairs give capacity 4, with the segment at index 3.
        ArrayList<MyPair<String, Object>> fullConfigList = new ArrayList<>(configList.size() + 1);
        fullConfigList.addAll(configList);
        fullConfigList.add(segment);
        RemoteConfigUpdateHandler successHandler = new RemoteConfigUpdateHandler();
        Intrinsics.checkNotNullParameter(remoteConfig, "firebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(fullConfigList, "configList");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        // 3600 seconds: fetched values are reused for up to an hour before the server is asked
        // again.
        builder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(settings, "builder.build()");
        // The settings task is not waited on; the fetch is started right after it is submitted.
        remoteConfig.setConfigSettingsAsync(settings);
        // The result arrives later through successHandler, and subclasses see it via
        // onConfigUpdated.
        ConfigLoader.Companion.fetchRemoteConfig(remoteConfig, fullConfigList, successHandler, true);
        // Application.onCreate is called last, after billing and the config fetch have been
        // started.
        super.onCreate();
    }

    /**
     * Function0 handed to LazyKt.lazy; invoke builds the PreferenceHelper over the enclosing
     * application.
     */
    private final class StorageFactory extends Lambda<PreferenceHelper> implements Function0<PreferenceHelper> {
        @Override
        public final PreferenceHelper invoke() {
            return new PreferenceHelper(BaseApplication.this);
        }

        StorageFactory() {
            super(0);
        }
    }

    /**
     * Callback given to ConfigLoader; the boxed invoke unboxes the three flags and delegates to
     * the primitive one.
     */
    private final class RemoteConfigUpdateHandler extends Lambda<Unit> implements Function3<Boolean, Boolean, Boolean, Unit> {
        public final void invoke(boolean allRead, boolean updated, boolean configRead) {
            // Segment and first-open work happen only after a successful config read; otherwise
            // the flags go straight to onConfigUpdated.
            if (configRead) {
                PreferenceHelper storage = getStorage();
                String key = "CONFIG_READ";
                Boolean done = Boolean.TRUE;
                // Marks completion under its own key (not the purchase key), only when the config was read.
                storage.put(key, done);
                // The segment pair's second value is cast to String, so the pair must hold a
                // String there or a ClassCastException is thrown.
                Object second = RemoteConfigDefaults.userSegmentName.getSecond();
                Intrinsics.checkNotNullParameter(second, "$this$convert");
                String segmentName = (String) second;
                Intrinsics.checkNotNullParameter(segmentName, "userSegmentName");
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                Intrinsics.checkNotNull(tracker);
                Intrinsics.checkNotNullParameter(segmentName, "userSegmentName");
                FirebaseAnalytics analytics = tracker.analytics;
                DpUtils.logDebug("user_segment_name: " + segmentName);
                analytics.setUserProperty("user_segment_name", segmentName);

                // Read the first-open flag from preferences
                PreferenceHelper firstOpenStorage = getStorage();
                // Same Boolean read as in onCreate. onCreate normally stores true first, so events
                // are posted here only if the stored value is still false.
                Object logged = Boolean.FALSE;
                SharedPreferences pref = DpUtils.getPreferences(firstOpenStorage.context);
                KClass classOfT = Reflection.getOrCreateKotlinClass(Boolean.class);
                Object stored;
                if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(int.class))) {
                    stored = pref.getInt("LOG_FIRST_OPEN", (Integer) logged);
                } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(long.class))) {
                    stored = pref.getLong("LOG_FIRST_OPEN", (Long) logged);
                } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(boolean.class))) {
                    stored = pref.getBoolean("LOG_FIRST_OPEN", false);
                } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(String.class))) {
                    stored = pref.getString("LOG_FIRST_OPEN", (String) logged);
                } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(float.class))) {
                    stored = pref.getFloat("LOG_FIRST_OPEN", (Float) logged);
                } else if (Intrinsics.areEqual(classOfT, Reflection.getOrCreateKotlinClass(Set.class))) {
                    stored = pref.getStringSet("LOG_FIRST_OPEN", null);
                } else {
                    stored = logged;
                }

                if (stored != null) {
                    Intrinsics.checkNotNullParameter(stored, "$this$convert");
                    logged = stored;
                }

                if (!((Boolean) logged)) {
                    DpUtils.postEvent(new TabletEvent(getResources().getBoolean(R.bool.is_tablet)));
                    DpUtils.postEvent(new FirstOpenEvent());
                    getStorage().put("LOG_FIRST_OPEN", done);
                }
            }

            // Runs for every result, including configRead false, so subclasses always learn the
            // fetch outcome.
            BaseApplication.this.onConfigUpdated(allRead, updated, configRead);
        }

        @Override
        public Unit invoke(Boolean allRead, Boolean updated, Boolean configRead) {
            // A null Boolean argument throws NullPointerException when unboxed.
            this.invoke(allRead.booleanValue(), updated.booleanValue(), configRead.booleanValue());
            return Unit.INSTANCE;
        }

        RemoteConfigUpdateHandler() {
            // Arity 3 matches Function3.
            super(3);
        }
    }
}
