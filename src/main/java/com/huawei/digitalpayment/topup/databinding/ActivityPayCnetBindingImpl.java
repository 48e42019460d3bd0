/*
 * Binding implementation for a layout with a confirm button, a close icon and a rounded container,
 * all handed to the parent. A dirty flag under this object's monitor is its only state:
 * invalidateAll sets it, hasPendingBindings checks it, and executeBindings clears it.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.topup.R;

/**
 * 从资源文件activity_pay_cnet.xml生成的Java类
 */
public class ActivityPayCnetBindingImpl extends ActivityPayCnetBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    public ActivityPayCnetBindingImpl(DataBindingComponent bindingComponent,
        View root,
        LoadingButton btnConfirm,
        ImageView ivClose,
        RoundLinearLayout llConfirm) {
        super(bindingComponent, root, btnConfirm, ivClose, llConfirm);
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
        // Returns true even for ids this layout does not declare; no value is kept.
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
        // Five ids mapped to 1 through 5; tvTitle and ll_field_list are indexed but not passed to
        // the constructor.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.ivClose, 2);
        viewIndexMap.put(R.id.ll_field_list, 3);
        viewIndexMap.put(R.id.ll_confirm, 4);
        viewIndexMap.put(R.id.btn_confirm, 5);
    }
}
