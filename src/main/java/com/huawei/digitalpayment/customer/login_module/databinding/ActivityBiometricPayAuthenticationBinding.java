/*
 * View binding holding a LinearLayout root and one RoundRecyclerView named accountList. The
 * constructor stores both unchanged and getRoot returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

/**
 * ActivityBiometricPayAuthenticationBinding
 *
 */
public final class ActivityBiometricPayAuthenticationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundRecyclerView accountList;

    public ActivityBiometricPayAuthenticationBinding(@NonNull LinearLayout rootView,
        @NonNull RoundRecyclerView accountList) {
        this.rootView = rootView;
        this.accountList = accountList;
    }

    /**
     * Gives callers the top-level LinearLayout, typed as View as ViewBinding requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
