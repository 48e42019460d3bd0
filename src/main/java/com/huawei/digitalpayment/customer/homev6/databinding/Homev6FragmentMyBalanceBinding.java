/*
 * View binding that holds a rounded root layout and two text views; it is built directly from
 * views already found, and getRoot returns that root.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

public final class Homev6FragmentMyBalanceBinding implements ViewBinding {

    @NonNull
    public final RoundConstraintLayout rootView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView unitText;

    /**
     * The priceText argument is stored as balanceText.
     */
    public Homev6FragmentMyBalanceBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull TextView priceText,
            @NonNull TextView unitText) {
        this.rootView = rootView;
        this.balanceText = priceText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
