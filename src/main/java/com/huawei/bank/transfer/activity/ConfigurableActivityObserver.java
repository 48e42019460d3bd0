/*
 * Routes LiveData updates for three screens, picked by mode: it fills the chosen bank into the
 * transfer form, reacts to a loan application result, or returns the QueryVisaResp obtained after
 * PIN entry. Each branch casts both the stored host and the delivered value, so a mismatched pair
 * fails with ClassCastException on the first update. The loan branch reports each outcome to
 * ReportTracker, raises a per-loan flag in the shared FlagStore map and routes to a result page.
 * The last branch hands its response back to the caller through setResult.
 */
package com.huawei.bank.transfer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.activity.PinOfVisaActivity;
import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;

import java.util.HashMap;

import app.callback4.FlagStore;
import report.ReportTracker;
import app.mapper.Resource;
import app.mapper.DialogHelper;
import app.router.Router;
import finance.ui.FinanceHelper;

/**
 * mode decides both the host type and the value type. 0 is TransferToWalletActivity with a
 * TransferBankAccount, 1 is ApplyLoanProductActivity with a Resource, and any other value is
 * PinOfVisaActivity with a app.resource.Resource holding a QueryVisaResp.
 */
public final class ConfigurableActivityObserver implements Observer {
    public final int mode;
    /**
     * Declared as AppCompatActivity but cast to the concrete host for the current mode inside
     * onChanged.
     */
    public final AppCompatActivity activity;

    public ConfigurableActivityObserver(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                TransferBankAccount account = (TransferBankAccount) value;
                TransferToWalletActivity transferActivity = (TransferToWalletActivity) activity;
                transferActivity.binding.selectBank.getEditText()
                        .setText(account.getBankNameI18n());
                // The send button is re-evaluated with the account text already typed, because the
                // bank has changed; then the account list is redrawn.
                transferActivity.updateSendButton(
                        transferActivity.binding.inputBankAccount.getText());
                transferActivity.refreshAccountList();
                return;
            }
            case 1: {
                Resource response = (Resource) value;
                ApplyLoanProductActivity loanActivity = (ApplyLoanProductActivity) activity;
                // updateActivityDialog runs for every state, before the error and success checks.
                DialogHelper.updateActivityDialog(loanActivity, response);
                if (response.isError()) {
                    // Six report columns in fixed order: outcome, error message, loanKey, product
                    // id, product name, action. The success report below sends the same layout
                    // with an empty message.
                    String[] columns = new String[6];
                    columns[0] = "failed";
                    BaseException exception = response.exception;
                    columns[1] = exception.getMessage();
                    columns[2] = loanActivity.loanKey;
                    columns[3] = loanActivity.product.getProductId();
                    columns[4] = loanActivity.product.getProductName();
                    columns[5] = "Apply";
                    ReportTracker.Holder.INSTANCE.reportColumnsVarargs("Loan_Enter_PIN", columns);

                    // Only this one response code shows the response description through the
                    // screen's own showError; every other error goes to a toast.
                    if ("60500144".equals(exception.getResponseCode())) {
                        loanActivity.showError(exception.getResponseDesc());
                    } else {
                        DialogHelper.showErrorToast(response);
                    }
                } else if (response.isSuccess()) {
                    ReportTracker.Holder.INSTANCE.reportColumnsVarargs(
                            "Loan_Enter_PIN",
                            "successful",
                            "",
                            loanActivity.loanKey,
                            loanActivity.product.getProductId(),
                            loanActivity.product.getProductName(),
                            "Apply");

                    // Raise the notify flag for this loan, creating it on first use
                    String loanKey = loanActivity.loanKey;
                    // flagMap is shared state keyed by loanKey, so any observer of that key's
                    // LiveData sees the TRUE value.
                    HashMap flags = FlagStore.instance.flagMap;
                    if (flags.get(loanKey) == null) {
                        // A first-time entry is created FALSE and then set TRUE, so the stored
                        // value ends TRUE on both paths.
                        MutableLiveData<Boolean> flag = new MutableLiveData<>(Boolean.FALSE);
                        flags.put(loanKey, flag);
                        flag.setValue(Boolean.TRUE);
                    } else {
                        ((MutableLiveData) flags.get(loanKey)).setValue(Boolean.TRUE);
                    }
                    // The result page, showing the amount lent, opens before the loan screen is finished.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", loanActivity.getString(R.string.fin_loan_amount));
                    bundle.putString("amount", loanActivity.lastTrialValue);
                    // Wraps the service info in full-width parentheses; for example, info "ETB"
                    // gives "（ETB）".
                    bundle.putString("unit", "（" + FinanceHelper.getServiceInfo() + "）");
                    // Navigation passes only the route and the bundle, with no context or
                    // callback.
                    Router.navigate(null, "/finance/transactionResult", bundle, null);
                    // Finishing after navigate removes the loan screen, so going back from the
                    // result page does not return to it.
                    loanActivity.finish();
                }
                return;
            }
            default: {
                // This branch uses app.resource.Resource, a different type from the
                // app.mapper.Resource used in case 1.
                app.resource.Resource state = (app.resource.Resource) value;
                PinOfVisaActivity pinActivity = (PinOfVisaActivity) activity;
                // The loading dialog is shown only for a loading state and dismissed for any
                // other, so it does not stay up after an error or success.
                if (state.isLoading()) {
                    DialogManager.showLoading(pinActivity.getSupportFragmentManager(), true);
                } else {
                    DialogManager.dismissLoading(pinActivity.getSupportFragmentManager());
                }
                // On error the message is shown and the PIN input is cleared, leaving the screen
                // open for another try.
                if (state.isError()) {
                    pinActivity.binding.errorText.setText(state.exception.getMessage());
                    pinActivity.binding.pinInputView.clear();
                }
                if (state.isSuccess()) {
                    QueryVisaResp queryVisaResp = (QueryVisaResp) state.data;
                    Intent result = new Intent();
                    result.putExtra("queryVisaResp", queryVisaResp);
                    // Returns RESULT_OK with the response under "queryVisaResp" to the activity
                    // that started this one for a result.
                    pinActivity.setResult(Activity.RESULT_OK, result);
                    pinActivity.finish();
                }
                return;
            }
        }
    }
}
