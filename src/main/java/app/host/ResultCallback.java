/*
 * Generic result callback in which failure and success both carry a value of type T.
 */
package app.host;

public interface ResultCallback<T> {
    void onFail(T result);

    void onSuccess(T result);
}
