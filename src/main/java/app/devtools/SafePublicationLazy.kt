/*
 * A Lazy value where several threads may run the initializer at once, but only the first value
 * published through a compare-and-set on b is kept and returned to all callers.
 */
package app.devtools

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafePublicationLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile private var initializer: (() -> T)? = initializer
    // VALUE_UPDATER finds this field by its name "b"
    @Volatile private var b: Any? = UninitializedValue
    companion object {
        private val VALUE_UPDATER: AtomicReferenceFieldUpdater<SafePublicationLazy<*>, Any?> =
                        AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy::class.java, Any::class.java, "b")
    }

    override val value: T
        get() {
            val value = b
            if (value !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }

            // A null initializer means another thread has already published, so control falls
            // through to read b.
            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                // retry while no other thread has published a value yet
                do {
                    if (VALUE_UPDATER.compareAndSet(this, UninitializedValue, newValue)) {
                        // Clearing the initializer lets whatever it captured be collected after
                        // publication.
                        initializer = null
                        return newValue
                    }
                } while (VALUE_UPDATER.get(this) === UninitializedValue)
            }

            @Suppress("UNCHECKED_CAST")
            return b as T
        }
    override fun isInitialized(): Boolean = b !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes an eager lazyOf of the value, which forces initialization first.
     */
    private fun writeReplace(): Any = lazyOf(value)
}
