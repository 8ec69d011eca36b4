/*
 * One handler serves both the end of a ripple and a plain click. Both call onClick, which sends
 * the position and SkuInfo fixed at creation to the adapter's onItemClick.
 */
package unnamed;

import android.view.View;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tap on a product row (its ripple finished, or a plain click) goes to the adapter's onItemClick. */
public final class RippleCompleteListener implements RippleView.OnRippleCompleteListener, View.OnClickListener {
    public final SkuListAdapter adapter;
    public final int position;
    public final SkuInfo item;

    public RippleCompleteListener(SkuListAdapter adapter, int position, SkuInfo item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        onClick(rippleView);
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time, so a handler set after binding is still used. While
        // it is null, taps do nothing.
        Function2<? super Integer, ? super SkuInfo, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(position, item);
        }
    }
}
