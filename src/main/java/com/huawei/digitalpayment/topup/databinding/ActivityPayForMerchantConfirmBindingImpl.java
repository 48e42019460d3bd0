/*
 * Concrete form of the confirm binding: its constructor passes one RoundTextView up as the
 * parent's roundTextView, and a dirty flag guarded by this object's monitor records whether a
 * rebind is pending. invalidateAll raises the flag and requests a rebind, while executeBindings
 * lowers it without writing to any view.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.topup.R;

/**
 * 从资源文件activity_pay_for_merchant_confirm.xml生成的Java类
 */
public class ActivityPayForMerchantConfirmBindingImpl extends ActivityPayForMerchantConfirmBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    /**
     * btnNext becomes the parent's roundTextView field; no other view reference is kept.
     */
    public ActivityPayForMerchantConfirmBindingImpl(DataBindingComponent bindingComponent,
        View root,
        RoundTextView btnNext) {
        super(bindingComponent, root, btnNext);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * 组件id
     */
    static {
        // Thirteen ids mapped to 1 through 13; btnNext, at index 13, is the only one that matches
        // a constructor parameter.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ll_content, 1);
        viewIndexMap.put(R.id.ivIcon, 2);
        viewIndexMap.put(R.id.tvTitle, 3);
        viewIndexMap.put(R.id.tvAmount, 4);
        viewIndexMap.put(R.id.tvAmountUnit, 5);
        viewIndexMap.put(R.id.line, 6);
        viewIndexMap.put(R.id.tvOrderId, 7);
        viewIndexMap.put(R.id.tvOrderIdValue, 8);
        viewIndexMap.put(R.id.tvMerchantName, 9);
        viewIndexMap.put(R.id.tvMerchantNameValue, 10);
        viewIndexMap.put(R.id.ttvAmount, 11);
        viewIndexMap.put(R.id.ttvAmountValue, 12);
        viewIndexMap.put(R.id.btnNext, 13);
    }
}
