/*
 * Abstract data binding for the deposit-at-agent screen. It only stores the nine views the mapper
 * passes in; the Impl subclass tracks the dirty state.
 */
package com.huawei.module_cash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the deposit-at-agent screen: the customer, the rotating QR code, the amount row and
 * the set-amount and save actions.
 */
public abstract class ActivityDepositCashAgentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final LinearLayout qrCodeLayout;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvSetAmount;

    @NonNull
    public final TextView tvSave;

    /**
     * The argument order matches slots 1 to 9 of the array in DataBinderMapperImpl. Swapping two
     * TextViews of the same type would still compile but bind the wrong views.
     */
    public ActivityDepositCashAgentBinding(DataBindingComponent _bindingComponent, View _root, TextView tvName,
            TextView tvPhoneNumber, LinearLayout qrCodeLayout, ImageView ivQrCode, LinearLayout amountLayout,
            TextView tvAmount, TextView tvCurrency, TextView tvSetAmount, TextView tvSave) {
        // No observed fields, so ViewDataBinding registers no field listeners.
        super((Object) _bindingComponent, _root, 0);
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.qrCodeLayout = qrCodeLayout;
        this.ivQrCode = ivQrCode;
        this.amountLayout = amountLayout;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvSetAmount = tvSetAmount;
        this.tvSave = tvSave;
    }
}
