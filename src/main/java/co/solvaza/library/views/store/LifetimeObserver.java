package co.solvaza.library.views.store;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import unnamed.RecyclerAdapterBase;
import unnamed.Observer;
import unnamed.SkuListAdapter;
import unnamed.Intrinsics;

/**
 * Sets the adapter's hasLifetime flag from the purchase list, then calls a_4.a(). The flag is true
 * only when some purchase's b() equals "lifetime" exactly, case-sensitively.
 */
public final class LifetimeObserver<T> implements Observer {

    public final SkuListAdapter adapter;

    public LifetimeObserver(SkuListAdapter skuListAdapter) {
        this.adapter = skuListAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        RecyclerAdapterBase baseAdapter = this.adapter;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Iterator it = list.iterator();
        Object pollerObject;
        while (true) {
            if (!it.hasNext()) {
                pollerObject = null;
                break;
            }
            pollerObject = it.next();
            if (Intrinsics.areEqual(((Purchase) pollerObject).b(), "lifetime")) {
                break;
            }
        }
        // An empty list, or one with no exact match, clears the flag.
        baseAdapter.hasLifetime = pollerObject != null;
        this.adapter.a_4.a();
    }
}
