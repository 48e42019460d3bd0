/*
 * Fans transfer events out by key: each callback method looks up the list stored under this
 * listener's key in CacheRegistry.secondaryEntries at the moment the event arrives. It then calls
 * the same method, with the same arguments, on every entry in list order. Because the lookup is
 * done for each event, callbacks added or removed under the key take effect from the next event.
 */
package app.cache2;

import app.download.TransferCallback;

import java.util.List;

/** Forwards every event to the callbacks registered under {@link #key}. */
public final class KeyedListener implements TransferCallback {

    public final String key;

    public KeyedListener(String key) {
        this.key = key;
    }

    @Override
    public final void onProgress(long current, long total) {
        // When no list is stored under the key, the event is dropped without error; the other five
        // methods follow the same pattern.
        List<TransferCallback> list = CacheRegistry.secondaryEntries.get(key);
        if (list != null) {
            for (TransferCallback transferCallback : list) {
                // An exception thrown by one callback ends the loop, so later callbacks in the
                // list miss that event.
                transferCallback.onProgress(current, total);
            }
        }
    }

    @Override
    public final void onError(String error) {
        List<TransferCallback> list = CacheRegistry.secondaryEntries.get(key);
        if (list != null) {
            for (TransferCallback transferCallback : list) {
                transferCallback.onError(error);
            }
        }
    }

    @Override
    public final void onCancel() {
        List<TransferCallback> list = CacheRegistry.secondaryEntries.get(key);
        if (list != null) {
            for (TransferCallback transferCallback : list) {
                transferCallback.onCancel();
            }
        }
    }

    @Override
    public final void onComplete() {
        List<TransferCallback> list = CacheRegistry.secondaryEntries.get(key);
        if (list != null) {
            for (TransferCallback transferCallback : list) {
                transferCallback.onComplete();
            }
        }
    }

    @Override
    public final void onPause() {
        List<TransferCallback> list = CacheRegistry.secondaryEntries.get(key);
        if (list != null) {
            for (TransferCallback transferCallback : list) {
                transferCallback.onPause();
            }
        }
    }

    @Override
    public final void onStart() {
        List<TransferCallback> list = CacheRegistry.secondaryEntries.get(key);
        if (list != null) {
            for (TransferCallback transferCallback : list) {
                transferCallback.onStart();
            }
        }
    }
}
