/*
 * Runnable whose kind code picks an action: kind 0 runs the expired-token handling, and any other
 * value does nothing.
 */
package network;

import app.settings.AppState;

public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppState.INSTANCE.handleTokenExpired();
                return;
            default:
                return;
        }
    }
}
