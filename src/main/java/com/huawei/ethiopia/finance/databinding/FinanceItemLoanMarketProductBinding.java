/*
 * Holds typed references to one loan product card: name, logo, credit and available limits, and a
 * rounded list view rvLoans. It also holds four fee title and value pairs, a horizontal scroll
 * view, a more row with an arrow, and an apply button. A subclass finds the views and passes all
 * twenty-one of them to the constructor. The parameter order matches the field order. The zero
 * passed to the base constructor means nothing is observed.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;

/**
 * Base binding of layout finance_item_loan_market_product: a loan product card with its limits,
 * its contracts, the fee columns that expand and the apply button.
 */
public abstract class FinanceItemLoanMarketProductBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnApply;

    @NonNull
    public final HorizontalScrollView scrollDetail;

    @NonNull
    public final RoundConstraintLayout roundLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout layoutDetail;

    @NonNull
    public final RoundRecyclerView rvLoans;

    @NonNull
    public final RoundLinearLayout layoutMore;

    /**
     * Each of the four fees (advanced repayment, facilitation, maintenance and penalty) has a
     * value view and a Title view. The available limit also has a title view; tvCreditLimit has no
     * title field.
     */
    @NonNull
    public final TextView tvAdvancedRepaymentFee;

    @NonNull
    public final TextView tvAdvancedRepaymentFeeTitle;

    @NonNull
    public final TextView tvAvailableLimit;

    @NonNull
    public final TextView tvAvailableLimitTitle;

    @NonNull
    public final TextView tvCreditLimit;

    @NonNull
    public final TextView tvFacilitationFee;

    @NonNull
    public final TextView tvFacilitationFeeTitle;

    @NonNull
    public final TextView tvMaintenanceFee;

    @NonNull
    public final TextView tvMaintenanceFeeTitle;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvPenaltyFee;

    @NonNull
    public final TextView tvPenaltyFeeTitle;

    @NonNull
    public final TextView tvProductName;

    /**
     * The parameter order is fixed. Since most parameters are TextView, two of them passed in
     * swapped positions still compile but put each text in the other's view.
     */
    public FinanceItemLoanMarketProductBinding(DataBindingComponent bindingComponent, View root, RoundTextView btnApply, HorizontalScrollView scrollDetail, RoundConstraintLayout roundLayout, ImageView ivArrow, ImageView ivLogo, LinearLayout layoutDetail, RoundRecyclerView rvLoans, RoundLinearLayout layoutMore, TextView tvAdvancedRepaymentFee, TextView tvAdvancedRepaymentFeeTitle, TextView tvAvailableLimit, TextView tvAvailableLimitTitle, TextView tvCreditLimit, TextView tvFacilitationFee, TextView tvFacilitationFeeTitle, TextView tvMaintenanceFee, TextView tvMaintenanceFeeTitle, TextView tvMore, TextView tvPenaltyFee, TextView tvPenaltyFeeTitle, TextView tvProductName) {
        // Zero local observable fields, so no observable change triggers a rebind of this card.
        super(bindingComponent, root, 0);
        this.btnApply = btnApply;
        this.scrollDetail = scrollDetail;
        this.roundLayout = roundLayout;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.layoutDetail = layoutDetail;
        this.rvLoans = rvLoans;
        this.layoutMore = layoutMore;
        this.tvAdvancedRepaymentFee = tvAdvancedRepaymentFee;
        this.tvAdvancedRepaymentFeeTitle = tvAdvancedRepaymentFeeTitle;
        this.tvAvailableLimit = tvAvailableLimit;
        this.tvAvailableLimitTitle = tvAvailableLimitTitle;
        this.tvCreditLimit = tvCreditLimit;
        this.tvFacilitationFee = tvFacilitationFee;
        this.tvFacilitationFeeTitle = tvFacilitationFeeTitle;
        this.tvMaintenanceFee = tvMaintenanceFee;
        this.tvMaintenanceFeeTitle = tvMaintenanceFeeTitle;
        this.tvMore = tvMore;
        this.tvPenaltyFee = tvPenaltyFee;
        this.tvPenaltyFeeTitle = tvPenaltyFeeTitle;
        this.tvProductName = tvProductName;
    }
}
