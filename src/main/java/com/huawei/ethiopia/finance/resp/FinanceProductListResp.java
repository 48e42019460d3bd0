/*
 * A reply listing the customer's saving products as FinanceProductInfo entries. The total balance
 * comes as a ready string and is not summed here.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import java.util.List;

/** The customer's saving products and their total balance. */
public class FinanceProductListResp extends BaseResp {
    private List<FinanceProductInfo> productList;
    private String totalBalance;

    public List<FinanceProductInfo> getProductList() {
        return productList;
    }

    public String getTotalBalance() {
        return totalBalance;
    }
}
