/*
 * Lists a checkout's funds sources and keeps one as selectedMethod. The click listener set in the
 * constructor stores the tapped row and redraws every row, and convert shows the check mark only
 * on the row equal to the stored one.
 */
package com.huawei.module_checkout.inapp.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.module_checkout.R;

import java.util.List;

/**
 * The pay methods (funds sources) of a checkout; a tap makes the row the selected method, which
 * shows checked.
 */
public class PaymentMethodSelectAdapter extends BaseQuickAdapter<FundsSourceInfoDisplay, BaseViewHolder> {
    public FundsSourceInfoDisplay selectedMethod;

    public PaymentMethodSelectAdapter(int layoutResId, List<FundsSourceInfoDisplay> list) {
        super(layoutResId, list);
        setOnItemClickListener((adapter, view, position) -> {
            // A second tap on the same row keeps it selected, since nothing clears selectedMethod
            // here.
            selectedMethod = getItem(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, FundsSourceInfoDisplay item) {
        holder.setText(R.id.tv_name, item.getDisplayContent());
        // Rows are matched with equals, so any row equal to the selected one also shows checked.
        holder.setVisible(R.id.iv_selected, item.equals(selectedMethod));
    }
}
