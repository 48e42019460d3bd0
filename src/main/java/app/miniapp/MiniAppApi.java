package app.miniapp;

import ic.i_2;
import ic.o_2;
import ic.t_2;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * The three query methods share one shape: the access token first, then the parameter map built by
 * the callers.
 */
public interface MiniAppApi {

    /**
     * The client-credentials grant type is fixed in the path; only the client id and secret vary.
     */
    @o_2("baas/auth/v1.0/oauth2/token?grant_type=client_credentials")
    fc.b_2<ResponseBody> fetchAccessToken(@t_2("client_id") String clientID, @t_2("client_secret") String secretID);

    @o_2("garsarex-cloud/api/app/miniapp-management/v1/releaseApp/query")
    fc.b_2<ResponseBody> queryReleaseApp(@i_2("access-token") String accessToken, @ic.a_2() Map<String, Object> body);

    @o_2("garsarex-cloud/api/app/miniapp-management/v1/latestVersion/query")
    fc.b_2<ResponseBody> queryLatestVersion(@i_2("access-token") String accessToken, @ic.a_2() Map<String, Object> body);

    @o_2("garsarex-cloud/api/app/miniapp-management/v1/trialApp/query")
    fc.b_2<ResponseBody> queryTrialApp(@i_2("access-token") String accessToken, @ic.a_2() Map<String, Object> body);
}
