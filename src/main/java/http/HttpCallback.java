package http;

import app.login.callback.LoginCallback;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives one gateway reply of an ApiService call: the parsed reply goes to
 * {@link #onSuccess}, a failure's message to {@link #onFailure}, which by default hands it to the
 * screen's callback.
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
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@NonNull T data) {
        onSuccess(data);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
