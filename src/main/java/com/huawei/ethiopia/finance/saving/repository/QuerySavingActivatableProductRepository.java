package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.http.BaseRepository;

import java.util.List;

/** The saving products of one saving type that the customer can still activate. */
public class QuerySavingActivatableProductRepository extends BaseRepository<List, Object> {
    public QuerySavingActivatableProductRepository(boolean activatable, String savingType) {
        addParams("activatable", activatable);
        addParams("savingType", savingType);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/queryProducts";
    }
}
