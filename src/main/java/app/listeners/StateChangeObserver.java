/*
 * LiveData observers for payment and finance screens, with the int given at construction choosing
 * the branch and the target's type. Most branches take a Resource: DialogHelper updates the
 * activity's dialog for every emission, errors show a toast, and success drives the screen. One
 * branch receives a BaseException instead, and one a Boolean. The loan contract branch does the
 * most: it stores fields on the activity, fills three adapters, adds a header once, and queries
 * product details for active contracts.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.callback4.ViewModelResultCallback;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.resource2.NetworkBoundResource;
import app.router.Router;
import finance.ui.FinanceBankInfo;
import toast.ToastUtils2;

import com.huawei.common.display.DisplayItem;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.market.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.AppRepaymentSchedule;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.module_checkout.od.SubscribeConsumerODActivity;

import java.util.List;

public final class StateChangeObserver implements Observer {
    public final Object target;
    public final int type;

    public StateChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Types other than 0 to 4 fall to default, which expects a BaseException value and a
        // SubscribeConsumerODActivity.
        switch (this.type) {
            case 0:
                Resource resource = (Resource) value;
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) this.target;
                DialogHelper.updateActivityDialog(payForMerchantActivity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    return;
                }
                if (resource.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", payForMerchantActivity.getString(com.huawei.digitalpayment.topup.R.string.apply_voucher));
                    bundle.putString("content", payForMerchantActivity.getString(com.huawei.digitalpayment.topup.R.string.you_will_receive_secret_code_by_sms_notification));
                    Router.navigate(null, "/cashModule/applyDepositVoucherSuccess", bundle, null);
                    // The activity finishes after navigating, so Back does not return to the
                    // voucher form.
                    payForMerchantActivity.finish();
                    return;
                }
                return;
            case 1:
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) this.target;
                // Every value is wrapped as a loading result.
                networkBoundResource.setResult(app.resource.Resource.loading(value));
                return;
            case 2:
                Boolean bool = (Boolean) value;
                ApplyLoanFragment applyLoanFragment = (ApplyLoanFragment) this.target;
                // the first emission is only recorded, later ones refresh the loan
                if (!applyLoanFragment.refreshObserved) {
                    applyLoanFragment.refreshObserved = true;
                    return;
                } else if (bool.booleanValue()) {
                    FinanceLoanResp financeLoanResp = applyLoanFragment.loanResp;
                    if (financeLoanResp != null) {
                        applyLoanFragment.viewModel.refreshProducts(financeLoanResp);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 3:
                Resource<LoanContractsInfo> resource2 = (Resource) value;
                LoanContractDetailActivity loanContractDetailActivity = (LoanContractDetailActivity) this.target;
                DialogHelper.updateActivityDialog(loanContractDetailActivity, resource2);
                if (resource2.isError()) {
                    DialogHelper.showErrorToast(resource2);
                    return;
                }
                if (resource2.isSuccess()) {
                    LoanContractsInfo loanContractsInfo = resource2.data;
                    // The active flag is taken from the activity's own loan info, so the response
                    // cannot change it.
                    loanContractsInfo.setActive(loanContractDetailActivity.loanInfo.isActive());
                    loanContractDetailActivity.outstandingAmount = loanContractsInfo.getOutstandingAmount();
                    // productId is stored before the status check below, which uses it to query
                    // product details.
                    loanContractDetailActivity.productId = loanContractsInfo.getProductId();
                    loanContractDetailActivity.showContractInfo(loanContractsInfo);
                    List<TransactionInfo> transactionList = loanContractsInfo.getTransactionList();
                    if (transactionList != null && !transactionList.isEmpty()) {
                        // The header is inflated only once and then reused; without this check
                        // each success would add another header. It is inflated without attaching
                        // because addHeaderView attaches it.
                        if (loanContractDetailActivity.transactionTitleBinding == null) {
                            loanContractDetailActivity.transactionTitleBinding = (FinanceItemSavingProductTransactionTitleBinding) DataBindingUtil.inflate(loanContractDetailActivity.getLayoutInflater(), com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_transaction_title, loanContractDetailActivity.binding.contentList, false);
                            loanContractDetailActivity.transactionTitleBinding.tvTitle.setText(com.huawei.ethiopia.finance.R.string.transaction_detail);
                            loanContractDetailActivity.binding.contentList.addHeaderView(-1, loanContractDetailActivity.transactionTitleBinding.getRoot());
                        }
                        // An empty or null transaction list leaves the adapter's earlier entries
                        // in place.
                        loanContractDetailActivity.transactionAdapter.submitList(transactionList);
                    }
                    List<DisplayItem> contractDetailItems = loanContractsInfo.getContractDetailItems();
                    if (contractDetailItems != null && !contractDetailItems.isEmpty()) {
                        // Detail items are shown and also copied back into loanInfo, but only when
                        // non-empty.
                        loanContractDetailActivity.detailAdapter.setNewData(contractDetailItems);
                        loanContractDetailActivity.loanInfo.setContractDetailItems(contractDetailItems);
                    }
                    List<AppRepaymentSchedule> repaymentSchedules = loanContractsInfo.getRepaymentSchedules();
                    if (repaymentSchedules == null || repaymentSchedules.isEmpty()) {
                        // Hiding contentList also hides the transaction header and list added to
                        // it above.
                        loanContractDetailActivity.binding.contentList.setVisibility(View.GONE);
                    } else {
                        loanContractDetailActivity.binding.contentList.setVisibility(View.VISIBLE);
                        loanContractDetailActivity.repaymentAdapter.setNewData(repaymentSchedules);
                    }
                    // The status must equal "Active" exactly, case included. The product query's
                    // result goes back to the view model through ViewModelResultCallback in mode
                    // 0.
                    if (TextUtils.equals(loanContractsInfo.getStatus(), "Active")) {
                        LoanContractDetailViewModel viewModel = loanContractDetailActivity.viewModel;
                        String productId = loanContractDetailActivity.productId;
                        new QueryProductDetailRepository(productId).sendRequest(new ViewModelResultCallback(viewModel, 0));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Resource resource3 = (Resource) value;
                ActiveSavingActivity activeSavingActivity = (ActiveSavingActivity) this.target;
                DialogHelper.updateActivityDialog(activeSavingActivity, resource3);
                if (resource3.isError()) {
                    DialogHelper.showErrorToast(resource3);
                    return;
                }
                if (resource3.isSuccess()) {
                    // Unlike the voucher branch, this one does not finish the activity after
                    // navigating.
                    ToastUtils2.show(1, activeSavingActivity.getString(com.huawei.ethiopia.finance.R.string.activate_successful));
                    Bundle bundle = new Bundle();
                    bundle.putString("result", activeSavingActivity.getString(com.huawei.ethiopia.finance.R.string.successful));
                    // The result screen gets a route built by FinanceBankInfo.DEFAULT to run next.
                    bundle.putString("execute", FinanceBankInfo.DEFAULT.buildRoute(false));
                    Router.navigate(null, "/finance/transactionResult", bundle, null);
                    return;
                }
                return;
            default:
                BaseException baseException = (BaseException) value;
                SubscribeConsumerODActivity subscribeConsumerODActivity = (SubscribeConsumerODActivity) this.target;
                // The server's error description is shown inline and the button's loading state is
                // stopped so the user can submit again.
                subscribeConsumerODActivity.viewBinding.tvErrorMessage.setText(baseException.getResponseDesc());
                subscribeConsumerODActivity.viewBinding.submitButton.stopLoading();
                return;
        }
    }
}
