/*
 * Holds the views of the upgrade selection layout. inflate builds the view tree, finds the two
 * option containers by id, and wraps them with the root in a new binding; getRoot returns that
 * root LinearLayout.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.login_module.R;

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
    public static ActivityUpgradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        View root = inflater.inflate(R.layout.activity_upgrade_select, null, false);
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new ActivityUpgradeSelectBinding((LinearLayout) root, root.findViewById(R.id.first_option),
                root.findViewById(R.id.second_option));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
