package co.solvaza.library.views;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.util.Log;

import co.solvaza.library.objects.MyPair;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import unnamed.FirebaseRemoteConfigSettings;
import unnamed.Function3;
import unnamed.RemoteConfigComponent;
import unnamed.AppContext;
import unnamed.AppContainer;
import unnamed.Analytics;
import unnamed.BillingClient;
import unnamed.BillingClientImpl;
import unnamed.Function0;
import unnamed.Tasks;
import unnamed.Unit;
import unnamed.KClass;
import unnamed.Providers;
import unnamed.Intrinsics;
import unnamed.MultiDexInstaller;
import unnamed.LambdaBase;
import unnamed.DpUtils;
import unnamed.SetConfigSettingsTask;
import unnamed.FirstOpenEvent;
import unnamed.TabletEvent;
import unnamed.ConfigLoader;
import unnamed.UserSegmentHolder;
import unnamed.FirebaseRemoteConfig;
import unnamed.Lazy;
import unnamed.Reflection;
import unnamed.BillingManager;
import unnamed.Bools;
import unnamed.PreferenceHelper;

/**
 * Subclasses supply billing, the remote config defaults, the debug flag and the version choice.
 * onCreate wires these together in a fixed order.
 */
public abstract class BaseApplication extends Application {
    /**
     * PreferenceHelper is built on the first getStorage call, not at field initialisation.
     */
    public final Lazy storageLazy = Providers.lazy(new ServiceLocatorInit());
    public final PreferenceHelper getStorage() {
        return (PreferenceHelper)this.storageLazy.getValue();
    }
    public abstract boolean getUseDefaultVersion();
    public abstract boolean isDebug();

    public abstract BillingManager getBillingManager();
    public abstract List<MyPair<String, Object>> getConfigList();
    public abstract void onConfigUpdated(boolean allRead, boolean updated, boolean configRead);

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before any class from a secondary dex file is loaded.
        MultiDexInstaller.install(this);
    }

    @Override
    public void onCreate() {
        final AppContext appCtx = AppContext.INSTANCE;
        FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics(appCtx);
        boolean isDebug = this.isDebug();
        Intrinsics.checkNotNullParameter(this, "app");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        // Must come first: the version, first-open and config steps below all read
        // AppContainer.instance and fail its null check otherwise.
        AppContainer.instance = new AppContainer(this, firebaseAnalytics, null, isDebug);

        // Connect the billing client unless it is already ready
        BillingManager billingManager = getBillingManager();
        Log.d(billingManager.tag, "ON_CREATE");
        BillingClient currentClient = billingManager.billingClient;
        // A client that is already ready is reused. Otherwise a new one is built, with
        // billingManager as its listener, and connected.
        if (currentClient == null || !currentClient.isReady()) {
            Context billingContext = billingManager.context;
            if (billingContext == null) {
                // A billing manager without a context fails fast here instead of failing later
                // inside the client.
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            BillingClientImpl newClient = new BillingClientImpl(null, billingContext, billingManager);
            Intrinsics.checkNotNullExpressionValue(newClient, "BillingClient.newBuilder\u2026\n                .build()");
            billingManager.billingClient = newClient;
            if (!newClient.isReady()) {
                Log.d(billingManager.tag, "BillingClient: Start connection...");
                BillingClient client = billingManager.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                client.startConnection(billingManager);
            }
        }

        String versionName = "";
        // With getUseDefaultVersion the version is "0". Otherwise it is the package versionName,
        // or "" when the package info or its name is missing.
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
        AppContainer container = AppContainer.instance;
        Intrinsics.checkNotNull(container);
        Intrinsics.checkNotNullParameter(versionName, "currentAppVersion");
        FirebaseAnalytics analytics = container.analytics;
        DpUtils.logDebug("current_app_version: " + versionName, null, 1);
        // The version is sent to analytics under the key current_app_version.
        analytics.a.f(null, "current_app_version", versionName, false);

        // Read the first-open flag from preferences
        PreferenceHelper containerStorage = (PreferenceHelper) container.storage.getValue();
        Object logged = Boolean.FALSE;
        SharedPreferences preferences = DpUtils.getSharedPreferences(containerStorage.context);
        // Whichever branch matches, a missing LOG_FIRST_OPEN key leaves the flag false.
        KClass classOfT = Reflection.getOrCreateKotlinClass(Boolean.class);
        Object stored;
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

        if (stored != null) {
            Intrinsics.checkNotNullParameter(stored, "$this$convert");
            logged = stored;
        }

        // The tablet and first-open events are sent once, and then the flag is set. The remote
        // config handler repeats this check, so whichever path runs first sends them and the other
        // skips.
        if (!((Boolean) logged)) {
            DpUtils.sendEvent(new TabletEvent(container.app.getResources().getBoolean(Bools.is_tablet)));
            DpUtils.sendEvent(new FirstOpenEvent());
            ((PreferenceHelper) container.storage.getValue()).put("LOG_FIRST_OPEN", Boolean.TRUE);
        }

        ConfigLoader.Companion companion = ConfigLoader.Companion;
        Intrinsics.checkParameterIsNotNull(appCtx, "receiver$0");
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.a();
        FirebaseRemoteConfig remoteConfig = firebaseApp.d.a(RemoteConfigComponent.class).getDefault();
        Intrinsics.checkExpressionValueIsNotNull(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        Collection configList = this.getConfigList();
        UserSegmentHolder segmentHolder = UserSegmentHolder.INSTANCE;

        MyPair<String, Object> segment = UserSegmentHolder.segment;

        Intrinsics.checkNotNullParameter(configList, "$this$plus");
        // Room for one extra entry: the user segment is appended after the subclass entries.
        ArrayList<MyPair<String, Object>> fullConfigList = new ArrayList<>(configList.size() + 1);
        fullConfigList.addAll(configList);
        fullConfigList.add(segment);
        RemoteConfigUpdateHandler successHandler = new RemoteConfigUpdateHandler();
        Intrinsics.checkNotNullParameter(remoteConfig, "firebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(fullConfigList, "configList");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.a(3600L);
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder, null);
        Intrinsics.checkExpressionValueIsNotNull(settings, "builder.build()");
        // Settings are applied on the remote config executor before the fetch below is requested.
        Tasks.call(remoteConfig.executor, new SetConfigSettingsTask(remoteConfig, settings));
        companion.fetchRemoteConfig(remoteConfig, fullConfigList, successHandler, true);
        // The framework onCreate runs only after all the setup above.
        super.onCreate();
    }

    private final class ServiceLocatorInit extends LambdaBase implements Function0<PreferenceHelper> {
        @Override
        public final PreferenceHelper invoke() {
            return new PreferenceHelper(BaseApplication.this);
        }

        ServiceLocatorInit() {
            super(0);
        }
    }

    /**
     * Runs when the remote config fetch completes. onConfigUpdated is called whether or not the
     * config was read.
     */
    private final class RemoteConfigUpdateHandler extends LambdaBase implements Function3<Boolean, Boolean, Boolean, Unit> {
        public final void invoke(boolean allRead, boolean updated, boolean configRead) {
            if (configRead) {
                PreferenceHelper storage = getStorage();
                String key = storage.key;
                Boolean done = Boolean.TRUE;
                // Marks completion under the storage's own key, only when the config was read.
                storage.put(key, done);
                UserSegmentHolder segmentHolder = UserSegmentHolder.INSTANCE;

                Object second = UserSegmentHolder.segment.getSecond();
                Intrinsics.checkNotNullParameter(second, "$this$convert");
                // The segment value must be a String; any other type throws ClassCastException
                // here.
                String segmentName = (String) second;
                Intrinsics.checkNotNullParameter(segmentName, "userSegmentName");
                AppContainer container = AppContainer.instance;
                Intrinsics.checkNotNull(container);
                Intrinsics.checkNotNullParameter(segmentName, "userSegmentName");
                FirebaseAnalytics analytics = container.analytics;
                DpUtils.logDebug("user_segment_name: " + segmentName, null, 1);
                analytics.a.f(null, "user_segment_name", segmentName, false);

                // Read the first-open flag from preferences
                PreferenceHelper firstOpenStorage = getStorage();
                Object logged = Boolean.FALSE;
                SharedPreferences pref = DpUtils.getSharedPreferences(firstOpenStorage.context);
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

                // Same one-time guard as in onCreate, keyed on LOG_FIRST_OPEN.
                if (!((Boolean) logged)) {
                    DpUtils.sendEvent(new TabletEvent(getResources().getBoolean(Bools.is_tablet)));
                    DpUtils.sendEvent(new FirstOpenEvent());
                    getStorage().put("LOG_FIRST_OPEN", done);
                }
            }

            // Forwarded in every case, including when configRead is false.
            BaseApplication.this.onConfigUpdated(allRead, updated, configRead);
        }

        @Override
        public Unit invoke(Boolean allRead, Boolean updated, Boolean configRead) {
            // A null argument throws NullPointerException when it is unboxed.
            this.invoke(allRead.booleanValue(), updated.booleanValue(), configRead.booleanValue());
            return Unit.INSTANCE;
        }

        RemoteConfigUpdateHandler() {
            super(3);
        }
    }
}
