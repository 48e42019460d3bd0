/*
 * Concrete binding that nests the included balance-item binding and passes calls on to it.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the include, so the child stays in step with the parent. Change events from
 * the include arrive through onFieldChange on local field 0 and set a dirty bit.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.ethiopia.finance.R;

/**
 * 定期存款锁定产品
 */
public class FinanceActivityLockedSavingAccountBindingImpl
        extends FinanceActivityLockedSavingAccountBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four entries cover the root, the include and two id-mapped views: the include sits in
        // root index 0 and takes index 1, and the recycler view and guideline take 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[] {"finance_item_time_saving_all_balance"},
                new int[] {1}, new int[] {R.layout.finance_item_time_saving_all_balance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.guideline_left, 3);
    }

    /**
     * Bit 0x2 is set by invalidateAll and bit 0x1 by a change from the include; any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags;

    public FinanceActivityLockedSavingAccountBindingImpl(
            DataBindingComponent bindingComponent, View root, FinanceItemTimeSavingAllBalanceBinding allBalance,
            HFRecyclerView recyclerView) {
        super(bindingComponent, root, allBalance, recyclerView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Without this call, the include would keep its old values after a full invalidation.
        allBalance.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (allBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        allBalance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        FinanceItemTimeSavingAllBalanceBinding binding = (FinanceItemTimeSavingAllBalanceBinding) object;
        // field id 0 means every property of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps an earlier 0x2 set by invalidateAll.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(allBalance);
    }
}
