package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;
import com.huawei.digitalpayment.customer.viewlib.view.DrawerLayoutItemView;
import com.huawei.common.widget.LoadingButton;

/**
 * ActivityCodeOfLoginBinding
 *
 */
public final class ActivityCodeOfLoginBinding implements ViewBinding {
    /**
     * Every reference is final, declared non-null and assigned once in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton loginButton;

    @NonNull
    public final LoadingButton secondaryButton;

    @NonNull
    public final DrawerLayoutItemView drawerItem;

    @NonNull
    public final LoginCodeEditText codeInput;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ImageView toggleIcon;

    /**
     * Types repeat: two LoadingButton, three ImageView and, with rootView, two ConstraintLayout.
     * EditText is a TextView, so phoneInput could also land in hintText. A swapped pair compiles
     * silently, so keep the order matching the fields.
     */
    public ActivityCodeOfLoginBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton loginButton, @NonNull LoadingButton secondaryButton,
        @NonNull DrawerLayoutItemView drawerItem, @NonNull LoginCodeEditText codeInput,
        @NonNull ConstraintLayout inputContainer, @NonNull ImageView clearIcon,
        @NonNull ImageView helpIcon, @NonNull TextView hintText, @NonNull EditText phoneInput,
        @NonNull ImageView toggleIcon) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.secondaryButton = secondaryButton;
        this.drawerItem = drawerItem;
        this.codeInput = codeInput;
        this.inputContainer = inputContainer;
        this.clearIcon = clearIcon;
        this.helpIcon = helpIcon;
        this.hintText = hintText;
        this.phoneInput = phoneInput;
        this.toggleIcon = toggleIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
