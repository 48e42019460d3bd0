/*
 * Binds a schedule date-picker dialog with a confirm LoadingButton and day, month and year
 * WheelPicker views. The binding keeps one dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Nothing
 * is written to the pickers or the button here, and setVariable and onFieldChange bind nothing.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.digitalpayment.topup.R;

public class TopupDialogScheduleDatePickerBindingImpl extends TopupDialogScheduleDatePickerBinding  {
    /**
     * Holds 1 between invalidateAll and the next executeBindings, and 0 otherwise; access is
     * always under this binding's monitor.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        // Indexes eight layout ids, from 1 for line through 8 for btn_confirm, though the
        // constructor receives only four views.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.line, 1);
        viewIdIndex.put(R.id.tv_title, 2);
        viewIdIndex.put(R.id.ll_top, 3);
        viewIdIndex.put(R.id.ll_date, 4);
        viewIdIndex.put(R.id.wheelDay, 5);
        viewIdIndex.put(R.id.wheelMonth, 6);
        viewIdIndex.put(R.id.wheelyear, 7);
        viewIdIndex.put(R.id.btn_confirm, 8);
    }

    /**
     * Hands the button and the three pickers to the superclass in the same order they arrive.
     */
    public TopupDialogScheduleDatePickerBindingImpl(DataBindingComponent component, View root, LoadingButton btnConfirm, WheelPicker wheelDay, WheelPicker wheelMonth, WheelPicker wheelYear) {
        super(component, root, btnConfirm, wheelDay, wheelMonth, wheelYear);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
