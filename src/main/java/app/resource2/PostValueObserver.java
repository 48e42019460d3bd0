/*
 * Observer that wraps each new value in Resource.success and sets it as the resource's result;
 * setResult skips the update when the result already holds that same Resource object.
 */
package app.resource2;

import androidx.lifecycle.Observer;

import app.resource.Resource;

// Dispatches the observed data as a success result
    public final class PostValueObserver implements Observer {
        public final NetworkBoundResource resource;

        public PostValueObserver(final NetworkBoundResource networkBoundResource) {
            this.resource = networkBoundResource;
        }

        @Override
        public final void onChanged( Object newData) {
            final NetworkBoundResource networkBoundResource=resource;
           networkBoundResource.setResult(Resource.success(newData));
        }
    }
