/*
 * Declares a final subtype of mr1.a that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

public final class ExtendedRequestBase extends mr1.a {
}
