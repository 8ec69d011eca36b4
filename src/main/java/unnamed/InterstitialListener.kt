/*
 * When the ad is closed, it requests a fresh ad with a default request; if the manager holds no
 * interstitial, nothing is loaded.
 */
package unnamed

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest

/** Loads the next interstitial as soon as the shown one is closed. */
class InterstitialListener(private val adsManager: AdsManager) : AdListener() {
    override fun onAdClosed() {
        adsManager.interstitialAd?.loadAd(AdRequest.Builder().build())
    }
}
