/*
 * Handles the account-activation check for a finance product. When the state is active, it starts
 * a loan-limit query whose AuthCallback is bound to this object, marks the product list as
 * loading, and queries the saving balance. When inactive, it removes two cached limit entries for
 * this account and session and posts true to notActivatedData. Errors, loading and completion are
 * ignored.
 */
package app.callback4;

import app.login.ActionCallback;
import app.login.AuthCallback;
import app.mapper.Resource;
import app.net.RequestCallback;
import finance.ui.FinanceHelper;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanLimitRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingBalanceRepository;

public final class LoanActivationCallback implements RequestCallback<ActiveState> {

    public final FinanceServiceViewModel viewModel;

    /**
     * Product and account are passed to the follow-up limit and balance queries; accountId also
     * forms the cache keys.
     */
    public final String productId;
    public final String accountId;

    public LoanActivationCallback(FinanceServiceViewModel financeServiceViewModel, String productId, String accountId) {
        this.viewModel = financeServiceViewModel;
        this.productId = productId;
        this.accountId = accountId;
    }

    @Override
    public final void onLoading(ActiveState activeState) {
    }

    @Override
    public final void onSuccess(ActiveState activeState) {
        boolean isActive = activeState.isActive();
        String accountId = this.accountId;
        FinanceServiceViewModel financeServiceViewModel = this.viewModel;
        if (isActive) {
            String productId = this.productId;
            QueryLoanLimitRepository queryLoanLimitRepository = new QueryLoanLimitRepository(productId);
            // Storing the repository on the view model keeps it reachable after this callback
            // returns. The limit request's callback receives this instance rather than the view
            // model.
            financeServiceViewModel.loanLimitRepository = queryLoanLimitRepository;
            queryLoanLimitRepository.sendRequest(new AuthCallback(this, 1));
            financeServiceViewModel.productListState.setValue(Resource.loading());
            new QuerySavingBalanceRepository(accountId, productId).sendRequest(new ActionCallback(financeServiceViewModel, 1));
            return;
        }
        // Not activated: drop the cached limits for this account and session
        StringBuilder maxLimitKey = new StringBuilder();
        financeServiceViewModel.getClass();
        // Keys follow accountId_sessionId_suffix, so account "A1" with session "S9" gives
        // "A1_S9_KEY_LOAN_MAX_LIMIT". The session id must match the one used when the entries were
        // stored, or nothing is removed.
        String sessionId = FinanceHelper.getSessionId();
        maxLimitKey.append(accountId);
        maxLimitKey.append("_");
        maxLimitKey.append(sessionId);
        maxLimitKey.append("_KEY_LOAN_MAX_LIMIT");
        SPUtils.getInstance("").remove(maxLimitKey.toString());
        StringBuilder melaLimitKey = new StringBuilder();
        melaLimitKey.append(accountId);
        melaLimitKey.append("_");
        melaLimitKey.append(sessionId);
        melaLimitKey.append("_KEY_AVAILABLE_MELA_LIMIT");
        SPUtils.getInstance("").remove(melaLimitKey.toString());
        financeServiceViewModel.notActivatedData.setValue(Boolean.TRUE);
    }

    @Override
    public final void onError(BaseException exception) {
    }

    @Override
    public final void onComplete() {
    }
}
