package lock;

/**
 * The fuel QR code DAO's type-converter holder: the DAO keeps one and its insert adapter fetches
 * it before storing pollFreq, which is kept as JSON text.
 */
public final class SimpleLock {
}
