/*
 * Binds the request money QR screen by passing the QR image view, a linear container and three
 * text views to the parent binding. A static table maps eight layout view ids to indexes 1 to 8.
 * The one-bit flag in mDirtyFlags is set by invalidateAll, which then requests a rebind.
 * hasPendingBindings checks the flag and executeBindings clears it.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.requestmoney.R;

/**
 * ActivityRequestMoneyQrBindingImpl
 */
public class ActivityRequestMoneyQrBindingImpl extends ActivityRequestMoneyQrBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.recivelinear, 1);
        viewIdMap.put(R.id.tv_title_label, 2);
        viewIdMap.put(R.id.ll_amount, 3);
        viewIdMap.put(R.id.tvAmount, 4);
        viewIdMap.put(R.id.tv_currency, 5);
        viewIdMap.put(R.id.tv_notes, 6);
        viewIdMap.put(R.id.iv_qr, 7);
        viewIdMap.put(R.id.tv_name, 8);
    }

    public ActivityRequestMoneyQrBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root, @NonNull RoundImageView ivQr,
                                             @NonNull LinearLayout reciveLinear, @NonNull TextView tvTitleLabel,
                                             @NonNull TextView tvAmount, @NonNull TextView tvNotes) {
        super(bindingComponent, root, ivQr, reciveLinear, tvTitleLabel, tvAmount, tvNotes);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only one bit is used because the whole layout is invalidated at once, with no
            // separate per-variable bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for any variable id and keeps no reference to the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
