/*
 * Abstract data-binding base that keeps four RoundLinearLayout options (secretOption, otherOption,
 * forceResetOption and contactOption) for its generated subclass, and declares no bindable
 * variables.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * ActivityForgotPinPathwaysBinding
 *
 */
public abstract class ActivityForgotPinPathwaysBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout secretOption;

    @NonNull
    public final RoundLinearLayout otherOption;

    @NonNull
    public final RoundLinearLayout forceResetOption;

    @NonNull
    public final RoundLinearLayout contactOption;

    /**
     * All four options share one type, so argument order is the only thing tying each view to its
     * field, and a swap compiles. The 0 passed up means no local fields are observed.
     */
    public ActivityForgotPinPathwaysBinding(DataBindingComponent _bindingComponent, View _root, RoundLinearLayout secretOption, RoundLinearLayout otherOption, RoundLinearLayout forceResetOption, RoundLinearLayout contactOption) {
        super((Object) _bindingComponent, _root, 0);
        this.secretOption = secretOption;
        this.otherOption = otherOption;
        this.forceResetOption = forceResetOption;
        this.contactOption = contactOption;
    }
}
