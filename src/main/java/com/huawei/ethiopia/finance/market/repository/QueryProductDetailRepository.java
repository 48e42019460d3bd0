/*
 * Sends a request for one loan product's detail, with the product id set as a parameter when
 * constructed and a fixed path for the base repository to send to.
 */
package com.huawei.ethiopia.finance.market.repository;

import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.http.BaseRepository;

/** The fees and limits of one loan product. */
public class QueryProductDetailRepository extends BaseRepository<ProductDetailInfo, Object> {
    public QueryProductDetailRepository(String productId) {
        addParams("productId", productId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/queryProductDetail";
    }
}
