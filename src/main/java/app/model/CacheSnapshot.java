/*
 * Holds a name, a list of media items and a time read from the list's first item. equals and
 * hashCode use all three fields, so two snapshots match only when name, time and items all match.
 */
package app.model;

import gallery.media.MediaItem;

import java.util.List;
import java.util.Objects;

public final class CacheSnapshot {

    public final String name;

    public final List<MediaItem> entries;

    public final long latestTime;

    public CacheSnapshot(String name, List<MediaItem> folder) {
        this.name = name;
        this.entries = folder;
        // Reads the first item rather than scanning the list, so this is the newest time only when
        // the list is ordered newest first; an empty list gives 0.
        this.latestTime = folder.isEmpty() ? 0 : folder.get(0).dateModified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CacheSnapshot cacheSnapshot = (CacheSnapshot) obj;
        return latestTime == cacheSnapshot.latestTime && name.equals(cacheSnapshot.name) && entries.equals(cacheSnapshot.entries);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, latestTime, entries);
    }
}
