/*
 * Maps the data-bound layout activity_result_qr_code to its binding class and hands any other
 * layout to the base adapters mapper listed as a dependency. getDataBinder checks the layout id,
 * then the root view's tag, gathers the views by id and builds the binding; getLayoutId and
 * convertBrIdToString answer from small static tables.
 */
package com.huawei.module_basic_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.module_basic_ui.databinding.ActivityResultQrCodeBindingImpl;
import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module. The module has no data-bound layouts, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids handled here, each mapped to 1; SparseIntArray.get gives 0 for any other id.
     */
    public static final SparseIntArray sLocalLayoutIds = new SparseIntArray(1);

    static {
        sLocalLayoutIds.put(R.layout.activity_result_qr_code, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Listed so that the data binding runtime can also ask that mapper for layouts not found
        // here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returns null for any layout this mapper does not hold.
        if (sLocalLayoutIds.get(layoutId) != 1) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_result_qr_code_0".equals(tag)) {
            // Five slots: slot 0 is the root and slots 1 to 4 are the views of sViewsWithIds,
            // which is why the casts below read those indexes.
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                    ActivityResultQrCodeBindingImpl.sViewsWithIds);
            ActivityResultQrCodeBindingImpl binding = new ActivityResultQrCodeBindingImpl(component, view,
                    (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
            // All dirty bits are set before the root tag is cleared and set; invalidateAll then
            // replaces them with 1 and requests a rebind.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        // A tag that is set but is not the expected layout name ends here.
        throw new IllegalArgumentException("The tag for activity_result_qr_code is invalid. Received: " + tag);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Null and unknown tags both give 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Only id 0, "_all", is known; other ids give null.
        return InnerBrLookup.sKeys.get(id);
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_result_qr_code_0", R.layout.activity_result_qr_code);
        }
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
