/*
 * Binds each TransactionInfo into a list row that shows the amount with its currency, the
 * reference number and the date, and attaches a click handler to the row's delete icon. Items
 * reach convert untyped through the base adapter and are cast there.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.TransactionInfo;

import login.resetpin.AnswerQuestionActivityHolder;

import upgrade.ClickHandler;

import java.util.List;

public class TransactionAdapter extends BaseQuickAdapter {

    /**
     * Public holder assigned from outside; nothing in this class reads it.
     */
    public AnswerQuestionActivityHolder listener;

    public TransactionAdapter() {
        super(0);
        throw null;
    }

    public TransactionAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        // Throws ClassCastException if the adapter's list holds any other type.
        TransactionInfo transactionInfo = (TransactionInfo) item;
        // Amount and currency are joined with one space, so "150" and "USD" show as "150 USD"; a
        // null part prints as "null".
        baseViewHolder.setText(R.id.tv_amount, transactionInfo.getAmount() + " " + transactionInfo.getCurrency());
        baseViewHolder.setText(R.id.tv_transaction_number, transactionInfo.getReferenceNumber());
        baseViewHolder.setText(R.id.tv_transaction_date, transactionInfo.getTransactionDate());
        ((ImageView) baseViewHolder.getView(R.id.iv_delete)).setOnClickListener(new ClickHandler(0, this, transactionInfo));
    }
}
