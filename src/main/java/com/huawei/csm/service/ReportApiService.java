/*
 * Retrofit endpoint that POSTs a map as the request body to a caller-given path and emits the
 * reply as a Gson JsonObject through an RxJava Observable.
 */
package com.huawei.csm.service;

import com.google.gson.JsonObject;
import com.huawei.http.ApiService;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReportApiService extends ApiService {
    /**
     * With encoded = true the url is inserted as is, so it can carry several path segments, such
     * as "a/b/report".
     */
    @Override
    @POST("{path}")
    @ResponseFormat("csm_server")
    Observable<JsonObject> fetchData(@Path(value = "path", encoded = true) String url,
                                      @Body Map<String, Object> requestBody);
}
