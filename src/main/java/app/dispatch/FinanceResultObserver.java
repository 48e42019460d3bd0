/*
 * Handles three unrelated streams chosen by kind. Kind 0 refreshes loan products on the loan page,
 * kind 1 shows the repay in advance action on the contract detail page, and any other kind ends
 * the overdraft subscription page with a success result.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.listener.FinanceClickListener;
import app.mapper.Resource;
import app.util3.PreferenceStore;

import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.module_checkout.od.SubscribeConsumerODActivity;

/**
 * Observer whose target and behaviour are selected by {@code kind}.
 */
public final class FinanceResultObserver implements Observer {

    public final int kind;

    public final Object target;

    public FinanceResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> {
                Boolean flag = (Boolean) value;
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                // The first emission is only recorded, later ones refresh the products
                if (!fragment.refreshObserved) {
                    fragment.refreshObserved = true;
                } else {
                    // After the first emission, a false flag does nothing, and a true one
                    // refreshes only when a loan response is already stored on the fragment.
                    if (!flag) {
                        return;
                    }
                    FinanceLoanResp resp = fragment.loanResp;
                    if (resp != null) {
                        fragment.viewModel.refreshProducts(resp);
                    }
                }
            }
            case 1 -> {
                Resource resource = (Resource) value;
                LoanContractDetailActivity activity = (LoanContractDetailActivity) target;
                // Any emission that is not a success returns without changing the page.
                if (resource.isError() || !resource.isSuccess()) {
                    return;
                }
                ProductDetailInfo info = (ProductDetailInfo) resource.data;
                // Only the exact value Y shows the action; TextUtils.equals treats a null value as
                // no match.
                if (info != null && TextUtils.equals(info.getAllowRepayInAdvance(), "Y")) {
                    activity.binding.repayInAdvance.setVisibility(View.VISIBLE);
                    activity.binding.repayInAdvance.setOnClickListener(new FinanceClickListener(activity, 2));
                }
            }
            default -> {
                // The emitted value is not read: any emission clears the cached entry, returns
                // resultCode 0 with RESULT_OK and closes the page.
                SubscribeConsumerODActivity activity = (SubscribeConsumerODActivity) target;
                PreferenceStore.getInstance(activity.spName).remove(activity.cacheKey);
                Intent intent = new Intent();
                intent.putExtra("resultCode", "0");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.closePage(true);
            }
        }
    }
}
