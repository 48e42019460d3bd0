/*
 * Gives the finance market guide page direct references to its views. A subclass finds each view
 * and passes it to the constructor. The page then drives the banner, the amount limit view and the
 * bank grid through these fields. No observable data is bound here.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.ethiopia.finance.widget.LoanAmountLimitView;

/**
 * Base binding of activity_finance_market_guide: the language's guide background, back, the bank
 * banner, the amount limit, the bank grid and the my-loans button.
 */
public abstract class ActivityFinanceMarketGuideBinding extends ViewDataBinding {
    /**
     * Opens the user's own loans from the guide.
     */
    @NonNull
    public final Button myLoanButton;
    /**
     * Banner that cycles through the banks.
     */
    @NonNull
    public final CycleViewPager cycleViewPager;
    @NonNull
    public final ImageView guideBackground;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A project widget, so limit values are set through its own methods rather than as plain text.
     */
    @NonNull
    public final LoanAmountLimitView amountLimitView;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityFinanceMarketGuideBinding(DataBindingComponent bindingComponent, View root, Button myLoanButton,
        CycleViewPager cycleViewPager, ImageView guideBackground, ImageView backButton, LinearLayout contentLayout,
        LoanAmountLimitView amountLimitView, RecyclerView recyclerView) {
        // Passing 0 as the local field count registers no observable fields. Updates to these
        // views come only from code that sets them directly.
        super(bindingComponent, root, 0);
        this.myLoanButton = myLoanButton;
        this.cycleViewPager = cycleViewPager;
        this.guideBackground = guideBackground;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.amountLimitView = amountLimitView;
        this.recyclerView = recyclerView;
    }
}
