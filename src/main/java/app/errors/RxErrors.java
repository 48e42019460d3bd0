/*
 * Reports an error that could not be delivered. A null becomes a NullPointerException. Any
 * throwable outside a set of RxJava and runtime exception types is wrapped in
 * UndeliverableException. The result is printed and then passed straight to the current thread's
 * uncaught-exception handler.
 */
package app.errors;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

public final class RxErrors {
    public static void onError(Throwable exception) {
        if (exception == null) {
            exception = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(exception instanceof OnErrorNotImplementedException)
                && !(exception instanceof MissingBackpressureException)
                && !(exception instanceof IllegalStateException)
                && !(exception instanceof NullPointerException)
                && !(exception instanceof IllegalArgumentException)
                && !(exception instanceof CompositeException)) {
            // Listed types pass through unchanged; for example an IOException becomes
            // UndeliverableException wrapping it, while an IllegalStateException stays as is.
            exception = new UndeliverableException(exception);
        }
        exception.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // getUncaughtExceptionHandler falls back to the thread's group when no handler has been
        // set on the thread.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
