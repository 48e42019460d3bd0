/*
 * Concrete binding for the bank row used by BankAdapter, which sets its views directly instead of
 * through variables. Its only state is a dirty flag under the instance lock: invalidateAll raises
 * it and requests a rebind, and executeBindings clears it without touching ivIcon or tvName.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;

public class BankaccountItemBankBindingImpl extends BankaccountItemBankBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indexes 1 and 2 match the two view fields of this row.
        viewIdMap.put(R.id.ivIcon, 1);
        viewIdMap.put(R.id.tvName, 2);
    }
    /**
     * Zero when bound; 0x1 after invalidateAll until executeBindings, with every access in this
     * class under synchronized(this).
     */
    public long mDirtyFlags;


    public BankaccountItemBankBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivIcon,
                                          TextView tvName) {
        super(bindingComponent, root,
                ivIcon,
                tvName);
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
            // True only in the window between invalidateAll and the next executeBindings.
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims any variable as handled without storing it, which fits BankAdapter writing views
        // directly.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
