/*
 * Holds a typed reference to the single RoundRecyclerView of a menu pop layout, with no observable
 * fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class Homev6MenuPopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RoundRecyclerView recyclerView;

    public Homev6MenuPopLayoutBinding(DataBindingComponent dataBindingComponent, View root, RoundRecyclerView recyclerView) {
        // The 0 local field count leaves the base binding nothing to observe.
        super((Object) dataBindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
