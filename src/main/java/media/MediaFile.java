package media;

/**
 * A file prepared for sending, e.g. the cover picture drawn from a chat video's first frame.
 */
public final class MediaFile {
    public final String path;

    public MediaFile(String path) {
        this.path = path;
    }
}
