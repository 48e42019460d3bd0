/*
 * Gives typed access to the views of the PIN entry layout; each is a final field the constructor
 * sets once, so callers reach them without looking views up by id.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;

/**
 * Base binding of layout base_activity_abstract_pin; the subclass keeps the dirty flag and runs
 * rebinds.
 */
public abstract class BaseActivityAbstractPinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final PinInputKeyboard pinInputKeyboard;

    @NonNull
    public final PinInputView pinInputView;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvForgetPin;

    public BaseActivityAbstractPinBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack,
            PinInputKeyboard pinInputKeyboard, PinInputView pinInputView, TextView tvError, TextView tvForgetPin) {
        // The zero is the count of local fields the binding observes, so none are tracked here;
        // the cast to Object selects the ViewDataBinding constructor that takes a plain Object as
        // the binding component.
        super((Object) dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.pinInputKeyboard = pinInputKeyboard;
        this.pinInputView = pinInputView;
        this.tvError = tvError;
        this.tvForgetPin = tvForgetPin;
    }
}
