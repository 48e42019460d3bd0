/*
 * Concrete binding for the register-review layout with no expressions: a static view-ID table plus
 * one dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.common.widget.LoadingButton;

public class ActivityRegisterReviewBindingImpl extends ActivityRegisterReviewBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Zero means no work is pending; the flag is guarded by the lock on this instance.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_success, 1);
        viewIdMap.put(R.id.tv_success, 2);
        viewIdMap.put(R.id.tv_success_tips, 3);
        viewIdMap.put(R.id.btn_next, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock, so the rebind request does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never mark the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ActivityRegisterReviewBindingImpl(DataBindingComponent dataBindingComponent, View view, LoadingButton nextButton, TextView successTipsText) {
        // Passes both views straight to the superclass, which keeps them as final fields.
        super(dataBindingComponent, view, nextButton, successTipsText);
    }
}
