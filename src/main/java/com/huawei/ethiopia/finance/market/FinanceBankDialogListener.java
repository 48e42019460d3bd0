/*
 * Handles a pick in the bank selection dialog opened from the "More" tab. It reorders the
 * activity's bank list so that the picked bank comes first and the rest follow in their old order.
 * It then rebuilds the tab items from that list and selects the picked bank, highlighting tab
 * position 1. Next it shows the products the activity already holds for that bank and asks the
 * view model to load them afresh.
 */
package com.huawei.ethiopia.finance.market;

import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.market.dialog.FinanceSelectBankDialog;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.ArrayList;

public final class FinanceBankDialogListener implements DataBindingAdapter.OnItemClickListener2 {
    public final LoanProductsMarketActivity activity;
    public final FinanceSelectBankDialog dialog;

    public FinanceBankDialogListener(LoanProductsMarketActivity activity, FinanceSelectBankDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View v, int position, Object object) {
        LoanProductsMarketActivity activity = this.activity;
        FinanceMarketBankConfig.FinanceMarketBankItem financeMarketBankItems = (FinanceMarketBankConfig.FinanceMarketBankItem) object;

        dialog.dismiss();
        // The new list is seeded with the picked bank, so it always comes first.
        ArrayList<FinanceMarketBankConfig.FinanceMarketBankItem> financeMarketBankItemList = new ArrayList<>();
        financeMarketBankItemList.add(financeMarketBankItems);
        for (FinanceMarketBankConfig.FinanceMarketBankItem innerItem : activity.bankItems) {
            boolean isExit = false;
            // Each bank is checked against every code already in the new list, so the picked bank
            // and repeated codes are dropped. For example, A, B, C with B picked becomes B, A, C.
            for (FinanceMarketBankConfig.FinanceMarketBankItem selectItem : financeMarketBankItemList) {
                if (TextUtils.equals(innerItem.getBankCode(), selectItem.getBankCode())) {
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                financeMarketBankItemList.add(innerItem);
            }
        }
        // The reordered list replaces bankItems, so the next "More" dialog lists the picked bank
        // first.
        activity.bankItems = financeMarketBankItemList;

        activity.tabBankItems.clear();
        activity.tabBankItems.addAll(activity.buildTabItems(financeMarketBankItemList));
        activity.filterAdapter.setList(activity.tabBankItems);
        activity.filterAdapter.notifyDataSetChanged();
        activity.applyThemeColor(financeMarketBankItems.getThemeColor());
        activity.selectBank(financeMarketBankItems);
        // The picked bank now heads bankItems, and index 1 is the tab position marked as selected
        // for it.
        activity.filterAdapter.selectedPosition = 1;
        activity.filterAdapter.notifyDataSetChanged();
        activity.showProducts(activity.getBankProducts());

        // Reads selectedBankCode after selectBank has run, so this call has to stay below it.
        activity.viewModel.loadProducts(activity.selectedBankCode, financeMarketBankItems.getFundsLenderId());
    }
}
