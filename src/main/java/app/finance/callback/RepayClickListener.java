package app.finance.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanContractsAdapter;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import finance.ui.FinanceHelper;

/**
 * Repay click handler for loan contracts; also serves as an upload critical section.
 */
public final class RepayClickListener implements OnItemChildClickListener, SynchronizationGuard.CriticalSection {

    /**
     * What owner and arg hold depends on the entry point. execute needs an Uploader and a
     * TransportContext. onItemChildClick needs the market adapter and the contracts adapter.
     */
    public final Object owner;

    public final Object arg;

    public RepayClickListener(Object owner, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object execute() {
        return Uploader.a((Uploader) owner, (TransportContext) arg);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FinanceLoanMarketProductAdapter marketAdapter = (FinanceLoanMarketProductAdapter) owner;
        // Only the repay button reacts. Other child clicks are ignored.
        if (view.getId() == R.id.btn_repay) {
            FinanceLoanContractsAdapter contractsAdapter = (FinanceLoanContractsAdapter) arg;
            // The position indexes the contracts adapter's data, so it must be within that list's
            // bounds.
            LoanContractsInfo contractsInfo = (LoanContractsInfo) contractsAdapter.getData().get(position);
            // With no bank select listener, the click does nothing.
            if (marketAdapter.bankSelectListener != null) {
                FinanceHelper.loadLoanStatement(((LoanProductsMarketActivity) marketAdapter.bankSelectListener.activity),
                        contractsInfo.getContractId(), contractsInfo,1000,"financeMarket");
            }
        }
    }
}
