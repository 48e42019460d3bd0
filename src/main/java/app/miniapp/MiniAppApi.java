/*
 * Retrofit endpoints for the mini app management service. One fetches a client-credentials token;
 * the other three post a map body, with that token in the access-token header, and return the raw
 * body.
 */
package app.miniapp;

import retrofit2.http.Query;

import retrofit2.http.POST;

import retrofit2.http.Header;

import retrofit2.http.Body;

import retrofit2.Call;


import java.util.Map;

import okhttp3.ResponseBody;

public interface MiniAppApi {

    /**
     * The client id and secret travel as URL query parameters, while the grant type is fixed in
     * the path.
     */
    @POST("baas/auth/v1.0/oauth2/token?grant_type=client_credentials")
    Call<ResponseBody> fetchAccessToken(@Query("client_id") String clientID, @Query("client_secret") String secretID);

    @POST("garsarex-cloud/api/app/miniapp-management/v1/releaseApp/query")
    Call<ResponseBody> queryReleaseApp(@Header("access-token") String accessToken, @Body() Map<String, Object> body);

    @POST("garsarex-cloud/api/app/miniapp-management/v1/latestVersion/query")
    Call<ResponseBody> queryLatestVersion(@Header("access-token") String accessToken, @Body() Map<String, Object> body);

    @POST("garsarex-cloud/api/app/miniapp-management/v1/trialApp/query")
    Call<ResponseBody> queryTrialApp(@Header("access-token") String accessToken, @Body() Map<String, Object> body);
}
