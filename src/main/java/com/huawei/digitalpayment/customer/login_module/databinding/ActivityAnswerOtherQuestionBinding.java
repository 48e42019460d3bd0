/*
 * Abstract data-binding base that keeps a confirm LoadingButton and a content LinearLayout for its
 * subclass, and declares no bindable variables.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityAnswerOtherQuestionBinding
 *
 */
public abstract class ActivityAnswerOtherQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final LinearLayout contentLayout;

    public ActivityAnswerOtherQuestionBinding(DataBindingComponent _bindingComponent, View _root, LoadingButton confirmButton, LinearLayout contentLayout) {
        // The final 0 tells ViewDataBinding that no local fields are observed, which matches
        // onFieldChange in the subclass always returning false.
        super((Object) _bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
    }
}
