/*
 * A marker interface with three type parameters that declares no methods.
 */
package functional;

public interface TripleTyped<T1, T2, R> {}
