package app.cache2;

import android.app.Application;

import download2.HttpConnector;
import download2.ViewModelResultCallback;

public final class AppOptions {

    public final int maxSize;
    public final long sizeThreshold;
    public final ViewModelResultCallback listeners;
    public final HttpConnector store;

    // application and timeoutMillis are accepted but not used here (the read timeout is read from
    // the host config's download settings).
    public AppOptions(Application application, int maxSize, long sizeThreshold, long timeoutMillis) {
        // Each instance creates its own listeners and store objects. maxSize and sizeThreshold are
        // stored as given, with no range check.
        this.maxSize = maxSize;
        this.sizeThreshold = sizeThreshold;
        this.listeners = new ViewModelResultCallback();
        this.store = new HttpConnector();
    }
}
