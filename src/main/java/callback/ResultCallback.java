package callback;

/**
 * A callback of the contact SDK. The SDK hands it a result (onApiReceived) or a failure
 * (onApiException); the screen's hooks run in the order onStart, onSuccess or onException,
 * onFinally.
 */
public abstract class ResultCallback<T> {
    public void onStart() {
    }

    public abstract void onSuccess(T result);

    public void onException(Exception e) {
    }

    public void onFinally() {
    }

    public final void onApiReceived(T result) {
        onStart();
        try {
            onSuccess(result);
        } finally {
            onFinally();
        }
    }

    public final void onApiException(Exception e) {
        onStart();
        try {
            onException(e);
        } finally {
            onFinally();
        }
    }
}
