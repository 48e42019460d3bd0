/*
 * Handles resource results for two screens, chosen by mode. Mode 0 fills the merchant payment
 * banner when the load succeeds with a non-empty list. Any other mode handles a loan trial: errors
 * hide the trial layouts and show a message chosen by response code, while success records the
 * trial value, shows the layouts and gives the response to the validation adapter.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter;
import com.huawei.ethiopia.finance.resp.LoanTrialResp;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.List;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import toast.ToastUtils2;

public final class ResultObserver implements Observer {
    /**
     * 0 expects a PayForMerchantActivity; any other value expects an ApplyLoanProductActivity.
     */
    public final int mode;
    public final DataBindingActivity activity;

    public ResultObserver(DataBindingActivity dataBindingActivity, int mode) {
        this.mode = mode;
        this.activity = dataBindingActivity;
    }

    @Override
    public final void onChanged(Object value) {
        DataBindingActivity baseActivity = this.activity;
        int i = this.mode;
        Resource resource = (Resource) value;
        switch (i) {
            case 0:
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) baseActivity;
                payForMerchantActivity.getClass();
                if (resource.isSuccess()) {
                    List list = (List) resource.data;
                    // A failed, null or empty result leaves the banner's visibility as it was;
                    // only data makes it visible, with a new BannerHandler for clicks and easing.
                    if (list != null && !list.isEmpty()) {
                        payForMerchantActivity.binding.bannerView.setVisibility(View.VISIBLE);
                        payForMerchantActivity.binding.bannerView.setData(list, new BannerHandler(), 0);
                        return;
                    }
                    return;
                }
                return;
            default:
                ApplyLoanProductActivity applyLoanProductActivity = (ApplyLoanProductActivity) baseActivity;
                // Called for every state, before the error and success branches.
                DialogHelper.updateActivityDialog(applyLoanProductActivity, resource);
                if (resource.isError()) {
                    BaseException th = resource.exception;
                    // ERR3027 shows the below-minimum toast with the product's minimum limit
                    // formatted in and empties the validation list; 60500144 shows the server's
                    // description in a prompt; any other code uses the default error toast.
                    if ("ERR3027".equals(th.getResponseCode())) {
                        ToastUtils2.show(1, String.format(applyLoanProductActivity.getString(R.string.apply_amount_is_below_s_limit), applyLoanProductActivity.loanProduct.getMinLimit()));
                        LoanValidationAdapter loanValidationAdapter = applyLoanProductActivity.loanValidationAdapter;
                        loanValidationAdapter.dataList.clear();
                        loanValidationAdapter.setNewData(null);
                    } else if ("60500144".equals(th.getResponseCode())) {
                        applyLoanProductActivity.showPromptDialog(th.getResponseDesc());
                    } else {
                        DialogHelper.showErrorToast(resource);
                    }
                    // Whatever the code, an error hides both trial layouts.
                    applyLoanProductActivity.binding.trialDetailLayout.setVisibility(View.GONE);
                    applyLoanProductActivity.binding.trialSummaryLayout.setVisibility(View.GONE);
                    return;
                } else if (resource.isSuccess()) {
                    LoanTrialResp loanTrialResp = (LoanTrialResp) resource.data;
                    // A user without a bound national id sees the server's prompt, but the trial
                    // is still shown.
                    if (!loanTrialResp.isHasBindNationalId()) {
                        applyLoanProductActivity.showPromptDialog(loanTrialResp.getPrompting());
                    }
                    // The pending value becomes the last trial value only on success, so a failed
                    // trial keeps the previous one.
                    applyLoanProductActivity.lastTrialValue = applyLoanProductActivity.pendingTrialValue;
                    applyLoanProductActivity.binding.trialDetailLayout.setVisibility(View.VISIBLE);
                    applyLoanProductActivity.binding.trialSummaryLayout.setVisibility(View.VISIBLE);
                    LoanValidationAdapter loanValidationAdapter2 = applyLoanProductActivity.loanValidationAdapter;
                    loanValidationAdapter2.setTrialResp(loanTrialResp);
                    return;
                } else {
                    return;
                }
        }
    }
}
