package co.solvaza.soundtouch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import co.solvaza.library.objects.MyPair;
import co.solvaza.library.objects.StoreConfigItem;
import co.solvaza.soundtouch.objects.Advertisement;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DIALService;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AdRequestParcels;
import unnamed.AdapterCreator;
import unnamed.AdapterRegistry;
import unnamed.AdsClientRegistry;
import unnamed.AdsFlag;
import unnamed.AdsFlags;
import unnamed.AdsLogger;
import unnamed.AdsManager;
import unnamed.AdsRequest;
import unnamed.AdsRequestConfig;
import unnamed.AdsRequestOptions;
import unnamed.AdsService;
import unnamed.AnalyticsExtensions;
import unnamed.AnalyticsTracker;
import unnamed.BillingClientManager;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DefaultInitializationStatus;
import unnamed.DpUtils;
import unnamed.EventsLogger;
import unnamed.FirebaseEntry;
import unnamed.InitTask;
import unnamed.InterstitialAdLoader;
import unnamed.InterstitialListener;
import unnamed.Intrinsics;
import unnamed.JsonConverter;
import unnamed.MobileAdsInitializer;
import unnamed.QuotaManager;
import unnamed.RemoteConfigDefaults;
import unnamed.RemoteObjectWrapper;
import unnamed.ReviewCondition;
import unnamed.ReviewConfig;
import unnamed.ReviewManager;
import unnamed.RewardedAdDelegate;
import unnamed.RewardedAdHolder;
import unnamed.RewardedLoadCallback;
import unnamed.RewardedLoadCallbackWrapper;
import unnamed.SoundPlayer;
import unnamed.StringHelper;
import unnamed.ValuePair;

public final class MyApplication extends Hilt_MyApplication
{
    public AdsManager adsManager;
    public BillingClientManager billingClientManager;
    public SoundPlayer mySharePreference;
    public ReviewManager ratingManager;
    public QuotaManager quotaManager;
    
    @Override
    public BillingClientManager getBillingManager() {
        final BillingClientManager billingClientManager = this.billingClientManager;
        if (billingClientManager != null) {
            return billingClientManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
        throw null;
    }
    
    @Override
    public List<MyPair<String, Object>> getConfigList() {
        final MyPair[] myPairs = { RemoteConfigDefaults.userSegmentName, RemoteConfigDefaults.storeConfigs, RemoteConfigDefaults.directStoreBenefits, RemoteConfigDefaults.iapItemConfigs, RemoteConfigDefaults.advertisements, RemoteConfigDefaults.dailyLiveMicroLimit, RemoteConfigDefaults.dailyRecordLimit, RemoteConfigDefaults.dailyMusicCastLimit, RemoteConfigDefaults.reviewRequest, RemoteConfigDefaults.directStoreConnectionEnable, RemoteConfigDefaults.directStoreFirstEnable, RemoteConfigDefaults.ratingAppLaunch };
        final List<MyPair<String, Object>> configs = CollectionUtils2.listOf(myPairs);
        return configs;
    }
    
    @Override
    public void onConfigUpdated(final boolean activated, final boolean configUpdated, final boolean fetchResult) {
        final StringBuilder sb = new StringBuilder();
        sb.append("configUpdated: ");
        sb.append(configUpdated);
        sb.append(", fetchResult: ");
        sb.append(fetchResult);
        DpUtils.log(sb.toString(), null, 1);
        // The advertisements JSON is parsed into Advertisement using the type carried by
        // AdvertisementTypeToken.
        final Advertisement advertisement = (Advertisement) new JsonConverter().fromJson(RemoteConfigDefaults.advertisements.getSecond().toString(), new AdvertisementTypeToken().type);
        final SoundPlayer mySharePreference = this.mySharePreference;
        if (mySharePreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
            throw null;
        }
        // The first-launch flag reads as true when unset and is cleared at the end of this method.
        // With threshold 3 and switch 5, the first launch gets 3 and later ones get 5. A threshold
        // of 0 always falls back to the switch value.
        int interstitialScreenSwitch;
        // The significant threshold applies only on the first launch
        if (DpUtils.getPreferences(mySharePreference.context).getBoolean(mySharePreference.firstLaunchKey, true) && advertisement.getInterstitialSignificantThreshold() != 0) {
            interstitialScreenSwitch = advertisement.getInterstitialSignificantThreshold();
        }
        else {
            interstitialScreenSwitch = advertisement.getInterstitialScreenSwitch();
        }
        final AdsManager adsManager = this.adsManager;
        if (adsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }
        // These are caps per event key. Every update replaces them, and the counters below restart
        // at 0 for each key.
        final Map limitAdsConfig = CollectionUtils2.mapOf(new ValuePair[] { new ValuePair<String, Integer>("switchScreen", interstitialScreenSwitch), new ValuePair<String, Integer>("songPlay", advertisement.getInterstitialSongsPlay()) });
        adsManager.limitAdsConfig = limitAdsConfig;
        adsManager.adsCountMap.clear();
        for (final String s : adsManager.limitAdsConfig.keySet()) {
            adsManager.adsCountMap.put(s, 0);
        }
        final AdsManager adsManager2 = this.adsManager;
        if (adsManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }
        if (adsManager2.adsEnabled) {
            final Context context = adsManager2.context;
            final MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
            // The lock and both flags make sure only the first caller starts initialization.
            synchronized (initializer.lock) {
                if (!initializer.initializing && !initializer.initialized) {
                    initializer.initializing = true;
                    if (context == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    // A RemoteException here is only logged, and the rewarded and interstitial
                    // loads below still run.
                    try {
                        if (AdapterRegistry.instance == null) {
                            AdapterRegistry.instance = new AdapterRegistry();
                        }
                        AdapterRegistry.instance.init(context, null);
                        initializer.ensureService(context);
                        initializer.adsService.setAdapterCreator(new AdapterCreator());
                        initializer.adsService.initialize();
                        final AdsService adsService = initializer.adsService;
                        final InitTask initTask = new InitTask(initializer, context);
                        adsService.submitTask(null, new RemoteObjectWrapper<>(initTask));
                        Objects.requireNonNull(initializer.requestConfiguration);
                        Objects.requireNonNull(initializer.requestConfiguration);
                        AdsFlags.initialize(context);
                        final AdsFlag<Boolean> flag = AdsFlags.initFunctionalityFlag;
                        if (!AdsClientRegistry.instance.flagReader.getValue(flag).booleanValue() && !initializer.getVersionString().endsWith("0")) {
                            AdsLogger.logInfo("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            initializer.initializationStatus = new DefaultInitializationStatus(initializer);
                        }
                    }
                    catch (RemoteException ex) {
                        AdsLogger.logError("MobileAdsSettingManager initialization failed", ex);
                    }
                }
            }
            if (adsManager2.rewardedAdUnitId != null) {
                // The test id overwrites the field, so later updates keep using it.
                if (adsManager2.useTestAds) {
                    adsManager2.rewardedAdUnitId = adsManager2.testRewardedAdUnitId;
                }
                final RewardedAdHolder currentAd = adsManager2.rewardedAd;
                // A failed isLoaded call counts as not loaded, so a new ad is requested.
                boolean loaded = false;
                if (currentAd != null) {
                    final RewardedAdDelegate delegate = currentAd.delegate;
                    Objects.requireNonNull(delegate);
                    try {
                        loaded = delegate.remote.isLoaded();
                    }
                    catch (RemoteException ex) {
                        AdsLogger.logWarning("#007 Could not call remote method.", ex);
                        loaded = false;
                    }
                }
                // Load a new ad only when none is loaded yet
                if (!loaded) {
                    // This replaces any previous holder. Load errors are only logged.
                    final RewardedAdHolder rewardedAd = adsManager2.rewardedAd = new RewardedAdHolder(adsManager2.context, adsManager2.rewardedAdUnitId);
                    final RewardedLoadCallback callback = new RewardedLoadCallback(null);
                    final AdsRequestOptions options = new AdsRequestOptions();
                    options.testDevices.add("YOUR_TEST_DEVICE_ID");
                    final AdsRequestConfig requestConfig = new AdsRequestConfig(options);
                    final RewardedAdDelegate delegate = rewardedAd.delegate;
                    Objects.requireNonNull(delegate);
                    try {
                        delegate.remote.loadAd(AdRequestParcels.create(delegate.context, requestConfig), new RewardedLoadCallbackWrapper(callback));
                    }
                    catch (RemoteException ex) {
                        AdsLogger.logWarning("#007 Could not call remote method.", ex);
                    }
                }
            }
            // Each update creates a new loader, replacing the previous one.
            final InterstitialAdLoader interstitialAd = new InterstitialAdLoader(adsManager2.context);
            adsManager2.interstitialAd = interstitialAd;
            if (adsManager2.useTestAds) {
                interstitialAd.setAdUnitId(adsManager2.testInterstitialAdUnitId);
            }
            else {
                interstitialAd.setAdUnitId(adsManager2.interstitialAdUnitId);
            }
            final AdsRequest.Builder builder = new AdsRequest.Builder();
            final AdsRequest request = new AdsRequest(builder);
            final InterstitialAdLoader loader = adsManager2.interstitialAd;
            if (loader != null) {
                loader.loadAd(request);
            }
            final InterstitialAdLoader loader2 = adsManager2.interstitialAd;
            if (loader2 != null) {
                loader2.setAdListener(new InterstitialListener(adsManager2));
            }
        }
        else {
            // With ads disabled, the loader is dropped so no interstitial stays held.
            adsManager2.interstitialAd = null;
        }
        final BillingClientManager billingClientManager = this.billingClientManager;
        if (billingClientManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }
        final StoreConfigItem.Companion companion = StoreConfigItem.Companion;
        final String s2 = RemoteConfigDefaults.storeConfigs.getSecond().toString();
        // SKUs are flattened from every store config item, in parse order.
        final ArrayList list = new ArrayList();
        final Iterator<StoreConfigItem> iterator2 = companion.parseItems(s2).iterator();
        while (iterator2.hasNext()) {
            CollectionUtils.addAll(list, iterator2.next().getItems());
        }
        final List skus = CollectionUtils2.toList(list);
        if (billingClientManager.skuList.size() == skus.size()) {
            // Refresh only when no current SKU appears in the new list
            String matchedSku = null;
            for (final String sku : billingClientManager.skuList) {
                Object found = null;
                for (final Object candidate : skus) {
                    if (Intrinsics.areEqual((String) candidate, sku)) {
                        found = candidate;
                        break;
                    }
                }
                if (found != null) {
                    matchedSku = sku;
                    break;
                }
            }
            if (matchedSku == null) {
                billingClientManager.skuList = skus;
                billingClientManager.querySkuDetails();
            }
        }
        else {
            // A different count always replaces the list and queries details again.
            billingClientManager.skuList = skus;
            billingClientManager.querySkuDetails();
        }
        // Logs whichever list is in effect after the decision above, old or new.
        for (final String sku : billingClientManager.skuList) {
            DpUtils.logTagged(StringHelper.concat("--sku: ", sku), billingClientManager.TAG);
        }
        final ReviewManager ratingManager = this.ratingManager;
        if (ratingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingManager");
            throw null;
        }
        // The value must be an integer string, or parseInt throws NumberFormatException. It takes
        // effect only when "review_quest" exists and has a condition.
        final int reviewThreshold = Integer.parseInt(RemoteConfigDefaults.reviewRequest.getSecond().toString());
        final ReviewConfig reviewConfig = ratingManager.reviewConfigs.get("review_quest");
        if (reviewConfig != null) {
            final ReviewCondition condition = reviewConfig.condition;
            if (condition != null) {
                condition.threshold = reviewThreshold;
            }
        }
        final QuotaManager quotaManager = this.quotaManager;
        if (quotaManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
            throw null;
        }
        // Each daily limit must parse as an integer and is stored under its own feature key.
        QuotaManager.setDailyLimit(quotaManager, "daily_limit_live_micro", Integer.parseInt(RemoteConfigDefaults.dailyLiveMicroLimit.getSecond().toString()), null, 4);
        final QuotaManager quotaManager2 = this.quotaManager;
        if (quotaManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
            throw null;
        }
        QuotaManager.setDailyLimit(quotaManager2, "daily_limit_record", Integer.parseInt(RemoteConfigDefaults.dailyRecordLimit.getSecond().toString()), null, 4);
        final QuotaManager quotaManager3 = this.quotaManager;
        if (quotaManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
            throw null;
        }
        QuotaManager.setDailyLimit(quotaManager3, "daily_limit_music_cast", Integer.parseInt(RemoteConfigDefaults.dailyMusicCastLimit.getSecond().toString()), null, 4);
        final SoundPlayer mySharePreference2 = this.mySharePreference;
        if (mySharePreference2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
            throw null;
        }
        // apply() writes asynchronously. Because this runs last, the first-launch threshold covers
        // every launch until one config update finishes.
        final SharedPreferences.Editor edit = DpUtils.getPreferences(mySharePreference2.context).edit();
        edit.putBoolean(mySharePreference2.firstLaunchKey, false);
        edit.apply();
    }
    
    @Override
    public void onCreate() {
        // DIAL registration and discovery setup come before super.onCreate(), which runs injection
        // and the base setup.
        DIALService.registerApp("SoundTouchController");
        DiscoveryManager.init((Context)this.getApplicationContext());
        super.onCreate();
        final FirebaseAnalytics analytics = AnalyticsExtensions.getAnalytics(FirebaseEntry.INSTANCE);
        final EventsLogger eventsLogger = EventsLogger.newLogger((Context)this);
        // Each onCreate replaces the shared tracker instance.
        final AnalyticsTracker tracker = new AnalyticsTracker(this, analytics, eventsLogger, true);
        AnalyticsTracker.instance = tracker;
    }
    
    @Override
    public boolean isDebug() {
        return true;
    }
    
    @Override
    public boolean useDefaultVersion() {
        return false;
    }
}
