/*
 * Binds the partial amount screen: a confirm button, an amount input, an avatar, two image views,
 * a recycler list, two rounded containers and three text views are passed to the parent binding.
 * Eighteen layout view ids get indexes 1 to 18 in a static table filled at class load. Pending
 * work is one bit in mDirtyFlags. invalidateAll raises it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings resets it without touching any view.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.requestmoney.R;

/**
 * ActivityRequestMoneyPartialAmountBindingImpl
 */
public class ActivityRequestMoneyPartialAmountBindingImpl extends ActivityRequestMoneyPartialAmountBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds 0 when bindings are current and 0x1 after invalidateAll. It is only touched under this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.nl_scroll, 1);
        viewIdMap.put(R.id.rl_amount_container, 2);
        viewIdMap.put(R.id.ivAvatar, 3);
        viewIdMap.put(R.id.tvName, 4);
        viewIdMap.put(R.id.cl_amount_container, 5);
        viewIdMap.put(R.id.tvAmount, 6);
        viewIdMap.put(R.id.tvCurrency, 7);
        viewIdMap.put(R.id.recycler_view, 8);
        viewIdMap.put(R.id.rl_total_amount_container, 9);
        viewIdMap.put(R.id.iv_total_amount, 10);
        viewIdMap.put(R.id.tv_total_amount_tips, 11);
        viewIdMap.put(R.id.tv_total_amount_value, 12);
        viewIdMap.put(R.id.rl_partial_amount_container, 13);
        viewIdMap.put(R.id.iv_partial_amount, 14);
        viewIdMap.put(R.id.tv_partial_amount_tips, 15);
        viewIdMap.put(R.id.et_amount, 16);
        viewIdMap.put(R.id.ll_button, 17);
        viewIdMap.put(R.id.btn_confirm, 18);
    }

    public ActivityRequestMoneyPartialAmountBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                        @NonNull View root, @NonNull LoadingButton btnConfirm,
                                                        @NonNull InputItemEditText etAmount, @NonNull RoundImageView ivAvatar,
                                                        @NonNull ImageView ivTotalAmount, @NonNull ImageView ivPartialAmount,
                                                        @NonNull RecyclerView recyclerView,
                                                        @NonNull RoundConstraintLayout rlTotalAmountContainer,
                                                        @NonNull RoundConstraintLayout rlPartialAmountContainer,
                                                        @NonNull TextView tvTotalAmountTips,
                                                        @NonNull TextView tvPartialAmountTips,
                                                        @NonNull TextView tvTotalAmountValue) {
        // Passes every view through unchanged and in the same order as the parameters. This
        // subclass keeps none of them itself.
        super(bindingComponent, root, btnConfirm, etAmount, ivAvatar, ivTotalAmount, ivPartialAmount,
                recyclerView, rlTotalAmountContainer, rlPartialAmountContainer, tvTotalAmountTips,
                tvPartialAmountTips, tvTotalAmountValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Example: right after invalidateAll the flags are 0x1, so this returns true, and after
        // executeBindings they are 0, so it returns false. The lock pairs with the ones in
        // invalidateAll and executeBindings, so a write made on another thread is seen here.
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
        // Returns false for any field id, so a change in an observed object never schedules a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears every dirty bit at once. Because setVariable stores nothing, there is no value to
        // push to the views before the reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
