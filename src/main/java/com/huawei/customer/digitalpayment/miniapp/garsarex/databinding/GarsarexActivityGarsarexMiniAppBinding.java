/*
 * Declares the two views of the mini app list screen: a ConstraintLayout search bar and an
 * HFRecyclerView list. Both are stored in the constructor. It registers no observable fields with
 * ViewDataBinding, and the subclass tracks pending-binding state.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

/**
 * GarsarexActivityGarsarexMiniAppBinding
 *
 */
public abstract class GarsarexActivityGarsarexMiniAppBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout searchBar;

    @NonNull
    public final HFRecyclerView recyclerView;

    public GarsarexActivityGarsarexMiniAppBinding(
        DataBindingComponent dataBindingComponent,
        View view,
        ConstraintLayout searchBar,
        HFRecyclerView recyclerView) {
        // Zero local fields, so no observable data is watched for this layout.
        super((Object) dataBindingComponent, view, 0);
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
    }
}
