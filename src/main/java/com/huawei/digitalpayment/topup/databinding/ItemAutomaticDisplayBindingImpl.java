/*
 * Binding implementation whose dirty flag, guarded by this object's monitor, is set by
 * invalidateAll and cleared by executeBindings, with no variables or observed fields feeding the
 * views.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;

/**
 * 从资源文件item_automatic_display.xml生成的Java类
 */
public class ItemAutomaticDisplayBindingImpl extends ItemAutomaticDisplayBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    /**
     * The caller chooses localFieldCount; whatever it passes, onFieldChange answers false for
     * every id.
     */
    public ItemAutomaticDisplayBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        viewIndexMap = new SparseIntArray();
        // Two ids mapped to indices 1 and 2; no field of this class holds either view.
        viewIndexMap.put(R.id.tvLabel, 1);
        viewIndexMap.put(R.id.tvValue, 2);
    }
}
