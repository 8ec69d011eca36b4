/*
 * onBindViewHolder unpacks each SkuInfo into plain values and hands them to bindItem, which
 * subclasses can override; the base bindItem sets only the name, price and description, plus the
 * row's click listener. Row state is derived at bind time from the shared hasLifetime field, so a
 * caller that changes it must trigger a rebind, as StoreSkuLoader does with notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.solvaza.library.R;
import co.solvaza.library.objects.SkuInfo;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The library's list of store products: one row of getLayoutId() per SkuInfo, shown by bindItem.
 * A tap on a row goes to onItemClick. hasLifetime is set once the lifetime product is owned.
 */
public class SkuListAdapter extends RecyclerAdapterBase {
    public final int layoutRes;
    public boolean multiSelect;
    /**
     * Written by StoreSkuLoader from the purchases stream and read again at every bind.
     */
    public boolean hasLifetime;
    public Function2<? super Integer, ? super SkuInfo, Unit> onItemClick;

    public SkuListAdapter(List<SkuInfo> items, int layoutRes) {
        super(items);
        this.layoutRes = layoutRes;
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public RecyclerViewHolderBase onCreateViewHolder(View view) {
        return new RecyclerViewHolderBase(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderBase holder, int position, Object item) {
        SkuInfo info = (SkuInfo) item;
        SkuDetails details = info.getSku().skuDetails;
        List<?> purchases = info.getSku().purchases;
        String description = info.getMoreDescription();
        // isPurchased is true only for a non-null, non-empty purchases list. isEnabled is the
        // inverse of hasLifetime, so with hasLifetime true every row is bound disabled. A null
        // description becomes an empty string, so the TextView never gets null.
        bindItem(holder, position, info, details.getPrice(), info.getSubscriptionPeriod(), info.getDisplayName(),
                description != null ? description : "", info.isPromoted(), details.getType(), info.isConsumable(),
                info.isTrial(), purchases != null && !purchases.isEmpty(), !hasLifetime);
    }

    /**
     * Shows one product. showBadge is true for a promoted product; isPurchased when the user owns
     * it; isEnabled while the lifetime product is not owned.
     */
    public void bindItem(RecyclerViewHolderBase holder, int position, SkuInfo item, String price,
            String subscriptionPeriod, String displayName, String description, boolean showBadge, String type,
            boolean isConsumable, boolean isTrial, boolean isPurchased, boolean isEnabled) {
        ((TextView) holder.itemView.findViewById(R.id.skuTextView)).setText(displayName);
        ((TextView) holder.itemView.findViewById(R.id.priceTextView)).setText(price);
        ((TextView) holder.itemView.findViewById(R.id.descriptionTextView)).setText(description);
        holder.itemView.setOnClickListener(new RippleCompleteListener(this, position, item));
    }

    /**
     * This is the name StoreSkuLoader calls; it delegates to updateItems.
     */
    public void submitList(List<SkuInfo> items) {
        updateItems(items);
    }
}
