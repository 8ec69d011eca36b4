package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.library.objects.SkuInfo;

public final class SkuAdapter extends BaseSkuAdapter {
    public final Context context;
    public final String type;

    public static final class SkuViewHolder extends RecyclerViewHolderBase {
        public final AppCompatTextView badgeView;
        public final ConstraintLayout cardLayout;
        public final AppCompatTextView descriptionView;
        public final AppCompatTextView nameView;

        public SkuViewHolder(View view) {
            super(view);
            om6.e(view, "view");
            this.badgeView = (AppCompatTextView) view.findViewById(2131296351);
            this.nameView = (AppCompatTextView) view.findViewById(2131296758);
            this.descriptionView = (AppCompatTextView) view.findViewById(2131296624);
            this.cardLayout = (ConstraintLayout) view.findViewById(2131296405);
        }
    }

    public SkuAdapter(Context context, String type) {
        super(null, false, 3);
        om6.e(context, "context");
        om6.e(type, "type");
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerViewHolderBase createViewHolder(View view) {
        om6.e(view, "view");
        return new SkuViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        int resId = 2131492934;
        if (a() <= 1) {
            boolean isOne = om6.a(this.type, "one");
            resId = 2131492970;
            if (!isOne) {
                resId = 2131492971;
            }
        }
        return resId;
    }

    @Override
    public int a() {
        return this.items.size();
    }

    @Override
    public int b(int position) {
        return this.getLayoutId();
    }

    @Override
    public void bindItem(RecyclerViewHolderBase holder, int position, SkuInfo item, String price, String subscriptionPeriod, String displayName, String description, boolean showBadge, String label, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        SkuViewHolder skuHolder = (SkuViewHolder) holder;
        om6.e(skuHolder, "holder");
        om6.e(item, "item");
        om6.e(price, "price");
        om6.e(subscriptionPeriod, "subscriptionPeriod");
        om6.e(displayName, "displayName");
        om6.e(description, "description");
        TextView textView = skuHolder.nameView;
        if (textView != null) {
            textView.setText(displayName);
        }
        TextView descriptionView = skuHolder.descriptionView;
        int visibility = 0;
        if (descriptionView != null) {
            descriptionView.setText(sn6.r(description, "%@", price, false, 4));
        }

        if (this.a() <= 1) {
            return;
        }

        View badgeView = skuHolder.badgeView;
        if (badgeView != null) {
            om6.f(badgeView, "$this$isGone");
            badgeView.setVisibility(!showBadge ? 8 : visibility);
        }

        ViewGroup cardLayout = skuHolder.cardLayout;
        if (cardLayout != null) {
            cardLayout.setBackground(om6.a(this.type, "one")
                    ? q0.b0(this.context, 2131623941)
                    : q0.b0(this.context, 2131623942));
        }
    }

}
