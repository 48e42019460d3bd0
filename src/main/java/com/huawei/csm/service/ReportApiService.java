package com.huawei.csm.service;

import com.google.gson.JsonObject;
import com.huawei.http.ApiService;

import ic.a_2;
import ic.o_2;
import ic.s_2;

import java.util.Map;

import x9.h;

/**
 * The request path comes wholly from the url argument, and the reply is read in the csm_server
 * response format.
 */
public interface ReportApiService extends ApiService {
    @Override
    @o_2("{path}")
    @ResponseFormat("csm_server")
    h<JsonObject> fetchData(@s_2(value = "path", encoded = true) String url,
                                      @a_2 Map<String, Object> requestBody);
}
