/*
 * Empty type with no members. ShareImageHandler creates one per call and passes it to
 * ShareImageTask.
 */
package app.bridge2;

public final class ImageCallback {
}
