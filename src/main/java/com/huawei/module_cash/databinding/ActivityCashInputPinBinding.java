/*
 * View binding for the cash PIN sheet that does no lookups of its own. The caller passes every
 * view, already found, to the constructor. getRoot returns the root typed as a ConstraintLayout.
 */
package com.huawei.module_cash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_checkout.view.CheckOutPinEditText;

/** View binding of activity_cash_input_pin: the PIN sheet over its dimmed background. */
public final class ActivityCashInputPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    /**
     * A CheckOutPinEditText; a PinInputListener such as CodeTextWatcher receives the finished PIN
     * from it.
     */
    @NonNull
    public final CheckOutPinEditText editPin;

    @NonNull
    public final ImageView ivClose;

    /**
     * Amount and currency are separate views, so each is set on its own.
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    /**
     * Holds the VirtualKeyboardView laid out on the sheet; it is passed in like the other views.
     */
    @NonNull
    public final VirtualKeyboardView virtualKeyboardView;

    public ActivityCashInputPinBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull CheckOutPinEditText editPin, @NonNull ImageView ivClose, @NonNull TextView tvAmount,
            @NonNull TextView tvCurrency, @NonNull VirtualKeyboardView virtualKeyboardView) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.editPin = editPin;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.virtualKeyboardView = virtualKeyboardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
