/*
 * Data-binding mapper that knows only one layout, the address search. It checks the inflated
 * root's tag, builds ActivityLocationSearchBinding from four looked-up views, and maps tags back
 * to layout ids. Layout ids it does not know return null or 0, which lets the mappers from
 * collectDependencies answer instead.
 */
package com.huawei.ethiopia.maplib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.maplib.databinding.ActivityLocationSearchBinding;
import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module: the address search.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Includes the base adapters mapper so layouts and binding ids from that library are
        // resolved as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout returns null so another mapper can handle it.
        if (layoutId != R.layout.activity_location_search) {
            return null;
        }
        Object tag = view.getTag();
        // The root must carry the tag "layout/activity_location_search_0". A view inflated without
        // that tag fails here rather than binding the wrong views.
        if (!"layout/activity_location_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
        }
        // Each view is found by id, so removing any of these ids from the layout leaves that
        // binding field null.
        ActivityLocationSearchBinding binding = new ActivityLocationSearchBinding(component, view,
                view.findViewById(R.id.et_search), view.findViewById(R.id.iv_clear),
                view.findViewById(R.id.iv_back), view.findViewById(R.id.recycler_view));
        // The tag is cleared before the root tag is set, so the string tag is replaced by the
        // binding.
        view.setTag(null);
        BindingAccess.setRootTag(binding, view);
        return binding;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, which means no known layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag also gives 0; for example "layout/other_0" is not in sKeys.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Only id 0 is mapped, to "_all"; any other id gives null.
        return InnerBrLookup.sKeys.get(id);
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // This tag is the same one getDataBinder checks, so both must change together.
            sKeys.put("layout/activity_location_search_0", R.layout.activity_location_search);
        }
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
