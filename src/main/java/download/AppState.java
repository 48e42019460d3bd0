/*
 * Holds one shared instance with a mutable presenter reference.
 */
package download;

import app.jsbridge.Presenter;

public final class AppState {
    public static final AppState instance = new AppState();

    public Presenter presenter;
}
