// Stand-in for a Google Mobile Ads internal (not served): an ad response that could not be processed.
package com.google.android.gms.internal.ads;

public class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }
}
