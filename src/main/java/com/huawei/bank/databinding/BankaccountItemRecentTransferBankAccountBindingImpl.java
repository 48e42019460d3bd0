package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;

/**
 * Concrete binding for the recent-transfer row that RecentTransferBankAccountAdapter fills by
 * writing its views directly. It holds only a lock-guarded dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without setting views, and hasPendingBindings reads
 * it.
 */
public class BankaccountItemRecentTransferBankAccountBindingImpl extends BankaccountItemRecentTransferBankAccountBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indexes 1 to 3 for the logo and the two text views.
        viewIdMap.put(R.id.ivBankLogo, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvBankAccount, 3);
    }
    /**
     * Only 0 and 0x1 are ever stored here, each time under synchronized(this).
     */
    public long mDirtyFlags;


    public BankaccountItemRecentTransferBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBankLogo,
                                                               TextView tvName, TextView tvBankAccount) {
        super(bindingComponent, root,
                ivBankLogo,
                tvName,
                tvBankAccount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag is all executeBindings does, which ends the pending state.
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so the rebind and any check in between see pending work.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
