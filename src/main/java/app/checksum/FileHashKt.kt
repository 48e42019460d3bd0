/*
 * Computes a file's SHA-256 as lowercase hex, and builds and intercepts continuations for suspend
 * lambdas, with or without a receiver. Each createSuspendContinuation overload does one of two
 * things. A compiled suspend lambda creates its own continuation. Any other lambda is wrapped in
 * one of two private state-machine continuations, chosen by whether the completion's context is
 * empty. interceptContinuation is applied afterwards to get the interceptor-wrapped form where one
 * exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checksum

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Reads the file in chunks into the digest and renders the 32-byte result as 64 hex characters;
 * any exception from opening, reading or digesting is logged and yields an empty string instead of
 * a hash.
 */
fun computeSha256(file: File): String {
    return try {
        val fis = FileInputStream(file)
        val buffer = ByteArray(1024)
        val digest = MessageDigest.getInstance("SHA-256")
        var numRead = 0
        try {
            // read may fill less than the buffer, so only numRead bytes are fed to the digest; -1
            // marks the end of the stream.
            while (fis.read(buffer, 0, 1024).also { numRead = it } != -1) {
                digest.update(buffer, 0, numRead)
            }
        } finally {
            // Closing in finally releases the stream even when a read throws, and that exception
            // still reaches the outer catch.
            fis.close()
        }
        val hashBytes = digest.digest()
        val sb = StringBuilder()
        for (b in hashBytes) {
            // Masking with 0xFF drops sign extension, and single digits are padded: byte -1 gives
            // ff, while byte 10 gives a and then 0a.
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length == 1) sb.append("0")
            sb.append(hex)
        }
        sb.toString()
    } catch (e: Exception) {
        Log.e("", "getFileSHA256 hash exception.")
        ""
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> (suspend () -> T).createSuspendContinuation(completion: Continuation<T>): Continuation<Unit> =
    if (this is BaseContinuationImpl)
        /**
         * A compiled suspend lambda builds a fresh continuation bound to completion; nothing runs
         * until it is resumed.
         */
        create(completion)
    else {
        val context = completion.context
        // Only an empty context goes to the restricted variant; any other context goes to the
        // variant that carries it.
        if (context === EmptyCoroutineContext)
            createCoroutineFromSuspendFunction(completion) {
                (this as (Continuation<T>) -> Any?).invoke(it)
            }
        else
            createCoroutineFromSuspendFunction(completion, context) {
                (this as (Continuation<T>) -> Any?).invoke(it)
            }
    }

@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).createSuspendContinuation(receiver: R, completion: Continuation<T>): Continuation<Unit> =
    if (this is BaseContinuationImpl)
        create(receiver, completion)
    else {
        val context = completion.context
        if (context === EmptyCoroutineContext)
            createCoroutineFromSuspendFunction(completion) {
                (this as (R, Continuation<T>) -> Any?).invoke(receiver, it)
            }
        else
            createCoroutineFromSuspendFunction(completion, context) {
                (this as (R, Continuation<T>) -> Any?).invoke(receiver, it)
            }
    }

/**
 * Continuation without a context of its own: the first resume runs [block],
 * the second one hands its result on.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <T> createCoroutineFromSuspendFunction(
    completion: Continuation<T>,
    crossinline block: (Continuation<T>) -> Any?
): Continuation<Unit> {
    return (object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
        private var label = 0

        // On the first resume (label 0), an incoming failure is rethrown, then block runs with
        // this object as its continuation and returns a value or the suspension marker. If block
        // suspended, the later resume (label 1) passes its result or failure on. Any further
        // resume throws.
        override fun invokeSuspend(result: Result<Any?>): Any? =
            when (label) {
                0 -> {
                    label = 1
                    result.getOrThrow()
                    block(this as Continuation<T>)
                }
                1 -> {
                    label = 2
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("This coroutine had already completed")
            }
    }) as Continuation<Unit>
}

/**
 * Same as above, but running in the given [context].
 */
@Suppress("UNCHECKED_CAST")
private inline fun <T> createCoroutineFromSuspendFunction(
    completion: Continuation<T>,
    context: CoroutineContext,
    crossinline block: (Continuation<T>) -> Any?
): Continuation<Unit> {
    return (object : ContinuationImpl(completion as Continuation<Any?>, context) {
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? =
            when (label) {
                0 -> {
                    label = 1
                    result.getOrThrow()
                    block(this as Continuation<T>)
                }
                1 -> {
                    label = 2
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("This coroutine had already completed")
            }
    }) as Continuation<Unit>
}

/**
 * Only ContinuationImpl instances can be intercepted; other continuations, including restricted
 * ones, come back unchanged.
 */
fun <T> Continuation<T>.interceptContinuation(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
