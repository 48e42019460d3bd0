/*
 * Routes one LiveData value to one of two screens, chosen by kind and cast from target. Kind 1
 * treats the value as a list of balances and copies the first one whose currency is USD, ignoring
 * case, into the balance screen's views and exchange button. Any other kind treats the value as a
 * Resource of transaction statistics for the report fragment.
 */
package com.huawei.push.notification;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.balance.MyUsdBalanceActivity;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.TransactionReportFragment;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.resp.TransactionStatData;

import java.util.List;

import app.exchange.ui.UsdExchangeClickListener;
import app.mapper.DialogHelper;
import app.mapper.Resource;

/**
 * Observer whose kind picks the screen. Kind 1: the USD balance screen shows the USD balance of
 * the customer's balances, which its exchange button exchanges. Kind 2: the transaction report shows its totals and lists the amounts per transaction type.
 */
public final class TransactionReportObserver implements Observer<Object> {
    /**
     * Cast according to kind, so kind and target type must match, or onChanged throws a
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public TransactionReportObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (kind == 1) {
            MyUsdBalanceActivity activity = (MyUsdBalanceActivity) target;
            // A null list leaves the screen unchanged; so does a list without a USD entry.
            if (value == null) {
                return;
            }
            for (HomeBalance balance : (List<HomeBalance>) value) {
                if ("USD".equalsIgnoreCase(balance.getCurrency())) {
                    activity.binding.balanceText.setText(balance.getAmountDisplay());
                    activity.binding.unitText.setText(balance.getCurrency());
                    activity.binding.loadingButton.setOnClickListener(new UsdExchangeClickListener(balance));
                    // Stops at the first USD balance, so a later duplicate is not shown.
                    return;
                }
            }
            return;
        }
        TransactionReportFragment fragment = (TransactionReportFragment) target;
        Resource<TransactionStatData> resource = (Resource<TransactionStatData>) value;
        // The dialog is updated for every state before the error and success branches, so a value
        // that is neither error nor success only changes the dialog.
        DialogHelper.updateFragmentDialog(fragment, resource);
        if (resource.isError()) {
            DialogHelper.showErrorToast(resource);
        } else if (resource.isSuccess() && resource.data != null) {
            fragment.binding.tvAmount.setText(resource.data.getNetBalance());
            fragment.binding.tvValue.setText(resource.data.getTotalTransactionCount());
            fragment.binding.tvValue1.setText(resource.data.getTotalDebitAmount());
            fragment.binding.tvValue2.setText(resource.data.getTotalCreditAmount());
            fragment.typeAdapter.setList(resource.data.getTransactionTypeAmountList());
        }
    }
}
