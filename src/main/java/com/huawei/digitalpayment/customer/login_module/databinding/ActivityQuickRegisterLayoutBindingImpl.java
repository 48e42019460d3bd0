/*
 * Concrete data binding for a quick-register layout that has no binding expressions: it keeps a
 * static table of view IDs and a single dirty flag, and its bind pass only clears that flag.
 * invalidateAll marks the binding dirty and asks the runtime to rebind. executeBindings then
 * resets the flag, so hasPendingBindings reports false again.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.common.widget.LoadingButton;

public class ActivityQuickRegisterLayoutBindingImpl extends ActivityQuickRegisterLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Zero means nothing is pending and invalidateAll sets it to 1; it is read and written only
     * while holding the lock on this binding.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_tab, 1);
        viewIdMap.put(R.id.imageView, 2);
        viewIdMap.put(R.id.tv_pay_for_merchant, 3);
        viewIdMap.put(R.id.nationalContent, 4);
        viewIdMap.put(R.id.idNumberTv, 5);
        viewIdMap.put(R.id.inputIdNumber, 6);
        viewIdMap.put(R.id.otpTv, 7);
        viewIdMap.put(R.id.otpRL, 8);
        viewIdMap.put(R.id.verificationCode, 9);
        viewIdMap.put(R.id.btn_get_code, 10);
        viewIdMap.put(R.id.lb_next, 11);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a bind pass consists only of clearing the dirty
        // flag.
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
        // This runs after the lock is released; requestRebind schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the five views unchanged, in this order, to the superclass constructor.
     */
    public ActivityQuickRegisterLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, LoadingButton lbNext, EditText inputIdNumber, LoadingButton btnGetCode, ConstraintLayout otpRl, EditText verificationCode) {
        super(dataBindingComponent, view, lbNext, inputIdNumber, btnGetCode, otpRl, verificationCode);
    }
}
