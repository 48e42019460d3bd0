package callback;

import android.os.Looper;

import com.belrebex.base.util.CyHandlers;

/**
 * A callback of the contact SDK. The SDK hands it a result (onApiReceived) or a failure
 * (onApiException) on its dispatcher thread; the screen's hooks run on the main thread, in the
 * order onStart, onSuccess or onException, onFinally.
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
        onMain(() -> {
            onStart();
            try {
                onSuccess(result);
            } finally {
                onFinally();
            }
        });
    }

    public final void onApiException(Exception e) {
        onMain(() -> {
            onStart();
            try {
                onException(e);
            } finally {
                onFinally();
            }
        });
    }

    private static void onMain(Runnable hooks) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            hooks.run();
        } else {
            CyHandlers.postMain(hooks);
        }
    }
}
