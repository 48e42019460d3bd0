/*
 * Named request, with superclass flag false, that stores a width, a height and a headerCopy made
 * by passing the given AudioFileSendCallback to its constructor rather than keeping the reference.
 */
package app.request;

import app.storage.AudioFileSendCallback;

public final class CopiedRequest extends NamedRequest {
    public final int height;
    public final int width;
    public final AudioFileSendCallback headerCopy;

    public CopiedRequest(int i, int i2, AudioFileSendCallback audioFileSendCallback, String str) {
        super(false, str);
        this.width = i;
        this.height = i2;
        this.headerCopy = new AudioFileSendCallback(audioFileSendCallback);
    }
}
