/*
 * Holds the views of the early payoff page: the payoff amount and its currency, the contract's
 * items list and the confirm button. Subclasses pass the found views in, and the page reads these
 * final fields.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;

/**
 * Base binding of layout activity_contract_detail: the amount to pay off a contract early, its
 * items and the confirm button.
 */
public abstract class ActivityContractDetailBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton lbConfirm;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAmountValue;

    @NonNull
    public final TextView tvCurrency;

    public ActivityContractDetailBinding(DataBindingComponent bindingComponent, View root, LoadingButton lbConfirm,
            RecyclerView rvList, TextView tvAmountValue, TextView tvCurrency) {
        // A local field count of 0 means this binding watches no observable variables, so only
        // explicit rebinds refresh it.
        super(bindingComponent, root, 0);
        this.lbConfirm = lbConfirm;
        this.rvList = rvList;
        this.tvAmountValue = tvAmountValue;
        this.tvCurrency = tvCurrency;
    }
}
