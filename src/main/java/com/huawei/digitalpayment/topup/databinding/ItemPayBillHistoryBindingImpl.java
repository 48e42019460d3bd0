/*
 * Binds a history row whose views are a RoundTextView head, a name and a phone number. Its only
 * state is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings resets it
 * without touching the views, and hasPendingBindings reports it. Variables and observable fields
 * are ignored.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.topup.R;

public class ItemPayBillHistoryBindingImpl extends ItemPayBillHistoryBinding  {
    /**
     * Holds 0 after executeBindings and 1 after invalidateAll, and is read or written only under
     * this binding's monitor.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_head, 1);
        viewIdIndex.put(R.id.tv_name, 2);
        viewIdIndex.put(R.id.tv_phone_number, 3);
    }

    public ItemPayBillHistoryBindingImpl(DataBindingComponent component, View root, RoundTextView ivHead, TextView tvName, TextView tvPhoneNumber) {
        super(component, root, ivHead, tvName, tvPhoneNumber);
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
        // Runs after the synchronized block ends, so the lock guards only the flag write.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and value, stores nothing, and reports true.
        return true;
    }
}
