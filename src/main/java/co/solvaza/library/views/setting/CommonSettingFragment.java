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

/**
 * Base settings screen that shows getItems() in a list with dividers. Subclasses change the rows,
 * row layout and click handling by overriding the three open methods.
 */
public class CommonSettingFragment extends CommonBaseFragment {

    public HashMap viewCache;

    /**
     * Caches lookups by id. While the view is null, the method returns null and stores nothing. A null
     * lookup result is stored, but a stored null counts as a miss, so that id is looked up again
     * next time.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        HashMap hashMap2 = this.viewCache;
        hashMap2.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public int getItemLayout() {
        return R.layout.item_setting;
    }

    /**
     * The default returns no rows, so the list stays empty unless a subclass overrides this.
     */
    public ArrayList<SettingItem> getItems() {
        return new ArrayList<>();
    }

    /**
     * The default only checks item for null. Subclasses supply the click behavior.
     */
    public void onItemClicked(int i, SettingItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void initView(ViewDataBinding binding, Bundle bundle) {
        ((RecyclerView) findViewCached(R.id.listSetingView)).addItemDecoration(new DividerItemDecoration(getContext(), 1));
        SettingListAdapter settingAdapter = new SettingListAdapter(getItems(), getItemLayout());
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.listSetingView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "listSetingView");
        settingAdapter.attachTo(recyclerView);
        final class ItemClickHandler extends Lambda<Unit> implements Function2<Integer, SettingItem, Unit> {
            ItemClickHandler() {
                super(2);
            }

            @Override
            public Unit invoke(Integer position, SettingItem item) {
                int index = position.intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                CommonSettingFragment.this.onItemClicked(index, item);
                return Unit.INSTANCE;
            }
        }
        // Each click forwards the adapter position unboxed together with the item.
        settingAdapter.onItemClick = new ItemClickHandler();
    }

    @Override
    public int layoutId() {
        return R.layout.setting_fragment;
    }

    @Override
    public void onDestroyHook() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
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
