package app.devtools

/**
 * Creates a new instance of the [Lazy] class which implements lazy initialization.
 */
public fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        // SYNCHRONIZED runs the initializer at most once under a lock. PUBLICATION may run it on
        // several threads but keeps only the first published result.
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazy(initializer)
        // the standard library's unsynchronized implementation
        LazyThreadSafetyMode.NONE -> kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
    }

/**
 * Creates a new instance of the [Lazy] class with the specified initialization function [initializer]
 * and with thread-safe synchronization of the `value` property accessors.
 * Returned [Lazy] instance uses itself (a [Lazy] instance) as a synchronization lock.
 */
public fun <T> synchronizedLazy(initializer: () -> T): SynchronizedLazyImpl<T> =
    SynchronizedLazyImpl(initializer)
