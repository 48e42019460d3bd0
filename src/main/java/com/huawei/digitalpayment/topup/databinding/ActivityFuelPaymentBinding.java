/*
 * Holds the fuel payment layout's views for screen code: a list, a currency label, a receive
 * number label and a next button that can show loading. Each is set once in the constructor.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;

/**
 * Base binding of layout activity_fuel_payment; the subclass keeps the dirty flag and runs
 * rebinds.
 */
public abstract class ActivityFuelPaymentBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvReceiveNum;

    public ActivityFuelPaymentBinding(DataBindingComponent dataBindingComponent, View view, LoadingButton btnNext,
            RecyclerView recyclerview, TextView tvCurrency, TextView tvReceiveNum) {
        // The zero local field count means this binding observes no fields, so no field change can
        // mark it dirty.
        super((Object) dataBindingComponent, view, 0);
        this.btnNext = btnNext;
        this.recyclerview = recyclerview;
        this.tvCurrency = tvCurrency;
        this.tvReceiveNum = tvReceiveNum;
    }
}
