package app.events;

/**
 * Work waiting for an activity to come back (such as the location settings screen), kept in
 * ListenerRegistry.resultHandlers until it has run.
 */
public interface PendingCallback {
    void handleResult();
}
