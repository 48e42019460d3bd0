/*
 * Keeps a pending-rebind flag for a layout with three mapped views and binds no values. Unlike its
 * siblings it takes the local field count from its caller, yet onFieldChange still ignores every
 * field change.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.ethiopia.finance.R;

public class FinanceItemMarketProductTitleBindingImpl extends FinanceItemMarketProductTitleBinding {

    /**
     * Three view ids mapped to slots 1 to 3 at class load.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tvMaxLimit, 2);
        sViewsWithIds.put(R.id.tvInstallment, 3);
    }
    public long mDirtyFlags;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public FinanceItemMarketProductTitleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
                            synchronized(this) {
                    // A nonzero flag, such as 1 after invalidateAll, means a rebind is still
                    // pending.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
                            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                            return false;
    }

    /**
     * Ends a rebind by zeroing the flag; views keep their content.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
