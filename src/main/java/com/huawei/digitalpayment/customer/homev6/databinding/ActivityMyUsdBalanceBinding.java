/*
 * Abstract data binding for the USD balance screen that exposes four child views as final fields,
 * while ActivityMyUsdBalanceBindingImpl supplies the binding methods.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

public abstract class ActivityMyUsdBalanceBinding extends ViewDataBinding {
    /**
     * final members
     */

    @NonNull
    public final LoadingButton loadingButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView unitText;

    /**
     * Constructor with init.
     */
    public ActivityMyUsdBalanceBinding(DataBindingComponent bindingComponent,
                                       View rootView,
                                       LoadingButton loadingButton,
                                       ImageView iconView,
                                       TextView balanceText,
                                       TextView unitText
    ) {
        // The cast selects the ViewDataBinding constructor that takes Object, and 0 declares no
        // observed local fields, which matches onFieldChange always returning false in
        // ActivityMyUsdBalanceBindingImpl.
        super((Object) bindingComponent, rootView, 0);
        this.loadingButton = loadingButton;
        this.iconView = iconView;
        this.balanceText = balanceText;
        this.unitText = unitText;
    }
}
