package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.http.BaseRepository;

/** The maximum and available loan limit of one product for the customer. */
public class QueryLoanLimitRepository extends BaseRepository<ProductInfo, ProductInfo> {
    public QueryLoanLimitRepository(String productId) {
        addParams("productId", productId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/queryLoanLimit";
    }
}
