/*
 * Sets an ImageDecoder to allocate decoded bitmaps in hardware memory.
 */
package app.imaging;

import android.graphics.ImageDecoder;

public final class SoftwareAllocator {
    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        // 3 is ImageDecoder.ALLOCATOR_HARDWARE
        imageDecoder.setAllocator(3);
    }
}
