// Stand-in for a Google Mobile Ads internal (not served): the statement module of an ad view component.
package com.google.android.gms.internal.ads;

public class StatementModule {
    public final StatementInfo info;

    public StatementModule(StatementInfo info) {
        this.info = info;
    }
}
