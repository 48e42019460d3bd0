/*
 * Handles the network response of a NetworkBoundResource. It first detaches both the db source and
 * the API source from the mediator. A success goes to a WebSocketOpenTask on the IO pool, and a
 * loading result schedules a DispatchRunnable on the UI thread. Any other value is treated as an
 * error, and the data from loadFromDb is then reported with it.
 */
package app.resource2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.resource.Result2;
import app.runner.DispatchRunnable;
import app.runner.WebSocketOpenTask;
import com.blankj.utilcode.util.ThreadUtils;

// When response of request arrives
    public final class ResultObserver implements Observer {
        public final NetworkBoundResource resource;
        public final LiveData dbSource;
        public final LiveData apiResponse;

        public ResultObserver(final NetworkBoundResource networkBoundResource, final LiveData liveData, final LiveData liveData2) {
            this.resource = networkBoundResource;
            this.dbSource = liveData;
            this.apiResponse = liveData2;
        }

        @Override
        public final void onChanged(Object result2) {
            final NetworkBoundResource networkBoundResource=resource;
            // Both sources are removed first, so neither can deliver more changes while this
            // response is being handled.
            networkBoundResource.result.removeSource(dbSource);
            networkBoundResource.result.removeSource(apiResponse);
            if (result2 instanceof Result2.SuccessResult) {
                ThreadUtils.getIoPool().execute(new WebSocketOpenTask(2,networkBoundResource,result2));
            } else if (result2 instanceof Result2.LoadingResult) {
                ThreadUtils.runOnUiThread(new DispatchRunnable(networkBoundResource,2));
            } else {
                // Any value that is neither a success nor a loading result must be an ErrorResult,
                // or this cast throws.
                Result2.ErrorResult errorResult = (Result2.ErrorResult) result2;
                // reload from disk whatever we had
                networkBoundResource.result.addSource(networkBoundResource.loadFromDb(), new SuccessObserver(networkBoundResource,errorResult));
            }
        }
    }
