/*
 * Concrete binding for the bank selection dialog layout. It keeps a lock-guarded dirty flag that
 * invalidateAll sets before requesting a rebind and that executeBindings clears without writing to
 * any view. It binds no variables and observes no fields.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundEditText;

public class BankaccountDialogSelectBankBindingImpl extends BankaccountDialogSelectBankBinding {

    /**
     * Gives line, tv_title, etSearch and rv_list the indexes 1 to 4; line has no field in the base
     * class.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.etSearch, 3);
        viewIdMap.put(R.id.rv_list, 4);
    }
    /**
     * Holds 0 or 0x1; this class changes it only inside synchronized(this).
     */
    public long mDirtyFlags;


    public BankaccountDialogSelectBankBindingImpl(DataBindingComponent bindingComponent, View root, RoundEditText etSearch,
                                                  HFRecyclerView rvList, TextView tvTitle) {
        super(bindingComponent, root,
                etSearch,
                rvList,
                tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resetting here ends the pending state, so hasPendingBindings returns false
                // afterwards.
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
            // Raising the flag before requestRebind ensures the scheduled rebind and any
            // hasPendingBindings call see the change.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable, yet keeps none of them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
