/*
 * Holds the views of a link-bank-account form: a CommonInputView for the account number and a
 * LoadingButton named btnSubmit, under a LinearLayout root that getRoot returns. The constructor
 * only stores the three views, so they must come from one inflated layout.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public final class ActivityLinkYourBankAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoadingButton btnSubmit;

    @NonNull
    public final CommonInputView inputBankAccountNumber;

    public ActivityLinkYourBankAccountBinding(@NonNull LinearLayout rootView,
                                              @NonNull LoadingButton btnSubmit,
                                              @NonNull CommonInputView inputBankAccountNumber) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.inputBankAccountNumber = inputBankAccountNumber;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
