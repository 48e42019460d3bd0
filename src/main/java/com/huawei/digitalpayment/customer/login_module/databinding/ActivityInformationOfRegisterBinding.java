/*
 * View binding with a ConstraintLayout root, a confirm LoadingButton, two EditTexts named
 * etIdNumber and etName, a back ImageView, a Spinner named spIdType, and two KcbTextInputLayouts
 * named tipIdNumber and tipName. The constructor assigns each argument to its final field and does
 * no lookup or checking; getRoot returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.login_module.widget.KcbTextInputLayout;
import com.huawei.common.widget.LoadingButton;

/**
 * ActivityInformationOfRegisterBinding
 *
 */
public final class ActivityInformationOfRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final EditText etIdNumber;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    /**
     * The only Spinner in this binding, so the ID type selection is read from this field.
     */
    @NonNull
    public final Spinner spIdType;

    /**
     * Typed as KcbTextInputLayout, so callers can use that class's methods on tipIdNumber and
     * tipName directly.
     */
    @NonNull
    public final KcbTextInputLayout tipIdNumber;

    @NonNull
    public final KcbTextInputLayout tipName;

    /**
     * The two EditText and two KcbTextInputLayout parameters come as ID number, then name.
     * Swapping either pair still compiles, so keep this order.
     */
    public ActivityInformationOfRegisterBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton btnConfirm, @NonNull EditText etIdNumber, @NonNull EditText etName,
        @NonNull ImageView ivBack, @NonNull Spinner spIdType,
        @NonNull KcbTextInputLayout tipIdNumber, @NonNull KcbTextInputLayout tipName) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etIdNumber = etIdNumber;
        this.etName = etName;
        this.ivBack = ivBack;
        this.spIdType = spIdType;
        this.tipIdNumber = tipIdNumber;
        this.tipName = tipName;
    }

    /**
     * Returns the ConstraintLayout given first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
