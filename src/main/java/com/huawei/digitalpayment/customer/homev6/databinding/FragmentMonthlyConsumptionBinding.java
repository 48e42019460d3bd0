package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.MineChartView;

/**
 * View binding for the monthly consumption panel, which is also nested inside
 * FragmentTransactionSendGraphBinding. Every field is assigned once, and getRoot returns the
 * FrameLayout root.
 */
public final class FragmentMonthlyConsumptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MineChartView chartView;

    @NonNull
    public final RoundTextView amountTextView;

    @NonNull
    public final RoundLinearLayout amountLayout;

    @NonNull
    public final TextView amountLabelText;

    @NonNull
    public final RoundTextView countTextView;

    @NonNull
    public final TextView countLabelText;

    @NonNull
    public final TextView periodText;

    /**
     * amountTextView and countTextView are both RoundTextView, and the three label TextViews share
     * a type. The compiler cannot catch swapped arguments here.
     */
    public FragmentMonthlyConsumptionBinding(@NonNull FrameLayout rootView,
                                             @NonNull MineChartView chartView,
                                             @NonNull RoundTextView amountTextView,
                                             @NonNull RoundLinearLayout amountLayout,
                                             @NonNull TextView amountLabelText,
                                             @NonNull RoundTextView countTextView,
                                             @NonNull TextView countLabelText,
                                             @NonNull TextView periodText
    ) {
        this.root = rootView;
        this.chartView = chartView;
        this.amountTextView = amountTextView;
        this.amountLayout = amountLayout;
        this.amountLabelText = amountLabelText;
        this.countTextView = countTextView;
        this.countLabelText = countLabelText;
        this.periodText = periodText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
