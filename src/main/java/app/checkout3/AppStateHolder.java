/*
 * Lazily creates one process-wide holder with double-checked locking, so every caller of
 * getInstance reaches the same ResultCallback stored in its state field.
 */
package app.checkout3;

import app.callback2.ResultCallback;

public final class AppStateHolder {
    public static AppStateHolder instance;
    public ResultCallback state;

    public AppStateHolder() {
    }

    public static AppStateHolder getInstance() {
        if (instance == null) {
            synchronized (AppStateHolder.class) {
                if (instance == null) {
                    instance = new AppStateHolder();
                }
            }
        }
        return instance;
    }
}
