package co.solvaza.library.views.store;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SkuListAdapter;

/**
 * Sets the adapter's hasLifetime flag from the purchase list, then redraws the list. The flag is true
 * only when some purchase's SKU equals "lifetime" exactly, case-sensitively.
 */
public final class LifetimeObserver<T> implements Observer {

    public final SkuListAdapter adapter;

    public LifetimeObserver(SkuListAdapter skuListAdapter) {
        this.adapter = skuListAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        SkuListAdapter baseAdapter = this.adapter;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Iterator it = list.iterator();
        Object pollerObject;
        while (true) {
            if (!it.hasNext()) {
                pollerObject = null;
                break;
            }
            pollerObject = it.next();
            if (Intrinsics.areEqual(((Purchase) pollerObject).getSku(), "lifetime")) {
                break;
            }
        }
        // An empty list, or one with no exact match, clears the flag.
        baseAdapter.hasLifetime = pollerObject != null;
        this.adapter.notifyDataSetChanged();
    }
}
