/*
 * One process-wide registry, created when the class loads, that builds all of its services up
 * front in the constructor and hands them out through fields and static getters. The only runtime
 * choice is which sdkVersionHelper implementation to use, and it depends on the device's Android
 * API level.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.*;

import android.os.Build;

public final class ServiceLocator {

    /**
     * Public and not final, so the static getters below read whatever object this field holds at
     * the time of the call.
     */
    public static ServiceLocator instance = new ServiceLocator();

    public final Clock clock;
    /**
     * Field initializers run before the constructor body, so uriHandler exists before any other
     * field is built.
     */
    public final UriHandler uriHandler = new UriHandler();
    public final zp0 fileManager;
    public final pf4 permissionChecker;
    public final ah1 layoutProvider;
    public final bn0 notificationHelper;
    public final dm0 storageEngine;
    public final co1 clockProvider;
    public final pp0 sdkVersionHelper;
    public final gi1 analyticsSink;
    public final mg4 preferenceStore;
    public final x81 themeManager;
    public final vj1 fontLoader;
    public final tm0 networkClient;
    public final jp0 jsonParser;
    public final ke4 sessionStore;
    public final jn0 cacheManager;
    public final v71 vibrationController;
    public final ro0 adRequestFactory;
    public final je1 recorderEngine;
    public final sm1 soundEffectPlayer;

    public final rn0 mediaScanner;
    public final cn0 connectivityMonitor;
    public final qj1 settingsStore;
    public final vy0 downloadManager;
    public final qo0 purchaseVerifier;
    public final gc1 localeManager;
    public final xo0 rateAppHelper;

    public ServiceLocator() {
        storageEngine = new dm0();
        networkClient = new tm0();
        jsonParser = new jp0();
        clockProvider = new co1();
        // Thresholds are tested from the highest down: API 28 or above gets hn0, 26–27 gets in0,
        // 24–25 gets up0, and anything lower gets gn0. For example, API 27 fails the first test
        // and takes in0.
        int sdkInt = Build.VERSION.SDK_INT;
        sdkVersionHelper = sdkInt >= 28 ? new hn0() :
            sdkInt >= 26 ? new in0() :
            sdkInt >= 24 ? new up0() : new gn0();
        sessionStore = new ke4();
        analyticsSink = new gi1();
        cacheManager = new jn0();
        permissionChecker = new pf4();
        // The clock is the library's shared DefaultClock instance, not a new object for each
        // locator.
        clock = DefaultClock.getInstance();
        fileManager = new zp0();
        downloadManager = new vy0();
        mediaScanner = new rn0();
        recorderEngine = new je1();
        settingsStore = new qj1();
        vibrationController = new v71();
        adRequestFactory = new ro0();
        connectivityMonitor = new cn0();
        notificationHelper = new bn0();
        themeManager = new x81();
        purchaseVerifier = new qo0();
        localeManager = new gc1();
        preferenceStore = new mg4();
        layoutProvider = new ah1();
        rateAppHelper = new xo0();
        soundEffectPlayer = new sm1();
        fontLoader = new vj1();
    }

    public static Clock getClock() { return instance.clock; }
    public static gi1 getAnalyticsSink() { return instance.analyticsSink; }
    public static qj1 getSettingsStore() { return instance.settingsStore; }
}
