/*
 * Shows purchasable SKU entries in a RecyclerView. Each row shows a name and a description with
 * the price inserted, and a click goes to a RippleCompleteListener. The row layout depends on how
 * many items are listed and on the type string. The badge and the card background are set only
 * when more than one item is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import co.solvaza.library.objects.SkuInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SkuAdapter extends SkuListAdapter {
    public final Context context;
    public final String type;

    /**
     * Views are looked up once per holder. Any of them can be null if the inflated layout lacks
     * that id, which is why bindItem checks each one before use.
     */
    public static final class SkuViewHolder extends RecyclerViewHolderBase {
        public final AppCompatTextView badgeView;
        public final ConstraintLayout cardLayout;
        public final AppCompatTextView descriptionView;
        public final AppCompatTextView nameView;

        public SkuViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.badgeView = (AppCompatTextView) view.findViewById(ViewIds.bestOfferTextView);
            this.nameView = (AppCompatTextView) view.findViewById(ViewIds.titleTextView);
            this.descriptionView = (AppCompatTextView) view.findViewById(ViewIds.priceAndDescriptionTextView);
            this.cardLayout = (ConstraintLayout) view.findViewById(ViewIds.containerDSItem);
        }
    }

    public SkuAdapter(Context context, String type) {
        // Starts with an empty list; the layout id passed here is the same one getLayoutId returns
        // for two or more items.
        super(new ArrayList<>(), 2131492934);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerViewHolderBase onCreateViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new SkuViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        // Two or more items use the shared row layout. Zero or one item uses a single-item layout:
        // the first when type is exactly "one", the second for any other type. For example, a lone
        // item with type "two" gets the second.
        int resId = 2131492934;
        if (getItemCount() <= 1) {
            boolean isOne = Intrinsics.areEqual(this.type, "one");
            resId = 2131492970;
            if (!isOne) {
                resId = 2131492971;
            }
        }
        return resId;
    }

    @Override
    public int getItemCount() {
        return getItemList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the layout id as its view type, so all rows share one type, and that
        // type changes when the item count crosses one.
        return this.getLayoutId();
    }

    @Override
    public void bindItem(RecyclerViewHolderBase holder, int position, SkuInfo item, String price, String subscriptionPeriod, String displayName, String description, boolean showBadge, String type, boolean isConsumable, boolean isTrial, boolean isPurchased, boolean isEnabled) {
        SkuViewHolder skuHolder = (SkuViewHolder) holder;
        Intrinsics.checkNotNullParameter(skuHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(description, "description");
        TextView textView = skuHolder.nameView;
        if (textView != null) {
            textView.setText(displayName);
        }
        TextView descriptionView = skuHolder.descriptionView;
        if (descriptionView != null) {
            // Every "%@" is replaced by the price, matching case exactly; for example, "Only %@ a
            // week" with price "$1.99" becomes "Only $1.99 a week".
            descriptionView.setText(StringsKt.replace(description, "%@", price, false));
        }

        skuHolder.itemView.setOnClickListener(new RippleCompleteListener(this, position, item));
        // A lone item keeps the badge visibility and the background that its layout declares.
        if (this.getItemCount() <= 1) {
            return;
        }

        View badgeView = skuHolder.badgeView;
        if (badgeView != null) {
            Intrinsics.checkNotNullParameter(badgeView, "$this$isGone");
            // GONE rather than INVISIBLE, so a hidden badge also gives up its space.
            badgeView.setVisibility(!showBadge ? View.GONE : View.VISIBLE);
        }

        ViewGroup cardLayout = skuHolder.cardLayout;
        if (cardLayout != null) {
            cardLayout.setBackground(Intrinsics.areEqual(this.type, "one")
                    ? ContextCompat.getDrawable(this.context, 2131623941)
                    : ContextCompat.getDrawable(this.context, 2131623942));
        }
    }

}
