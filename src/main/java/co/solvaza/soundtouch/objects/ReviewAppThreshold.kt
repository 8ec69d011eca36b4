/*
 * Immutable bundle of four integer thresholds and an isDisabled flag, compared by value.
 */
package co.solvaza.soundtouch.objects

import androidx.annotation.Keep

@Keep
data class ReviewAppThreshold(
    val connectSuccessThreshold: Int,
    val remoteControlThreshold: Int,
    val castThreshold: Int,
    val appAccessThreshold: Int,
    val isDisabled: Boolean
)
