/*
 * Adds three headers to requests that have a body: X-Forwarded-For with the device IP address,
 * X-Auth-Token read from the csm_report_file preferences, and a User-Agent of Android. Requests
 * without a body go out unchanged. So do requests where building the headers throws an exception
 * that is not an IOException.
 */
package network;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import logging.Logger;

public final class ForwardedHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBodyBody = request.body();
        if (requestBodyBody != null) {
            try {
                return chain.proceed(request.newBuilder().addHeader("X-Forwarded-For", NetworkUtils.getIPAddress(true)).addHeader("X-Auth-Token", SPUtils.getInstance("csm_report_file").getString("CSM_TOKEN")).addHeader("User-Agent", "Android").method(request.method(), requestBodyBody).build());
            } catch (Exception e) {
                // IO failures are rethrown. Other errors, such as addHeader rejecting a null
                // value, fall back to sending the original request.
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                e.getMessage();
                Logger.debug();
            }
        }
        return chain.proceed(request);
    }
}
