/*
 * Concrete binding for the query error layout; the LinearLayout received as btnRefresh is stored
 * by the base class in its layout field. The dirty flag is raised by invalidateAll and cleared by
 * executeBindings, which sets no view content.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

public class FinanceLayoutQueryErrorBindingImpl extends FinanceLayoutQueryErrorBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    public FinanceLayoutQueryErrorBindingImpl(
            DataBindingComponent bindingComponent, View root, LinearLayout btnRefresh) {
        super(bindingComponent, root, btnRefresh);

    }

    static {
        // Indexes 1 to 3 go to the error icon, error text and refresh view; the map is static, so
        // all instances share it.
        viewIndexMap.put(R.id.ivErrorIcon, 1);
        viewIndexMap.put(R.id.tvError, 2);
        viewIndexMap.put(R.id.btnRefresh, 3);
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
        // Rebinding is requested only after the flag is set, so a rebind that runs at once finds
        // work pending.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
