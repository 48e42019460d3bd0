/*
 * Data binding implementation for a date picker dialog layout whose day, month and year wheel
 * pickers and loading confirm button are passed to the base class; no variables are bound.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * each under the instance lock.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.customer.baselib.R;

public class BaseDialogScheduleDatePickerBindingImpl extends BaseDialogScheduleDatePickerBinding {

    /**
     * Maps the resource IDs of eight views, from line to btn_confirm, to indexes 1 to 8 in the
     * static block.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * 0 means no pending bindings, and invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.ll_top, 3);
        viewIdMap.put(R.id.ll_date, 4);
        viewIdMap.put(R.id.wheelDay, 5);
        viewIdMap.put(R.id.wheelMonth, 6);
        viewIdMap.put(R.id.wheelyear, 7);
        viewIdMap.put(R.id.btn_confirm, 8);
    }

    public BaseDialogScheduleDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, LoadingButton btnConfirm, WheelPicker wheelDay, WheelPicker wheelMonth, WheelPicker wheelYear) {
        super(bindingComponent, root, btnConfirm, wheelDay, wheelMonth, wheelYear);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only resets the flag.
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
        // Requested after the flag is set and the lock released.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can dirty this binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Accepts every variableId without storing the object.
        return true;
    }
}
