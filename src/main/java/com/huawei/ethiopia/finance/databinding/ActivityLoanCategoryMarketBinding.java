/*
 * Holds the loan-category screen's rounded container and its recycler view as final fields,
 * assigned once by the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

public abstract class ActivityLoanCategoryMarketBinding extends ViewDataBinding {

    @NonNull
    public final RoundConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ActivityLoanCategoryMarketBinding(DataBindingComponent _bindingComponent, View _root, RoundConstraintLayout container, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // A field count of 0 means the base binding keeps no observable-field listeners.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
