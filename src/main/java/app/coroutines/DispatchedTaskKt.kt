package app.coroutines

import app.coroutines.internal.DispatchedContinuation
import app.coroutines.internal.NO_THREAD_ELEMENTS
import app.coroutines.internal.restoreThreadContext
import app.coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation

/**
 * Checks whether current [DispatchedTask.resumeMode] is cancellable.
 */
internal val Int.isCancellableMode get() = this == 1 || this == 2

/**
 * Resumes [delegate] with the current state of this continuation. When [undispatched] is true,
 * the wrapped continuation of [delegate] is resumed directly inside its thread context.
 */
internal fun <T> CancellableContinuationImpl<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    val state = this.state
    val exception = getExceptionalResult(state)
    // An exceptional state resumes with its cause; any other state is passed on as the success
    // value.
    val result = if (exception != null)
        Result.failure(exception)
    else
        Result.success(getSuccessfulResult<T>(state))
    // When undispatched, the wrapped continuation runs on the current thread with its thread
    // context installed, and that context is restored afterwards.
    if (undispatched) {
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val context = continuation.context
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS)
            continuation.updateUndispatchedCompletion(context, oldValue)
        else
            null
        try {
            continuation.resumeWith(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        // Otherwise the delegate itself decides where and how to resume.
        delegate.resumeWith(result)
    }
}
