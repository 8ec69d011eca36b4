// Stand-in for Google Play Billing (not served): the client behind BillingClient.newBuilder().build().
// It connects at once; SKU details come from PlayStoreStandIn's catalogue file; a purchase flow
// answers "user cancelled" (nothing is bought); purchases are only those a test granted.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

class BillingClientImpl extends BillingClient {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = DISCONNECTED;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override
    public boolean isReady() {
        return state == CONNECTED;
    }

    /**
     * This client connects at once and reports OK synchronously, and after endConnection a new
     * call connects again. The library binds to the Play service and reports later, and it never
     * reopens a client once it is closed.
     */
    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        state = CONNECTED;
        PlayStoreStandIn.connect(this);
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    @Override
    public void endConnection() {
        state = CLOSED;
        PlayStoreStandIn.disconnect(this);
    }

    /** Play's report of purchases just made. */
    void purchasesUpdated(List<Purchase> purchases) {
        if (isReady()) {
            purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
        }
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult disconnected = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            purchasesUpdatedListener.onPurchasesUpdated(disconnected, null);
            return disconnected;
        }
        if (PlayStoreStandIn.find(params.getSku()) == null) {
            BillingResult unavailable = result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not in the catalogue.");
            purchasesUpdatedListener.onPurchasesUpdated(unavailable, null);
            return unavailable;
        }
        // The purchase screen is "shown" and the user leaves it without paying.
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        // No purchase screen is shown and nothing is bought, unlike the library, which starts
        // Play's purchase activity; the listener later hears USER_CANCELED through the main
        // looper.
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null);
        }
        if (skuType == null || skuType.isEmpty()) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid SKU type."), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), PlayStoreStandIn.purchases(skuType));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null);
            return;
        }
        if (params.getSkuType() == null || params.getSkuType().isEmpty()) {
            listener.onSkuDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR, "SKU type can't be empty."), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (SkuDetails skuDetails : PlayStoreStandIn.catalogue()) {
            if (params.getSkusList().contains(skuDetails.getSku()) && skuDetails.getType().equals(params.getSkuType())) {
                details.add(skuDetails);
            }
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."));
            return;
        }
        boolean known = PlayStoreStandIn.acknowledge(params.getPurchaseToken());
        listener.onAcknowledgePurchaseResponse(known
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token."));
    }
}
