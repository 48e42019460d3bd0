/*
 * Abstract data binding that holds one recycler view and watches no observable local fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Apps页面
 */
public abstract class Homev6AppsGroupFunctionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView functionRecycler;

    /**
     * The rv argument is stored as functionRecycler; the local field count of 0 means no
     * observable is watched.
     */
    public Homev6AppsGroupFunctionBinding(DataBindingComponent dataBindingComponent, View rootView,
        RecyclerView rv) {
        super((Object) dataBindingComponent, rootView, 0);
        this.functionRecycler = rv;
    }
}
