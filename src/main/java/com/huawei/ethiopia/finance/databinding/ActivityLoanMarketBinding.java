/*
 * Holds the loan market page's views. These include the limit panel, the credit entry, the product
 * and filter lists, the bottom balance, the installment and limit chips, and the title. Each
 * figure is a title and value pair, such as the maximum and available credit limit. The subclass
 * looks the views up and passes them in order, so adding a view means changing both the parameter
 * list and the assignments.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;

/**
 * Base binding of layout activity_loan_market; the subclass keeps the dirty flag and runs rebinds.
 */
public abstract class ActivityLoanMarketBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout llLimitLayout;

    /**
     * A round layout rather than a text view, so taps on the whole credit area reach this view.
     */
    @NonNull
    public final RoundLinearLayout rlMyCredit;

    /**
     * Declared as a plain TextView despite its prefix, so only text and click behaviour are
     * available.
     */
    @NonNull
    public final TextView rlTermCondition;

    @NonNull
    public final RoundRecyclerView rvRecyclerView;

    /**
     * A plain RecyclerView, unlike the rounded product list above it.
     */
    @NonNull
    public final RecyclerView rvRecyclerViewFilter;

    @NonNull
    public final TextView tvBottomBalance;

    @NonNull
    public final TextView tvBottomBalanceValue;

    @NonNull
    public final RoundTextView tvInstallment;

    @NonNull
    public final TextView tvMaxCreditLimitTitle;

    @NonNull
    public final TextView tvMaxCreditLimitValue;

    @NonNull
    public final RoundTextView tvMaxLimit;

    @NonNull
    public final TextView tvAvailableCreditLimitTitle;

    @NonNull
    public final TextView tvAvailableCreditLimitValue;

    @NonNull
    public final TextView tvTitle;

    /**
     * The component is typed as Object and handed on unchanged. Callers can therefore pass null or
     * a component without a cast.
     */
    public ActivityLoanMarketBinding(Object bindingComponent, View root, RoundConstraintLayout llLimitLayout,
            RoundLinearLayout rlMyCredit, TextView rlTermCondition, RoundRecyclerView rvRecyclerView,
            RecyclerView rvRecyclerViewFilter, TextView tvBottomBalance, TextView tvBottomBalanceValue,
            RoundTextView tvInstallment, TextView tvMaxCreditLimitTitle, TextView tvMaxCreditLimitValue,
            RoundTextView tvMaxLimit, TextView tvAvailableCreditLimitTitle, TextView tvAvailableCreditLimitValue,
            TextView tvTitle) {
        // Passing 0 here means there are no observable local fields. Rebinds are started by the
        // subclass.
        super(bindingComponent, root, 0);
        this.llLimitLayout = llLimitLayout;
        this.rlMyCredit = rlMyCredit;
        this.rlTermCondition = rlTermCondition;
        this.rvRecyclerView = rvRecyclerView;
        this.rvRecyclerViewFilter = rvRecyclerViewFilter;
        this.tvBottomBalance = tvBottomBalance;
        this.tvBottomBalanceValue = tvBottomBalanceValue;
        this.tvInstallment = tvInstallment;
        this.tvMaxCreditLimitTitle = tvMaxCreditLimitTitle;
        this.tvMaxCreditLimitValue = tvMaxCreditLimitValue;
        this.tvMaxLimit = tvMaxLimit;
        this.tvAvailableCreditLimitTitle = tvAvailableCreditLimitTitle;
        this.tvAvailableCreditLimitValue = tvAvailableCreditLimitValue;
        this.tvTitle = tvTitle;
    }
}
