/*
 * A single cancel action that may throw any Throwable.
 */
package app.functional;

@FunctionalInterface
public interface ThrowingCanceller {

    void cancel() throws Throwable;
}
