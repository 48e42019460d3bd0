/*
 * Binds BaseRepository, with JsonObject for both type parameters, to the fixed API path
 * v1/authSensitiveOperation.
 */
package com.huawei.digitalpayment.customer.viewlib.pininput.repository;

import com.google.gson.JsonObject;
import com.huawei.http.BaseRepository;

/**
 * @des pin码校验
 */
public class IdentifyPinRepository extends BaseRepository<JsonObject, JsonObject> {
    @Override
    public final String getApiPath() {
        return "v1/authSensitiveOperation";
    }
}
