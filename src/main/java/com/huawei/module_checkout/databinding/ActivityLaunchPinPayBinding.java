/*
 * Holds the views of the launch PIN pay layout under a ConstraintLayout root. inflate builds the
 * view tree and looks each child up by id, and the constructor stores them in final fields, so a
 * screen reads the PIN field, keyboard, amount, currency and close icon without further lookups.
 */
package com.huawei.module_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.view.CheckOutPinEditText;

/**
 * Binding of activity_launch_pin_pay: the PIN, its keyboard, the amount and currency, and close.
 */
public final class ActivityLaunchPinPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckOutPinEditText pinEditText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final VirtualKeyboardView virtualKeyboardView;

    /**
     * Public, so a caller that already holds the views can build the binding without inflating;
     * the root given here is what getRoot returns.
     */
    public ActivityLaunchPinPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckOutPinEditText pinEditText,
            @NonNull ImageView ivClose, @NonNull TextView tvAmount, @NonNull TextView tvCurrency,
            @NonNull VirtualKeyboardView virtualKeyboardView) {
        this.rootView = rootView;
        this.pinEditText = pinEditText;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.virtualKeyboardView = virtualKeyboardView;
    }

    @NonNull
    public static ActivityLaunchPinPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root stays detached and gets
        // layout params only when the caller adds it; the cast needs the layout's root to be a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_launch_pin_pay, null, false);
        // The PIN field comes from the id edit_pin, which differs from its field name.
        return new ActivityLaunchPinPayBinding(root, root.findViewById(R.id.edit_pin), root.findViewById(R.id.iv_close),
                root.findViewById(R.id.tv_amount), root.findViewById(R.id.tv_currency),
                root.findViewById(R.id.virtualKeyboardView));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
