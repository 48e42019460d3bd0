/*
 * Switches an ImageDecoder to its low-RAM memory size policy for decoding.
 */
package app.imaging;

import android.graphics.ImageDecoder;

public final class MemoryPolicyDefaults {
    public static void applyDefaultMemoryPolicy(ImageDecoder imageDecoder) {
        // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM
        imageDecoder.setMemorySizePolicy(0);
    }
}
