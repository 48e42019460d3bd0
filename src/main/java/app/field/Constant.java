/*
 * A Term holding one BigInteger coefficient with a fixed degree of 1. Equality and hash code
 * depend only on that value, so Constants built from equal BigIntegers match as map keys.
 */
package app.field;

import java.math.BigInteger;

public final class Constant implements Term {
    public final BigInteger value;

    public Constant(final BigInteger value) {
        this.value = value;
    }

    @Override
    public int degree() {
        return 1;
    }

    @Override
    public BigInteger coefficient() {
        return value;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Constant)) return false;
        final Constant that = (Constant) obj;
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
