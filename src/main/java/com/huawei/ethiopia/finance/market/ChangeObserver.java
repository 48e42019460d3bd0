/*
 * One LiveData observer class serves two unrelated targets, chosen by the type code given at
 * construction. Type 0 treats the target as the loan market activity and the value as a Boolean
 * release flag. Its first delivery only sets loanStatusInitialized; later true values reload
 * products from the stored loan response. Type 1, and any other code, treats the target as
 * TransactionReportFragment and copies the dictionary map of a successful Resource into its
 * typeFilterMap.
 */
package com.huawei.ethiopia.finance.market;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.transactionhistory.TransactionReportFragment;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import app.mapper.Resource;

public final class ChangeObserver implements Observer {
    public final int type;
    public final Object target;

    public ChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0: {
                LoanProductsMarketActivity activity = (LoanProductsMarketActivity) target;
                Boolean isRelease = (Boolean) t;
                // 忽略首次回调
                if (!activity.loanStatusInitialized) {
                    activity.loanStatusInitialized = true;
                } else {
                    if (isRelease) {
                        FinanceLoanResp financeLoanResp = activity.loanResp;
                        // Until a loan response has been stored on the activity, a release event
                        // triggers no reload.
                        if (financeLoanResp != null) {
                            activity.viewModel.loadProducts(financeLoanResp);
                        }
                    }
                }
                break;
            }
            case 1:
            // Every code other than 0 lands here, so for those codes the target must be a
            // TransactionReportFragment or the cast fails.
            default: {
                TransactionReportFragment fragment = (TransactionReportFragment) target;
                Resource<DataDictResp> it = (Resource<DataDictResp>) t;
                // Both checks must hold; a Resource that is neither an error nor a success leaves
                // typeFilterMap unchanged.
                if (!it.isError() && it.isSuccess()) {
                    fragment.typeFilterMap = it.data.getDictMap();
                }
                break;
            }
        }
    }
}
