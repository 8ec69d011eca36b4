/*
 * Groups interstitial ad settings (three integer counts and four boolean switches) into one
 * immutable value compared field by field.
 */
package co.solvaza.soundtouch.objects

import androidx.annotation.Keep

@Keep
data class Advertisement(
    val interstitialSignificantThreshold: Int,
    val interstitialScreenSwitch: Int,
    val interstitialSongsPlay: Int,
    val interstitialCloseMicro: Boolean,
    val interstitialCloseRecorder: Boolean,
    val interstitialAfterOpen: Boolean,
    val interstitialAfterConnection: Boolean,
)
