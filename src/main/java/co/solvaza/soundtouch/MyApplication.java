/*
 * Application class that starts device discovery and analytics at launch and pushes remote config
 * values into its managers when config is updated. getConfigList names twelve config pairs.
 * onConfigUpdated reads the second element of those pairs as strings: advertisement JSON sets ad
 * frequency limits and reloads ads, store JSON sets the billing SKU list, and integers set the
 * review threshold and three daily quotas. A first-launch preference flag is read early in each
 * update and cleared once the update completes.
 */
package co.solvaza.soundtouch;

import android.content.Context;
import android.content.SharedPreferences;

import co.solvaza.library.objects.MyPair;
import co.solvaza.library.objects.StoreConfigItem;
import co.solvaza.soundtouch.objects.Advertisement;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DIALService;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdsManager;
import unnamed.AnalyticsTracker;
import unnamed.BillingManager;
import unnamed.DpUtils;
import unnamed.InterstitialListener;
import unnamed.QuestConfig;
import unnamed.QuotaManager;
import unnamed.RemoteConfigDefaults;
import unnamed.ReviewCondition;
import unnamed.ReviewManager;
import unnamed.MySharePreference;

public final class MyApplication extends Hilt_MyApplication
{
    /**
     * None of these five managers is assigned in this class. Every method here that reads one
     * first checks it for null and throws the Kotlin uninitialized-property exception naming that
     * field.
     */
    public AdsManager adsManager;
    public BillingManager billingClientManager;
    public MySharePreference mySharePreference;
    public ReviewManager ratingManager;
    public QuotaManager quotaManager;
    
    @Override
    public BillingManager getBillingManager() {
        final BillingManager billingClientManager = this.billingClientManager;
        if (billingClientManager != null) {
            return billingClientManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
        // The preceding intrinsic call always throws, so this statement is never reached.
        throw null;
    }
    
    @Override
    public List<MyPair<String, Object>> getConfigList() {
        // Twelve pairs in fixed order. onConfigUpdated later reads the second element of several
        // of them as the current value.
        final MyPair[] myPairs = { RemoteConfigDefaults.userSegmentName, RemoteConfigDefaults.storeConfigs, RemoteConfigDefaults.directStoreBenefits, RemoteConfigDefaults.iapItemConfigs, RemoteConfigDefaults.advertisements, RemoteConfigDefaults.dailyLiveMicroLimit, RemoteConfigDefaults.dailyRecordLimit, RemoteConfigDefaults.dailyMusicCastLimit, RemoteConfigDefaults.reviewRequest, RemoteConfigDefaults.directStoreConnectionEnable, RemoteConfigDefaults.directStoreFirstEnable, RemoteConfigDefaults.ratingAppLaunch };
        final List<MyPair<String, Object>> configs = CollectionsKt.listOf(myPairs);
        return configs;
    }
    
    @Override
    public void onConfigUpdated(final boolean activated, final boolean configUpdated, final boolean fetchResult) {
        final StringBuilder sb = new StringBuilder();
        sb.append("configUpdated: ");
        sb.append(configUpdated);
        sb.append(", fetchResult: ");
        sb.append(fetchResult);
        DpUtils.logDebug(sb.toString());
        // The second element of the advertisements pair is parsed as JSON into an Advertisement
        // through the type token. Malformed JSON makes Gson throw before any manager is touched.
        final Advertisement advertisement = new Gson().fromJson(RemoteConfigDefaults.advertisements.getSecond().toString(), new AdvertisementTypeToken().getType());
        final MySharePreference mySharePreference = this.mySharePreference;
        if (mySharePreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
            throw null;
        }
        // The first-launch flag defaults to true when absent. Example: with threshold 3 and screen
        // switch 5, the first update after install uses 3. Later updates, or a threshold of 0, use
        // 5.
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
        // Two keys, switchScreen and songPlay, are given their interstitial limits.
        final Map limitAdsConfig = MapsKt.mapOf(new Pair[] { new Pair<String, Integer>("switchScreen", interstitialScreenSwitch), new Pair<String, Integer>("songPlay", advertisement.getInterstitialSongsPlay()) });
        adsManager.limitAdsConfig = limitAdsConfig;
        // Every key's counter is reset to 0, so ad counts restart on each config update.
        adsManager.adsCountMap.clear();
        for (final String key : adsManager.limitAdsConfig.keySet()) {
            adsManager.adsCountMap.put(key, 0);
        }
        if (adsManager.adsEnabled) {
            final Context context = adsManager.context;
            // Ad loading below happens only when ads are enabled. Otherwise the interstitial is
            // dropped and any rewarded ad is left as is.
            MobileAds.initialize(context);
            // In test mode the rewarded unit id field itself is overwritten with the test id, so
            // the change persists past this call.
            if (adsManager.rewardedAdUnitId != null) {
                if (adsManager.useTestAds) {
                    adsManager.rewardedAdUnitId = adsManager.testRewardedAdUnitId;
                }
                final RewardedAd currentAd = adsManager.rewardedAd;
                boolean loaded = false;
                if (currentAd != null) {
                    loaded = currentAd.isLoaded();
                }
                // Load a new ad only when none is loaded yet
                if (!loaded) {
                    // The new RewardedAd replaces the stored one before loading starts.
                    final RewardedAd rewardedAd = adsManager.rewardedAd = new RewardedAd(adsManager.context, adsManager.rewardedAdUnitId);
                    final RewardedAdLoadCallback callback = new RewardedAdLoadCallback();
                    final AdRequest requestConfig = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                    rewardedAd.loadAd(requestConfig, callback);
                }
            }
            // A fresh interstitial replaces the previous one on every update, whether or not the
            // old one had loaded. useTestAds picks which unit id it gets.
            final InterstitialAd interstitialAd = new InterstitialAd(adsManager.context);
            adsManager.interstitialAd = interstitialAd;
            if (adsManager.useTestAds) {
                interstitialAd.setAdUnitId(adsManager.testInterstitialAdUnitId);
            }
            else {
                interstitialAd.setAdUnitId(adsManager.interstitialAdUnitId);
            }
            final AdRequest.Builder builder = new AdRequest.Builder();
            final AdRequest request = builder.build();
            final InterstitialAd loader = adsManager.interstitialAd;
            if (loader != null) {
                loader.loadAd(request);
            }
            final InterstitialAd loader2 = adsManager.interstitialAd;
            if (loader2 != null) {
                loader2.setAdListener(new InterstitialListener(adsManager));
            }
        }
        else {
            adsManager.interstitialAd = null;
        }
        final BillingManager billingClientManager = this.billingClientManager;
        if (billingClientManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }
        final StoreConfigItem.Companion companion = StoreConfigItem.Companion;
        // Each parsed store config item contributes its items, in order, to one flat SKU list.
        final String storeConfigsJson = RemoteConfigDefaults.storeConfigs.getSecond().toString();
        final ArrayList list = new ArrayList();
        final Iterator<StoreConfigItem> configItems = companion.parseItems(storeConfigsJson).iterator();
        while (configItems.hasNext()) {
            CollectionsKt.addAll(list, configItems.next().getItems());
        }
        final List skus = CollectionsKt.toList(list);
        // Example: the current list [a,b] and new list [c,d] share no SKU, so the list is replaced
        // and re-queried. With the new list [a,c], a matches and nothing changes. A size
        // difference always replaces and re-queries.
        if (billingClientManager.skusList.size() == skus.size()) {
            // Refresh only when no current SKU appears in the new list
            String matchedSku = null;
            for (final String sku : billingClientManager.skusList) {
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
                billingClientManager.skusList = skus;
                billingClientManager.querySkuDetails();
            }
        }
        else {
            billingClientManager.skusList = skus;
            billingClientManager.querySkuDetails();
        }
        // Whichever list is now held, replaced or kept, is logged one SKU per line under the
        // billing tag.
        for (final String sku : billingClientManager.skusList) {
            DpUtils.logDebug("--sku: " + sku, billingClientManager.TAG);
        }
        final ReviewManager ratingManager = this.ratingManager;
        if (ratingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingManager");
            throw null;
        }
        // Integer.parseInt throws NumberFormatException on a non-integer value, which aborts the
        // rest of the update. The threshold is applied only when a review_quest config with a
        // condition exists.
        final int reviewThreshold = Integer.parseInt(RemoteConfigDefaults.reviewRequest.getSecond().toString());
        final QuestConfig reviewConfig = ratingManager.reviewConfigs.get("review_quest");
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
        // The three daily limits are parsed and set in order, so a parse failure leaves the later
        // limits unchanged.
        quotaManager.setDailyLimit("daily_limit_live_micro", Integer.parseInt(RemoteConfigDefaults.dailyLiveMicroLimit.getSecond().toString()));
        quotaManager.setDailyLimit("daily_limit_record", Integer.parseInt(RemoteConfigDefaults.dailyRecordLimit.getSecond().toString()));
        quotaManager.setDailyLimit("daily_limit_music_cast", Integer.parseInt(RemoteConfigDefaults.dailyMusicCastLimit.getSecond().toString()));
        // Clearing the first-launch flag comes last, so an exception earlier in the update leaves
        // it true for the next one. apply writes asynchronously.
        final SharedPreferences.Editor edit = DpUtils.getPreferences(mySharePreference.context).edit();
        edit.putBoolean(mySharePreference.firstLaunchKey, false);
        edit.apply();
    }
    
    @Override
    public void onCreate() {
        // DIAL registration and discovery setup run before super.onCreate. That call is
        // Hilt_MyApplication's, which injects the component and then runs the base startup.
        DIALService.registerApp("SoundTouchController");
        DiscoveryManager.init(this.getApplicationContext());
        super.onCreate();
        final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        final AppEventsLogger eventsLogger = AppEventsLogger.newLogger(this);
        final AnalyticsTracker tracker = new AnalyticsTracker(this, analytics, eventsLogger, true);
        // The tracker is built from Firebase Analytics and the Facebook event logger and published
        // through a static field for shared access.
        AnalyticsTracker.instance = tracker;
    }
    
    @Override
    public boolean isDebug() {
        return true;
    }
    
    @Override
    public boolean getUseDefaultVersion() {
        return false;
    }
}
