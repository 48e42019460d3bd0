/*
 * Adapts a java.util.Random, which subclasses supply through delegate, to Kotlin's Random by
 * forwarding each method to it. nextBits is final, so subclasses cannot change how bits are drawn.
 */
package app.torberio

import kotlin.random.Random

abstract class PlatformRandom : Random() {

    abstract val delegate: java.util.Random

    // Upper bitCount bits of a random int; 0 when bitCount is 0
    final override fun nextBits(bitCount: Int): Int =
        (delegate.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = delegate.nextInt()

    override fun nextInt(until: Int): Int = delegate.nextInt(until)

    override fun nextLong(): Long = delegate.nextLong()

    override fun nextBoolean(): Boolean = delegate.nextBoolean()

    override fun nextDouble(): Double = delegate.nextDouble()

    override fun nextFloat(): Float = delegate.nextFloat()

    /**
     * Fills the given array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        delegate.nextBytes(array)
        return array
    }
}
