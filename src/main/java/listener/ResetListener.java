package listener;

/**
 * Told when the IM connection was lost, so that the session is set up again.
 */
public interface ResetListener {
    void onReset();
}
