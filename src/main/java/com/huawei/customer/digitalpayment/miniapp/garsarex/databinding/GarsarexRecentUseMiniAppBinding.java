/*
 * Declares one RecyclerView for the recent-use list. The constructor stores it and passes the root
 * to ViewDataBinding with zero local fields.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GarsarexRecentUseMiniAppBinding
 *
 */
public abstract class GarsarexRecentUseMiniAppBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recentUseList;

    public GarsarexRecentUseMiniAppBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super((Object) dataBindingComponent, view, 0);
        // The constructor's recyclerView argument is stored as recentUseList.
        this.recentUseList = recyclerView;
    }
}
