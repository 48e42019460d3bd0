/*
 * Reacts to the first db value of a NetworkBoundResource. It detaches the db source and then asks
 * shouldFetch. If a fetch is needed, it starts the network call and watches both the db and the
 * API response. Otherwise it attaches the db source again with a ResultObserver2.
 */
package app.resource2;

import app.listeners.ResultObserver2;
import app.listeners.StateChangeObserver;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

// Observer for the results from db
    public final class SourceObserver implements Observer {
        public final NetworkBoundResource resource;
        public final LiveData dbSource;
        public SourceObserver(final NetworkBoundResource networkBoundResource, final LiveData liveData) {
            this.resource = networkBoundResource;
            this.dbSource = liveData;
        }

        @Override
        public final void onChanged(
                Object data) {
            final NetworkBoundResource networkBoundResource=resource;
            // The db source must be removed before it is added again, because MediatorLiveData
            // throws when the same source is added with a different observer.
            networkBoundResource.result.removeSource(dbSource);

            if (networkBoundResource.shouldFetch(data)) {
                final LiveData apiResponse = networkBoundResource.createCall();
                networkBoundResource.result.addSource(dbSource, new StateChangeObserver(networkBoundResource,1));
                networkBoundResource.result.addSource(apiResponse, new ResultObserver(networkBoundResource,dbSource,apiResponse));
            } else {
                networkBoundResource.result.addSource(dbSource, new ResultObserver2(networkBoundResource,1));
            }
        }
    }
