/*
 * Holds references to the link-bank-account confirmation views: the root, the submit button, the
 * phone tip, the account number and name labels, the resend-code text and the verification code
 * input. Each reference is stored once by the constructor and exposed as a final field.
 */
package com.huawei.bank.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

/**
 * View binding of activity_link_your_bank_account_next, with the views its screen keeps.
 */
public final class ActivityLinkYourBankAccountNextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoadingButton btnSubmit;

    @NonNull
    public final TextView phoneTips;

    @NonNull
    public final TextView tvBankAccountNumberValue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvResendCode;

    @NonNull
    public final CommonInputView verificationCode;

    public ActivityLinkYourBankAccountNextBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingButton btnSubmit, @NonNull TextView phoneTips,
            @NonNull TextView tvBankAccountNumberValue, @NonNull TextView tvName,
            @NonNull TextView tvResendCode, @NonNull CommonInputView verificationCode) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.phoneTips = phoneTips;
        this.tvBankAccountNumberValue = tvBankAccountNumberValue;
        this.tvName = tvName;
        this.tvResendCode = tvResendCode;
        this.verificationCode = verificationCode;
    }

    /**
     * Returns the LinearLayout root, narrowing the View type that ViewBinding declares.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
