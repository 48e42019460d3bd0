/*
 * Abstract binding for the time saving balance item, holding an image view and the deposit amount
 * text.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemTimeSavingAllBalanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvDepositAmount;

    public FinanceItemTimeSavingAllBalanceBinding(DataBindingComponent component, View root,
        ImageView imageView, TextView tvDepositAmount) {
        // The third argument, 0, is the number of observable fields, so no field listeners are set
        // up.
        super(component, root, 0);
        this.imageView = imageView;
        this.tvDepositAmount = tvDepositAmount;
    }
}
