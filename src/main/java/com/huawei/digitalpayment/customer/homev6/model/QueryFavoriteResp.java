package com.huawei.digitalpayment.customer.homev6.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * The customer's favourite home functions (query and save replies).
 */
public class QueryFavoriteResp extends BaseResp {

    private List<HomeFunction> favoriteFunctions;

    public List<HomeFunction> getFavoriteFunctions() {
        return favoriteFunctions;
    }
}
