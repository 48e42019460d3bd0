/*
 * Gives PlatformRandom whatever java.util.Random randomHolder.get() returns, read anew on each
 * call.
 */
package app.torberio

public class ThreadLocalPlatformRandom : PlatformRandom() {
    @JvmField
    val randomHolder: ThreadLocalRandomHolder = ThreadLocalRandomHolder()

    override val delegate: java.util.Random
        get() = randomHolder.get()
}
