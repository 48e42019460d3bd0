/*
 * Holds the views of one create-request form page. All five inputs are always bound; the page
 * itself decides which to show, and the short-code input is hidden unless the page's type is
 * FOR_MERCHANT.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView;

/**
 * Binding for one page of the create-request form: the phone number, amount, merchant short code,
 * note and payment method.
 */
public abstract class CreateRequestMoneyFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CommonInputView amountInput;

    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final CommonInputView noteEdit;

    @NonNull
    public final CommonInputView shortCodeInput;

    /**
     * Read with toString() and not trimmed, unlike the four CommonInputView fields, which readForm
     * trims.
     */
    @NonNull
    public final TypeSelectView payTypeView;

    /**
     * Views must be passed in this order: amount, phone, note, short code, pay type. The four
     * CommonInputViews share a type, so a swap would still compile.
     */
    public CreateRequestMoneyFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            CommonInputView amountInput, CommonInputView phoneInput, CommonInputView noteEdit,
            CommonInputView shortCodeInput, TypeSelectView payTypeView) {
        // 0 local fields observed.
        super((Object) _bindingComponent, _root, 0);
        this.amountInput = amountInput;
        this.phoneInput = phoneInput;
        this.noteEdit = noteEdit;
        this.shortCodeInput = shortCodeInput;
        this.payTypeView = payTypeView;
    }
}
