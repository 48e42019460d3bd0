/*
 * Data binding implementation for a PIN entry layout that hands the back icon, PIN keyboard, PIN
 * view, error text and forget-PIN text to its base class and binds no variables. mDirtyFlags is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;

public class BaseActivityAbstractPinBindingImpl extends BaseActivityAbstractPinBinding {

    /**
     * Maps the resource IDs of six views to indexes 1 to 6, filled once in the static block when
     * the class loads.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Zero when nothing is pending and 1 after invalidateAll; it is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.pin_input_keyboard, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_enter_pin, 3);
        viewIdMap.put(R.id.pin_input_view, 4);
        viewIdMap.put(R.id.tv_forget_pin, 5);
        viewIdMap.put(R.id.tv_error, 6);
    }

    public BaseActivityAbstractPinBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, PinInputKeyboard pinInputKeyboard, PinInputView pinInputView, TextView tvError, TextView tvForgetPin) {
        super(bindingComponent, root, ivBack, pinInputKeyboard, pinInputView, tvError, tvForgetPin);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a rebind does nothing but reset the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the flag is already 1 when the rebind is
        // requested.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for every variableId and stores nothing.
        return true;
    }
}
