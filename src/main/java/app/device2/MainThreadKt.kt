package app.device2

import android.os.Handler
import android.os.Looper

internal val mainHandler = Handler(Looper.getMainLooper())

/**
 * Runs on UI thread if current thread is not UI thread, else
 * directly runs on current thread.
 */
internal fun runOnMainThread(runnable: Runnable) {
    // Already on the main thread: runs synchronously, before this function returns.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        runnable.run()
    } else {
        // Otherwise queued; the runnable runs later, so callers cannot rely on it having finished.
        mainHandler.post(runnable)
    }
}
