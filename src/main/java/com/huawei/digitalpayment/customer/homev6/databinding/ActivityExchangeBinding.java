/*
 * View binding for the exchange screen that holds the root ConstraintLayout and five child views
 * handed to its constructor; getRoot returns the stored root so callers can attach it as content.
 * No view lookup happens here, so whoever builds it must pass non-null views of the right types in
 * constructor order.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.homev6.widget.AutoResizeEditText;

public final class ActivityExchangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LoadingButton loadingButton;

    @NonNull
    public final AutoResizeEditText amountEditText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView balanceText;

    /**
     * The three TextView parameters share a type, so passing them in swapped order still compiles.
     */
    public ActivityExchangeBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LoadingButton loadingButton,
                                   @NonNull AutoResizeEditText amountEditText,
                                   @NonNull TextView titleText,
                                   @NonNull TextView subtitleText,
                                   @NonNull TextView balanceText
    ) {
        this.root = rootView;
        this.loadingButton = loadingButton;
        this.amountEditText = amountEditText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
