/*
 * Declares no methods and only carries its three type parameters.
 */
package app.functional;

public interface TriFunction<T1, T2, R> {
}
