/*
 * OkHttp interceptor that answers locally when the request path contains any entry from the
 * comma-separated degradedUrls reference data. In that case it returns a built 505 response with
 * the message System is busy and an empty body, and the request never reaches the network. Every
 * other request proceeds unchanged.
 */
package network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.digitalpayment.customer.cache.BasicConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DegradedServiceInterceptor implements Interceptor {
    @Override
    @NonNull
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().url().getPath();
        Map<String, String> referenceData = BasicConfig.getInstance().getReferenceData();
        // Missing reference data yields an empty value, which skips the check.
        String degradedUrls = referenceData == null ? "" : referenceData.get("degradedUrls");
        if (!TextUtils.isEmpty(degradedUrls) && !TextUtils.isEmpty(path)) {
            for (String degradedUrl : degradedUrls.split(",")) {
                // Empty entries, such as the first one produced by ",a", are ignored, since every
                // path contains the empty string.
                if (path.contains(degradedUrl) && !degradedUrl.equals("")) {
                    return new Response.Builder().code(505).protocol(Protocol.HTTP_2).message("System is busy").body(ResponseBody.create(MediaType.get("text/html; charset=utf-8"), "")).request(chain.request()).build();
                }
            }
        }
        return chain.proceed(request);
    }
}
