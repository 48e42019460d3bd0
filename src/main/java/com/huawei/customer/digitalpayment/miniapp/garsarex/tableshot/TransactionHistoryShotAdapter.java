/*
 * Fills one row view per DetailTableKv by copying its nine column values, in order, into the text
 * views field1 to field9. The row layout is the one passed to the constructor, and it must hold
 * all nine ids.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.tableshot;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.macle.tableshot.DetailTableKv;

import java.util.List;

/**
 * Binds each detail row of a transaction shot: its nine columns into field1 to field9.
 */
public class TransactionHistoryShotAdapter extends BaseQuickAdapter<DetailTableKv, BaseViewHolder> {
    public TransactionHistoryShotAdapter(int layoutResId, @Nullable List<DetailTableKv> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each bound row, so every column is overwritten and a recycled view keeps nothing
     * from its last item.
     */
    @Override
    protected void convert(BaseViewHolder helper, DetailTableKv item) {
        helper.setText(R.id.field1, item.getField1());
        helper.setText(R.id.field2, item.getField2());
        helper.setText(R.id.field3, item.getField3());
        helper.setText(R.id.field4, item.getField4());
        helper.setText(R.id.field5, item.getField5());
        helper.setText(R.id.field6, item.getField6());
        helper.setText(R.id.field7, item.getField7());
        helper.setText(R.id.field8, item.getField8());
        helper.setText(R.id.field9, item.getField9());
    }
}
