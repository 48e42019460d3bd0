/*
 * The loan market's reply: the credit limit both as an int and as a display string, a credit score
 * value, and the ProductInfo list on offer.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import java.util.List;

/** The loan products on offer and the customer's credit limit. */
public class FinanceLoanResp extends BaseResp {
    /**
     * The numeric form of the limit, kept beside the creditLimit string. As an int it holds whole
     * amounts only.
     */
    private int creditLimitValue;
    private int creditScoreValue;
    private String creditLimit;
    private List<ProductInfo> productList;

    public int getCreditLimitValue() {
        return creditLimitValue;
    }

    public int getCreditScoreValue() {
        return creditScoreValue;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public List<ProductInfo> getProductList() {
        return productList;
    }
}
