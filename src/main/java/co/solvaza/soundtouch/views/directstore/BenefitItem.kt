/*
 * Two text lines of one benefit entry; @Keep protects it from code shrinking.
 */
package co.solvaza.soundtouch.views.directstore

import androidx.annotation.Keep

@Keep
data class BenefitItem(
    val firstLine: String, val secondLine: String
)
