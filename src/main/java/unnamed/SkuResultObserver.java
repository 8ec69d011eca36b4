/*
 * Each emitted PurchaseSku makes the listener's current activity start the intent built from that
 * SKU's id, and then clears the activity's pending flag.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.MainActivity;

import androidx.lifecycle.Observer;

/**
 * Receives the details of a subscription bought besides the lifetime product and opens its page in
 * the Play subscriptions settings, where the user can cancel it.
 */
public final class SkuResultObserver implements Observer<PurchaseSku> {
    public final PurchasesObserver<?> listener;

    public SkuResultObserver(PurchasesObserver<?> listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(PurchaseSku purchaseSku) {
        MainActivity activity = listener.activity;
        activity.startActivity(activity.getBillingClientManager().getSubscriptionIntent(purchaseSku.skuDetails.getSku()));
        // Cleared only after startActivity returns; if that call throws, the flag stays set.
        activity.setPendingFlag(false);
    }
}
