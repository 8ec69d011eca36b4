/*
 * start is the only entry point. It picks the config entry, copies tracking names into the
 * BillingManager, routes adapter taps to purchase, then observes the manager's SKU and purchase
 * streams on the owner's lifecycle, and finally adds unknown SKU ids to the manager's list. Each
 * stream result updates the adapter first and then calls the matching abstract hook. The purchases
 * observer writes adapter.hasLifetime, which purchase and every row bind read.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.objects.StoreConfigItem;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Fills a store screen's product list: the SKUs of the first enabled storeConfigs entry of the
 * screen's kind (type "direct" for a direct store, "store" otherwise), in the entry's order, with
 * their prices from the BillingManager and their titles from the IAP item configs. A tap on a
 * product launches its purchase, unless the user owns it or owns lifetimeSku.
 */
public abstract class StoreSkuLoader {
    /**
     * Must be a Fragment, or an Activity that is a LifecycleOwner; anything else fails a cast in
     * start or in purchase.
     */
    public final Object owner;
    public final BillingManager billingManager;
    public final SkuListAdapter adapter;
    public final boolean isSubscription;
    public final String lifetimeSku;
    public final boolean isDirectStore;
    public final String storeConfigs;
    public final String iapItemConfigs;
    public final RecyclerView recyclerView;
    public final String pageName;
    public final String activityName;
    public final boolean autoShow;
    public final String launchFlow;
    public final HashMap<String, String> extraInfo;

    /**
     * owner: the Fragment or Activity showing the list; isSubscription: list subscriptions only;
     * pageName, activityName and launchFlow go into the purchase events.
     */
    public StoreSkuLoader(Object owner, BillingManager billingManager, SkuListAdapter adapter, boolean isSubscription,
            String lifetimeSku, boolean isDirectStore, String storeConfigs, String iapItemConfigs,
            RecyclerView recyclerView, String pageName, String activityName, boolean autoShow, String launchFlow,
            HashMap<String, String> extraInfo) {
        this.owner = owner;
        this.billingManager = billingManager;
        this.adapter = adapter;
        this.isSubscription = isSubscription;
        this.lifetimeSku = lifetimeSku;
        this.isDirectStore = isDirectStore;
        this.storeConfigs = storeConfigs;
        this.iapItemConfigs = iapItemConfigs;
        this.recyclerView = recyclerView;
        this.pageName = pageName;
        this.activityName = activityName;
        this.autoShow = autoShow;
        this.launchFlow = launchFlow;
        this.extraInfo = extraInfo;
    }

    public abstract void onSkuDetailsLoaded(List<PurchaseSku> fullSkuDetails, List<PurchaseSku> showingSkuDetails);

    public abstract void onPurchasesUpdated(List<? extends Purchase> purchaseList);

    /**
     * Must run after a Fragment owner's view exists, because getViewLifecycleOwner throws before
     * that; each call registers another pair of observers.
     */
    public final void start() {
        StoreConfigItem config = null;
        for (StoreConfigItem item : StoreConfigItem.Companion.parseItems(storeConfigs)) {
            // The first enabled entry of the wanted type wins: with entries [store disabled,
            // direct enabled, store enabled] and isDirectStore false, the third entry is used.
            if (item.getEnabled() && item.getType().equals(isDirectStore ? "direct" : "store")) {
                config = item;
                break;
            }
        }
        // With no matching entry there are no ids, so every load shows an empty list while the
        // observers still report the full SKU list.
        List<String> skuIds = config != null ? config.getItems() : new ArrayList<>();
        List<IAPItem> iapItems = IAPItem.Companion.parseList(iapItemConfigs);
        billingManager.pageName = pageName;
        billingManager.sectionName = config != null ? config.getTrackingName() : null;
        billingManager.categoryName = activityName;
        billingManager.actionName = launchFlow;
        // A null map leaves the manager's previous extraInfo in place.
        if (extraInfo != null) {
            billingManager.extraInfo = extraInfo;
        }
        if (recyclerView != null) {
            adapter.attachTo(recyclerView);
        }
        adapter.onItemClick = (position, item) -> {
            purchase(item);
            // The Kotlin Function2 must return a value, hence Unit.INSTANCE.
            return Unit.INSTANCE;
        };

        LifecycleOwner lifecycleOwner =
                owner instanceof Fragment ? ((Fragment) owner).getViewLifecycleOwner() : (LifecycleOwner) owner;
        billingManager.skuDetailsLiveData.observe(lifecycleOwner, skus -> {
            List<PurchaseSku> showing = new ArrayList<>();
            List<SkuInfo> rows = new ArrayList<>();
            // Rows follow the entry's id order, not the order the manager delivers. An id listed
            // twice gives two rows, and an id not yet loaded is skipped until a later emission.
            for (String id : skuIds) {
                PurchaseSku sku = null;
                for (PurchaseSku candidate : skus) {
                    if (candidate.skuDetails.getSku().equals(id)) {
                        sku = candidate;
                        break;
                    }
                }
                // With isSubscription true, an id whose type is not "subs", such as an in-app
                // lifetime product, is left out.
                if (sku == null || (isSubscription && !"subs".equals(sku.skuDetails.getType()))) {
                    continue;
                }
                // When no IAP item matches, iapItem stays null and the row is still shown.
                IAPItem iapItem = null;
                for (IAPItem candidate : iapItems) {
                    if (candidate.getItem().equals(id)) {
                        iapItem = candidate;
                        break;
                    }
                }
                showing.add(sku);
                rows.add(new SkuInfo(sku, iapItem));
            }
            adapter.submitList(rows);
            onSkuDetailsLoaded(skus, showing);
        });
        billingManager.purchasesLiveData.observe(lifecycleOwner, purchases -> {
            boolean ownsLifetime = false;
            for (Purchase purchase : purchases) {
                // A null lifetimeSku never matches, so hasLifetime stays false.
                if (purchase.getSku().equals(lifetimeSku)) {
                    ownsLifetime = true;
                }
            }
            adapter.hasLifetime = ownsLifetime;
            // Rebinding all rows is what carries the new hasLifetime into each row's enabled
            // state.
            adapter.notifyDataSetChanged();
            onPurchasesUpdated(purchases);
        });

        // The entry's SKUs that the billing manager does not know yet are asked for now.
        List<String> knownSkus = new ArrayList<>(billingManager.skusList);
        boolean added = false;
        for (String id : skuIds) {
            if (!knownSkus.contains(id)) {
                knownSkus.add(id);
                added = true;
            }
        }
        if (added) {
            billingManager.skusList = knownSkus;
            // Without a ready client, only the new list is stored here and no query is sent.
            if (billingManager.billingClient != null && billingManager.billingClient.isReady()) {
                billingManager.querySkuDetails();
            }
        }
    }

    private void purchase(SkuInfo item) {
        PurchaseSku sku = item.getSku();
        if (adapter.hasLifetime || (sku.purchases != null && !sku.purchases.isEmpty())) {
            return;
        }
        // A new subscription replaces the one the user has; the lifetime product replaces nothing.
        String oldSku = null;
        // Takes the first auto-renewing purchase found; if none renews, oldSku stays null and
        // nothing is replaced.
        if (!sku.skuDetails.getSku().equals(lifetimeSku)) {
            for (Purchase purchase : billingManager.purchases) {
                if (purchase.isAutoRenewing()) {
                    oldSku = purchase.getSku();
                    break;
                }
            }
        }
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        Activity activity = owner instanceof Fragment ? ((Fragment) owner).requireActivity() : (Activity) owner;
        billingManager.launchBillingFlow(activity, sku, oldSku);
    }
}
