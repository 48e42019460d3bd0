/*
 * View binding with a ConstraintLayout root, three LoadingButtons named btnNicreate,
 * btnQuickcreate and btnSelcreate, an AppCompatCheckBox for the terms of service, and a TextView
 * named tvQuickregistertip. It does no lookup: the constructor stores each view and getRoot
 * returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityQuickRegisterBinding
 *
 */
public final class ActivityQuickRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three LoadingButton fields share a type, and the constructor sets them in the order
     * btnNicreate, btnQuickcreate, btnSelcreate.
     */
    @NonNull
    public final LoadingButton btnNicreate;

    @NonNull
    public final LoadingButton btnQuickcreate;

    @NonNull
    public final LoadingButton btnSelcreate;

    /**
     * As an AppCompatCheckBox, cbTermsOfService carries its own checked state, which callers read
     * through this field.
     */
    @NonNull
    public final AppCompatCheckBox cbTermsOfService;

    @NonNull
    public final TextView tvQuickregistertip;

    /**
     * Three LoadingButton parameters go in the order register, login, skip. AppCompatCheckBox is
     * also a TextView, so it could land in tvQuickregistertip unnoticed.
     */
    public ActivityQuickRegisterBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton btnNicreate, @NonNull LoadingButton btnQuickcreate,
        @NonNull LoadingButton btnSelcreate, @NonNull AppCompatCheckBox cbTermsOfService,
        @NonNull TextView tvQuickregistertip) {
        this.rootView = rootView;
        this.btnNicreate = btnNicreate;
        this.btnQuickcreate = btnQuickcreate;
        this.btnSelcreate = btnSelcreate;
        this.cbTermsOfService = cbTermsOfService;
        this.tvQuickregistertip = tvQuickregistertip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
