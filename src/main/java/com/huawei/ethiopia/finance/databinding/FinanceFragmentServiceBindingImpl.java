/*
 * Finds the seven service page views and passes them to the base constructor. The flag in
 * mDirtyFlags is all the state this binding keeps. Construction sets it through invalidateAll,
 * which also requests a rebind, and executeBindings resets it to zero. Reads and writes hold the
 * object lock, so a rebind on the UI thread and a call from another thread see one value.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ethiopia.finance.R;

/** Binding of the finance service page. It has no variables, so rebinding only clears the flag. */
public class FinanceFragmentServiceBindingImpl extends FinanceFragmentServiceBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balanceLayout, 1);
        sViewsWithIds.put(R.id.btnCreditPay, 2);
        sViewsWithIds.put(R.id.btnLoans, 3);
        sViewsWithIds.put(R.id.btnSavings, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.valueView, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public long mDirtyFlags = -1L;

    public FinanceFragmentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0, plus the seven mapped views at 1 to 7, the indexes in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FinanceFragmentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order of sViewsWithIds; a view of another type at one of these
        // ids fails here.
        super(bindingComponent, root, (LinearLayout) bindings[1], (Button) bindings[2],
                (Button) bindings[3], (Button) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (ViewPager2) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not hold this object.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
