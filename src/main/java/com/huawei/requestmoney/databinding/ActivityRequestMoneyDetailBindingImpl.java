/*
 * Binds the request money detail screen's views: three buttons, an avatar image, a recycler list
 * and four text views go to the parent binding, and this class holds no data variables of its own.
 * A static table gives each of fifteen layout view ids an index from 1 to 15. One dirty bit in
 * mDirtyFlags tracks pending work. invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reads it, and executeBindings only clears it, so no view values are written here.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.requestmoney.R;

/**
 * ActivityRequestMoneyDetailBindingImpl
 */
public class ActivityRequestMoneyDetailBindingImpl extends ActivityRequestMoneyDetailBinding {
    /**
     * Filled once by the static block when the class loads. Keys are view resource ids and values
     * are their 1-based positions.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Zero means nothing is pending, and bit 0x1 marks the whole layout dirty. The field is read
     * and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.roundConstraintLayout2, 1);
        viewIdMap.put(R.id.iv_head, 2);
        viewIdMap.put(R.id.tv_name, 3);
        viewIdMap.put(R.id.tvCurrency, 4);
        viewIdMap.put(R.id.currencylayout, 5);
        viewIdMap.put(R.id.tv_amount, 6);
        viewIdMap.put(R.id.tv_currency_pre, 7);
        viewIdMap.put(R.id.tv_title, 8);
        viewIdMap.put(R.id.cl_other_info, 9);
        viewIdMap.put(R.id.id_view, 10);
        viewIdMap.put(R.id.rv_other_info, 11);
        viewIdMap.put(R.id.linearLayout, 12);
        viewIdMap.put(R.id.btn_reject, 13);
        viewIdMap.put(R.id.btn_accept, 14);
        viewIdMap.put(R.id.btn_cancel, 15);
    }

    public ActivityRequestMoneyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Button btnAccept,
                                                 @NonNull Button btnCancel, @NonNull Button btnReject, @NonNull RoundImageView ivHead, @NonNull HFRecyclerView rvOtherInfo,
                                                 @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvName, @NonNull TextView tvTitle) {
        super(bindingComponent, root, btnAccept, btnCancel, btnReject, ivHead, rvOtherInfo, tvAmount, tvCurrency, tvName, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind so that hasPendingBindings reports true until
            // executeBindings runs and resets the flags to 0.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
