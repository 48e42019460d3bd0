/*
 * Completes the airtime binding for a layout with no variables and no expressions, so a rebind
 * does no view work. invalidateAll marks the binding dirty and asks for a rebind,
 * hasPendingBindings reports the mark, and executeBindings clears it. setVariable and
 * onFieldChange never change a view.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.topup.R;

/**
 * activity_buy_air_time has no expressions: binding only clears the pending flag.
 */
public class ActivityBuyAirTimeBindingImpl extends ActivityBuyAirTimeBinding {
    /**
     * Maps the eleven view ids to slot indexes 1 to 11, each index used once. The table is filled
     * once in the static block and only read after that.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layoutMyPhone, 1);
        viewIdMap.put(R.id.ivMyPhone, 2);
        viewIdMap.put(R.id.layoutOtherPhone, 3);
        viewIdMap.put(R.id.ivOtherPhone, 4);
        viewIdMap.put(R.id.inputMyPhone, 5);
        viewIdMap.put(R.id.inputOtherPhone, 6);
        viewIdMap.put(R.id.rvAmount, 7);
        viewIdMap.put(R.id.inputAmount, 8);
        viewIdMap.put(R.id.keyboardPlaceholder, 9);
        viewIdMap.put(R.id.btnNext, 10);
        viewIdMap.put(R.id.banner, 11);
    }

    /**
     * Nonzero while a rebind is pending; read and written under this object's lock.
     */
    public long dirtyFlags;

    public ActivityBuyAirTimeBindingImpl(DataBindingComponent bindingComponent, View root, LoadingButton btnNext,
        CommonInputView inputAmount, CommonInputView inputMyPhone, CommonInputView inputOtherPhone,
        ImageView ivMyPhone, ImageView ivOtherPhone, View keyboardPlaceholder, LinearLayout layoutMyPhone,
        LinearLayout layoutOtherPhone, RecyclerView rvAmount, CycleViewPager banner) {
        super(bindingComponent, root, btnNext, inputAmount, inputMyPhone, inputOtherPhone, ivMyPhone,
            ivOtherPhone, keyboardPlaceholder, layoutMyPhone, layoutOtherPhone, rvAmount, banner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit. With no variables there is no other bit to set, so any
            // nonzero value means a full rebind is pending.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is not held while the framework handles
        // the rebind request.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so setting a variable never reports failure, yet the value is
        // discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no listener is registered, so this returns false and nothing
        // is marked dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because the layout has no expressions and so no view values to
            // write.
            dirtyFlags = 0L;
        }
    }
}
