/*
 * View binding created only through inflate, which checks that the balance fragment container, the
 * deposit button and the withdraw button all exist before exposing the two buttons and the root.
 * The fragment container is looked up as a presence check but is not kept as a field.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

/**
 * 钱包余额
 */
public final class Homev6ActivityMyBalanceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView depositButton;

    @NonNull
    public final RoundTextView withdrawButton;

    public Homev6ActivityMyBalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView depositButton,
            @NonNull RoundTextView withdrawButton) {
        this.rootView = rootView;
        this.depositButton = depositButton;
        this.withdrawButton = withdrawButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container. Each lookup
     * assigns id before searching, so when a view is missing, id still names it: if tv_deposit is
     * absent, the nested checks stop there and the exception reports tv_deposit's resource name.
     */
    @NonNull
    public static Homev6ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.homev6_activity_my_balance, null, false);
        int id = R.id.fragment_balance;
        FragmentContainerView fragmentBalance = ViewBindings.findChildViewById(root, id);
        if (fragmentBalance != null) {
            id = R.id.tv_deposit;
            RoundTextView tvDeposit = ViewBindings.findChildViewById(root, id);
            if (tvDeposit != null) {
                id = R.id.tv_withdraw;
                RoundTextView tvWithdraw = ViewBindings.findChildViewById(root, id);
                if (tvWithdraw != null) {
                    // The root is cast to ConstraintLayout, so the layout's top view must be one,
                    // or this throws ClassCastException.
                    return new Homev6ActivityMyBalanceBinding(
                            (ConstraintLayout) root,
                            tvDeposit,
                            tvWithdraw);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
