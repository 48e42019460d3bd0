/*
 * Holds the transaction result page's seven views as final fields, filled once through the
 * constructor and read directly by callers. The class extends ViewDataBinding and stays abstract,
 * so a concrete subclass must supply the rebind methods.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

/**
 * Base binding of layout finance_activity_transaction_result: the result, the title and amount,
 * the detail rows and the finish button.
 */
public abstract class FinanceActivityTransactionResultBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnFinish;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvUnit;

    public FinanceActivityTransactionResultBinding(DataBindingComponent bindingComponent, View root, RoundTextView btnFinish,
            View line, RecyclerView recyclerView, TextView tvResult, TextView tvTitle, TextView tvAmount, TextView tvUnit) {
        // The 0 is the number of observable fields the binding tracks, so no data change is
        // watched here.
        super(bindingComponent, root, 0);
        this.btnFinish = btnFinish;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvUnit = tvUnit;
    }
}
