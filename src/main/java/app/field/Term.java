package app.field;

import java.math.BigInteger;

/**
 * A term with an integer degree and a BigInteger coefficient, implemented by Constant and, through
 * VectorTerm, by Monomial.
 */
public interface Term {
    int degree();
    BigInteger coefficient();
}
