/*
 * Keeps the context and a receiver object built from a purchases listener, so that unregistering
 * goes through the same context.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.zzd;

/**
 * Holds the billing broadcast receiver and unregisters it.
 */
public final class BillingBroadcastManager {
	public final Context context;
	public final zzd receiver;

	public BillingBroadcastManager(Context context, PurchasesUpdatedListener listener) {
		this.context = context;
		this.receiver = new zzd(this, listener);
	}

	public final void unregister() {
		// The receiver's b flag is cleared after unregistering, so a second call only logs a
		// warning and does not unregister twice.
		if (receiver.b) {
			context.unregisterReceiver(receiver.c.receiver);
			receiver.b = false;
		} else {
			Log.w("BillingBroadcastManager", "Receiver is not registered.");
		}
	}
}
