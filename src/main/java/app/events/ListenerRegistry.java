/*
 * Holds three shared static lists of callbacks, one per callback type, none of them synchronized.
 */
package app.events;

import java.util.ArrayList;

public final class ListenerRegistry {

    public static final ArrayList<PendingCallback> resultHandlers = new ArrayList<>();

    public static final ArrayList<ResultListener> resultListeners = new ArrayList<>();

    public static final ArrayList<ActivityResultCallback2> resultCallbacks = new ArrayList<>();
}
