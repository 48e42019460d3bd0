/*
 * Produces random bytes and formats 32 of them as hex. On API 26 and up it prefers the platform's
 * strong SecureRandom, and otherwise it uses SHA1PRNG. Failure is signalled by an empty result
 * rather than an exception, so callers must check the length.
 */
package app.security

import android.os.Build
import android.util.Log
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

object SecureRandomUtil {

    fun secureRandomBytes(length: Int): ByteArray {
        var secureRandom: SecureRandom? = null
        val bytes = ByteArray(length)
        try {
            // If the strong instance is unavailable, secureRandom stays null and the next block
            // falls back to SHA1PRNG. On older versions SHA1PRNG is the only source.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                secureRandom = SecureRandom.getInstanceStrong()
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException")
        }
        var message = "getSecureRandomBytes getInstance: NoSuchAlgorithmException"
        try {
            if (secureRandom == null) {
                secureRandom = SecureRandom.getInstance("SHA1PRNG")
            }
            secureRandom!!.nextBytes(bytes)
            return bytes
        } catch (e: NoSuchAlgorithmException) {
            // the default message already describes this case
        } catch (e2: Exception) {
            message = "getSecureRandomBytes getInstance: exception : " + e2.javaClass.simpleName
        }
        // Reached only on failure. It returns an empty array whatever length was requested.
        Log.e("EncryptUtil", message)
        return ByteArray(0)
    }

    fun secureRandomHex(): String {
        // 32 bytes give 64 hex characters, and an empty string means generation failed.
        val bytes = secureRandomBytes(32)
        if (bytes.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (b in bytes) {
            val hex = Integer.toHexString(b.toInt() and 0xff)
            if (hex.length == 1) {
                builder.append('0')
            }
            builder.append(hex)
        }
        return builder.toString()
    }
}
