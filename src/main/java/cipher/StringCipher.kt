package cipher

import app.security.UserCache
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM over text with a raw key (CipherUtil's work and root keys): the text form is hex of a
 * random 12-byte IV followed by the cipher text. Text that does not decrypt gives "".
 */
object StringCipher {
    private const val IV_LENGTH = 12

    @JvmStatic
    fun encryptString(content: String, key: ByteArray): String {
        return try {
            val iv = ByteArray(IV_LENGTH)
            SecureRandom().nextBytes(iv)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            UserCache.bytesToHex(iv + cipher.doFinal(content.toByteArray(Charsets.UTF_8)))
        } catch (e: GeneralSecurityException) {
            ""
        }
    }

    @JvmStatic
    fun decryptString(content: String, key: ByteArray): String {
        val bytes = UserCache.hexToBytes(content)
        if (bytes.size <= IV_LENGTH) {
            return ""
        }
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, bytes, 0, IV_LENGTH))
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            ""
        }
    }
}
