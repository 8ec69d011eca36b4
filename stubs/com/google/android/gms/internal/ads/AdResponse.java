// Stand-in for a Google Mobile Ads internal (not served): an ad response.
package com.google.android.gms.internal.ads;

public class AdResponse {
    public Object serverConfig;
    public Object adapterData;
}
