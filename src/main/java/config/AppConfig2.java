package config;

import app.network2.GsonConverterFactory;
import app.network3.NetworkHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import livedata.ResourceCallAdapterFactory;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Network configuration shared by the app's Retrofit clients. A subclass names its interceptor
 * chain in {@link #interceptors()}; {@link #createRetrofit(String)} builds a client for one base
 * URL with that chain, the certificate pins of {@link #networkHelper}, the business-code converter
 * and the RxJava and LiveData call adapters. The static fields are set once at start-up.
 */
public class AppConfig2 {

    /**
     * Builds the certificate pinner; set at start-up before any client is built.
     */
    public static NetworkHelper networkHelper;

    /**
     * The configuration whose interceptor chain serves the shared clients.
     */
    public static AppConfig2 appConfig;

    /**
     * Mini-app platform settings.
     */
    public String appId;

    public String garsarexBaseUrl;

    public String inCubeBaseUrl;

    public String clientId;

    public String clientSecret;

    public static AppConfig2 getInstance() {
        return appConfig;
    }

    /**
     * The interceptors each request passes through, in order.
     */
    public ArrayList interceptors() {
        return new ArrayList();
    }

    public Retrofit createRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        for (Object interceptor : interceptors()) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        CertificatePinner certificatePinner = networkHelper.buildCertificatePinner();
        if (certificatePinner != null) {
            builder.certificatePinner(certificatePinner);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .addCallAdapterFactory(new ResourceCallAdapterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
