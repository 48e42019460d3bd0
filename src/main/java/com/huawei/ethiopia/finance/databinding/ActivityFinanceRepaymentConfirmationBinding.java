/*
 * Exposes the repayment-confirmation screen's button, list and three text views as final fields,
 * set once by the constructor from views a subclass finds in the inflated layout.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ActivityFinanceRepaymentConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton confirmButton;
    @NonNull
    public final RoundRecyclerView recyclerView;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView receiveNumText;
    @NonNull
    public final TextView titleText;
    public ActivityFinanceRepaymentConfirmationBinding(DataBindingComponent _bindingComponent, View _root, LoadingButton confirmButton, RoundRecyclerView recyclerView, TextView currencyText, TextView receiveNumText, TextView titleText) {
        // Passing 0 as the field count means the base binding registers no observable-field
        // listeners for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.currencyText = currencyText;
        this.receiveNumText = receiveNumText;
        this.titleText = titleText;
    }

}
