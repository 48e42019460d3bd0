/*
 * Data-binding mapper for the app module that gathers the mappers of the library modules and maps
 * no layouts itself. collectDependencies gives the framework the module mappers to consult. Both
 * getDataBinder overloads only run a tag check and return null. getLayoutId resolves every tag to
 * 0 because its table is empty, and convertBrIdToString knows only id 0.
 */
package com.huawei.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 22 matches the number of module mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.bank.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.customer.digitalpayment.miniapp.garsarex.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.homev6.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.login_module.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.topup.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.allmodule.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.finance.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.maplib.DataBinderMapperImpl());
        result.add(new com.huawei.kbz.base.DataBinderMapperImpl());
        result.add(new com.huawei.kbz.chat.DataBinderMapperImpl());
        result.add(new com.huawei.module_basic_ui.DataBinderMapperImpl());
        result.add(new com.huawei.module_cash.DataBinderMapperImpl());
        result.add(new com.huawei.module_checkout.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        result.add(new com.huawei.qrcode.DataBinderMapperImpl());
        result.add(new com.huawei.requestmoney.DataBinderMapperImpl());
        result.add(new com.huawei.webview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Layout ids whose root view must carry a tag. It is created empty, so get returns the default
     * 0 for every id and neither tag check can throw.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if(tagRequiredIds.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null tells the caller that this mapper has no binding for layoutId.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no root view whose tag could be checked, so null is returned
        // before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view of a multi-root layout is checked for the tag.
        if(tagRequiredIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for unknown tags.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get gives null for an absent tag, which becomes 0 instead of failing on
        // unboxing; with the empty map, every tag takes this path.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id not stored, so every id except 0 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // BR id 0 is the "_all" entry, which stands for every bindable property at once.
            sKeys.put(0, "_all");
        }
    }
}
