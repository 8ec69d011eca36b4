// Stand-in for a Google Mobile Ads internal (not served): a mediation adapter failure.
package com.google.android.gms.internal.ads;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
