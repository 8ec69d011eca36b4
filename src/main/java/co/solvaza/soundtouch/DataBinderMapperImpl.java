package co.solvaza.soundtouch;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingMapper;

public class DataBinderMapperImpl extends BindingMapper
{
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);
    
    static {
        // One layout id is mapped to index 1.
        layoutIdMap.put(2131492978, 1);
    }
    
    @Override
    public List<BindingMapper> getDataBinderMappers() {
        // Chains the two library modules' mappers so that their layouts also resolve.
        final ArrayList<BindingMapper> list = new ArrayList<BindingMapper>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new co.solvaza.library.DataBinderMapperImpl());
        return list;
    }
}
