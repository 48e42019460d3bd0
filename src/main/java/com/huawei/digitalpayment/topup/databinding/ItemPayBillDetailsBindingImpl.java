/*
 * Binds a bill-details row holding month, amount and due-date text views, and keeps a dirty flag
 * as its only state: invalidateAll raises the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set. No view text is written here, and no
 * variable or observable field is bound.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.topup.R;

public class ItemPayBillDetailsBindingImpl extends ItemPayBillDetailsBinding  {
    /**
     * Holds 0 when no rebind is pending and 1 after invalidateAll; every read and write happens
     * inside a block synchronized on this binding.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Gives each layout view id an index, 1 to 3, in the order month, amount, due date.
        viewIdIndex.put(R.id.tv_month, 1);
        viewIdIndex.put(R.id.tv_amount, 2);
        viewIdIndex.put(R.id.tv_due_date, 3);
    }

    public ItemPayBillDetailsBindingImpl(DataBindingComponent component, View root, TextView tvAmount, TextView tvDueDate, TextView tvMonth) {
        super(component, root, tvAmount, tvDueDate, tvMonth);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
