/*
 * Declares the settings screen binding, which keeps the block-user and favourite-list rounded
 * layouts as public final fields. The parent is built with 0 as its third argument before the two
 * fields are assigned, and subclasses supply the views.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * abstract ActivitySettingRequestMoneyBinding
 */
public abstract class ActivitySettingRequestMoneyBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout blockUserLayout;
    @NonNull
    public final RoundLinearLayout favorListLayout;

    public ActivitySettingRequestMoneyBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull RoundLinearLayout blockUserLayout, @NonNull RoundLinearLayout favorListLayout) {
        // The component is cast to Object to match the parent constructor's parameter type.
        super((Object) bindingComponent, root, 0);
        this.blockUserLayout = blockUserLayout;
        this.favorListLayout = favorListLayout;
    }
}
