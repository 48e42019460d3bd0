/*
 * Concrete binding for the transfer-amount layout, built from an amount input, bank background and
 * logo images, and text views for holder name, card number, amount, balance and transfer-all. Its
 * only state is a lock-guarded dirty flag. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without writing to any view.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.common.widget.round.RoundImageView;

public class ActivityTransferToBankInputAmountBindingImpl extends ActivityTransferToBankInputAmountBinding {

    /**
     * Gives layout view ids the indexes 1 to 11; constraintLayout, line and tvAddNotes appear here
     * though the constructor takes no parameter for them.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.constraintLayout, 1);
        viewIdMap.put(R.id.ivBankBackground, 2);
        viewIdMap.put(R.id.ivBankLogo, 3);
        viewIdMap.put(R.id.tvHolderName, 4);
        viewIdMap.put(R.id.tvBankCardNumber, 5);
        viewIdMap.put(R.id.tvAmount, 6);
        viewIdMap.put(R.id.etAmount, 7);
        viewIdMap.put(R.id.line, 8);
        viewIdMap.put(R.id.tvBalance, 9);
        viewIdMap.put(R.id.tvTransferAll, 10);
        viewIdMap.put(R.id.tvAddNotes, 11);
    }
    /**
     * Holds 0 when bound and 0x1 after invalidateAll; each access in this class happens under
     * synchronized(this).
     */
    public long mDirtyFlags;


    public ActivityTransferToBankInputAmountBindingImpl(DataBindingComponent bindingComponent, View root, InputItemEditText etAmount,
                                                        ImageView ivBankBackground, RoundImageView ivBankLogo,
                                                        TextView tvHolderName, TextView tvBankCardNumber, TextView tvAmount,
                                                        TextView tvBalance, TextView tvTransferAll) {
        // The views go to the superclass in the order received, so argument order must match that
        // constructor.
        super(bindingComponent, root, etAmount, ivBankBackground, ivBankLogo, tvHolderName, tvBankCardNumber, tvAmount, tvBalance, tvTransferAll);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; with only 0x1 ever set, this is true exactly
            // between invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // The flag is raised first so that the rebind this requests finds work pending and clears
        // it.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and value by returning true but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

}
