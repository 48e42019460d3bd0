package app.field;

/**
 * A Term that also exposes the IntVector it is built on, as Monomial does.
 */
public interface VectorTerm extends Term {
    IntVector vector();
}
