/*
 * Concrete binding for the add-transactions dialog. A single dirty flag, guarded by the instance
 * lock, records whether a rebind is pending: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

public class DialogAddTransactionsBindingImpl extends DialogAddTransactionsBinding {


    /**
     * Maps each view id in the dialog layout to a small index from 1 to 7, assigned in the order
     * of the put calls below.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_divider, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_amount, 3);
        viewIdMap.put(R.id.et_amount, 4);
        viewIdMap.put(R.id.input_reference_number, 5);
        viewIdMap.put(R.id.input_transaction_date, 6);
        viewIdMap.put(R.id.lb_confirm, 7);
    }

    /**
     * Bit 0x1 marks a pending rebind, and 0 means none; it is read and written only inside
     * synchronized blocks on this instance.
     */
    public long mDirtyFlags;

    public DialogAddTransactionsBindingImpl(DataBindingComponent dataBindingComponent, View root, InputItemEditText etAmount, CommonInputView inputReferenceNumber, CommonInputView inputTransactionDate, LoadingButton lbConfirm) {
        super(dataBindingComponent, root, etAmount, inputReferenceNumber, inputTransactionDate, lbConfirm);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is replaced, not OR-ed, because 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request runs without holding this
        // instance's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; after executeBindings runs, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which agrees with the zero
        // field count passed to the base constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the only work done, so after this call hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
