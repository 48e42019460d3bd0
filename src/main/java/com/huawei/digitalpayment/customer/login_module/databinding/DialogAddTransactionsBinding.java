/*
 * Abstract data-binding base for the add-transactions dialog. It keeps final references to the
 * amount field, the two input views and the confirm button, and subclasses supply the rebinding
 * behaviour.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

public abstract class DialogAddTransactionsBinding extends ViewDataBinding {

    @NonNull
    public final InputItemEditText amountEditText;

    @NonNull
    public final CommonInputView referenceNumberInput;

    @NonNull
    public final CommonInputView transactionDateInput;

    @NonNull
    public final LoadingButton confirmButton;

    /**
     * Arguments are stored in the same order they are passed, so a subclass must hand the views
     * over in exactly this sequence.
     */
    public DialogAddTransactionsBinding(DataBindingComponent dataBindingComponent, View view, InputItemEditText amountEditText, CommonInputView referenceNumberInput, CommonInputView transactionDateInput, LoadingButton confirmButton) {
        // The cast selects ViewDataBinding's Object-typed constructor, and the count 0 means this
        // binding tracks no observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.amountEditText = amountEditText;
        this.referenceNumberInput = referenceNumberInput;
        this.transactionDateInput = transactionDateInput;
        this.confirmButton = confirmButton;
    }
}
