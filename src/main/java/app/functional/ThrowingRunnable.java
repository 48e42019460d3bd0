/*
 * Runs an action with no input or result and may throw Throwable.
 */
package app.functional;

@FunctionalInterface
public interface ThrowingRunnable {

    void run() throws Throwable;
}
