/*
 * Captures a boolean now so the listener's callback receives it later, on whichever thread runs
 * this runnable.
 */
package scanner;

public final class DeferredRunnable implements Runnable {
    public final InfoClickListener listener;

    public final boolean enabled;

    public DeferredRunnable(InfoClickListener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.listener.callback.onChanged(this.enabled);
    }
}
