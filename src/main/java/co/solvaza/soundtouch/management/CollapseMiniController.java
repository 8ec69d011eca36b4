/*
 * Empty class with no state, so only its type carries meaning; @Keep preserves it.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

@Keep
public final class CollapseMiniController {
}
