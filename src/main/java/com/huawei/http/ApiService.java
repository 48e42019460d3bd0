package com.huawei.http;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The one endpoint every {@link BaseRepository} posts through: the repository names the relative
 * path and the body, and parses the raw JSON reply itself.
 */
public interface ApiService {
    @POST("{path}")
    Observable<JsonObject> fetchData(@Path(value = "path", encoded = true) String url,
                                     @Body Map<String, Object> requestBody);
}
