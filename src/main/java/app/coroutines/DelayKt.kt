package app.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends the coroutine for [timeMillis] milliseconds without blocking a thread.
 * Returns at once when [timeMillis] is not positive; with [Long.MAX_VALUE] no resume is scheduled.
 *
 * @param timeMillis time in milliseconds.
 */
public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        // resume mode 1 is the cancellable mode
        val cont = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
        cont.initCancellability()
        // With Long.MAX_VALUE nothing is scheduled, so only cancellation resumes the coroutine.
        if (timeMillis < Long.MAX_VALUE) {
            // Uses the dispatcher's own Delay when it implements one, else DefaultDelay.
            val interceptor = cont.context[ContinuationInterceptor]
            val delayInterceptor = if (interceptor is Delay) interceptor else null
            (delayInterceptor ?: DefaultDelay).scheduleResumeAfterDelay(timeMillis, cont)
        }
        // Returns the suspension marker unless the continuation has already been resumed.
        cont.getResult()
    }
}
