/*
 * Holds the root, title text, input view, description text and next button of a PIN-reset screen,
 * each assigned once by the constructor. No inflate method exists here, so the caller supplies
 * views it has already found.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.LoadingButton;

public final class ActivityResetPinOptBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CommonInputView inputView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LoadingButton nextButton;

    /**
     * Stores each argument as given; getRoot later returns the first one.
     */
    public ActivityResetPinOptBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull CommonInputView inputView, @NonNull TextView descriptionText, @NonNull LoadingButton nextButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.inputView = inputView;
        this.descriptionText = descriptionText;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
