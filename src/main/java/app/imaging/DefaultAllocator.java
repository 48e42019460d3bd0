/*
 * Sets an ImageDecoder to allocate decoded bitmaps in software memory.
 */
package app.imaging;

import android.graphics.ImageDecoder;

public final class DefaultAllocator {
    public static void useDefaultAllocator(ImageDecoder imageDecoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE
        imageDecoder.setAllocator(1);
    }
}
