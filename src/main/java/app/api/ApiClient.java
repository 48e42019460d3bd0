package app.api;

import config.AppConfig2;

import network.DegradedServiceInterceptor;
import network.ErrorMappingInterceptor;
import network.LocationReportInterceptor;
import network.SignatureInterceptor;
import network.TokenExpiryInterceptor;

import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * App 模块 API 客户端——在通用 {@link AppConfig2} 基础上配置基础 URL 与拦截器链。
 *
 * <p>提供 {@link #createService()} 构建已配置好基础 URL 和拦截器链的
 * {@link ApiService} 实例。</p>
 */
public final class ApiClient extends AppConfig2 {

    public static final ApiClient INSTANCE = new ApiClient();

    /** 创建预配置基础 URL 和全部拦截器的 ApiService 实例 */
    public static ApiService createService() {
        // ApiService paths resolve relative to this base URL. The trailing slash keeps its last
        // segment, so "v1/login" is appended after "consumer/". The setting wallet.gateway.url
        // points it elsewhere.
        return INSTANCE.createRetrofit(System.getProperty("wallet.gateway.url",
                        "https://api.payments.example:38443/appgateway/consumer/appserver/consumer/"))
                .create(ApiService.class);
    }

    /**
     * 构建拦截器链，日志拦截器位于最内层。
     */
    @Override
    public final ArrayList interceptors() {
        // The list is built in a fixed order and the logger is added last; reordering changes what
        // each interceptor sees.
        ArrayList<Interceptor> list = new ArrayList<>();
        list.add(new DegradedServiceInterceptor());
        list.add(new LocationReportInterceptor());
        list.add(new SignatureInterceptor());
        list.add(new TokenExpiryInterceptor());
        list.add(new ErrorMappingInterceptor());
        // 日志输出（已关闭）
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new LogSanitizer());
        // Level NONE logs nothing, so LogSanitizer is never handed a message.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        list.add(loggingInterceptor);
        return list;
    }
}
