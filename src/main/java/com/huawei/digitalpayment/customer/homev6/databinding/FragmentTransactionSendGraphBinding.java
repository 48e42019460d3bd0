/*
 * Abstract data binding for the send graph fragment that holds a bar chart view, debit and credit
 * labels, a list and the nested binding of the monthly consumption panel. The static inflate
 * builds it from fragment_transaction_send_graph, and the superclass constructor receives zero
 * local fields, matching LOCAL_FIELD_COUNT.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview.BarViewMine;

public abstract class FragmentTransactionSendGraphBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * final members
     */

    @NonNull
    public final BarViewMine barView;

    @NonNull
    public final RoundTextView debitText;

    @NonNull
    public final RoundTextView creditText;

    /**
     * Wraps the included panel, so its chart and labels are reached through this field.
     */
    @NonNull
    public final FragmentMonthlyConsumptionBinding monthlyConsumption;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Constructor with init.
     */
    public FragmentTransactionSendGraphBinding(DataBindingComponent bindingComponent,
                                               View rootView,
                                               BarViewMine barView,
                                               RoundTextView debitText,
                                               RoundTextView creditText,
                                               FragmentMonthlyConsumptionBinding monthlyConsumption,
                                               RecyclerView recyclerView
    ) {
        super((Object) bindingComponent, rootView, 0);
        this.barView = barView;
        this.debitText = debitText;
        this.creditText = creditText;
        this.monthlyConsumption = monthlyConsumption;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTransactionSendGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached with a null parent, so the caller must attach getRoot, for example by
        // returning it from onCreateView.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_send_graph, null, false);
    }
}
