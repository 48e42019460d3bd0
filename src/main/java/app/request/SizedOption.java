/*
 * Option with superclass flag false that holds a width, a height and a bounds object made by
 * passing the given AudioFileSendCallback to its constructor.
 */
package app.request;

import app.storage.AudioFileSendCallback;

public final class SizedOption extends BaseOption {
    public final AudioFileSendCallback bounds;
    public final int height;
    public final int width;

    public SizedOption(int i, int i2, AudioFileSendCallback audioFileSendCallback) {
        super(false);
        this.width = i;
        this.height = i2;
        this.bounds = new AudioFileSendCallback(audioFileSendCallback);
    }
}
