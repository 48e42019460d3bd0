/*
 * A VectorTerm pairing a Constant coefficient with an IntVector; two Monomials are equal only when
 * both parts are equal.
 */
package app.field;

import java.math.BigInteger;

public final class Monomial implements VectorTerm {
    public final Constant element;
    public final IntVector vector;

    public Monomial(final Constant element, final IntVector vector) {
        this.element = element;
        this.vector = vector;
    }

    @Override
    public IntVector vector() {
        return vector;
    }

    @Override
    public int degree() {
        // The degree is the vector's last entry, so {1, 0, 4} gives 4; an empty vector throws
        // ArrayIndexOutOfBoundsException.
        return vector.values[vector.values.length - 1];
    }

    @Override
    public BigInteger coefficient() {
        return element.coefficient();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Monomial)) return false;
        final Monomial that = (Monomial) obj;
        return element.equals(that.element)
                && vector.equals(that.vector);
    }

    @Override
    public int hashCode() {
        final int a = element.hashCode();
        final int b = vector.hashCode();
        // The vector hash is rotated by 16 bits before the XOR, so the two hashes do not simply
        // cancel to zero when they are equal.
        return a ^ Integer.rotateLeft(b, Integer.SIZE / 2);
    }
}
