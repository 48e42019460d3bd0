/*
 * Binds each loan contract to a row showing its outstanding amount, product name and status. The
 * repay button is registered as a child-click view, so the owner receives its taps through the
 * adapter's child click listener.
 */
package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import java.util.List;

/** The customer's loan contracts of one market product; repay on a row is a child click. */
public class FinanceLoanContractsAdapter extends BaseQuickAdapter<LoanContractsInfo, BaseViewHolder> {
    public FinanceLoanContractsAdapter(List<LoanContractsInfo> contracts) {
        super(R.layout.finance_item_finance_loan_contracts, contracts);
        // Without this registration, taps on the repay button would never reach the adapter's
        // child click listener.
        addChildClickViewIds(R.id.btn_repay);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LoanContractsInfo item) {
        holder.setText(R.id.tvAmount, item.getOutstandingAmount());
        holder.setText(R.id.tvSchedules, item.getProductName());
        holder.setText(R.id.tvDueDate, item.getStatus());
    }
}
