/*
 * Abstract binding for the my-function list item that holds a final reference to its rounded
 * recycler and registers zero observable fields. The static inflate method builds an instance from
 * the homev5_item_my_function layout through DataBindingUtil.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.digitalpayment.customer.homev6.R;

public abstract class Homev5ItemMyFunctionBinding extends ViewDataBinding {

    /**
     * ~(~0) evaluates to ~(-1), which is 0, so no fields are observed.
     */
    public static final int defaultFlags = ~(~0x0);

    @NonNull
    public final RoundRecyclerView recycler;

    public Homev5ItemMyFunctionBinding(DataBindingComponent aDataBindingComponent, View aRoot, RoundRecyclerView recycler) {
        super((Object) aDataBindingComponent, aRoot, defaultFlags);
        this.recycler = recycler;
    }

    /**
     * Inflates the layout through DataBindingUtil, so the returned object is the binding the
     * runtime maps to that layout. A null root inflates a detached view, and attachToRoot only
     * takes effect when root is given.
     */
    @NonNull
    public static Homev5ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.homev5_item_my_function, root, attachToRoot);
    }
}
