/*
 * View binding with a ConstraintLayout root, a confirm LoadingButton, btnGetCode typed as a plain
 * TextView, and two EditTexts named registerInputphnoe and verificationCodeEdt. The constructor
 * copies its arguments into final fields and getRoot returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityNophonenumberResetpinBinding
 *
 */
public final class ActivityNophonenumberResetpinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnConfirm;

    /**
     * Only TextView methods are available on btnGetCode without a cast, whatever widget the layout
     * places there.
     */
    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final EditText registerInputphnoe;

    @NonNull
    public final EditText verificationCodeEdt;

    /**
     * registerInputphnoe and verificationCodeEdt are both EditText, and EditText is a TextView, so
     * btnGetCode accepts either. The order is unchecked.
     */
    public ActivityNophonenumberResetpinBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton btnConfirm, @NonNull TextView btnGetCode,
        @NonNull EditText registerInputphnoe, @NonNull EditText verificationCodeEdt) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnGetCode = btnGetCode;
        this.registerInputphnoe = registerInputphnoe;
        this.verificationCodeEdt = verificationCodeEdt;
    }

    /**
     * Returns the ConstraintLayout root as a View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
