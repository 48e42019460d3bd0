package app.wire;

import packer.PackBuffer;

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

    /** Adds the packed size of l to n. */
    public static int addLongSize(final Long l, final int n) {
        return sizeOfLongPlus(l, n);
    }

    /** Writes a list element and returns the index moved on by the step. */
    public static int writeLongAt(final Long value, final PackBuffer packBuffer, final int index, final int step) {
        packBuffer.putLong(value);
        return index + step;
    }
}
