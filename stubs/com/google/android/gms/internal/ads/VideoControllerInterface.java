// Stand-in for a Google Mobile Ads internal (not served): the controller of an ad video.
package com.google.android.gms.internal.ads;

public interface VideoControllerInterface {
}
