/*
 * Binds the QR pop-up layout, and its constructor forwards an untyped component, the root view and
 * a count straight to the base binding. A static table maps three view ids to indexes 1 to 3.
 * Rebinding state is one bit in mDirtyFlags. invalidateAll sets it along with a rebind request,
 * hasPendingBindings reads it, and executeBindings resets it.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.requestmoney.R;

/**
 * RequestMoneyQrPopBindingImpl
 */
public class RequestMoneyQrPopBindingImpl extends RequestMoneyQrPopBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.iv_qr, 3);
    }

    public RequestMoneyQrPopBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the bit before requesting the rebind, so hasPendingBindings stays true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Always false, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
