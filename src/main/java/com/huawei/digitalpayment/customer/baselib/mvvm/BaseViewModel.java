package com.huawei.digitalpayment.customer.baselib.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;

import app.resource.Resource;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * View model whose requests report through RequestCallback: loading is true while a request runs
 * and errorData receives its failure. Requests handed to addDisposable end with the view model.
 */
public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<BaseException> errorData = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Live data observed for as long as this view model lives, with their observers. */
    private final ArrayList<Object[]> observed = new ArrayList<>();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Observes data for the life of this view model rather than of a screen, so a result still
     * arrives after the page that asked for it has gone.
     */
    public <T> void observe(LiveData<T> data, Observer<? super T> observer) {
        data.observeForever(observer);
        observed.add(new Object[] {data, observer});
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCleared() {
        disposables.clear();
        for (Object[] pair : observed) {
            ((LiveData<Object>) pair[0]).removeObserver((Observer<Object>) pair[1]);
        }
        observed.clear();
    }

    /**
     * Hands each state of a request's result to the callback: loading, then success or error,
     * each followed by onComplete, after which the result is no longer observed.
     */
    public <T> void launchRequest(LiveData<Resource<T>> request, app.net.RequestCallback<T> callback) {
        request.observeForever(new Observer<Resource<T>>() {
            @Override
            public void onChanged(Resource<T> resource) {
                if (resource.isLoading()) {
                    callback.onLoading(resource.data);
                    return;
                }
                request.removeObserver(this);
                if (resource.isSuccess()) {
                    callback.onSuccess(resource.data);
                } else {
                    callback.onError(resource.exception);
                }
                callback.onComplete();
            }
        });
    }

    /**
     * Request result of this view model: either end turns loading off; a failure goes to
     * errorData. A repository's sendRequest takes it.
     */
    public class RequestCallback<T> implements app.net.RequestCallback<T> {
        public RequestCallback() {
            loading.setValue(true);
        }

        @Override
        public void onSuccess(T data) {
            loading.setValue(false);
        }

        @Override
        public void onError(BaseException exception) {
            loading.setValue(false);
            errorData.setValue(exception);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onLoading(T data) {
        }
    }
}
