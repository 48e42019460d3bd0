package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class Homev5ItemMyFunctionBinding extends ViewDataBinding {

    /**
     * ~(~0x0) evaluates to 0, so no local observable fields are passed to the superclass.
     */
    public static final int defaultFlags = ~(~0x0);

    @NonNull
    public final RoundRecyclerView recycler;

    public Homev5ItemMyFunctionBinding(DataBindingComponent aDataBindingComponent, View aRoot, RoundRecyclerView recycler) {
        super((Object) aDataBindingComponent, aRoot, defaultFlags);
        this.recycler = recycler;
    }

}
