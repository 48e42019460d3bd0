/*
 * Backs PlatformRandom with ThreadLocalRandom, looking up the calling thread's generator on every
 * call instead of storing one.
 */
package app.rendatec

import app.torberio.PlatformRandom
import java.util.concurrent.ThreadLocalRandom

/**
 * Implementation of [Random] based on [ThreadLocalRandom].
 */
public class ThreadLocalRandomImpl : PlatformRandom() {

    override val delegate: java.util.Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    /**
     * Throws IllegalArgumentException when from is not below until, for example nextInt(5, 5).
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
