// Stand-in for a Google Mobile Ads internal (not served): what a binder handle is bound to.
package com.google.android.gms.internal.ads;

public interface BindingTarget {
    void bind(BinderHandle handle);
}
