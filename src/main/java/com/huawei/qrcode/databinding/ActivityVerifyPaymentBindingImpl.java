/*
 * Data binding for the verify-payment layout that binds no variables and only tracks a dirty flag.
 * invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears the flag
 * without touching any view, and hasPendingBindings reports whether the flag is set. Each of these
 * methods reads or writes the flag under the object's lock.
 */
package com.huawei.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.qrcode.R;

public class ActivityVerifyPaymentBindingImpl extends ActivityVerifyPaymentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the input view's id to slot 1 and the verify button's id to slot 2 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_view, 1);
        sViewsWithIds.put(R.id.btn_verify, 2);
    }

    public long mDirtyFlags;

    public ActivityVerifyPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            CommonInputView inputView, LoadingButton btnVerify) {
        super(bindingComponent, root, inputView, btnVerify);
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableObj) {
        // Reports any variable id as handled, although none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever needs a rebind.
        return false;
    }
}
