/*
 * Pairs the SkuDetails of a product with the list of Purchase records for it. The details are
 * fixed, but the purchases field can be replaced.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** A store product (its Play details) together with the user's purchases of it. */
public final class PurchaseSku {
    public final SkuDetails skuDetails;
    public List<Purchase> purchases;

    public PurchaseSku(SkuDetails skuDetails, List<Purchase> purchases) {
        this.skuDetails = skuDetails;
        this.purchases = purchases;
    }
}
