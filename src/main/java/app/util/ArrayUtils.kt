package app.util

import app.error.ErrorReporter
import app.coroutines.AbstractCoroutine
import app.coroutines.CompletedExceptionally
import app.coroutines.CoroutineResults
import java.util.concurrent.atomic.AtomicLong
import kotlin.collections.e_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object ArrayUtils {

    /**
     * Writes an `int` value in little-endian byte order into the byte array.
     */
    fun writeIntLe(value: Int, offset: Int, array: ByteArray) {
        // Lowest byte first: 0x12345678 at offset 0 gives 78 56 34 12. offset+3 must be inside the
        // array.
        array[offset] = value.toByte()
        array[offset + 1] = (value ushr 8).toByte()
        array[offset + 2] = (value ushr 16).toByte()
        array[offset + 3] = (value ushr 24).toByte()
    }

    /**
     * Reads an `int` value in little-endian byte order from the byte array.
     */
    fun readIntLe(offset: Int, array: ByteArray): Int {
        // Masking with 0xFF stops sign extension. Byte -1 becomes 255, not an int with all high
        // bits set.
        return (array[offset].toInt() and 0xFF
                or ((array[offset + 1].toInt() and 0xFF) shl 8)
                or ((array[offset + 2].toInt() and 0xFF) shl 16)
                or ((array[offset + 3].toInt() and 0xFF) shl 24))
    }

    /**
     * Checks if a range of an array is "equal" to a list. Checks if the range is of the same
     * size and all elements are equal.
     */
    fun listRangeEquals(
        array: Array<Any?>, start: Int, end: Int, list: List<*>
    ): Boolean {
        // `end` is used as a count of elements after `start`, not an end index, and must equal
        // list.size.
        if (end != list.size) return false
        for (i in 0 until end) {
            if (array[start + i] != list[i]) return false
        }
        return true
    }

    /**
     * Builds a String representation of an array-backed collection range as
     * "[elem1, elem2, ...... elemN]" of [length] elements starting at [offset].
     *
     * **Note**: if any element is the [backing] collection itself, then it is rendered as
     * `"(this Collection)"` to avoid an endless recursion.
     */
    fun copyFromCollectionToString(
        array: Array<Any?>,
        offset: Int,
        length: Int,
        backing: e_2
    ): String {
        // The initial capacity is only an estimate, and the builder grows when needed. Length 4
        // gives 14.
        val sb = StringBuilder(3 * length + 2)
        sb.append('[')
        for (i in 0 until length) {
            if (i > 0) sb.append(", ")
            val elem: Any? = array[offset + i]
            // Identity check, so only the backing collection itself is replaced. An equal copy is
            // still printed.
            if (elem !== backing) {
                sb.append(elem)
            } else sb.append("(this Collection)")
        } // end of for
        sb.append(']')
        return sb.toString()
    }

    fun addCap(a: Long, b: Long): Long {
        val result = a + b
        // Any negative sum, including overflow such as MAX_VALUE + 1, is clamped to
        // Long.MAX_VALUE.
        return if (result < 0) Long.MAX_VALUE else result
    }

    fun atomicSafeAdd(requested: AtomicLong, n: Long) {
        while (true) {
            val r = requested.get()
            // Long.MAX_VALUE is sticky: once reached, it is never added to.
            if (r == Long.MAX_VALUE) {
                return
            }
            val u = addCap(r, n)
            // Retries when another thread changed the value between get and compareAndSet.
            if (requested.compareAndSet(r, u)) {
                return
            }
        }
    }

    fun atomicSafeProduced(requested: AtomicLong, n: Long) {
        while (true) {
            val current = requested.get()
            // Long.MAX_VALUE is never decremented.
            if (current == Long.MAX_VALUE) {
                return
            }
            var update = current - n
            // Producing more than was requested is reported and floored at 0. For example, 3
            // requested and 5 produced gives -2, which is reported and stored as 0.
            if (update < 0) {
                ErrorReporter.report(IllegalStateException("More produced than requested: $update"))
                update = 0L
            }
            if (requested.compareAndSet(current, update)) {
                return
            }
        }
    }

    fun nullOutArray(start: Int, end: Int, array: Array<Any?>) {
        // `end` is exclusive.
        for (i in start until end) {
            array[i] = null
        }
    }

    /**
     * Runs [block] with [receiver] and [scope] in the current thread and returns its result,
     * or [COROUTINE_SUSPENDED] when the scope has not completed yet.
     */
    fun startUndispatched(
        scope: AbstractCoroutine<*>,
        receiver: AbstractCoroutine<*>,
        block: (Any?, Any?) -> Any?
    ): Any? {
        val result = try {
            block.invoke(receiver, scope)
        } catch (e: Throwable) {
            // Exceptions from block become a completion result instead of propagating directly.
            CompletedExceptionally(false, e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = scope.makeCompleting(result)
        // NO_CHANGE means the scope has not completed, so the caller sees a suspension.
        if (state === CoroutineResults.NO_CHANGE) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) throw state.cause
        return CoroutineResults.unbox(state)
    }
}
