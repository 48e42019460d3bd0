/*
 * Turns a layout id into its generated binding: getDataBinder maps the id to a local constant,
 * checks the root view's tag, collects the views with BindingAccess.mapBindings and builds the
 * binding around them. getLayoutId does the reverse, from a tag to a layout id.
 * collectDependencies adds the base adapters mapper so its layouts resolve too. The two lookup
 * tables and the switch must list the same layouts.
 */
package com.huawei.digitalpayment.customer.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.baselib.databinding.BaseActivityAbstractPinBindingImpl;
import com.huawei.digitalpayment.customer.baselib.databinding.BaseDialogScheduleDatePickerBindingImpl;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;
import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module, with the entries of its data-bound layouts that are in the
 * build; getDataBinder gives null for the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Kept above zero, because a SparseIntArray gives 0 for an absent key and getDataBinder treats
     * 0 as not one of its layouts.
     */
    private static final int LAYOUT_BASEACTIVITYABSTRACTPIN = 1;

    private static final int LAYOUT_BASEDIALOGSCHEDULEDATEPICKER = 2;

    /**
     * Keyed by the R.layout id, with the constants above as values.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_abstract_pin, LAYOUT_BASEACTIVITYABSTRACTPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_schedule_date_picker, LAYOUT_BASEDIALOGSCHEDULEDATEPICKER);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id comes back as 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag names the layout the view was inflated from; without one, the layout cannot
            // be checked.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_BASEACTIVITYABSTRACTPIN: {
                    if ("layout/base_activity_abstract_pin_0".equals(tag)) {
                        // The array must be long enough for the highest index read below: 7 covers
                        // indices 0 to 6.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 7, null,
                                BaseActivityAbstractPinBindingImpl.viewIdMap);
                        BaseActivityAbstractPinBindingImpl binding = new BaseActivityAbstractPinBindingImpl(component, view,
                                (ImageView) bindings[2], (PinInputKeyboard) bindings[1], (PinInputView) bindings[4],
                                (TextView) bindings[6], (TextView) bindings[5]);
                        // Every dirty bit is set, then invalidateAll requests a rebind, so the
                        // first pass evaluates all expressions.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the id matched but the root carries another tag; the message
                    // shows the tag that was received.
                    throw new IllegalArgumentException("The tag for base_activity_abstract_pin is invalid. Received: " + tag);
                }
                case LAYOUT_BASEDIALOGSCHEDULEDATEPICKER: {
                    if ("layout/base_dialog_schedule_date_picker_0".equals(tag)) {
                        // Here 9 covers indices 0 to 8.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 9, null,
                                BaseDialogScheduleDatePickerBindingImpl.viewIdMap);
                        BaseDialogScheduleDatePickerBindingImpl binding = new BaseDialogScheduleDatePickerBindingImpl(component,
                                view, (LoadingButton) bindings[8], (WheelPicker) bindings[5], (WheelPicker) bindings[6],
                                (WheelPicker) bindings[7]);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for base_dialog_schedule_date_picker is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layout is mapped, so this path always yields null.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Only id 0 is listed; SparseArray.get gives null for any other id.
        return InnerBrLookup.sKeys.get(id);
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/base_activity_abstract_pin_0", R.layout.base_activity_abstract_pin);
            sKeys.put("layout/base_dialog_schedule_date_picker_0", R.layout.base_dialog_schedule_date_picker);
        }
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
