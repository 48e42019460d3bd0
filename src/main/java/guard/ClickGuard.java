package guard;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap on the same target (a view id, or -1 where the caller has none)
 * within INTERVAL_MILLIS of the last accepted one is fast and should be ignored.
 */
public final class ClickGuard {
    static final long INTERVAL_MILLIS = 1000L;
    private static int lastId;
    private static long lastTime = -INTERVAL_MILLIS;

    private ClickGuard() {
    }

    public static synchronized boolean isFastClick(int id) {
        long now = SystemClock.elapsedRealtime();
        if (id == lastId && now - lastTime < INTERVAL_MILLIS) {
            return true;
        }
        lastId = id;
        lastTime = now;
        return false;
    }
}
