/*
 * Binds the unlink-account dialog with no variables: its only state is a dirty flag, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reports under this object's
 * lock.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;

public class DialogUnlinkBankAccountBindingImpl extends DialogUnlinkBankAccountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the divider line, unlink and cancel view IDs to slots 1, 2 and 3.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tv_unlink, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    /**
     * Nonzero while a rebind is pending; it is read and written only inside synchronized blocks.
     */
    public long mDirtyFlags;

    public DialogUnlinkBankAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, TextView tvCancel, TextView tvUnlink) {
        super(bindingComponent, root, tvCancel, tvUnlink);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // reset the flags
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind is requested, so hasPendingBindings returns true
            // (0x1 != 0) until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableObj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
