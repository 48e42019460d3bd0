/*
 * Gives the repayment page its contract number input, two type pickers and the submit button as
 * final fields. A subclass supplies the found views, and the page reads the input and selections
 * on submit. There are no bound variables, so values move only through these fields.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView;

/**
 * Base binding of activity_finance_repayment: the account (contract number) input, the service
 * type (OD or loan) and receiving type pickers, and submit.
 */
public abstract class ActivityFinanceRepaymentBinding extends ViewDataBinding {
    @NonNull
    public final CommonInputView accountInput;
    /**
     * Same picker type as the receiving type, so both can be filled and read the same way.
     */
    @NonNull
    public final TypeSelectView serviceTypeSelector;
    @NonNull
    public final TypeSelectView receivingTypeSelector;
    @NonNull
    public final LoadingButton submitButton;

    public ActivityFinanceRepaymentBinding(DataBindingComponent bindingComponent, View root,
        CommonInputView accountInput, TypeSelectView serviceTypeSelector, TypeSelectView receivingTypeSelector,
        LoadingButton submitButton) {
        // With a local field count of 0 there are no observable fields, and the page must push
        // every change itself.
        super(bindingComponent, root, 0);
        this.accountInput = accountInput;
        this.serviceTypeSelector = serviceTypeSelector;
        this.receivingTypeSelector = receivingTypeSelector;
        this.submitButton = submitButton;
    }
}
