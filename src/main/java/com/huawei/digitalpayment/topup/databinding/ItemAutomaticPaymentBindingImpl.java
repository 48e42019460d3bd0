/*
 * Binding implementation with one dirty flag under this object's monitor: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;

/**
 * 从资源文件item_automatic_payment.xml生成的Java类
 */
public class ItemAutomaticPaymentBindingImpl extends ItemAutomaticPaymentBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    /**
     * Takes its local field count from the caller, yet registers no field handlers, so every field
     * change is answered with false.
     */
    public ItemAutomaticPaymentBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * 组件id
     */
    static {
        // Four ids mapped to 1 through 4; this class holds no field for any of them.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivDelete, 1);
        viewIndexMap.put(R.id.tvAutomaticPaymentName, 2);
        viewIndexMap.put(R.id.tvFrequency, 3);
        viewIndexMap.put(R.id.displayRecycler, 4);
    }
}
