/*
 * Shows trade-type configuration items as a list of service names and marks a row's name view
 * selected when selectedPositions holds true for that row's adapter position.
 */
package com.huawei.module_history.adapter;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.bean.TradeTypeConfigBean;
import com.huawei.module_history.R;

import java.util.List;

public class TransactionTypeAdapter extends BaseQuickAdapter {

    public List<TradeTypeConfigBean> transactionTypes;

    /**
     * Keyed by adapter position; SparseBooleanArray.get returns false for absent keys. convert
     * reads it without a null check, so it must be assigned before any row binds.
     */
    public SparseBooleanArray selectedPositions;

    public TransactionTypeAdapter() {
        super(0);
    }

    public TransactionTypeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        // Every item must be a TradeTypeConfigBean, or this cast throws ClassCastException.
        TradeTypeConfigBean transactionType = (TradeTypeConfigBean) item;
        holder.setText(R.id.transaction_type_name, transactionType.getServiceName());
        int pos = holder.getAdapterPosition();
        // Both branches set the state because view holders are recycled; a reused view would
        // otherwise keep the previous row's selection.
        if (selectedPositions.get(pos)){
            holder.getView(R.id.transaction_type_name).setSelected(true);
        }else{
            holder.getView(R.id.transaction_type_name).setSelected(false);
        }
    }
}
