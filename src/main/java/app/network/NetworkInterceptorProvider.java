/*
 * Supplies the OkHttp interceptor list through the shared singleton, building new interceptor
 * instances on every call. The list is returned in a fixed order and ends with a logging
 * interceptor that routes through SensitiveLogger.
 */
package app.network;

import network.DegradedServiceInterceptor;
import network.ErrorMappingInterceptor;
import network.LocationReportInterceptor;
import network.SignatureInterceptor;
import network.TokenExpiryInterceptor;

import config.AppConfig2;

import java.util.ArrayList;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkInterceptorProvider extends AppConfig2 {

    public static final NetworkInterceptorProvider instance = new NetworkInterceptorProvider();

    @Override
    public final ArrayList interceptors() {
        ArrayList list = new ArrayList();

        list.add(new DegradedServiceInterceptor());
        list.add(new LocationReportInterceptor());
        list.add(new SignatureInterceptor());
        list.add(new TokenExpiryInterceptor());
        list.add(new ErrorMappingInterceptor());

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new SensitiveLogger());
        // With level NONE the logging interceptor records nothing, so SensitiveLogger receives no
        // lines while this level is set.
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        list.add(interceptor);
        return list;
    }
}
