/*
 * Binds each request row with the counterpart's number, the amount and the status text exactly as
 * the response gives them.
 */
package com.huawei.requestmoney.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.RequestMoneyResp;

import java.util.ArrayList;

/** A list's requests: the counterpart (the payer of a sent request, else the requester), amount and status. */
public class RequestMoneyAdapter extends BaseQuickAdapter<RequestMoneyResp.RequestMoneyOrderInfosBean, BaseViewHolder> {
    /**
     * True for the sent list, where rows show the payer; otherwise rows show the requester. It is
     * fixed at construction.
     */
    private final boolean sent;

    public RequestMoneyAdapter(boolean sent) {
        super(R.layout.item_request_money, new ArrayList<>());
        this.sent = sent;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, RequestMoneyResp.RequestMoneyOrderInfosBean item) {
        holder.setText(R.id.tv_name, sent ? item.getPayerMsisdn() : item.getRequesterMsisdn())
                .setText(R.id.tv_amount, item.getAmount())
                .setText(R.id.tv_status, item.getStatus());
    }
}
