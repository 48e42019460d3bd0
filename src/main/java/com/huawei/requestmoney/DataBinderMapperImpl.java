package com.huawei.requestmoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.payment.mvvm.BindingAccess;
import com.huawei.requestmoney.databinding.ActivityBlackOrFavorListBindingImpl;
import com.huawei.requestmoney.databinding.ActivityEditRequestMoneyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module: the blocked or favourite list and the edit-request screen.
 * Layouts it does not own give null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray sLocalLayoutIds = new SparseIntArray(2);

    static {
        sLocalLayoutIds.put(R.layout.activity_black_or_favor_list, 1);
        sLocalLayoutIds.put(R.layout.activity_edit_request_money, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = sLocalLayoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1: {
                if ("layout/activity_black_or_favor_list_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                            ActivityBlackOrFavorListBindingImpl.sViewsWithIds);
                    ActivityBlackOrFavorListBindingImpl binding = new ActivityBlackOrFavorListBindingImpl(component, view,
                            (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                            (RecyclerView) bindings[4], (TextView) bindings[5]);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_black_or_favor_list is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_edit_request_money_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                            ActivityEditRequestMoneyBindingImpl.sViewsWithIds);
                    ActivityEditRequestMoneyBindingImpl binding = new ActivityEditRequestMoneyBindingImpl(component, view,
                            (CommonInputView) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
                            (LoadingButton) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_edit_request_money is invalid. Received: " + tag);
            }
            default:
                return null;
        }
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
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_black_or_favor_list_0", R.layout.activity_black_or_favor_list);
            sKeys.put("layout/activity_edit_request_money_0", R.layout.activity_edit_request_money);
        }
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
