/*
 * Reacts to loan-limit beans from a LiveData stream. When a bean is flagged as an update, it
 * records the bean's bank code as the selected bank. It then redraws the maximum and available
 * credit limit rows through showLimit, the same method the hide-balance toggle calls. Beans
 * without the flag are ignored.
 */
package com.huawei.ethiopia.finance.market;

import androidx.lifecycle.Observer;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityLoanMarketBinding;
import com.huawei.ethiopia.finance.market.dialog.ShowLoanLimitBean;

public final class LoanLimitObserver implements Observer {
    public final LoanProductsMarketActivity activity;

    public LoanLimitObserver(LoanProductsMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        ShowLoanLimitBean bean = (ShowLoanLimitBean) value;
        LoanProductsMarketActivity activity = this.activity;

        if (bean.isUpdate()) {
            // Set before the redraws, because the hide-balance preference keys are built from
            // selectedBankCode.
            activity.selectedBankCode = bean.getBankCode();
            String title = activity.getString(R.string.maximum_credit_limit);
            ActivityLoanMarketBinding binding = activity.binding;
            // Each row passes its own key, so hiding one limit does not hide the other.
            activity.showLimit("KEY_LOAN_MAX_LIMIT", title, binding.tvMaxCreditLimitTitle, binding.tvMaxCreditLimitValue);
            String title1 = activity.getString(R.string.available_credit_limit);
            ActivityLoanMarketBinding binding1 = activity.binding;
            activity.showLimit("KEY_AVAILABLE_MELA_LIMIT", title1, binding1.tvAvailableCreditLimitTitle, binding1.tvAvailableCreditLimitValue);
        }
    }
}
