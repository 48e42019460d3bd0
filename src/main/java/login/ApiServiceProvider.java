/*
 * Builds the Retrofit client for the customer MSISDN API. createApi picks a base URL from an
 * environment name, lets a system property override it, and passes it to the inherited
 * createRetrofit on a shared singleton. interceptors overrides the inherited hook with
 * location-report, signature, token-expiry and logging interceptors, in that order.
 */
package login;

import network.LocationReportInterceptor;
import network.SignatureInterceptor;
import network.TokenExpiryInterceptor;

import config.AppConfig2;

import android.text.TextUtils;

import app.router.Router;

import com.huawei.ethiopia.component.service.AppService;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiServiceProvider extends AppConfig2 {

    /**
     * Singleton whose createRetrofit and interceptors serve createApi.
     */
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public static CustomerMsisdnApi createApi() {
        Router.getProvider(AppService.class);
        String environment = "prod";
        String baseUrl = "https://uat-gateway.example/proxy/upload/op/appgateway/consumer/appserver/consumer/";
        // environment is the literal prod here, so the first branch runs and replaces the default.
        // A value containing show would keep the default, and any other nonempty value picks the
        // third URL.
        if (!TextUtils.isEmpty(environment)) {
            Locale locale = Locale.ROOT;
            if (environment.toLowerCase(locale).contains("prod") || environment.toLowerCase(locale).contains("uat")) {
                baseUrl = "https://203.0.113.5:39443/appgateway/consumer/appserver/consumer/";
            } else if (!environment.toLowerCase(locale).contains("show")) {
                baseUrl = "https://uat-gateway.example/proxy/upload/payment/appgateway/consumer/appserver/consumer/";
            }
        }
        // When the wallet.msisdn.url system property is set, it takes precedence over the computed
        // URL.
        return INSTANCE.createRetrofit(System.getProperty("wallet.msisdn.url", baseUrl)).create(CustomerMsisdnApi.class);
    }

    @Override
    public final ArrayList<Interceptor> interceptors() {
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new LocationReportInterceptor());
        interceptors.add(new SignatureInterceptor());
        interceptors.add(new TokenExpiryInterceptor());
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // Level NONE keeps the logger in the chain but makes it write nothing.
        logger.level(HttpLoggingInterceptor.Level.NONE);
        interceptors.add(logger);
        return interceptors;
    }
}
