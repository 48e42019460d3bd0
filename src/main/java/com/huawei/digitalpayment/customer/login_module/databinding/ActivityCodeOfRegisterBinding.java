/*
 * View binding that keeps a ConstraintLayout root, confirm and get-code LoadingButtons, a second
 * ConstraintLayout named isshowtip, and two EditTexts named registerInputphnoe and
 * verificationCodeEdt. Nothing is looked up here: the constructor stores the given views and
 * getRoot returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityCodeOfRegisterBinding
 *
 */
public final class ActivityCodeOfRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnConfirm comes before btnGetCode in the constructor, and both are LoadingButton.
     */
    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final LoadingButton btnGetCode;

    /**
     * isshowtip shares the root's type, so the root could be passed here by mistake and the code
     * would still compile.
     */
    @NonNull
    public final ConstraintLayout isshowtip;

    @NonNull
    public final EditText registerInputphnoe;

    @NonNull
    public final EditText verificationCodeEdt;

    /**
     * Two LoadingButton and two EditText parameters mean a swapped order still compiles. registerInputphnoe
     * comes before verificationCodeEdt.
     */
    public ActivityCodeOfRegisterBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton btnConfirm, @NonNull LoadingButton btnGetCode,
        @NonNull ConstraintLayout isshowtip, @NonNull EditText registerInputphnoe,
        @NonNull EditText verificationCodeEdt) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnGetCode = btnGetCode;
        this.isshowtip = isshowtip;
        this.registerInputphnoe = registerInputphnoe;
        this.verificationCodeEdt = verificationCodeEdt;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
