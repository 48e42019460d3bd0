/*
 * Lists the contracts of one credit pay group as rows showing contract id and outstanding amount,
 * with taps on each row's view delivered as item child clicks.
 */
package com.huawei.ethiopia.finance.od.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;

import java.util.List;

/** The contracts of one credit pay group; a click on a row opens its detail. */
public class FinanceCreditPayContactsAdapter extends BaseQuickAdapter<CreditPayContractsInfo, BaseViewHolder> {
    public FinanceCreditPayContactsAdapter(List<CreditPayContractsInfo> contracts) {
        super(R.layout.finance_item_credit_pay_contract, contracts);
        // Registering R.id.view makes taps on it reach the item child click listener that the
        // group adapter sets.
        addChildClickViewIds(R.id.view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CreditPayContractsInfo item) {
        holder.setText(R.id.tvContractId, item.getContractId());
        holder.setText(R.id.tvOutstandingAmount, item.getOutstandingAmount());
    }
}
