/*
 * Inflates layout_input_pin and holds typed references to its ConstraintLayout root, back icon,
 * PIN keyboard, PIN view, error text and forget-PIN text. inflate looks up six child views in a
 * fixed order, stores five of them, and throws as soon as one is missing; getRoot returns the
 * stored root.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;

public final class LayoutInputPinBinding implements ViewBinding {

    /**
     * Bound from the view with ID iv_back.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Bound from the view with ID tv_error.
     */
    @NonNull
    public final TextView errorText;

    /**
     * Bound from the view with ID tv_forget_pin.
     */
    @NonNull
    public final TextView forgetPinText;

    @NonNull
    public final PinInputKeyboard pinInputKeyboard;

    @NonNull
    public final PinInputView pinInputView;

    @NonNull
    public final ConstraintLayout root;

    public LayoutInputPinBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton, @NonNull PinInputKeyboard pinInputKeyboard, @NonNull PinInputView pinInputView, @NonNull TextView errorText, @NonNull TextView forgetPinText) {
        this.root = root;
        this.backButton = backButton;
        this.pinInputKeyboard = pinInputKeyboard;
        this.pinInputView = pinInputView;
        this.errorText = errorText;
        this.forgetPinText = forgetPinText;
    }

    @NonNull
    public static LayoutInputPinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached, so the caller places the returned root
        // itself.
        View rootView = layoutInflater.inflate(R.layout.layout_input_pin, null, false);
        // id is updated before each lookup so that, on failure, it names the view that was not
        // found.
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.pin_input_keyboard;
            PinInputKeyboard pinInputKeyboard = (PinInputKeyboard) ViewBindings.findChildViewById(rootView, id);
            if (pinInputKeyboard != null) {
                id = R.id.pin_input_view;
                PinInputView pinInputView = (PinInputView) ViewBindings.findChildViewById(rootView, id);
                if (pinInputView != null) {
                    id = R.id.tv_enter_pin;
                    // tv_enter_pin must exist, but it is not kept in the binding.
                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.tv_error;
                        TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (errorText != null) {
                            id = R.id.tv_forget_pin;
                            TextView forgetPinText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (forgetPinText != null) {
                                // The root is cast to ConstraintLayout, so another root type would
                                // throw ClassCastException here.
                                return new LayoutInputPinBinding((ConstraintLayout) rootView, imageView, pinInputKeyboard, pinInputView, errorText, forgetPinText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_back and pin_input_keyboard are found but pin_input_view is not, id still
        // holds pin_input_view and the message names it; later IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
