/*
 * Concrete binding for the transfer-to-bank layout whose only state is a dirty flag guarded by the
 * instance lock. invalidateAll raises the flag and requests a rebind, and executeBindings clears
 * it without setting any view. hasPendingBindings reports whether the flag is still raised.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundRecyclerView;

public class ActivityTransferToBankBindingImpl extends ActivityTransferToBankBinding {

    /**
     * Pairs each layout view id with an index from 1 to 10, including constraintLayout, tvRecent
     * and flHistory, which have no field in the base class.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cycle_view, 1);
        viewIdMap.put(R.id.constraintLayout, 2);
        viewIdMap.put(R.id.selectBank, 3);
        viewIdMap.put(R.id.inputBankAccount, 4);
        viewIdMap.put(R.id.btnNext, 5);
        viewIdMap.put(R.id.tvRecent, 6);
        viewIdMap.put(R.id.ivDelete, 7);
        viewIdMap.put(R.id.flHistory, 8);
        viewIdMap.put(R.id.rvRecyclerView, 9);
        viewIdMap.put(R.id.llNoTransferHistory, 10);
    }
    /**
     * Nonzero means a rebind is pending; only 0x1 is ever stored, and this class reads and writes
     * it only inside synchronized(this).
     */
    public long mDirtyFlags;


    public ActivityTransferToBankBindingImpl(DataBindingComponent bindingComponent, View root, LoadingButton btnNext,
                                             CycleViewPager cycleView, CommonInputView inputBankAccount, ImageView ivDelete,
                                             LinearLayout llNoTransferHistory, RoundRecyclerView rvRecyclerView, CommonInputView selectBank) {
        super(bindingComponent, root, btnNext, cycleView, inputBankAccount, ivDelete, llNoTransferHistory, rvRecyclerView, selectBank);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resetting to 0 consumes the pending change, so hasPendingBindings returns false
                // until the next invalidateAll.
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
            mDirtyFlags = 0x1;
        }
        // The flag is stored before requestRebind, so a hasPendingBindings call made before the
        // rebind runs already returns true.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without keeping the value, so nothing in the views
        // changes.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }

}
