/*
 * Binds the link-account tips dialog with no variables: its only state is a dirty flag, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;
import com.huawei.common.widget.LoadingButton;

public class DialogLinkBankAccountTipsBindingImpl extends DialogLinkBankAccountTipsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the title and OK button view IDs to slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }

    /**
     * Nonzero while a rebind is pending; every read and write holds this object's lock.
     */
    public long mDirtyFlags;

    public DialogLinkBankAccountTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, LoadingButton btnOk) {
        super(bindingComponent, root, btnOk);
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
