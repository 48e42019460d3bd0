package com.huawei.http;

import app.net.RequestCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * One gateway request: a subclass names its path in {@link #getApiPath()}, callers add the body
 * with {@link #addParams}, and {@link #sendRequest} posts it through {@link #getService()}. The
 * JSON reply is parsed into {@code Resp}, turned into {@code Result} by {@link #convert} and kept
 * by {@link #saveToLocal}. A local copy from {@link #loadFromLocal} is handed to the callback as
 * loading data first, and {@link #shouldFetch} decides whether the request is sent at all.
 *
 * @param <Resp> the reply as the gateway sends it
 * @param <Result> what the callback receives
 */
public abstract class BaseRepository<Resp, Result> {
    private static final Gson GSON = new Gson();

    private final Map<String, Object> params = new HashMap<>();

    private Disposable disposable;

    public abstract String getApiPath();

    public ApiService getService() {
        return ARouter.getInstance().navigation(RetrofitProviderService.class)
                .providerRetrofit()
                .create(ApiService.class);
    }

    public void addParams(String key, Object value) {
        params.put(key, value);
    }

    public void addParams(Map<String, ?> map) {
        if (map != null) {
            params.putAll(map);
        }
    }

    @SuppressWarnings("unchecked")
    public Result convert(Resp data) {
        return (Result) data;
    }

    /**
     * Replies of a cached repository are kept under this key.
     */
    public String getApiKey() {
        return getApiPath();
    }

    public boolean isCache() {
        return false;
    }

    public void saveToLocal(Result data) {
        if (isCache() && data != null) {
            SPUtils.getInstance(ApiCacheManager.CACHE_NAME).put(getApiKey(), GSON.toJson(data));
        }
    }

    public Result loadFromLocal() {
        if (!isCache()) {
            return null;
        }
        String json = SPUtils.getInstance(ApiCacheManager.CACHE_NAME).getString(getApiKey());
        return json == null || json.isEmpty() ? null : GSON.fromJson(json, typeArgument(1));
    }

    public boolean shouldFetch(Result data) {
        return true;
    }

    /**
     * Called on a failed request before the callback hears of it.
     */
    public void onError(Throwable e) {
    }

    /**
     * Sends the request and reports to the callback on the main thread. Returns the running
     * request, or null when the local copy was enough.
     */
    public Disposable sendRequest(RequestCallback<? super Result> callback) {
        cancel();
        Result local = loadFromLocal();
        if (local != null) {
            callback.onLoading(local);
        }
        if (!shouldFetch(local)) {
            callback.onSuccess(local);
            callback.onComplete();
            return null;
        }
        disposable = getService().fetchData(getApiPath(), new HashMap<>(params))
                .subscribeOn(Schedulers.io())
                .map(this::parse)
                // Kept off the main thread, where a database refuses to write.
                .doOnNext(this::saveToLocal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    callback.onSuccess(result);
                    callback.onComplete();
                }, e -> {
                    onError(e);
                    callback.onError(e instanceof BaseException ? (BaseException) e
                            : new BaseException(e.getMessage(), e));
                    callback.onComplete();
                });
        return disposable;
    }

    /**
     * Sends the request on the calling thread and returns its result; a refusal or failure is
     * thrown.
     */
    public Result sendSyncRequest() {
        Result result = parse(getService().fetchData(getApiPath(), new HashMap<>(params)).blockingFirst());
        saveToLocal(result);
        return result;
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private Result parse(JsonObject json) {
        Resp resp = GSON.fromJson(json, typeArgument(0));
        return convert(resp);
    }

    /**
     * The type that the subclass gives to BaseRepository's type parameter at this index.
     */
    private Type typeArgument(int index) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> type = getClass();
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                Class<?> raw = (Class<?>) parameterized.getRawType();
                Type[] arguments = parameterized.getActualTypeArguments();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                for (int i = 0; i < arguments.length; i++) {
                    Type argument = arguments[i];
                    bound.put(variables[i], bound.getOrDefault(argument, argument));
                }
                if (raw == BaseRepository.class) {
                    Type result = bound.get(variables[index]);
                    return result instanceof TypeVariable ? Object.class : result;
                }
            }
            type = type.getSuperclass();
        }
        return Object.class;
    }
}
