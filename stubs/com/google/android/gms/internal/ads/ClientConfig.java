// Stand-in for a Google Mobile Ads internal (not served): the configuration of the ads client.
package com.google.android.gms.internal.ads;

public class ClientConfig {
    public int version;
}
