/*
 * Handles taps on the bank tab strip of the loan market activity, reading and changing the
 * activity's fields directly. A tap on the "More" tab opens a bank picker dialog whose picks go to
 * FinanceBankDialogListener. A tap on the bank that is already selected does nothing. Any other
 * tap selects that bank and refreshes the product list: the full list for "ALL", the bank's own
 * products otherwise. It then moves the tab highlight and applies the bank's theme color.
 */
package com.huawei.ethiopia.finance.market;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.market.dialog.FinanceSelectBankDialog;

import java.util.ArrayList;

public final class BankTabClickListener implements OnItemClickListener {
    public final LoanProductsMarketActivity activity;

    public BankTabClickListener(LoanProductsMarketActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        LoanProductsMarketActivity activity = this.activity;
        ArrayList arrayList = activity.tabBankItems;
        // Guards the get(position) below; when there are no tab items, the click is ignored.
        if (arrayList != null && !arrayList.isEmpty()) {
            FinanceMarketBankConfig.FinanceMarketBankItem item = activity.tabBankItems.get(position);
            // The "More" tab is checked before the selected-bank test, so it never becomes the
            // selected tab itself and leaves the highlight and selectedBankCode as they were.
            if (TextUtils.equals(item.getBankCode(), "More")) {
                // The picker opens only when there are banks to list; with none, the tap on "More"
                // just returns.
                if (activity.bankItems != null && !activity.bankItems.isEmpty()) {
                    FinanceSelectBankDialog dialog = new FinanceSelectBankDialog(activity.bankItems);
                    dialog.bankSelectListener = new FinanceBankDialogListener(activity, dialog);
                    dialog.show(activity.getSupportFragmentManager(), "");
                }
                return;
            }
            // Re-tapping the current bank returns early, so the list and adapters are not rebuilt
            // for nothing.
            if (TextUtils.equals(activity.selectedBankCode, item.getBankCode())) {
                return;
            }
            activity.selectBank(item);
            if (TextUtils.equals(item.getBankCode(), "ALL")) {
                activity.displayProducts.clear();
                // "ALL" shows the activity's whole product list rather than one bank's slice.
                activity.displayProducts.addAll(activity.products);
                activity.adapter.notifyDataSetChanged();
                activity.pageState.setState(2);
            } else {
                activity.showProducts(activity.getBankProducts());
            }
            // The adapter only reads selectedPosition while binding, so the notify that follows is
            // what moves the highlight on screen.
            activity.filterAdapter.selectedPosition = position;
            activity.filterAdapter.notifyDataSetChanged();
            activity.applyThemeColor(item.getThemeColor());
        }
    }
}
