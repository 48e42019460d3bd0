/*
 * Abstract data-binding base that keeps two LoadingButtons, two EditTexts and a ConstraintLayout
 * named formContainer for a generated subclass. It declares no bindable variables.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityQuickRegisterLayoutBinding
 *
 */
public abstract class ActivityQuickRegisterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final LoadingButton cancelButton;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final EditText codeInput;

    /**
     * The parameter order mixes types: submitButton, phoneInput, cancelButton, formContainer,
     * codeInput. The same-typed pairs can be swapped without a compile error. The 0 passed up
     * means no observable local fields.
     */
    public ActivityQuickRegisterLayoutBinding(DataBindingComponent _bindingComponent, View _root, LoadingButton submitButton, EditText phoneInput, LoadingButton cancelButton, ConstraintLayout formContainer, EditText codeInput) {
        super((Object) _bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.cancelButton = cancelButton;
        this.formContainer = formContainer;
        this.codeInput = codeInput;
    }
}
