/*
 * Abstract data binding for the transaction history list that holds the RecyclerView and its
 * enclosing SmartRefreshLayout as final fields. It declares zero local fields, and the constructor
 * passes that count on to ViewDataBinding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTransactionHistoryListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * final members
     */

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Constructor with init.
     */
    public ActivityTransactionHistoryListBinding(DataBindingComponent bindingComponent,
                                                 View rootView,
                                                 RecyclerView recyclerView,
                                                 SmartRefreshLayout swipeRefresh
    ) {
        // The Object cast picks the ViewDataBinding constructor that takes the binding component
        // untyped, together with the field count.
        super((Object) bindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
