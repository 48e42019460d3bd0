/*
 * Supplies the ordered OkHttp interceptor list for the AppConfig2 configuration through one shared
 * instance. Application interceptors see requests in list order, so the degraded-service,
 * location, signature and token-expiry interceptors all run before the logging one.
 */
package network2;

import config.AppConfig2;

import network.DegradedServiceInterceptor;
import network.LocationReportInterceptor;
import network.SignatureInterceptor;
import network.TokenExpiryInterceptor;

import java.util.ArrayList;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkInterceptors extends AppConfig2 {

    public static final NetworkInterceptors INSTANCE = new NetworkInterceptors();

    @Override
    public ArrayList interceptors() {
        ArrayList list = new ArrayList();
        list.add(new DegradedServiceInterceptor());
        list.add(new LocationReportInterceptor());
        list.add(new SignatureInterceptor());
        list.add(new TokenExpiryInterceptor());
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        // At level NONE the logging interceptor passes traffic through and sends nothing to
        // HttpLogger.
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        list.add(interceptor);
        return list;
    }

}
