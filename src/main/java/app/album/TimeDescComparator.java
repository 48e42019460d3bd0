/*
 * Orders cache snapshots by latestTime descending: the arguments to Long.compare are swapped, so
 * newer snapshots sort first.
 */
package app.album;

import app.model.CacheSnapshot;

import java.util.Comparator;

public final class TimeDescComparator implements Comparator<CacheSnapshot> {
    @Override // java.util.Comparator
    public final int compare(CacheSnapshot cacheSnapshot, CacheSnapshot cacheSnapshot2) {
        return Long.compare(cacheSnapshot2.latestTime, cacheSnapshot.latestTime);
    }
}
