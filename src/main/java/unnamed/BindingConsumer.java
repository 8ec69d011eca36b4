/*
 * Consumer that casts each accepted value to BindingTarget and binds it to the handle given at
 * construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

public final class BindingConsumer implements Consumer {
    public final BinderHandle target;

    public BindingConsumer(BinderHandle handle) {
        this.target = handle;
    }

    @Override
    public final void accept(Object value) {
        ((BindingTarget) value).bind(this.target);
    }
}
