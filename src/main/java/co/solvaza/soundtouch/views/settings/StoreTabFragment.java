/*
 * Builds the store tab. It picks the lifetime product id from the remote-config IAP list, then
 * starts a StoreSkuLoader with the injected billing manager, a new adapter, both config strings
 * and the list view. It also wires the privacy and terms links and fills the subscription terms
 * text. Views come from an id-keyed cache that is created on demand and cleared when the view is
 * destroyed. initView needs billingClientManager set before it runs and each looked-up view
 * present in the layout; otherwise it throws.
 */
package co.solvaza.soundtouch.views.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.objects.IAPItem;
import co.solvaza.soundtouch.R;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

import unnamed.BillingManager;
import unnamed.DpUtils;
import unnamed.PurchaseSku;
import unnamed.RemoteConfigDefaults;
import unnamed.StoreSkuLoader;
import unnamed.SubscriptionSkuAdapter;
import unnamed.ViewIds;

public final class StoreTabFragment extends Hilt_StoreTabFragment {
    /**
     * Must be set before initView, which throws if it is null.
     */
    public BillingManager billingClientManager;
    public HashMap viewCache;

    @Override
    public int layoutId() {
        return R.layout.fragment_store;
    }

    /**
     * Finds a view under the root once and caches it by id; returns null, uncached, when the
     * fragment has no view.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void initView(ViewDataBinding binding, Bundle savedInstanceState) {
        // Starts as "lifetime" and is replaced by any configured item whose id starts with
        // "lifetime" (case-sensitive). For items "monthly" and "lifetime_v2" it ends as
        // "lifetime_v2"; with several matches the last one wins.
        ObjectRef lifeTime = new ObjectRef<>();
        lifeTime.element = "lifetime";
        IAPItem.Companion companion = IAPItem.Companion;
        Object iapConfig = RemoteConfigDefaults.iapItemConfigs.getSecond();
        Intrinsics.checkNotNullParameter(iapConfig, "$this$convert");
        // The config's second value must be a String for this cast; parseList turns it into the
        // item list.
        Iterable iapItemListStored = companion.parseList((String) iapConfig);
        // Capacity is the item count when the iterable is a collection, otherwise 10.
        int size = CollectionsKt.collectionSizeOrDefault(iapItemListStored, 10);
        ArrayList<Unit> results = new ArrayList<>(size);

        // Use the stored lifetime SKU if one is configured
        for (IAPItem skuStored : (Iterable<IAPItem>) iapItemListStored) {
            if (StringsKt.startsWith(skuStored.getItem(), "lifetime", false)) {
                lifeTime.element = skuStored.getItem();
            }

            results.add(Unit.INSTANCE);
        }

        BillingManager billingManager = this.billingClientManager;
        if (billingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }

        SubscriptionSkuAdapter adapter = new SubscriptionSkuAdapter();
        String lifetimeSku = (String) lifeTime.element;
        Object storeConfig = RemoteConfigDefaults.storeConfigs.getSecond();
        Intrinsics.checkNotNullParameter(storeConfig, "$this$convert");
        String storeConfigStored = (String) storeConfig;
        Object iapConfigSecond = RemoteConfigDefaults.iapItemConfigs.getSecond();
        Intrinsics.checkNotNullParameter(iapConfigSecond, "$this$convert");
        String iapConfigStored = (String) iapConfigSecond;
        RecyclerView listView = (RecyclerView)this.getCachedView(ViewIds.listView);
        // Both raw config strings are passed through unchanged. The callbacks only log how many
        // products loaded and take purchase updates without acting on them.
        new StoreSkuLoader(this, billingManager, adapter, false, lifetimeSku, false, storeConfigStored, iapConfigStored, listView, "StoreView", "", false, "MainView->SettingView", null) {
            @Override
            public void onSkuDetailsLoaded(List<PurchaseSku> fullSkuDetails, List<PurchaseSku> showingSkuDetails) {
                Intrinsics.checkNotNullParameter(fullSkuDetails, "fullSkuDetails");
                Intrinsics.checkNotNullParameter(showingSkuDetails, "showingSkuDetails");
                DpUtils.logDebug("Stored: " + fullSkuDetails.size());
            }

            @Override
            public void onPurchasesUpdated(List<? extends Purchase> purchaseList) {
                Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
            }

        }.start();
        ((RippleView)this.getCachedView(ViewIds.privacyTextView)).setOnRippleCompleteListener(new LinkClickListener(0, this));
        ((RippleView)this.getCachedView(ViewIds.termConditionTextView)).setOnRippleCompleteListener(new LinkClickListener(1, this));
        // The subscription terms string is parsed as HTML, so markup in it displays as formatting.
        TextView termTextView = (AppCompatTextView)this.getCachedView(ViewIds.termTextView);
        Intrinsics.checkNotNullExpressionValue(termTextView, "termTextView");
        String subscriptionTerm = this.getString(R.string.subscription_term);
        Intrinsics.checkNotNullExpressionValue(subscriptionTerm, "getString(R.string.subscription_term)");
        termTextView.setText(DpUtils.fromHtml(subscriptionTerm));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views once the hierarchy is gone so later lookups search the new one.
        this.onDestroyHook();
    }

    @Override
    public void onDestroyHook() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
