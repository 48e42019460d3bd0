package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import java.util.List;

/** A saving product with its transactions. */
public class SavingProductInfo extends BaseResp {
    private List<TransactionInfo> transactionList;

    public List<TransactionInfo> getTransactionList() {
        return transactionList;
    }
}
