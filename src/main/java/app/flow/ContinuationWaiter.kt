/*
 * Keeps a lock-free state machine in one volatile field that is updated through an
 * AtomicReferenceFieldUpdater. The state starts as INITIAL and becomes a list of recorded clauses
 * as tryResume succeeds. It ends at CANCELLED through cancel or invoke. trySelect succeeds only
 * when tryResume records its clause.
 */
package app.flow

import app.coroutines.CancelCallback
import app.coroutines.Descriptor
import app.coroutines.SegmentWaiter
import app.coroutines.internal.Segment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ContinuationWaiter<R> : CancelCallback(), SelectInstance, SegmentWaiter {

    /**
     * The updater binds this field by the name "state" and requires it to be volatile; renaming it
     * makes newUpdater throw when the companion is initialised.
     */
    @Volatile
    private var state: Any? = SelectState.INITIAL

    override fun trySelect(clause: Any?, result: Any?): Boolean {
        return tryResume(clause) == 1
    }

    override fun onRegister(w: Segment<*>, index: Int) {
    }

    override fun cancel(cause: Throwable?) {
        while (true) {
            val curState = stateUpdater.get(this@ContinuationWaiter)
            if (curState === SelectState.CANCELLED) return // already cancelled
            // A failed compareAndSet means another thread changed the state, so the loop rereads
            // it and tries again; cancelling twice has no further effect.
            if (stateUpdater.compareAndSet(this@ContinuationWaiter, curState, SelectState.CANCELLED)) {
                return
            }
        }
    }

    /**
     * Returns 1 after appending the clause, e.g. INITIAL then a gives [a] and a later b gives [a,
     * b]. Returns 2 when RESUMED and 3 when CANCELLED or a Cell. A Descriptor state is spun on
     * until it changes.
     */
    fun tryResume(clause: Any?): Int {
        while (true) {
            val curState = stateUpdater.get(this@ContinuationWaiter)
            when {
                curState is Descriptor -> continue
                curState == SelectState.CANCELLED || curState is Cell -> {
                    return 3
                }
                curState == SelectState.RESUMED -> return 2
                curState == SelectState.INITIAL -> { // the first registration
                    val update = listOf(clause)
                    val updated = stateUpdater.compareAndSet(
                        this@ContinuationWaiter,
                        curState,
                        update
                    )
                    if (updated) return 1
                }

                curState is List<*> -> { // first registration had already happened
                    val update: List<*> = curState + clause
                    if (stateUpdater.compareAndSet(
                            this@ContinuationWaiter,
                            curState,
                            update
                        )
                    ) return 1
                }

                else -> error("Unexpected state: $curState")
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    inner class Cell

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ContinuationWaiter::class.java,
            Any::class.java,
            "state"
        )
    }

}
