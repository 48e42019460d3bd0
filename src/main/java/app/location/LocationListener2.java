package app.location;

import android.location.Location;

/**
 * Result of one LocationUtil.startLocation request: the first fix, or the timeout that TaskRunner
 * reports when no fix came in time.
 */
public interface LocationListener2 {
    void onLocation(Location location);

    void onTimeout();
}
