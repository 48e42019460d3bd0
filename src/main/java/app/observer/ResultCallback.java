package app.observer;

import com.huawei.common.exception.BaseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observes one request. A failure reaches onFailure (or onError) as a BaseException; onComplete
 * ends both a success and a failure, so a screen clears its loading state there. Disposing it
 * cancels the request it observes.
 */
public abstract class ResultCallback<T> implements Observer<T>, Disposable {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposable != null && disposable.isDisposed();
    }

    @Override
    public final void onError(Throwable throwable) {
        BaseException exception = throwable instanceof BaseException
                ? (BaseException) throwable
                : new BaseException(String.valueOf(throwable.getMessage()), throwable);
        onFailure(exception);
        onComplete();
    }

    public void onFailure(BaseException exception) {
        onError(exception);
    }

    public void onError(BaseException exception) {
    }

    @Override
    public void onComplete() {
    }
}
