package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.http.BaseRepository;

import java.util.List;

/** The saving products of one saving type that the customer can still activate. */
public class QuerySavingActivatableProductRepository
        extends BaseRepository<QuerySavingActivatableProductRepository.ProductListResp, List> {
    public QuerySavingActivatableProductRepository(boolean activatable, String savingType) {
        addParams("activatable", activatable);
        addParams("savingType", savingType);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/queryProducts";
    }

    /** The callers take the product list itself. */
    @Override
    public List convert(ProductListResp data) {
        return data == null ? null : data.productList;
    }

    /** The gateway's reply: the products under {@code productList}. */
    public static class ProductListResp {
        public List<SavingActivatableProduct> productList;
    }
}
