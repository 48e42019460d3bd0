/*
 * Wraps a copy of an int array, made in the constructor so later changes to the caller's array do
 * not show through, and compares and hashes it by contents.
 */
package app.field;

import java.util.Arrays;

public final class IntVector {
    public final int[] values;

    public IntVector(final int[] values) {
        this.values = values.clone();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntVector)) return false;
        final int[] that = ((IntVector) obj).values;
        return Arrays.equals(values, that);
    }

    @Override
    public int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(values);
    }
}
