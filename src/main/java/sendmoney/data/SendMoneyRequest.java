/*
 * Starts the request from the constructor and shows its states as Resource values in liveData:
 * loading first, then success or error from the callback.
 */
package sendmoney.data;

import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.http.BaseRepository;

import java.util.Map;

import app.net.RequestCallback;
import app.resource.Resource;

/** Sends repository with params at once; its loading, result or failure arrive in liveData. */
public final class SendMoneyRequest<T> {
    public final MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();

    public SendMoneyRequest(BaseRepository<?, T> repository, Map<String, ?> params) {
        // Loading is set before the send, so a reply delivered synchronously replaces it rather
        // than being replaced by it.
        liveData.setValue(Resource.loading(null));
        // The params are added first so that they are in place when sendRequest runs.
        repository.addParams(params);
        repository.sendRequest(new RequestCallback<T>() {
            @Override
            public void onSuccess(T data) {
                liveData.setValue(Resource.success(data));
            }

            @Override
            public void onError(BaseException e) {
                // An error carries the exception with null data.
                liveData.setValue(Resource.error(e, null));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(T data) {
            }
        });
    }
}
