/*
 * Bottom-sheet dialog for entering a transaction's amount, reference number and date. When the
 * view is created, it clears the field errors and makes the reference field plain text. It then
 * hooks one shared input watcher to all three fields and sends taps on the confirm button and the
 * date field to click listeners. Last, it fixes the selectable date window in minDate and maxDate.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.DialogAddTransactionsBinding;
import com.huawei.ethiopia.component.service.AppService;

import login.resetpin.AnswerQuestionActivityHolder;

import app.bank.callback.ActionClickListener;
import app.bank.callback.SecondaryActionClickListener;
import app.router.Router;
import app.ui.textwatch.DialogInputWatcher;

import java.util.Calendar;

public class AddTransactionsDialog extends BottomDialog<DialogAddTransactionsBinding> {

    public AnswerQuestionActivityHolder activityHolder;
    /**
     * Lower bound of the date window, set in onViewCreated to six months before the view was
     * built; null until then.
     */
    public Calendar minDate;
    public Calendar maxDate;
    public Calendar selectedDate;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_add_transactions;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.amountEditText.setCurrency(Router.getProvider(AppService.class).getAppVersion());
        this.binding.referenceNumberInput.setError(null);
        this.binding.transactionDateInput.setError(null);
        this.binding.referenceNumberInput.setInputType(InputType.TYPE_CLASS_TEXT);
        // One watcher instance serves all three fields, so an edit in any of them triggers the
        // same handling.
        DialogInputWatcher dialogInputWatcher = new DialogInputWatcher(this, 0);
        this.binding.amountEditText.addTextChangedListener(dialogInputWatcher);
        this.binding.referenceNumberInput.getEditText().addTextChangedListener(dialogInputWatcher);
        this.binding.transactionDateInput.getEditText().addTextChangedListener(dialogInputWatcher);
        this.binding.confirmButton.setOnClickListener(new ActionClickListener(this, 4));
        // Taps on the date field's EditText go to a listener separate from the confirm button's,
        // though both are built with this dialog and the same code 4.
        this.binding.transactionDateInput.getEditText().setOnClickListener(new SecondaryActionClickListener(this, 4));
        // Selectable dates range from six months ago up to now
        Calendar instance = Calendar.getInstance();
        // Field constant 2 is Calendar.MONTH, so this steps back six calendar months; a day past
        // the end of the target month is clamped to that month's last day.
        instance.add(2, -6);
        this.minDate = instance;
        Calendar now = Calendar.getInstance();
        // getInstance already holds the current time, so this only resets it to practically the
        // same moment.
        now.setTimeInMillis(System.currentTimeMillis());
        this.maxDate = now;
    }
}
