package cipher

import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES-CBC (PKCS#5 padding) for CipherUtil's second stored-key layout. */
object AppInfo {
    /** The plain bytes; none when the data does not decrypt under key and iv. */
    @JvmStatic
    fun decryptCbc(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            cipher.doFinal(data)
        } catch (e: GeneralSecurityException) {
            ByteArray(0)
        }
    }
}
