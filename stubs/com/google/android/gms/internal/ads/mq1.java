// Stand-in for a Google Mobile Ads internal (not served): a module.
package com.google.android.gms.internal.ads;

public class mq1 {
}
