package app.cache2;

import android.app.Application;

import download2.HttpConnector;
import download2.ViewModelResultCallback;

public final class AppOptions {

    public final int maxSize;
    public final long timeoutMillis;
    public final ViewModelResultCallback listeners;
    public final HttpConnector store;

    // application and cleanInterval are accepted but not used here.
    public AppOptions(Application application, int maxSize, long timeoutMillis, long cleanInterval) {
        // Each instance creates its own listeners and store objects. maxSize and timeoutMillis are
        // stored as given, with no range check.
        this.maxSize = maxSize;
        this.timeoutMillis = timeoutMillis;
        this.listeners = new ViewModelResultCallback();
        this.store = new HttpConnector();
    }
}
