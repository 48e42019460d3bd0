package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import java.util.List;

/** The loan products on offer and the customer's credit limit. */
public class FinanceLoanResp extends BaseResp {
    private int creditLimitValue;
    private List<ProductInfo> productList;

    public int getCreditLimitValue() {
        return creditLimitValue;
    }

    public List<ProductInfo> getProductList() {
        return productList;
    }
}
