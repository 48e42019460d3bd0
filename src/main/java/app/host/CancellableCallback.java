/*
 * ResultCallback that can also report a cancellation, carrying a value of the same type.
 */
package app.host;

public interface CancellableCallback<T> extends ResultCallback<T> {
    void onCancel(T result);
}
