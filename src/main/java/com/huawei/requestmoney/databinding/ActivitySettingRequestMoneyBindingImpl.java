/*
 * Binds the request money settings screen by handing its two rounded layouts to the parent
 * binding. A static table maps four view ids, two rows and their labels, to indexes 1 to 4.
 * Rebinding state is one bit in mDirtyFlags. invalidateAll raises it before requesting a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.requestmoney.R;

/**
 * ActivitySettingRequestMoneyBindingImpl
 */
public class ActivitySettingRequestMoneyBindingImpl extends ActivitySettingRequestMoneyBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds 0 when nothing is pending and 0x1 once invalidateAll has run.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.ll_block_user, 1);
        viewIdMap.put(R.id.tv_block_user, 2);
        viewIdMap.put(R.id.ll_favor_list, 3);
        viewIdMap.put(R.id.tv_favor_list, 4);
    }

    public ActivitySettingRequestMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RoundLinearLayout blockUserLayout, @NonNull RoundLinearLayout favorListLayout) {
        super(bindingComponent, root, blockUserLayout, favorListLayout);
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
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes, so the answer reflects the last completed write.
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
        // Always false, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
