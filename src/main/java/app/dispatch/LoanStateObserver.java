/*
 * Handles two streams chosen by kind. Kind 0 reacts to the lender's active state on the loan page.
 * An inactive lender gets a bank-colored inactive card, and an active one gets the content view
 * and a restarted active product query through the view model. Any other kind forwards a
 * restructure pre-validation result to the restructure page together with the activity's bank
 * icon.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import app.ui.callback.ResultCallback;
import finance.ui.FinanceHelper;

import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanProductRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.PreNewNplValidationResp;
import com.huawei.http.BaseRepository;

/**
 * Kind 0: active state of the lender on the loan page, other kinds: restructure pre-validation result.
 */
public final class LoanStateObserver implements Observer {

    public final int kind;

    public final Object target;

    public LoanStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // Both kinds expect app.mapper.Resource, so the value is cast once before the switch.
        Resource resource = (Resource) value;
        switch (kind) {
            case 0 -> {
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                // Loading returns early, so the layouts keep their current state until a result
                // arrives.
                if (resource.isLoading()) {
                    fragment.statusView.setState(1);
                    return;
                }
                if (resource.isError()) {
                    fragment.statusView.setState(3);
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    if (!((ActiveState) resource.data).isActive()) {
                        fragment.binding.contentLayout.setVisibility(View.GONE);
                        fragment.binding.inactiveLayout.getRoot().setVisibility(View.VISIBLE);
                        // The stroke takes this fragment's bank color from the stored menu
                        // response, and is drawn 1.5 dp wide after conversion to pixels.
                        int color = FinanceHelper.getBankColor(fragment.requireContext(), FinanceHelper.getInstance().menuResp, fragment.bankCode);
                        fragment.binding.inactiveLayout.bankCard.getBaseFilletView().setStrokeWidth(com.blankj.utilcode.util.SizeUtils.dp2px(1.5F));
                        fragment.binding.inactiveLayout.bankCard.getBaseFilletView().setStrokeColor(color);
                        // Only the inactive path sets the status view here; the active path does
                        // not touch it in this observer.
                        fragment.statusView.setState(2);
                    } else {
                        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                        fragment.binding.inactiveLayout.getRoot().setVisibility(View.GONE);
                        // Cancel running requests and query the active products of the lender again
                        FinanceApplyLoanViewModel viewModel = fragment.viewModel;
                        BaseRepository productRequest = viewModel.productRequest;
                        if (productRequest != null) {
                            productRequest.cancel();
                        }
                        BaseRepository loanRequest = viewModel.loanRequest;
                        if (loanRequest != null) {
                            loanRequest.cancel();
                        }
                        // loanResult is set to loading before the request is sent, so its
                        // observers see loading first.
                        viewModel.loanResult.setValue(Resource.loading());
                        String fundsLenderId = viewModel.fundsLenderId;
                        QueryLoanProductRepository repository = new QueryLoanProductRepository();
                        repository.addParams("status", "Active");
                        repository.addParams("fundsLenderId", fundsLenderId);
                        // The new repository replaces productRequest, so the next active state can
                        // cancel this request in turn.
                        viewModel.productRequest = repository;
                        // ResultCallback with kind 2 receives the response on behalf of the view
                        // model.
                        repository.sendRequest(new ResultCallback(viewModel, 2));
                    }
                }
            }
            default -> {
                LoanContractDetailActivity activity = (LoanContractDetailActivity) target;
                // The dialog is updated for every emission, loading included.
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    Bundle bundle = new Bundle();
                    PreNewNplValidationResp response = (PreNewNplValidationResp) resource.data;
                    // The bank icon is copied onto the response before it is serialized into the
                    // bundle, so the restructure page gets it without another query.
                    response.setBankIcon(activity.bankIcon);
                    bundle.putSerializable("DATA", response);
                    Router.navigate(null, "/finance/loanRestructure", bundle, null);
                }
            }
        }
    }
}
