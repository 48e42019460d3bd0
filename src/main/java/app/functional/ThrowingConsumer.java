/*
 * Takes one value, returns nothing, and may throw any Throwable.
 */
package app.functional;

@FunctionalInterface
public interface ThrowingConsumer<T> {

    void accept(T p) throws Throwable;
}
