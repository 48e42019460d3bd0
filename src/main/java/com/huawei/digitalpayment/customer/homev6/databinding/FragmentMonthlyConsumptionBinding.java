/*
 * View binding for the monthly consumption panel. bind looks up seven child views by id under a
 * FrameLayout root and passes them to the constructor, which keeps each one in a final field.
 * getRoot returns that FrameLayout, and the panel also appears as the nested monthlyConsumption
 * field of FragmentTransactionSendGraphBinding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.MineChartView;

public final class FragmentMonthlyConsumptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MineChartView chartView;

    @NonNull
    public final RoundTextView debitTV;

    @NonNull
    public final RoundLinearLayout dateFilter;

    @NonNull
    public final TextView totalAmountText;

    @NonNull
    public final RoundTextView creditTv;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView dateText;

    /**
     * debitTV and creditTv are both RoundTextView, and the three label TextViews share
     * a type. The compiler cannot catch swapped arguments here.
     */
    public FragmentMonthlyConsumptionBinding(@NonNull FrameLayout rootView,
                                             @NonNull MineChartView chartView,
                                             @NonNull RoundTextView debitTV,
                                             @NonNull RoundLinearLayout dateFilter,
                                             @NonNull TextView totalAmountText,
                                             @NonNull RoundTextView creditTv,
                                             @NonNull TextView currencyText,
                                             @NonNull TextView dateText
    ) {
        this.root = rootView;
        this.chartView = chartView;
        this.debitTV = debitTV;
        this.dateFilter = dateFilter;
        this.totalAmountText = totalAmountText;
        this.creditTv = creditTv;
        this.currencyText = currencyText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Binds the included panel's views by their ids.
     */
    @NonNull
    public static FragmentMonthlyConsumptionBinding bind(@NonNull View rootView) {
        // The argument order follows the constructor: chartview, debitTV, dateFilter,
        // totalAmountTv, creditTv, tvCurrency and dateTV fill chartView, debitTV, dateFilter,
        // totalAmountText, creditTv, currencyText and dateText. The root cast throws
        // ClassCastException unless the view is a FrameLayout, and each generic findViewById
        // result is cast to its parameter type, so a view of the wrong type also fails here. An id
        // missing from the hierarchy yields null, which is passed through without a check.
        return new FragmentMonthlyConsumptionBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.chartview), rootView.findViewById(R.id.debitTV),
                rootView.findViewById(R.id.dateFilter), rootView.findViewById(R.id.totalAmountTv),
                rootView.findViewById(R.id.creditTv), rootView.findViewById(R.id.tvCurrency),
                rootView.findViewById(R.id.dateTV));
    }

}
