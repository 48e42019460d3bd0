/*
 * Binds the one data-bound layout of this module, activity_verify_payment, and defers everything
 * else to the library's base-adapters mapper. getLayoutId turns the layout's root tag into its
 * layout id. getDataBinder uses that id and the same tag to build an
 * ActivityVerifyPaymentBindingImpl over an inflated root view.
 */
package com.huawei.qrcode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.payment.mvvm.BindingAccess;
import com.huawei.qrcode.databinding.ActivityVerifyPaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module. The module has no data-bound layouts, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each local layout id to its case number; an id not in the table reads as 0, so
     * getDataBinder returns null for it.
     */
    public static final SparseIntArray sLocalLayoutIds = new SparseIntArray(1);

    static {
        sLocalLayoutIds.put(R.layout.activity_verify_payment, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (sLocalLayoutIds.get(layoutId) != 1) {
            return null;
        }
        // The root's tag names the layout variant this view was inflated from.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_verify_payment_0".equals(tag)) {
            // Collects the layout's 3 bound views: index 0 is the root LinearLayout, 1 the input
            // view and 2 the button, in the order the binding's constructor takes them.
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                    ActivityVerifyPaymentBindingImpl.sViewsWithIds);
            ActivityVerifyPaymentBindingImpl binding = new ActivityVerifyPaymentBindingImpl(component, view,
                    (CommonInputView) bindings[1], (LoadingButton) bindings[2]);
            // All bits set marks every binding expression dirty; the root's "layout/..." tag is
            // then cleared so that it is not read as a view tag later.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // Storing the binding on the root lets DataBindingUtil.getBinding find it;
            // invalidateAll then schedules the first full rebind.
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        // A root with any other tag is rejected with an exception, not ignored.
        throw new IllegalArgumentException("The tag for activity_verify_payment is invalid. Received: " + tag);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // The key is the tag on the layout's root view; getLayoutId returns 0 for any other
            // tag.
            sKeys.put("layout/activity_verify_payment_0", R.layout.activity_verify_payment);
        }
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
