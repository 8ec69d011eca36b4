/*
 * Base for okio Sources that wrap another Source: it rejects a null delegate, forwards timeout to
 * it, and leaves reading to subclasses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingDelegate implements Source {
    public final Source delegate;

    public ForwardingDelegate(Source delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // unnamed.Source
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    public String toString() {
        // Uses the runtime subclass's simple name, e.g. "Sub(inner)".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
