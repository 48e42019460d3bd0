/*
 * Holds the views of one airtime-amount list item as final fields set by the subclass constructor:
 * the rounded item container and the price, discount and currency texts.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

/**
 * Base binding of topup_item_buy_airtime_amount_list: one airtime amount, its discount line and
 * its currency.
 */
public abstract class TopupItemBuyAirtimeAmountListBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout itemLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView currencyText;

    public TopupItemBuyAirtimeAmountListBinding(DataBindingComponent bindingComponent, View root,
        RoundConstraintLayout itemLayout, TextView priceText, TextView discountText, TextView currencyText) {
        // Zero local fields: no observable field of this layout is registered for change tracking.
        super(bindingComponent, root, 0);
        this.itemLayout = itemLayout;
        this.priceText = priceText;
        this.discountText = discountText;
        this.currencyText = currencyText;
    }
}
