package com.huawei.payment.mvvm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The two members of ViewDataBinding that the module mappers use to bind a layout's views, which
 * the library opens to its subclasses only: mapBindings (the views of a layout by tag and id) and
 * setRootTag (ties the binding to its root view, where DataBindingUtil.getBinding finds it).
 */
public abstract class BindingAccess extends ViewDataBinding {
    private BindingAccess() {
        super((DataBindingComponent) null, null, 0);
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, binding);
    }
}
