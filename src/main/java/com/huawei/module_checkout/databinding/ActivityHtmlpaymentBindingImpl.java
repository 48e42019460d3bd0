/*
 * Concrete data binding for the Htmlpayment screen with no bound variables. mDirtyFlags tracks
 * whether a rebind is pending: invalidateAll raises it to 1 and calls requestRebind,
 * executeBindings drops it to 0, and hasPendingBindings checks it under the object lock.
 */
package com.huawei.module_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.module_checkout.R;

public class ActivityHtmlpaymentBindingImpl extends ActivityHtmlpaymentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three layout ids mapped to binding indexes 1 to 3: the list, the button row and the
        // confirm button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.ll_button, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    public ActivityHtmlpaymentBindingImpl(DataBindingComponent bindingComponent, View root, LoadingButton btnConfirm,
            RoundRecyclerView recyclerView) {
        super(bindingComponent, root, btnConfirm, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no expressions feed these
            // views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Rebind is requested outside the synchronized block, after the flag already reads 1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll call and the next executeBindings.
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
