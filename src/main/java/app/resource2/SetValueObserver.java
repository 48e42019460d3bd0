/*
 * Observer that reports each value it receives as Resource.success through setResult, which
 * ignores the call when the same Resource object is already set.
 */
package app.resource2;

import androidx.lifecycle.Observer;

import app.resource.Resource;

// Dispatches the observed data as a success result
    public final class SetValueObserver implements Observer {
        public final NetworkBoundResource resource;

        public SetValueObserver(final NetworkBoundResource networkBoundResource) {
            this.resource = networkBoundResource;
        }

        @Override
        public final void onChanged(final Object newData) {
            final NetworkBoundResource networkBoundResource=resource;
            networkBoundResource.setResult(Resource.success(newData));
        }
    }
