/*
 * Shared state for ViewModelDataSource: the LiveData it reads and posts to, plus the API service
 * for subscription calls.
 */
package app.checkout4;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.ApiService;

public final class ResultHolder {
    public final MutableLiveData<Object> liveData=new MutableLiveData<>(null);
    public final ApiService repository=ApiClient.createService();
}
