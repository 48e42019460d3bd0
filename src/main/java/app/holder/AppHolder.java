/*
 * Keeps one AppHolder per process, created lazily by getInstance, alongside a static
 * ActivityTracker shared by all callers.
 */
package app.holder;

import app.lifecycle.ActivityTracker;

import com.huawei.payment.base.App;

/**
 * app holder
 */
public final class AppHolder {
    public static volatile AppHolder instance;

    public static final ActivityTracker helper = new ActivityTracker();
    public App app;

    // Lazily created singleton with double-checked locking
    public static AppHolder getInstance() {
        // The lock is taken only while instance is still null, and the volatile field makes other
        // threads see a fully built object.
        if (instance == null) {
            synchronized (AppHolder.class) {
                if (instance == null) {
                    instance = new AppHolder();
                }
            }
        }
        return instance;
    }
}
