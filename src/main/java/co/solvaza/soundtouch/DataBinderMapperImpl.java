/*
 * Maps layout ids to data-binding classes for this module. Only the activity_main layout resolves,
 * to ActivityMainBinding, and lookups by view array, tag or BR id return null or zero. Two other
 * mappers are returned as dependencies.
 */
package co.solvaza.soundtouch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.solvaza.soundtouch.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
    /**
     * Holds one entry, so its capacity is 1. A layout that is not present reads back as
     * SparseIntArray's default of 0, which never equals 1.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);
    
    static {
        layoutIdMap.put(R.layout.activity_main, 1);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Index 1 is the binding of layout activity_main.
        if (layoutIdMap.get(layoutId) == 1) {
            return new ActivityMainBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list lists the base-adapters mapper and the library module's mapper alongside this
        // one.
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new co.solvaza.library.DataBinderMapperImpl());
        return list;
    }
}
