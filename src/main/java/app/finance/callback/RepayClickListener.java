/*
 * Opens the loan statement when the repay button inside a loan contract row is clicked. owner is
 * cast to the market product adapter, and arg to the contracts adapter whose rows are clicked.
 */
package app.finance.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanContractsAdapter;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import finance.ui.FinanceHelper;

/**
 * Repay click handler for loan contracts.
 */
public final class RepayClickListener implements OnItemChildClickListener {

    /**
     * The market adapter and the contracts adapter.
     */
    public final Object owner;

    public final Object arg;

    public RepayClickListener(Object owner, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FinanceLoanMarketProductAdapter marketAdapter = (FinanceLoanMarketProductAdapter) owner;
        // Clicks on any other child view are ignored.
        if (view.getId() == R.id.btn_repay) {
            FinanceLoanContractsAdapter contractsAdapter = (FinanceLoanContractsAdapter) arg;
            LoanContractsInfo contractsInfo = contractsAdapter.getData().get(position);
            // Without a bank select listener there is no market activity to start from, so nothing
            // happens. Otherwise the contract id and the full contract are passed along with the
            // fixed values 1000 and "financeMarket".
            if (marketAdapter.bankSelectListener != null) {
                FinanceHelper.loadLoanStatement(((LoanProductsMarketActivity) marketAdapter.bankSelectListener.target),
                        contractsInfo.getContractId(), contractsInfo,1000,"financeMarket");
            }
        }
    }
}
