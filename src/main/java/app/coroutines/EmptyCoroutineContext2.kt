package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Context element that serves as its own key.
 */
public object EmptyCoroutineContext2 : CoroutineContext.Element, CoroutineContext.Key<EmptyCoroutineContext2> {

    /**
     * Being its own key, context[EmptyCoroutineContext2] returns this object.
     */
    override val key: CoroutineContext.Key<*>
        get() = this

    /**
     * fold visits only this single element.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)
}
