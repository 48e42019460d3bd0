/*
 * Data binding implementation for the year and month picker dialog that binds no variables and
 * keeps only a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, all under synchronized(this).
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.baselib.R;

public class CommonDialogDateYearMonthPickerBindingImpl extends CommonDialogDateYearMonthPickerBinding {

    /**
     * Resource IDs of six views, line through btn_confirm, mapped to indexes 1 to 6 when the class
     * loads.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.ll_date, 3);
        viewIdMap.put(R.id.wheelyear, 4);
        viewIdMap.put(R.id.wheelMonth, 5);
        viewIdMap.put(R.id.btn_confirm, 6);
    }

    /**
     * The int passed here reaches ViewDataBinding as its local field count.
     */
    public CommonDialogDateYearMonthPickerBindingImpl(Object bindingComponent, View root, int mapBindings) {
        super(bindingComponent, root, mapBindings);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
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
            // Set to 1 so that hasPendingBindings returns true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any variableId and keeps nothing.
        return true;
    }
}
