/*
 * Store screen. It gets a StoreViewModel scoped to this fragment and fills an SKU list from the
 * view model's SKU live data. That list is filtered and ordered by the remote store config and
 * each SKU is paired with its IAP item text. LifetimeObserver tracks whether a "lifetime" purchase
 * is owned, and a terms footer with two link rows is appended. Tapping an SKU starts a billing
 * flow through the view model's purchase manager, unless that SKU already has an auto-renewing
 * purchase or a lifetime purchase is owned. The adapter made in initView is shared by the click
 * handler and both observers, which update it whenever the live data changes.
 */
package co.solvaza.library.views.store;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.R;
import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.objects.StoreConfigItem;
import co.solvaza.library.views.base.CommonBaseFragment;
import co.solvaza.soundtouch.views.settings.LinkClickListener;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import unnamed.SkuListAdapter;
import unnamed.StoreViewModel;
import unnamed.PurchaseSku;
import unnamed.RemoteConfigDefaults;
import unnamed.DpUtils;

public class CommonStoreFragment extends CommonBaseFragment {

    /**
     * Assigned in initView before any observer or click handler reads it. The click handler throws
     * if it is still null.
     */
    public StoreViewModel viewModel;

    /**
     * Cache from view id to view. Both onDestroyView and onDestroyHook empty it.
     */
    public HashMap viewCache;

    /**
     * Same cache rules as elsewhere: it returns null without caching while there is no view, and a stored
     * null is looked up again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.viewCache.put(id, found);
        return found;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView, so lookups for a new view search it afresh instead of
        // returning old views.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /** The store configs (a JSON list); the "store" entry names the SKUs shown. */
    public String getStoreConfigs() {
        // The SKU observer calls this on every list change, so an override takes effect on the
        // next update.
        return RemoteConfigDefaults.storeConfigs.getSecond().toString();
    }

    /** The IAP items (a JSON list) that give each SKU its title and text. */
    public String getIapItemConfigs() {
        return RemoteConfigDefaults.iapItemConfigs.getSecond().toString();
    }

    @Override
    public void initView(ViewDataBinding binding, Bundle bundle) {
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // From here to the viewModel assignment, the code does what ViewModelProvider(this,
        // factory).get(StoreViewModel.class) does. It looks up the default key in this fragment's
        // store and creates a model only when no instance of the class is stored there, so one
        // model is reused for as long as the store lives.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        ViewModelStore store = getViewModelStore();
        String canonicalName = StoreViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no store key could be built for
        // them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<StoreViewModel> modelClass = StoreViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel storedModel = store.get(key);
        if (modelClass.isInstance(storedModel)) {
            // An existing model is passed to the factory's requery hook only when the factory
            // provides one.
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(storedModel);
            }
        } else {
            storedModel = factory.create(StoreViewModel.class);
            store.put(key, storedModel);
        }
        Intrinsics.checkNotNullExpressionValue(storedModel, "ViewModelProvider(this, \u2026wModelCommon::class.java)");
        this.viewModel = (StoreViewModel) storedModel;
        ((RecyclerView) findViewCached(R.id.listView)).setNestedScrollingEnabled(false);

        // The adapter starts empty. The SKU observer below replaces its contents through
        // submitList.
        SkuListAdapter skuListAdapter = new SkuListAdapter(new ArrayList<SkuInfo>(), R.layout.item_purchase_store);
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.listView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listView");
        skuListAdapter.attachTo(recyclerView);
        final class SkuClickHandler extends Lambda<Unit> implements Function2<Integer, SkuInfo, Unit> {
            SkuClickHandler() {
                super(2);
            }

            @Override
            public Unit invoke(Integer position, SkuInfo info) {
                // The position is not used. Only the tapped SkuInfo decides what happens.
                position.intValue();
                Intrinsics.checkNotNullParameter(info, "item");
                // Only auto-renewing purchases on this SKU count. A null list counts the
                // same as an empty one.
                Iterable purchases = info.getSku().purchases;
                ArrayList matchingPurchases;
                if (purchases != null) {
                    matchingPurchases = new ArrayList<>();
                    for (Object element : purchases) {
                        if (((Purchase) element).isAutoRenewing()) {
                            matchingPurchases.add(element);
                        }
                    }
                } else {
                    matchingPurchases = null;
                }
                // This yields 1, which takes the purchase path, when the tapped SKU has no
                // auto-renewing purchase. Example: a purchases list holding one purchase with
                // isAutoRenewing false filters down to an empty list, so the billing flow is
                // considered.
                if ((matchingPurchases != null && !matchingPurchases.isEmpty() ? 0 : 1) != 0) {
                    // LifetimeObserver keeps hasLifetime current. While a "lifetime" purchase is
                    // owned, taps start no billing flow.
                    if (!skuListAdapter.hasLifetime) {
                        CommonStoreFragment fragment = CommonStoreFragment.this;
                        StoreViewModel model = fragment.viewModel;
                        // Throws if initView has not yet assigned the view model.
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        FragmentActivity fragmentActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                        Intrinsics.checkNotNullParameter(fragmentActivity, "$this$convert");
                        PurchaseSku sku = info.getSku();
                        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
                        Intrinsics.checkNotNullParameter(sku, "skuDetails");
                        // The first auto-renewing purchase in the view model's list supplies
                        // purchaseKey. With no list, or no match, purchaseKey is null.
                        Iterable currentPurchases = (List<Purchase>) model.purchasesLiveData.getValue();
                        Iterator iterator = (currentPurchases == null ? CollectionsKt.emptyList() : currentPurchases).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!((Purchase) found).isAutoRenewing());
                        Purchase purchase = (Purchase) found;
                        String purchaseKey;
                        if (purchase != null) {
                            purchaseKey = purchase.getSku();
                        } else {
                            purchaseKey = null;
                        }
                        String skuId = sku.skuDetails.getSku();
                        Intrinsics.checkNotNullExpressionValue(skuId, "skuDetails.skuDetails.sku");
                        Locale locale = Locale.ROOT;
                        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
                        // Both strings are upper-cased with Locale.ROOT, so the check ignores case
                        // and does not depend on the device locale. Example: "pro_Lifetime"
                        // becomes "PRO_LIFETIME", which contains "LIFETIME".
                        String upperSkuId = skuId.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperSkuId, "(this as java.lang.String).toUpperCase(locale)");
                        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
                        String upperLifetime = "lifetime".toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperLifetime, "(this as java.lang.String).toUpperCase(locale)");
                        // For an SKU whose id contains "lifetime", the third argument is always
                        // null: either purchaseKey is already null or this branch passes null. Any
                        // other SKU gets purchaseKey, which may itself be null.
                        if (StringsKt.contains(upperSkuId, upperLifetime, false) && purchaseKey != null) {
                            model.purchaseManager.launchBillingFlow(fragmentActivity, sku, null);
                        } else {
                            model.purchaseManager.launchBillingFlow(fragmentActivity, sku, purchaseKey);
                        }
                    }
                } else {
                    // Tapping an SKU that already has an auto-renewing purchase launches no flow.
                    Objects.requireNonNull(CommonStoreFragment.this);
                }
                return Unit.INSTANCE;
            }
        }
        skuListAdapter.onItemClick = new SkuClickHandler();

        if (this.viewModel != null) {
            // Runs for each new SKU list while this fragment's lifecycle is active, and rebuilds
            // the shown list from scratch each time.
            this.viewModel.skuListLiveData.observe(this, new Observer() {
                @Override
                public void onChanged(Object skus) {
                    List list = (List) skus;
                    DpUtils.logDebug(new StringBuilder("Sku list ").append(list.size()).toString());
                    StoreConfigItem.Companion storeConfigCompanion = StoreConfigItem.Companion;
                    StoreConfigItem storeConfig = null;
                    // Picks the first enabled entry whose type is "store". If there is none, no
                    // SKU ids are configured and an empty list is submitted.
                    for (StoreConfigItem entry : storeConfigCompanion.parseItems(getStoreConfigs())) {
                        if (entry.getEnabled() && entry.getType().equals("store")) {
                            storeConfig = entry;
                            break;
                        }
                    }
                    IAPItem.Companion iapCompanion = IAPItem.Companion;
                    Iterable iapItems = iapCompanion.parseList(getIapItemConfigs());
                    Iterable items = storeConfig != null ? storeConfig.getItems() : null;
                    if (items == null) {
                        items = CollectionsKt.emptyList();
                    }
                    // Walks the configured ids in config order and finds the first loaded SKU with
                    // each id, adding null when none matches. Example: config ids [a, b, c] and
                    // loaded SKUs [c, a] give [a, null, c].
                    ArrayList skusInConfig = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (String skuId : (Iterable<String>) items) {
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        Iterator it = list.iterator();
                        Object found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            if (Intrinsics.areEqual(((PurchaseSku) found).skuDetails.getSku(), skuId)) {
                                break;
                            }
                        }
                        skusInConfig.add((PurchaseSku) found);
                    }
                    Intrinsics.checkNotNullParameter(skusInConfig, "$this$filterNotNull");
                    ArrayList nonNullSkus = new ArrayList();
                    Intrinsics.checkNotNullParameter(skusInConfig, "$this$filterNotNullTo");
                    Intrinsics.checkNotNullParameter(nonNullSkus, "destination");
                    // Drops the nulls, so [a, null, c] becomes [a, c]. The shown order follows the
                    // config, not the loaded list.
                    for (Object element : skusInConfig) {
                        if (element != null) {
                            nonNullSkus.add(element);
                        }
                    }
                    ArrayList skuInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonNullSkus, 10));
                    for (PurchaseSku purchaseSku : (ArrayList<PurchaseSku>) nonNullSkus) {
                        // Pairs each SKU with the first IAP item whose item equals its SKU id.
                        Iterator iapIterator = iapItems.iterator();
                        Object iapItem;
                        do {
                            if (!iapIterator.hasNext()) {
                                iapItem = null;
                                break;
                            }
                            iapItem = iapIterator.next();
                        } while (!Intrinsics.areEqual(((IAPItem) iapItem).getItem(), purchaseSku.skuDetails.getSku()));
                        // Every SKU kept above must have a matching IAP item. Without one this
                        // check throws and nothing is submitted.
                        Intrinsics.checkNotNull(iapItem);
                        skuInfos.add(new SkuInfo(purchaseSku, (IAPItem) iapItem));
                    }
                    skuListAdapter.submitList(skuInfos);
                }
            });
            if (this.viewModel != null) {
                // Registered on the same adapter, so the lifetime state and the SKU list update it
                // independently.
                this.viewModel.purchasesLiveData.observe(this, new LifetimeObserver<>(skuListAdapter));
                LinearLayout termsLayout = (LinearLayout) findViewCached(R.id.subscriptionTermsView);
                // Inflating with attachToRoot true returns termsLayout itself, so the lookups
                // below search the footer's parent.
                View footer = LayoutInflater.from(getContext()).inflate(R.layout.subcription_terms_view, termsLayout, true);
                RippleView privacyPolicyView = (RippleView) footer.findViewById(R.id.privacyPolicyTextView);
                RippleView termsAndConditionsView = (RippleView) footer.findViewById(R.id.termAndConditionsTextView);
                AppCompatTextView termTextView = (AppCompatTextView) footer.findViewById(R.id.termTextView);
                // The privacy row gets index 0 and the terms row gets index 1, each paired with
                // this fragment.
                privacyPolicyView.setOnRippleCompleteListener(new LinkClickListener(0, this));
                termsAndConditionsView.setOnRippleCompleteListener(new LinkClickListener(1, this));
                Intrinsics.checkNotNullExpressionValue(termTextView, "termTextView");
                String termText = getString(R.string.subscription_term);
                Intrinsics.checkNotNullExpressionValue(termText, "getString(R.string.subscription_term)");
                // The subscription_term string is passed through DpUtils.fromHtml before it is
                // shown.
                termTextView.setText(DpUtils.fromHtml(termText));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public int layoutId() {
        // This layout provides the listView and subscriptionTermsView ids that initView looks up.
        return R.layout.store_fragment;
    }

    @Override
    public void onDestroyHook() {
        // Empties the same cache that onDestroyView clears.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
