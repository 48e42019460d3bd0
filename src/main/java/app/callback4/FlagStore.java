/*
 * Keeps boolean LiveData per string key in two independent maps, statusMap and flagMap, on the
 * shared instance that the static block builds. observeFlag and setFlag work on the same flagMap
 * entry, so an observer taken before setFlag sees the value turn true. Calling setFlag on a key
 * never observed creates the entry first. Only observeStatus reads statusMap, and no method here
 * sets any value back to false.
 */
package app.callback4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

// Per-key boolean LiveData, created lazily with the value false
public final class FlagStore {
    public static final FlagStore instance;
    public HashMap statusMap;
    public HashMap flagMap;

    public final LiveData<Boolean> observeStatus(String key) {
        HashMap map = statusMap;
        if (map.get(key) == null) {
            MutableLiveData data = new MutableLiveData(false);
            map.put(key, data);
            return data;
        } else {
            return (LiveData) map.get(key);
        }
    }

    public final LiveData<Boolean> observeFlag(String key) {
        HashMap map = flagMap;
        if (map.get(key) == null) {
            MutableLiveData data = new MutableLiveData(false);
            map.put(key, data);
            return data;
        } else {
            return (LiveData) map.get(key);
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so callers of this method must be on it too.
     * Setting true on an entry that is already true still dispatches to active observers.
     */
    public final void setFlag(String key) {
        HashMap map = flagMap;
        if (map.get(key) == null) {
            MutableLiveData data = new MutableLiveData(false);
            map.put(key, data);
            data.setValue(true);
        } else {
            ((MutableLiveData) map.get(key)).setValue(true);
        }
    }

    static {
        FlagStore store = new FlagStore();
        store.statusMap = new HashMap();
        store.flagMap = new HashMap();
        instance = store;
    }
}
