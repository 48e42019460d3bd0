/*
 * Requests the basic config limited to the functionConfig type, and returns its jsonContent object
 * re-serialized as a JSON string.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.google.gson.JsonObject;
import com.huawei.http.BaseRepository;

import java.util.Collections;

/**
 * Home basic config request.
 *
 */
public class HomeBasicConfigRepository extends BaseRepository<JsonObject, String> {
    public HomeBasicConfigRepository() {
        addParams("configTypes", Collections.singletonList("functionConfig"));
    }

    @Override
    public final String getApiPath() {
        return "v1/basicConfig";
    }

    @Override
    public final String convert(JsonObject source) {
        // Gson's getAsJsonObject returns null when jsonContent is absent, so toString then throws.
        return source.getAsJsonObject("jsonContent").toString();
    }
}
