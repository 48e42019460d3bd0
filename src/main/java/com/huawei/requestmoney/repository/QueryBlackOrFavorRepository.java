package com.huawei.requestmoney.repository;

import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.bean.BlackOrFavResp;

/**
 * Fetches the customer's blocked or favourite counterparts for request money (the "relateType"
 * parameter picks the list) and whether every request is blocked.
 */
public class QueryBlackOrFavorRepository extends BaseRepository<BlackOrFavResp, BlackOrFavResp> {
    /** The page of the list asked for; 0 is the whole list. */
    public final int page;

    public QueryBlackOrFavorRepository(int page) {
        this.page = page;
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryConsumerRelateIdentity";
    }
}
