/*
 * Produces one value of type T and may throw any Throwable.
 */
package app.functional;

@FunctionalInterface
public interface ThrowingSupplier<T> {

    T get() throws Throwable;
}
