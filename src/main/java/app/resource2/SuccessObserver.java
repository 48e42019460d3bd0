/*
 * Observer that turns each db value into an error Resource carrying the exception from the stored
 * ErrorResult, so a failed request still exposes the data that was loaded locally.
 */
package app.resource2;

import androidx.lifecycle.Observer;

import app.resource.Resource;
import app.resource.Result2;

// dispatch error
    public final class SuccessObserver implements Observer {
        public final NetworkBoundResource resource;
        public final Result2.ErrorResult errorResult;

        public SuccessObserver(final NetworkBoundResource networkBoundResource, final Result2.ErrorResult errorResult) {
            this.resource = networkBoundResource;
            this.errorResult = errorResult;
        }

        @Override
        public final void onChanged(Object newData) {
            final NetworkBoundResource networkBoundResource=resource;
            final Result2.ErrorResult error=errorResult;
            // The same error is paired with every later db value, for as long as this observer
            // stays attached.
            networkBoundResource.setResult(Resource.error(error.exception, newData));

        }
    }
