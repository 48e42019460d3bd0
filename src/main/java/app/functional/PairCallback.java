/*
 * Declares no methods and only carries two type parameters.
 */
package app.functional;

public interface PairCallback<T1, T2> {
}
