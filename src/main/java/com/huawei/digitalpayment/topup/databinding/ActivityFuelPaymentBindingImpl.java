/*
 * Binding implementation for a layout with a next button, a RecyclerView and two TextViews, all
 * handed unchanged to the parent constructor. A single dirty flag, guarded by this object's
 * monitor, is the only mutable state: invalidateAll raises it before asking for a rebind, and
 * executeBindings lowers it without updating any view.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.topup.R;

/**
 * 从资源文件activity_fuel_payment.xml生成的Java类
 */
public class ActivityFuelPaymentBindingImpl extends ActivityFuelPaymentBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * Any nonzero value makes hasPendingBindings return true; the only values ever stored are 0x1
     * and 0.
     */
    public long dirtyFlags;

    public ActivityFuelPaymentBindingImpl(DataBindingComponent bindingComponent,
        View root,
        LoadingButton btnNext,
        RecyclerView recyclerview,
        TextView tvCurrency,
        TextView tvReceiveNum) {
        super(bindingComponent, root, btnNext, recyclerview, tvCurrency, tvReceiveNum);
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
        // Accepts every variable id and keeps nothing, so any setVariable call reports success.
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
        // Six ids mapped to indices 1 to 6; ll_amount and ll_btn are indexed but have no matching
        // constructor parameter.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ll_amount, 1);
        viewIndexMap.put(R.id.tvReceiveNum, 2);
        viewIndexMap.put(R.id.tvCurrency, 3);
        viewIndexMap.put(R.id.recyclerview, 4);
        viewIndexMap.put(R.id.ll_btn, 5);
        viewIndexMap.put(R.id.btnNext, 6);
    }
}
