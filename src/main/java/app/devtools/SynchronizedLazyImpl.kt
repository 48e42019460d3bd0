package app.devtools

import java.io.Serializable

/**
 * Governs the locking behavior for synchronized [Lazy] instances.
 *
 * @property value Gets the lazily initialized value of the current Lazy instance.
 * Once the value was initialized it must not change during the rest of lifetime of this Lazy instance.
 *
 * @property isInitialized Returns `true` if a value for this Lazy instance has been already initialized,
 * and `false` otherwise. Once this function has returned `true` it stays `true` for the rest of lifetime
 * of this Lazy instance.
 */
class SynchronizedLazyImpl<T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UninitializedValue
    /**
     * The lock is the instance itself, so outside code that synchronizes on this Lazy contends
     * with initialization.
     */
    private val lock = this

    override val value: T
        get() {
            // Fast path without locking. _value is volatile, so a published value is seen
            // complete.
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Checks again under the lock, because another thread may have initialized while
                // this one waited.
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                }
                else {
                    val typedValue = initializer!!()
                    // _value is set before the initializer is cleared. If the initializer throws,
                    // _value stays uninitialized and the next access retries.
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }
    override fun isInitialized(): Boolean = _value !== UninitializedValue
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = lazyOf(value)
}
