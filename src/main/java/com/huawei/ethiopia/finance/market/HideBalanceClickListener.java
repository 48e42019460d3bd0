/*
 * Toggles whether one limit value is hidden and redraws it. The flag lives in the
 * "finance_sp_name_no_cache" preferences under a key made from the selected bank code and the
 * limit key. showLimit then re-renders the title and value views.
 */
package com.huawei.ethiopia.finance.market;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

public final class HideBalanceClickListener implements View.OnClickListener {

    public final LoanProductsMarketActivity activity;
    public final String bankCode;
    public final String label;
    public final TextView firstView;
    public final TextView secondView;

    public HideBalanceClickListener(LoanProductsMarketActivity activity, String bankCode, String label, TextView firstView, TextView secondView) {
        this.activity = activity;
        this.bankCode = bankCode;
        this.label = label;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onClick(View v) {
        LoanProductsMarketActivity activity = this.activity;
        String str = bankCode;
        // The stored value is the negation of the current state, so each tap flips it.
        boolean isHide = activity.isBalanceHidden(str);
        SPUtils spUtils = SPUtils.getInstance("finance_sp_name_no_cache");
        // For example, bank "B1" and key "KEY_LOAN_MAX_LIMIT" give
        // "B1_hideBalance_KEY_LOAN_MAX_LIMIT", so each bank keeps its own flag for each limit.
        String prefKey = activity.selectedBankCode + "_hideBalance_" + str;
        spUtils.put(prefKey, !isHide);
        activity.showLimit(str, label, firstView, secondView);
    }
}
