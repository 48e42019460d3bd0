/*
 * Data binding for the deposit-at-agent screen with no variables. invalidateAll marks it dirty and
 * requests a rebind, executeBindings only clears the flag, and hasPendingBindings reports it, all
 * under the instance lock.
 */
package com.huawei.module_cash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.module_cash.R;

public class ActivityDepositCashAgentBindingImpl extends ActivityDepositCashAgentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets the slot the mapper reads back. For example, iv_qr_code goes to 4 and
        // becomes the ImageView at bindings[4]. Slot 0 is the root, so mapBindings needs 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_phone_number, 2);
        sViewsWithIds.put(R.id.qr_code_layout, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
        sViewsWithIds.put(R.id.amount_layout, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_currency, 7);
        sViewsWithIds.put(R.id.tv_set_amount, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }

    /**
     * Nonzero means a rebind is pending; it is read and written only while holding this instance's
     * lock.
     */
    public long mDirtyFlags;

    public ActivityDepositCashAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            TextView tvName, TextView tvPhoneNumber, LinearLayout qrCodeLayout, ImageView ivQrCode,
            LinearLayout amountLayout, TextView tvAmount, TextView tvCurrency, TextView tvSetAmount, TextView tvSave) {
        super(bindingComponent, root, tvName, tvPhoneNumber, qrCodeLayout, ivQrCode, amountLayout, tvAmount, tvCurrency,
                tvSetAmount, tvSave);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while holding it.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableObj) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
