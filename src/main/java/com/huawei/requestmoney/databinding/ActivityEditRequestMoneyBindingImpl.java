/*
 * Concrete binding for the edit-request screen. A static table maps each view id to its slot. A
 * single dirty bit, guarded by this object's lock, tracks whether a rebind is due. invalidateAll
 * raises the bit and schedules a rebind, and executeBindings lowers it without touching any view.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.requestmoney.R;

public class ActivityEditRequestMoneyBindingImpl extends ActivityEditRequestMoneyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values 1 to 4 follow the constructor's view order: phone input, amount, note, next
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_input, 1);
        sViewsWithIds.put(R.id.et_amount, 2);
        sViewsWithIds.put(R.id.et_note, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    /**
     * 0x1 means a rebind is pending; each method shown touches it only under synchronized (this).
     */
    public long mDirtyFlags;

    public ActivityEditRequestMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            CommonInputView phoneInput, EditText etAmount, EditText etNote, LoadingButton btnNext) {
        super(bindingComponent, root, phoneInput, etAmount, etNote, btnNext);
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
            // Resetting the bit is all a rebind does here, since no expression feeds these views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. hasPendingBindings stays true until the scheduled
        // executeBindings clears the bit.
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
