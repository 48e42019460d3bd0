/*
 * Retrofit service with two POST calls that each send a map as the request body and return the raw
 * response body unparsed.
 */
package api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VersionApi {

    @POST("latestVersion/query")
    Call<ResponseBody> queryLatestVersion(
            @Body Map<String, Object> map);

    @POST("releaseApp/query")
    Call<ResponseBody> queryReleaseApp(
            @Body Map<String, Object> map);
}
