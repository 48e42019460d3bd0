/*
 * Concrete binding for the title item with a single indexed view. Calling invalidateAll marks the
 * binding dirty and requests a rebind, and the following executeBindings only resets the flag, so
 * no text reaches tvTitle through this class.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

/**
 * Main title
 */
public class FinanceItemSavingProductTransactionTitleBindingImpl extends FinanceItemSavingProductTransactionTitleBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    public FinanceItemSavingProductTransactionTitleBindingImpl(
            DataBindingComponent bindingComponent, View root, RoundTextView tvTitle) {
        super(bindingComponent, root, tvTitle);

    }

    static {
        viewIndexMap.put(R.id.tv_title, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the lock is released, with the flag already set, so hasPendingBindings
        // reports true until executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
