package com.huawei.digitalpayment.customer.homev6.transactionhistory;

import android.view.View;

import com.huawei.digitalpayment.customer.cache.BasicConfig;

import app.router.Router;

/**
 * Opens the transaction records page configured under transactionRecordsUrl.
 */
public final class OpenTransactionRecordsListener implements View.OnClickListener {
    private static final String TRANSACTION_HISTORY_PAGE =
            "transactionRecordsUrl";

    private static final String DEFAULT_TRANSACTION_HISTORY_PAGE =
            "easier://app/pages/transactionRecords/transactionRecords";

    @Override
    public void onClick(View v) {
        // When that key has no configured value, the built-in records route is used instead.
        Router.navigate(null,
                BasicConfig.getInstance().getReferenceDataValueByKey(TRANSACTION_HISTORY_PAGE,
                        DEFAULT_TRANSACTION_HISTORY_PAGE),
                null, null);
    }
}
