package com.huawei.ethiopia.finance.saving.adapter;

import com.huawei.ethiopia.finance.resp.TransactionInfo;

/**
 * The transactions of a saving account: time and amount; a tap opens the transaction's detail
 * through the listener's screen.
 */
public class SavingTransactionAdapter extends SavingListAdapter<TransactionInfo> {
    /** The screen that opens a tapped transaction's detail. */
    public com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity listener;

    public SavingTransactionAdapter() {
        super(new Labeler<TransactionInfo>() {
            @Override
            public CharSequence title(TransactionInfo item) {
                return item.getTransactionType();
            }

            @Override
            public CharSequence detail(TransactionInfo item) {
                return item.getTransactionTime() + "  " + item.getAmount();
            }
        });
    }
}
