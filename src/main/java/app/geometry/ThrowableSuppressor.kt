/*
 * Attaches one throwable as suppressed to another through reflection. It does nothing when
 * Throwable has no addSuppressed method taking a single Throwable.
 */
package app.geometry

open class ThrowableSuppressor {
    private object SuppressedMethodHolder {
        /**
         * Resolved once, when the holder object is first used.
         */
        val method: java.lang.reflect.Method? = Throwable::class.java.methods
            .find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

        init {
            // Looked up as well, though the result is not kept
            Throwable::class.java.methods.find { it.name == "getSuppressed" }
        }
    }
    
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A missing method makes the call a silent no-op.
        val method = SuppressedMethodHolder.method ?: return
        method.invoke(cause, exception)
    }
}
