package app.coroutines

import app.coroutines.internal.DispatchedContinuation
import app.coroutines.internal.NO_THREAD_ELEMENTS
import app.coroutines.internal.restoreThreadContext
import app.coroutines.internal.updateThreadContext
import app.coroutines.scheduling.SchedulerTask
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutinesInternalError

/**
 * A task that resumes its delegate continuation with the state taken by [takeState].
 *
 * @param resumeMode the mode in which this [DispatchedTask] resumes the underlying continuation.
 */
internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : SchedulerTask() {
    internal abstract fun getDelegate(): Continuation<T>

    /**
     * Called when the job of the delegate is no longer active at the time this task runs.
     */
    internal open fun cancelCompletedResult(takenState: Any?, cause: CancellationException): Unit {}

    /**
     * Reports an exception thrown while running this task or while finishing it.
     */
    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Nothing is reported when both the task and afterTask completed normally.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            // The task's exception stays primary, and the afterTask failure is attached as
            // suppressed.
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!)
        handleCoroutineException(reason, getDelegate().context)
    }

    public override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val continuationContext = continuation.context
            val oldValue = updateThreadContext(continuationContext, delegate.countOrElement)
            // Completion bookkeeping is needed only when thread context elements were actually
            // installed.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS)
                continuation.updateUndispatchedCompletion(continuationContext, oldValue)
            else
                null
            try {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                /*
                 * If the continuation was resumed with an exception, that exception
                 * takes precedence over cancellation.
                 */
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                // In cancellable modes, an inactive job turns a completed value into its
                // cancellation, and cancelCompletedResult lets subclasses handle the discarded
                // value.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelCompletedResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // The context is restored here only when there is no undispatched completion or
                // clearThreadContext returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(continuationContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            // The failure is kept rather than rethrown, so afterTask still runs before it is
            // reported.
            fatalException = e
        } finally {
            // afterTask runs even when resuming threw, and its own failure is captured instead of
            // propagating.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Returns the state to resume the delegate with.
     */
    internal abstract fun takeState(): Any?

    /**
     * Returns [state] as the successful result.
     */
    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * Returns the cause when [state] is an exceptional completion, else null.
     */
    internal open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause
}
