/*
 * Holds the merchant payment screen's views as public final fields, all set once in the
 * constructor from its arguments. Each argument fills one field, except recentHeader, which fills
 * two. Because both names point to one ImageView, a click listener set through either replaces one
 * set through the other.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;

/**
 * Binding of the pay-a-merchant screen (activity_pay_for_merchant): the banner, the merchant,
 * operator, amount and note inputs, the recent merchants (header, list, empty state) and the next
 * button, under the names the screen's listeners read.
 */
public abstract class ActivityPayForMerchantBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView applyVoucherLine;

    @NonNull
    public final LoadingButton nextButton;

    @NonNull
    public final CycleViewPager bannerView;

    @NonNull
    public final CommonInputView noteInput;

    @NonNull
    public final CommonInputView merchantIdInput;

    @NonNull
    public final CommonInputView operatorIdInput;

    @NonNull
    public final CommonInputView amountInput;

    @NonNull
    public final ImageView recentHeader;

    /** The recent list's clear icon (ivDelete): recentHeader under the screen's name for it. */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final NestedScrollView nestedSl;

    @NonNull
    public final RoundTextView payForMerchantLine;

    @NonNull
    public final RoundLinearLayout payForMerchantRL;

    @NonNull
    public final RoundRecyclerView recentRecycler;

    @NonNull
    public final TextView tvApplyVoucher;

    @NonNull
    public final TextView tvPayForMerchant;

    /**
     * Four CommonInputView arguments come in a row (note, merchant id, operator id, amount), and
     * two RoundTextView lines share a type. A swapped pair still compiles, so the order here
     * decides which view each field gets.
     */
    public ActivityPayForMerchantBinding(DataBindingComponent bindingComponent, View root,
            RoundTextView applyVoucherLine, LoadingButton nextButton, CycleViewPager bannerView,
            CommonInputView noteInput, CommonInputView merchantIdInput, CommonInputView operatorIdInput,
            CommonInputView amountInput, ImageView recentHeader, LinearLayout emptyLayout, NestedScrollView nestedSl,
            RoundTextView payForMerchantLine, RoundLinearLayout payForMerchantRL, RoundRecyclerView recentRecycler,
            TextView tvApplyVoucher, TextView tvPayForMerchant) {
        // The zero means nothing is observed. The cast picks the constructor overload that takes
        // the component as an Object.
        super((Object) bindingComponent, root, 0);
        this.applyVoucherLine = applyVoucherLine;
        this.nextButton = nextButton;
        this.bannerView = bannerView;
        this.noteInput = noteInput;
        this.merchantIdInput = merchantIdInput;
        this.operatorIdInput = operatorIdInput;
        this.amountInput = amountInput;
        this.recentHeader = recentHeader;
        // Assigns the same object, not a second lookup, so a change such as visibility made
        // through ivDelete shows through recentHeader too.
        this.ivDelete = recentHeader;
        this.emptyLayout = emptyLayout;
        this.nestedSl = nestedSl;
        this.payForMerchantLine = payForMerchantLine;
        this.payForMerchantRL = payForMerchantRL;
        this.recentRecycler = recentRecycler;
        this.tvApplyVoucher = tvApplyVoucher;
        this.tvPayForMerchant = tvPayForMerchant;
    }
}
