/*
 * Handles each result of the credit-pay contract detail load. It refreshes the activity's loading
 * dialog and shows an error toast on failure. On success it copies the active flag from the
 * activity's current contract onto the fetched contract info before showing it. When the response
 * carries transactions, it adds a titled header above the transaction list and hands the items to
 * the adapter.
 */
package finance;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.od.activity.CreditPayContractDetailActivity;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;

import java.util.List;

public final class CreditDetailObserver implements Observer {

    public final CreditPayContractDetailActivity activity;

    public CreditDetailObserver(CreditPayContractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        int flag = CreditPayContractDetailActivity.sFlag;
        // Runs for every state, so the dialog follows the loading state before the error or
        // success branch; a state that is neither only updates the dialog.
        DialogHelper.updateActivityDialog(activity, resource);
        if (resource.isError()) {
            DialogHelper.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            CreditContractsInfo creditContractsInfo = (CreditContractsInfo) resource.data;
            // 更新合约的信息
            CreditPayContractsInfo contractInfo = creditContractsInfo.getContractInfo();
            // The fetched contract's active flag is overwritten with the one the activity already
            // holds, so the displayed status keeps the activity's value.
            contractInfo.setActive(activity.currentContract.isActive());
            activity.updateContractInfo(contractInfo);
            // 更新Transaction的信息
            List<TransactionInfo> transactionItems = creditContractsInfo.getTransactionItems();
            // A null or empty list leaves the transaction area untouched: no header is added and
            // the adapter keeps its previous list.
            if (transactionItems != null && !transactionItems.isEmpty()) {
                // Inflated with attachToParent false, so the view is only added through
                // addHeaderView below.
                FinanceItemSavingProductTransactionTitleBinding titleBinding = DataBindingUtil.inflate(
                        activity.getLayoutInflater(),
                        R.layout.finance_item_saving_product_transaction_title,
                        activity.binding.rvTransactions,
                        false);
                titleBinding.tvTitle.setText(R.string.transaction_detail);
                activity.binding.rvTransactions.addHeaderView(-1,
                        titleBinding.getRoot());
                activity.transactionAdapter.submitList(transactionItems);
            }
        }
    }
}
