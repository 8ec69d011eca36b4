/*
 * Settings screen that fills a RecyclerView from getItems, one row per item in the getItemLayout
 * layout, and sends row taps to onItemClicked. Subclasses override those three hooks. Views are
 * found through a per-instance id cache that is emptied when the view is destroyed.
 */
package co.solvaza.library.views.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.R;
import co.solvaza.library.views.base.CommonBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.SettingListAdapter;
import unnamed.SettingItem;

public class CommonSettingFragment extends CommonBaseFragment {

    /**
     * Maps view ids to found views. It is created on the first lookup and emptied, not dropped,
     * when the view is torn down.
     */
    public HashMap viewCache;

    /**
     * Caches lookups by id. While the view is null, the method returns null and stores nothing. A null
     * lookup result is stored, but a stored null counts as a miss, so that id is looked up again
     * next time.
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

    /**
     * Row layout given to the adapter when initView builds it. Overriding it changes every row.
     */
    public int getItemLayout() {
        return R.layout.item_setting;
    }

    /**
     * By default this returns an empty list, so no rows appear unless a subclass overrides it. It
     * is called once per initView.
     */
    public ArrayList<SettingItem> getItems() {
        return new ArrayList<>();
    }

    /**
     * By default this only checks that item is non-null and does nothing else.
     */
    public void onItemClicked(int i, SettingItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void initView(ViewDataBinding binding, Bundle bundle) {
        ((RecyclerView) findViewCached(R.id.listSetingView)).addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        SettingListAdapter settingAdapter = new SettingListAdapter(getItems(), getItemLayout());
        // Second lookup of the same id. The first one, for the divider, already cached the view,
        // so this one is read from the cache.
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.listSetingView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listSetingView");
        settingAdapter.attachTo(recyclerView);
        final class ItemClickHandler extends Lambda<Unit> implements Function2<Integer, SettingItem, Unit> {
            ItemClickHandler() {
                super(2);
            }

            @Override
            public Unit invoke(Integer position, SettingItem item) {
                // Unboxes the adapter's Integer position before passing it on with the item.
                int index = position.intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                CommonSettingFragment.this.onItemClicked(index, item);
                return Unit.INSTANCE;
            }
        }
        // Assigned after attachTo. Taps reach onItemClicked only through this handler.
        settingAdapter.onItemClick = new ItemClickHandler();
    }

    @Override
    public int layoutId() {
        return R.layout.setting_fragment;
    }

    @Override
    public void onDestroyHook() {
        // Empties the cache but keeps the map, so the next lookup starts from the current view.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Clearing the cache after super.onDestroyView() keeps later lookups from returning views of a
     * discarded layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyHook();
    }
}
