package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

/**
 * Each field is set once in the constructor and never reassigned, so the views seen here are
 * always the ones passed in.
 */
public final class ActivityUpgradeSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundConstraintLayout firstOption;
    @NonNull
    public final RoundConstraintLayout secondOption;

    public ActivityUpgradeSelectBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull RoundConstraintLayout firstOption, @NonNull RoundConstraintLayout secondOption) {
        this.rootLayout = rootLayout;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Always the LinearLayout given to the constructor as rootLayout.
        return rootLayout;
    }

}
