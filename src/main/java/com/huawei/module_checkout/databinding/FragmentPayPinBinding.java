/*
 * Holds the pay PIN fragment's views, the PIN field, its virtual keyboard, amount, currency and a
 * close icon, under a ConstraintLayout root. No inflate or bind exists here, so the creator must
 * inflate the layout, find each view and pass them in the constructor's order.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_checkout.view.CheckOutPinEditText;

public final class FragmentPayPinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckOutPinEditText editPin;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final VirtualKeyboardView virtualKeyboardView;

    /**
     * tvAmount and tvCurrency are both TextViews, so swapping the two arguments still compiles and
     * shows each value in the other's place.
     */
    public FragmentPayPinBinding(@NonNull ConstraintLayout rootView, @NonNull CheckOutPinEditText editPin,
            @NonNull ImageView ivClose, @NonNull TextView tvAmount, @NonNull TextView tvCurrency,
            @NonNull VirtualKeyboardView virtualKeyboardView) {
        this.rootView = rootView;
        this.editPin = editPin;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.virtualKeyboardView = virtualKeyboardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
