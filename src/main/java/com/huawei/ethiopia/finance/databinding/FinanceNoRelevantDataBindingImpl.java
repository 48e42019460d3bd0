/*
 * Concrete binding for the no-relevant-data layout, indexing its error icon and error text. It
 * lets the caller choose the observable field count, though onFieldChange still returns false for
 * every change.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.ethiopia.finance.R;

public class FinanceNoRelevantDataBindingImpl extends FinanceNoRelevantDataBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    /**
     * The component is typed Object, not DataBindingComponent, and is passed through as is.
     */
    public FinanceNoRelevantDataBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    static {
        viewIndexMap.put(R.id.ivErrorIcon, 1);
        viewIndexMap.put(R.id.tvError, 2);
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
        // Asks the framework to schedule executeBindings, which will find 0x1 and reset it to 0.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
