// Stand-in for Google Play Billing (not served): the library's internal receiver of purchase
// broadcasts, as unnamed.BillingBroadcastManager (a decompiled copy of the library's manager) uses it.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class zzd extends BroadcastReceiver {
    public final PurchasesUpdatedListener a;
    /** Whether the receiver is registered. */
    public boolean b;
    public final unnamed.BillingBroadcastManager c;

    public zzd(unnamed.BillingBroadcastManager manager, PurchasesUpdatedListener listener) {
        this.c = manager;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(intent.getIntExtra("RESPONSE_CODE", BillingClient.BillingResponseCode.ERROR))
                .setDebugMessage(String.valueOf(intent.getStringExtra("DEBUG_MESSAGE")))
                .build(), null);
    }
}
