/*
 * Receives the billing library's answer to a purchase acknowledgement and only logs its response
 * code and debug message under the manager's tag; nothing is retried or reported further.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/** Logs the answer to BillingManager's acknowledgement of a new purchase. */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final BillingManager billingManager;

    public AcknowledgeCallback(BillingManager billingManager) {
        // The manager is used only for its TAG.
        this.billingManager = billingManager;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d(billingManager.TAG, "acknowledgePurchase: " + billingResult.getResponseCode() + " "
                + billingResult.getDebugMessage());
    }
}
