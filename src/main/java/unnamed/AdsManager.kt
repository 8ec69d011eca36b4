/*
 * Decides when interstitials and banners show. Both first require adsEnabled and showAds; an
 * interstitial then passes its tag's counter and shows only if already loaded, while a banner is
 * rebuilt on each call.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope

/**
 * The app's ad controller: interstitials capped per event key ([limitAdsConfig], counted in
 * [adsCountMap]) and banners. [showAds] is false for a premium user, and then nothing shows.
 * The ad SDK is set up by MyApplication.onConfigUpdated.
 */
class AdsManager(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField var adsEnabled: Boolean,
    @JvmField val useTestAds: Boolean,
    @JvmField val interstitialAdUnitId: String,
    @JvmField val bannerAdUnitId: String,
    @JvmField var rewardedAdUnitId: String? = null
) {
    /**
     * Test unit ids; showBanner picks the banner one when useTestAds is set.
     */
    @JvmField val testInterstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712"
    @JvmField val testRewardedAdUnitId = "ca-app-pub-3940256099942544/5224354917"
    @JvmField val testBannerAdUnitId = "ca-app-pub-3940256099942544/6300978111"

    /** Event key -> how many requests it takes to show one interstitial. */
    @JvmField var limitAdsConfig: Map<String, Int> = emptyMap()
    /** Event key -> requests counted since the last interstitial for that key. */
    @JvmField val adsCountMap: MutableMap<String, Int> = HashMap()

    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null

    /** False once a purchase is known: no interstitial and no banner. */
    @JvmField var showAds: Boolean = true

    /**
     * Shows the interstitial for the event [tag]. A tag with a cap in [limitAdsConfig] shows one
     * on every cap-th request; any other tag (such as "") shows one whenever it is loaded.
     * [needReward]: the request comes from the end of a task the user chose (after open, after a
     * recording), not from a counted event.
     * @return true when an interstitial was shown
     */
    @JvmOverloads
    fun showInterstitial(tag: String, needReward: Boolean = false): Boolean {
        // Checked before the counter, so while ads are off the counts do not advance.
        if (!adsEnabled || !showAds) return false
        val limit = limitAdsConfig[tag]
        if (limit != null) {
            // Cap 3: requests 1 and 2 store counts 1 and 2 and return false; request 3 reaches 3,
            // resets the count to 0 and goes on. A cap of 1 or less passes every request.
            val count = (adsCountMap[tag] ?: 0) + 1
            if (count < limit) {
                adsCountMap[tag] = count
                logDebug("Ads $tag: $count/$limit", "AdsManager")
                return false
            }
            // The reset happens before the load check, so a cap-th request whose ad is not loaded
            // still starts a new round and shows nothing.
            adsCountMap[tag] = 0
        }
        val ad = interstitialAd ?: return false
        if (!ad.isLoaded) {
            // An unloaded ad starts loading and this request shows nothing; a later request can
            // show it once loaded.
            ad.loadAd(AdRequest.Builder().build())
            return false
        }
        logDebug("Ads $tag: show interstitial (needReward=$needReward)", "AdsManager")
        ad.show()
        return true
    }

    /** Puts a banner into [adView], or empties and hides it when no ads are shown. */
    fun showBanner(adView: LinearLayout) {
        // Cleared on every call, so repeated calls replace the banner instead of stacking, and the
        // hidden case leaves the container empty.
        adView.removeAllViews()
        if (!adsEnabled || !showAds) {
            adView.visibility = View.GONE
            return
        }
        val banner = AdView(adView.context)
        banner.setAdSize(AdSize.BANNER)
        banner.setAdUnitId(if (useTestAds) testBannerAdUnitId else bannerAdUnitId)
        adView.addView(banner)
        adView.visibility = View.VISIBLE
        banner.loadAd(AdRequest.Builder().build())
    }
}
