package com.huawei.digitalpayment.customer.baselib.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;

/**
 * View model whose requests report through RequestCallback: loading is true while a request runs
 * and errorData receives its failure.
 */
public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<BaseException> errorData = new MutableLiveData<>();

    /**
     * Request result of this view model: either end turns loading off; a failure goes to
     * errorData.
     */
    public class RequestCallback<T> {
        public RequestCallback() {
            loading.setValue(true);
        }

        public void onSuccess(T data) {
            loading.setValue(false);
        }

        public void onError(BaseException exception) {
            loading.setValue(false);
            errorData.setValue(exception);
        }
    }
}
