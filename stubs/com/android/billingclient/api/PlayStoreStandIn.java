// Stand-in for the Google Play store behind Play Billing (not served). Not part of the real library.
// The catalogue (sku, type, price; tab separated, one product a line, '#' starts a comment) is read
// from the file that the system property "billing.catalogue" names, by default
// stubs/billing-catalogue.tsv under the working directory. Nothing is owned until a test calls
// grantPurchase, which Play then reports to the connected clients as a purchase made;
// clearPurchases forgets every grant.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreStandIn {
    private static final Map<String, Purchase> granted = new LinkedHashMap<>();
    private static final List<WeakReference<BillingClientImpl>> connected = new ArrayList<>();

    private PlayStoreStandIn() {
    }

    /** The catalogue's products, read from the file on each call. */
    public static List<SkuDetails> catalogue() {
        String path = System.getProperty("billing.catalogue", "stubs/billing-catalogue.tsv");
        List<SkuDetails> products = new ArrayList<>();
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Billing catalogue not readable: " + path, e);
        }
        for (String line : lines) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t");
            try {
                products.add(new SkuDetails(new JSONObject()
                        .put("productId", cells[0].trim())
                        .put("type", cells[1].trim())
                        .put("price", cells[2].trim())
                        .toString()));
            } catch (JSONException | ArrayIndexOutOfBoundsException e) {
                throw new IllegalStateException("Bad billing catalogue line: " + line, e);
            }
        }
        return products;
    }

    static SkuDetails find(String sku) {
        for (SkuDetails details : catalogue()) {
            if (details.getSku().equals(sku)) {
                return details;
            }
        }
        return null;
    }

    static synchronized void connect(BillingClientImpl client) {
        connected.add(new WeakReference<>(client));
    }

    static synchronized void disconnect(BillingClientImpl client) {
        connected.removeIf(reference -> reference.get() == null || reference.get() == client);
    }

    /**
     * For tests only: the user owns this catalogue product from now on (unacknowledged at first);
     * the connected clients hear of it as of a purchase just made.
     */
    public static synchronized void grantPurchase(String sku) {
        SkuDetails details = find(sku);
        if (details == null) {
            throw new IllegalArgumentException("Not in the billing catalogue: " + sku);
        }
        try {
            granted.put(sku, new Purchase(new JSONObject()
                    .put("productId", sku)
                    .put("type", details.getType())
                    .put("purchaseToken", "token-" + sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("autoRenewing", "subs".equals(details.getType()))
                    .put("acknowledged", false)
                    .toString(), ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        List<Purchase> bought = new ArrayList<>();
        bought.add(granted.get(sku));
        for (WeakReference<BillingClientImpl> reference : connected) {
            BillingClientImpl client = reference.get();
            if (client != null) {
                new Handler(Looper.getMainLooper()).post(() -> client.purchasesUpdated(bought));
            }
        }
    }

    /** For tests only: forget every granted purchase. */
    public static synchronized void clearPurchases() {
        granted.clear();
    }

    static synchronized List<Purchase> purchases(String skuType) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : granted.values()) {
            SkuDetails details = find(purchase.getSku());
            if (details != null && details.getType().equals(skuType)) {
                owned.add(purchase);
            }
        }
        return owned;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Map.Entry<String, Purchase> entry : granted.entrySet()) {
            Purchase purchase = entry.getValue();
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                try {
                    JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                    entry.setValue(new Purchase(json.toString(), purchase.getSignature()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }
}
