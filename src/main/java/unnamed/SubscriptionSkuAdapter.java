/*
 * Single-select list adapter that renders subscription SKUs. For each item, bindItem reads the SKU
 * id from the item's SkuDetails and picks a title, a description and an icon by checking, in
 * order, whether the id contains weekly, monthly or lifetime. The price comes straight from the
 * SkuDetails. SkuViewHolder caches the child views of each row, whose root is a RippleView. Taps
 * are delivered through a RippleCompleteListener that holds the adapter, the position and the
 * item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewKt;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Adapter that shows {@link SkuInfo} subscription options.
 */
public final class SubscriptionSkuAdapter
  extends SkuListAdapter {
  public SubscriptionSkuAdapter() {
    // Keep this layout id in step with getLayoutId, which returns the same resource.
    super(new ArrayList<>(), 2131492937);
    this.multiSelect = false;
  }
  
  @Override
  public int getLayoutId() {
    return 2131492937;
  }
  
  @Override
  public RecyclerViewHolderBase onCreateViewHolder(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    return new SubscriptionSkuAdapter.SkuViewHolder(view);
  }
  
  @Override
  public void bindItem(RecyclerViewHolderBase holder, int position, SkuInfo item, String price, String subscriptionPeriod, String displayName, String description, boolean showBadge, String type, boolean isConsumable, boolean isTrial, boolean isPurchased, boolean isEnabled) {
    // The cast relies on holders coming from onCreateViewHolder, which always builds a
    // SkuViewHolder.
    SubscriptionSkuAdapter.SkuViewHolder skuHolder = (SubscriptionSkuAdapter.SkuViewHolder)holder;
    Intrinsics.checkNotNullParameter(skuHolder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(price, "price");
    Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
    Intrinsics.checkNotNullParameter(displayName, "displayName");
    Intrinsics.checkNotNullParameter(description, "description");
    // Matching is case-sensitive and the first match wins. For example, premium_monthly gives
    // Monthly, an id containing both weekly and monthly is titled Weekly, and an id with none of
    // the three words gets an empty title.
    String sku = item.getSku().skuDetails.getSku();
    Intrinsics.checkNotNullExpressionValue(sku, "item.sku.skuDetails.sku");
    String title;
    if (StringsKt.contains(sku, "weekly", false)) {
      title = "Weekly";
    } else {
      sku = item.getSku().skuDetails.getSku();
      Intrinsics.checkNotNullExpressionValue(sku, "item.sku.skuDetails.sku");
      if (StringsKt.contains(sku, "monthly", false)) {
        title = "Monthly";
      } else {
        sku = item.getSku().skuDetails.getSku();
        Intrinsics.checkNotNullExpressionValue(sku, "item.sku.skuDetails.sku");
        title = StringsKt.contains(sku, "lifetime", false) ? "Lifetime" : "";
      }
    }

    sku = item.getSku().skuDetails.getSku();
    Intrinsics.checkNotNullExpressionValue(sku, "item.sku.skuDetails.sku");
    // Uses the same keyword order as the title, with a generic text when no keyword matches.
    String descriptionText;
    if (StringsKt.contains(sku, "weekly", false)) {
      descriptionText = "Unlocks all features for one week.";
    } else {
      sku = item.getSku().skuDetails.getSku();
      Intrinsics.checkNotNullExpressionValue(sku, "item.sku.skuDetails.sku");
      if (StringsKt.contains(sku, "monthly", false)) {
        descriptionText = "Unlocks all features for one month.";
      } else {
        sku = item.getSku().skuDetails.getSku();
        Intrinsics.checkNotNullExpressionValue(sku, "item.sku.skuDetails.sku");
        descriptionText = StringsKt.contains(sku, "lifetime", false) ? "Unlocks all features - Forever." : "Unlocks all features";
      }
    }

    sku = item.getSku().skuDetails.getSku();
    Intrinsics.checkNotNullExpressionValue(sku, "item.sku.skuDetails.sku");
    // This default icon is kept unless the id contains weekly or monthly, so lifetime ids and
    // unmatched ids share it.
    int iconResId = 2131165383;
    if (StringsKt.contains(sku, "weekly", false)) {
      iconResId = 2131165401;
    } else {
      sku = item.getSku().skuDetails.getSku();
      Intrinsics.checkNotNullExpressionValue(sku, "item.sku.skuDetails.sku");
      if (StringsKt.contains(sku, "monthly", false)) {
        iconResId = 2131165386;
      } else {
        sku = item.getSku().skuDetails.getSku();
        Intrinsics.checkNotNullExpressionValue(sku, "item.sku.skuDetails.sku");
        StringsKt.contains(sku, "lifetime", false);
      }
    }

    skuHolder.iconView.setBackgroundResource(iconResId);
    TextView skuTextView = skuHolder.skuTextView;
    Intrinsics.checkNotNullExpressionValue(skuTextView, "holder.skuTextView");
    skuTextView.setText(title);
    TextView descriptionTextView = skuHolder.descriptionTextView;
    Intrinsics.checkNotNullExpressionValue(descriptionTextView, "holder.descriptionTextView");
    descriptionTextView.setText(descriptionText);
    View endSkuView = skuHolder.endSkuView;
    Intrinsics.checkNotNullExpressionValue(endSkuView, "holder.endSkuView");
    // The end view is visible only on the last row: with 3 items, position 2 gives 2 + 1 == 3.
    ViewKt.setVisible(endSkuView, getItemCount() == position + 1);
    // A new listener is created on each bind and captures the current position and item, so a tap
    // reports this row rather than an earlier one bound to the same holder.
    skuHolder.rippleView.setOnRippleCompleteListener(new RippleCompleteListener(this, position, item));
    TextView priceTextView = skuHolder.priceTextView;
    Intrinsics.checkNotNullExpressionValue(priceTextView, "holder.priceTextView");
    // Shows the price string exactly as SkuDetails formats it.
    priceTextView.setText(item.getSku().skuDetails.getPrice());
  }
  
  /**
   * Looks up the row's views once per holder, so binding does not search for them again.
   */
  public static final class SkuViewHolder
    extends RecyclerViewHolderBase {
    public final RippleView rippleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView skuTextView;
    public final AppCompatTextView priceTextView;
    public final AppCompatTextView descriptionTextView;
    public final View endSkuView;
    
    public SkuViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(view, "$this$convert");
      // The row's root view must itself be a RippleView, or this cast fails.
      this.rippleView = (RippleView)view;
      this.iconView = (AppCompatImageView)view.findViewById(ViewIds.skuIcon);
      this.skuTextView = (AppCompatTextView)view.findViewById(ViewIds.skuTextView);
      this.priceTextView = (AppCompatTextView)view.findViewById(ViewIds.priceTextView);
      this.descriptionTextView = (AppCompatTextView)view.findViewById(ViewIds.descriptionTextView);
      this.endSkuView = view.findViewById(ViewIds.endSkuView);
    }
  }
}
