package app.wire;

import app.pack.PackBuffer;

public final class PackUtils
{
    /**
     * Unboxes l, so a null list element throws NullPointerException.
     */
    public static int sizeOfLongPlus(final Long l, final int n) {
        return PackBuffer.sizeOfNumber((long)l) + n;
    }
    
    public static StringBuilder joinStrings(final String s, final String s2, final String s3) {
        return new StringBuilder(s).append(s2).append(s3);
    }
}
