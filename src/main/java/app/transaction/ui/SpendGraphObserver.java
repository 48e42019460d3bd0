/*
 * Feeds spend graph statistics into the transaction spend graph fragment. Each Resource update is
 * first passed, with the fragment, to DialogHelper.updateFragmentDialog. Errors then show a toast.
 * On success with a non-null type amount list, that list replaces the contents of the fragment's
 * transaction type adapter.
 */
package app.transaction.ui;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.transactionhistory.TransactionSpendGraphFragment;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.resp.TransactionStatData;

import app.mapper.DialogHelper;
import app.mapper.Resource;

public final class SpendGraphObserver implements Observer {
    public final TransactionSpendGraphFragment fragment;

    public SpendGraphObserver(TransactionSpendGraphFragment transactionSpendGraphFragment) {
        this.fragment = transactionSpendGraphFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        TransactionStatData data;
        TransactionSpendGraphFragment transactionSpendGraphFragment = this.fragment;
        DialogHelper.updateFragmentDialog(transactionSpendGraphFragment, resource);
        if (resource.isError()) {
            DialogHelper.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            data = (TransactionStatData) resource.data;
            // A success with a null list leaves the adapter's earlier contents in place; a state
            // that is neither error nor success changes only the dialog.
            if (data.getTransactionTypeAmountList() != null) {
                transactionSpendGraphFragment.transactionTypeAdapter.setList(data.getTransactionTypeAmountList());
            }
        }
    }
}
