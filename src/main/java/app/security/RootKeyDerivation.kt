package app.security

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Derives the device's root key from its three components (files folder, temp folder, package
 * name) and a salt: PBKDF2 over the joined components, 10,000 rounds, 256 bits, with HMAC-SHA256
 * (HMAC-SHA1 where SHA-256 is not asked for). The same inputs always give the same key.
 */
object RootKeyDerivation {
    private const val ITERATIONS = 10000

    private const val KEY_BITS = 256

    @JvmStatic
    fun deriveKey(first: String, second: String, third: String, salt: ByteArray, sha256: Boolean): ByteArray {
        val algorithm = if (sha256) "PBKDF2WithHmacSHA256" else "PBKDF2WithHmacSHA1"
        val spec = PBEKeySpec((first + second + third).toCharArray(), salt, ITERATIONS, KEY_BITS)
        return SecretKeyFactory.getInstance(algorithm).generateSecret(spec).encoded
    }
}
