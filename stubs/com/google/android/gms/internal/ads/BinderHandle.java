// Stand-in for a Google Mobile Ads internal (not served): a handle on a binder.
package com.google.android.gms.internal.ads;

public class BinderHandle {
}
