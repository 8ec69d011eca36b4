package co.solvaza.library;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.MapperBase;

/**
 * DataBinderMapperImpl is for data binding component to map the values in the layout file to the
 * correct views.
 */
public class DataBinderMapperImpl extends MapperBase {

    static {
        new SparseIntArray(0);
    }

    @Override
    public List<MapperBase> getMappers() {
        final ArrayList<MapperBase> result = new ArrayList<MapperBase>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
