/*
 * Holds one gallery entry: its identity from the media provider, its file location, and metadata
 * fields that MediaInfoLoader fills in on demand. Ordering puts the newest entries first. Equality
 * and hashing use only the id, so two objects with the same id match in sets and maps.
 */
package gallery.media;

import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.camera.video.StringHelper;

import java.io.File;

public final class MediaItem implements Comparable {
    public final int id;
    public final long dateModified;
    @NonNull
    public final String directory;
    @NonNull
    public final String fileName;
    public String mimeType;
    public int duration;
    public long size;
    public int width;
    public int height;
    /**
     * -1 means unknown, 0 means normal, and 1 means width and height are swapped.
     */
    public byte orientation = -1;
    public final boolean video;
    /**
     * Set after the first loadMetadata call, and volatile so other threads see the change.
     */
    public volatile boolean metadataLoaded = false;

    public MediaItem(long dateModified, @NonNull String directory, @NonNull String fileName, int id, boolean video) {
        this.video = video;
        this.id = id;
        this.directory = directory;
        this.fileName = fileName;
        this.dateModified = dateModified;
    }

    /**
     * Joins directory and fileName directly, so directory must end with a separator, as queryItems
     * builds it.
     */
    public boolean exists2() {
        return new File(this.directory + this.fileName).exists();
    }

    /**
     * Runs ensureMetadata at most once per item. It is synchronized so concurrent callers do not
     * load twice, and every later call returns false.
     */
    public synchronized Boolean loadMetadata() {
        boolean result = false;
        if (!this.metadataLoaded) {
            result = MediaInfoLoader.ensureMetadata(this);
            this.metadataLoaded = true;
        }
        return result;
    }

    public Uri toUri() {
        // Up to Android Q a file Uri is used; newer versions use the provider content Uri built
        // from the id.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q ? Uri.fromFile(new File(this.directory + this.fileName)) : this.buildContentUri();
    }

    // Newest first, then by descending id
    @Override
    public int compareTo(Object other) {
        // Example: dates 200 and 100 put 200 first, and equal dates with ids 5 and 3 put 5 first.
        MediaItem otherItem = (MediaItem) other;
        return this.dateModified == otherItem.dateModified ?
                Integer.compare(otherItem.id, this.id) : otherItem.dateModified < this.dateModified ? -1 : 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            MediaItem otherItem = (MediaItem) other;
            return this.id == otherItem.id;
        }
    }

    public Uri buildContentUri() {
        return Uri.parse(StringHelper.builderOf(this.video ?
                "content://media/external/video/media/" : "content://media/external/images/media/").append(this.id).toString());
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
