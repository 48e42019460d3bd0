package http;

import app.login.callback.LoginCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives one gateway reply of an ApiService call for a screen's callback: with showLoading, the
 * screen's onMessage(tag) starts its loading when the request goes out and its onFailure(tag) ends
 * it when the reply comes; a refusal reaches the screen's onResponse. The parsed reply then goes
 * to {@link #onSuccess}, a failure's message to {@link #onFailure}.
 *
 * @param <T> the reply type
 */
public abstract class HttpCallback<T> implements Observer<T> {
    public final LoginCallback callback;

    public final boolean showLoading;

    /**
     * Names the request, e.g. "getBankCards"; null when unnamed.
     */
    public final String tag;

    public Disposable disposable;

    public HttpCallback(LoginCallback callback) {
        this(callback, false, null);
    }

    public HttpCallback(LoginCallback callback, boolean showLoading) {
        this(callback, showLoading, null);
    }

    public HttpCallback(LoginCallback callback, boolean showLoading, String tag) {
        this.callback = callback;
        this.showLoading = showLoading;
        this.tag = tag;
    }

    public abstract void onSuccess(T data);

    public void onFailure(String message) {
    }

    private void endLoading() {
        if (showLoading && callback != null) {
            callback.onFailure(tag);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
        if (showLoading && callback != null) {
            callback.onMessage(tag);
        }
    }

    @Override
    public void onNext(@NonNull T data) {
        endLoading();
        onSuccess(data);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        endLoading();
        if (callback != null) {
            callback.onResponse(e instanceof BaseException
                    ? new BaseResp(((BaseException) e).getResponseCode(), ((BaseException) e).getResponseDesc())
                    : new BaseResp(null, e.getMessage()));
        }
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
