/*
 * Concrete data binding for the Yijie H5 pay-confirm screen, with no bound variables. mDirtyFlags
 * is its only state. invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.huawei.module_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.module_checkout.R;

public class ActivityYijieH5PayConfirmBindingImpl extends ActivityYijieH5PayConfirmBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids for the list, the button row and the confirm button, mapped to indexes 1, 2
        // and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.ll_button, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    public ActivityYijieH5PayConfirmBindingImpl(DataBindingComponent bindingComponent, View root, LoadingButton btnConfirm,
            RoundRecyclerView recyclerView) {
        super(bindingComponent, root, btnConfirm, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings just marks them done.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called once the flag is 1, so a pending check made before the rebind runs answers true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that its writers also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
