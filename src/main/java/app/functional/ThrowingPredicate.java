/*
 * Returns a boolean from no input and may throw any Throwable.
 */
package app.functional;

@FunctionalInterface
public interface ThrowingPredicate<T> {

    boolean check() throws Throwable;
}
