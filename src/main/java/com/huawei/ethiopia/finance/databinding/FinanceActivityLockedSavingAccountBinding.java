/*
 * Abstract binding base that exposes an included balance-item binding and a recycler view, both
 * non-null.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

/**
 * 定期存款锁定产品
 */
public abstract class FinanceActivityLockedSavingAccountBinding extends ViewDataBinding {

    @NonNull
    public final FinanceItemTimeSavingAllBalanceBinding allBalance;

    @NonNull
    public final HFRecyclerView recyclerView;

    public FinanceActivityLockedSavingAccountBinding(
            DataBindingComponent dataBindingComponent, View root, FinanceItemTimeSavingAllBalanceBinding allBalance,
            HFRecyclerView recyclerView) {
        // A local field count of 1 reserves one observable slot, which the subclass uses for
        // change events from the included binding.
        super((Object) dataBindingComponent, root, 1);
        this.allBalance = allBalance;
        this.recyclerView = recyclerView;
    }
}
