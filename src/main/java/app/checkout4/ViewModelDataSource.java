/*
 * NetworkBoundResource for the OD subscription: the network call is subscribeConsumerOd with the
 * given params, and the holder's LiveData serves as local storage that loadFromDb returns and
 * saveCallResult writes to.
 */
package app.checkout4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import app.resource2.NetworkBoundResource;

import java.util.HashMap;

public final class ViewModelDataSource extends NetworkBoundResource<Object, Object> {
    public final ResultHolder holder;
    public final HashMap<String, Object> params;

    public ViewModelDataSource(ResultHolder inst, HashMap params) {
        this.holder = inst;
        this.params = params;
    }

    @Override
    public LiveData<Result2<Object>> createCall() {
        LiveData<Result2<Object>> call=holder.repository.subscribeConsumerOd(params);
        return call;
    }

    @Override
    public MutableLiveData<Object> loadFromDb() {
        return holder.liveData;
    }

    @Override
    public void saveCallResult(Object database) {
        // postValue rather than setValue, so saving works when called off the main thread.
        holder.liveData.postValue(database);
    }
}
