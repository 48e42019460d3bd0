/*
 * Abstract binding base that exposes the layout's recycler view as a non-null field and reserves
 * no observable field slots.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

/**
 * 锁定产品-已经结束
 */
public abstract class FinanceActivityLockedClosedSavingBinding extends ViewDataBinding {

    @NonNull
    public final HFRecyclerView recyclerView;

    public FinanceActivityLockedClosedSavingBinding(
            DataBindingComponent dataBindingComponent, View root, HFRecyclerView recyclerView) {
        // The last argument is the local field count; zero means no observable fields are tracked.
        super((Object) dataBindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
