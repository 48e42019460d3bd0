package app.resource2;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;
import app.resource.Result2;

// Loads local data first and decides whether to fetch from the network
public abstract class NetworkBoundResource<ResultType, RequestType> {

    /**
     * The db source is attached when the result is first observed: loadFromDb() reads subclass
     * state, which a Java subclass sets only after this constructor has returned.
     */
    public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<Resource<ResultType>>() {
        private boolean attached;

        @Override
        protected void onActive() {
            super.onActive();
            if (!attached) {
                attached = true;
                final MutableLiveData dbSource = loadFromDb();
                addSource(dbSource, new SourceObserver(NetworkBoundResource.this, dbSource));
            }
        }
    };

    public NetworkBoundResource() {
        // Starts in the loading state with no data, before any source is attached.
        result.setValue(Resource.loading(null));
    }

    @WorkerThread
    public abstract void saveCallResult(RequestType requestType);

    @MainThread
    public abstract MutableLiveData loadFromDb();

    @MainThread
    public boolean shouldFetch(ResultType data) {
        // By default a fetch always happens.
        return true;
    }

    @MainThread
    public abstract LiveData<Result2<RequestType>> createCall();

    public final void setResult(Resource<ResultType> newValue) {
        // This is an identity check. Only the same instance is skipped; equal but distinct values
        // are still set.
        if (result.getValue() == newValue) {
            return;
        }
        result.setValue(newValue);

    }


}
