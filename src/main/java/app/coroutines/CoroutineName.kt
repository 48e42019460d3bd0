package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine name.
 */
public class CoroutineName protected constructor() : AbstractCoroutineContextElement(CoroutineName) {

    // No name is stored, so any two instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineName) return false
        return true
    }

    /**
     * hashCode always throws, so instances cannot serve as hash keys.
     */
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "CoroutineName(null)"

    /**
     * The companion is the context key, so context[CoroutineName] finds an instance.
     */
    public companion object Key : CoroutineContext.Key<CoroutineName>

}
