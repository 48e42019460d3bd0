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
    /**
     * All view references are final, non-null and set once.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText idInput;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final KcbTextInputLayout nameLayout;

    @NonNull
    public final KcbTextInputLayout idLayout;

    /**
     * The two EditText and two KcbTextInputLayout parameters come in name and id pairs. Swapping
     * either pair still compiles, so keep this order.
     */
    public ActivityInformationOfRegisterBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton submitButton, @NonNull EditText nameInput, @NonNull EditText idInput,
        @NonNull ImageView avatarImage, @NonNull Spinner countrySpinner,
        @NonNull KcbTextInputLayout nameLayout, @NonNull KcbTextInputLayout idLayout) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.avatarImage = avatarImage;
        this.countrySpinner = countrySpinner;
        this.nameLayout = nameLayout;
        this.idLayout = idLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
