package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

/**
 * Image data with its width and height.
 */
public final class YuvData {
    public final byte[] data;
    public final int width;
    public final int height;

    /**
     * Keeps the given array reference; no size check is done here.
     */
    public YuvData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
