package api;

import java.util.Map;

import network.Call;

import okhttp3.ResponseBody;

import rest.Body;
import rest.Post;

public interface VersionApi {

    @Post("latestVersion/query")
    Call<ResponseBody> queryLatestVersion(
            @Body Map<String, Object> map);

    @Post("releaseApp/query")
    Call<ResponseBody> queryReleaseApp(
            @Body Map<String, Object> map);
}
