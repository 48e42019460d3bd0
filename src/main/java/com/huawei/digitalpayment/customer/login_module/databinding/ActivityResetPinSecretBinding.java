/*
 * Keeps references to a PIN-reset secret screen: a CommonInputView, a NormalTextLayout, a confirm
 * button and a tip text under a ConstraintLayout root. Every field is final and set once by the
 * constructor, with no lookup or validation in this class.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

public final class ActivityResetPinSecretBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonInputView secretInputView;

    @NonNull
    public final NormalTextLayout secretLayout;

    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final TextView tipText;

    /**
     * Arguments are assigned in order without checks, so a null passed here surfaces only when
     * that field is later used.
     */
    public ActivityResetPinSecretBinding(@NonNull ConstraintLayout rootLayout, @NonNull CommonInputView secretInputView, @NonNull NormalTextLayout secretLayout, @NonNull LoadingButton confirmButton, @NonNull TextView tipText) {
        this.rootLayout = rootLayout;
        this.secretInputView = secretInputView;
        this.secretLayout = secretLayout;
        this.confirmButton = confirmButton;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
