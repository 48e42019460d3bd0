/*
 * Contract with a single method that reports a readiness flag as a boolean.
 */
package app.events;

public interface Readiness {
    boolean isReady();
}
