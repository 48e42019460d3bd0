/*
 * Immutable description of a source, made up of its URL, length and MIME type, with a toString
 * that prints all three.
 */
package app.storage2;

/**
 * 来源信息
 */
public final class SourceInfo {

    public final String url;

    public final long length;

    public final String mime;

    /**
     * The constructor takes length first, ahead of url and mime, unlike the order of the fields.
     */
    public SourceInfo(long length, String url, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @Override
    public String toString() {
        return "SourceInfo{" +
                "url='" + url + '\'' +
                ", length=" + length +
                ", mime='" + mime + '\'' +
                '}';
    }
}
