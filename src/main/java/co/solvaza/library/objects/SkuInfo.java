/*
 * Wraps a PurchaseSku from the billing store, together with optional IAPItem metadata, into
 * display data for one purchasable product. The constructor derives nearly everything once: the
 * trial flag and formatted trial period, the title, the consumable flag, the price description,
 * the promotion flag, and an icon chosen by product id. getSubscriptionPeriod is the one value
 * computed again on each call, from the sku's type and period. Setters let callers override every
 * derived field except the sku.
 */
package co.solvaza.library.objects;

import androidx.annotation.Keep;

import co.solvaza.library.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.PurchaseSku;
import unnamed.DpUtils;

@Keep
public final class SkuInfo {
    private final PurchaseSku sku;
    private String displayName;
    /**
     * Null when no IAPItem was given; otherwise built by IAPItem.parseFormat from the store's
     * price string.
     */
    private String moreDescription;
    /**
     * Drawable resource id chosen in the constructor from the product id.
     */
    private int icon;
    private String trialPeriod;
    private boolean isTrial;
    private boolean isConsumable;
    private boolean isPromoted;

    public final boolean isConsumable() {
        return this.isConsumable;
    }

    public final void setConsumable(boolean isConsumable) {
        this.isConsumable = isConsumable;
    }

    /**
     * Only products whose type is "subs" have a period; an "inapp" product or any other type gets
     * an empty string.
     */
    public final String getSubscriptionPeriod() {
        String period;
        if (Intrinsics.areEqual(sku.skuDetails.getType(), "subs")) {
            String subscriptionPeriod = sku.skuDetails.getSubscriptionPeriod();
            Intrinsics.checkNotNullExpressionValue(subscriptionPeriod, "sku.skuDetails.subscriptionPeriod");
            period = DpUtils.formatPeriod(subscriptionPeriod);
        } else {
            period = "";
        }

        return period;
    }

    public SkuInfo(PurchaseSku sku, IAPItem iapItem) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.sku = sku;
        this.displayName = "";
        this.trialPeriod = "";
        String freeTrialPeriod = this.sku.skuDetails.getFreeTrialPeriod();
        Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, "sku.skuDetails.freeTrialPeriod");
        boolean promoted = false;
        // Any non-empty free trial period counts as a trial. This must be set before the next
        // line, because parseTrialInfo reads isTrial and would otherwise see false and return an
        // empty string.
        this.isTrial = freeTrialPeriod.length() != 0;
        this.trialPeriod = this.parseTrialInfo();
        String title;
        // A null iapItem, or one whose title is null, leaves the display name as an empty string
        // rather than null.
        if (iapItem != null) {
            title = iapItem.getTitle();
        } else {
            title = null;
        }

        if (title == null) {
            title = "";
        }

        this.displayName = title;
        // Only type "inapp" is consumable, so a "subs" product starts with false.
        this.isConsumable = Intrinsics.areEqual(this.sku.skuDetails.getType(), "inapp");
        String description;
        if (iapItem != null) {
            String price = this.sku.skuDetails.getPrice();
            Intrinsics.checkNotNullExpressionValue(price, "sku.skuDetails.price");
            description = iapItem.parseFormat(price);
        } else {
            description = null;
        }

        this.moreDescription = description;
        if (iapItem != null) {
            promoted = iapItem.isPromoted();
        }

        this.isPromoted = promoted;
        // Any product id without a case here falls out of the switch and gets ic_lifetime below;
        // the test subscription id also maps to ic_lifetime.
        switch (this.sku.skuDetails.getSku()) {
            case "00_test_subscription":
                this.icon = R.drawable.ic_lifetime;
                return;
            case "weekly":
                this.icon = R.drawable.ic_weekend;
                return;
            case "lifetime":
                this.icon = R.drawable.ic_lifetime;
                return;
            case "monthly":
                this.icon = R.drawable.ic_monthly;
                return;
            default:
                break;
        }

        this.icon = R.drawable.ic_lifetime;
    }

    /**
     * Formats the free trial period through DpUtils.formatPeriod only when isTrial is set, and
     * returns an empty string otherwise.
     */
    private final String parseTrialInfo() {
        String trialInfo;
        if (isTrial) {
            String freeTrialPeriod = sku.skuDetails.getFreeTrialPeriod();
            Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, "sku.skuDetails.freeTrialPeriod");
            trialInfo = DpUtils.formatPeriod(freeTrialPeriod);
        } else {
            trialInfo = "";
        }

        return trialInfo;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public final String getMoreDescription() {
        return this.moreDescription;
    }

    public final void setMoreDescription(String moreDescription) {
        this.moreDescription = moreDescription;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final String getTrialPeriod() {
        return this.trialPeriod;
    }

    public final void setTrialPeriod(String trialPeriod) {
        Intrinsics.checkNotNullParameter(trialPeriod, "<set-?>");
        this.trialPeriod = trialPeriod;
    }

    public final PurchaseSku getSku() {
        return this.sku;
    }

    public final boolean isTrial() {
        return this.isTrial;
    }

    public final void setTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }

    public final boolean isPromoted() {
        return this.isPromoted;
    }

    public final void setPromoted(boolean isPromoted) {
        this.isPromoted = isPromoted;
    }
}
