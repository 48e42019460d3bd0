/*
 * Holds raw key bytes, which RootKeyFactory fills from RootKeyDerivation.deriveKey. The algorithm
 * is passed in as a hex string, and an extra flag is chosen by Android version.
 */
package app.security

import android.os.Build
import android.util.Log

class EncryptionKey {

    @JvmField
    var keyBytes: ByteArray? = null

    @Throws(CloneNotSupportedException::class)
    fun copyKeyBytes(): ByteArray {
        // Returns a copy, so callers cannot change the stored key through the result. It throws if
        // no key has been set.
        return keyBytes!!.clone()
    }

    object RootKeyFactory {
        fun create(
            filesDir: String,
            tmpDir: String,
            packageName: String,
            encryptAlgo: String
        ): EncryptionKey {
            val encryptKey = EncryptionKey()
            encryptKey.keyBytes = RootKeyDerivation.deriveKey(
                filesDir,
                tmpDir,
                packageName,
                UserCache.hexToBytes(encryptAlgo),
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Log.i("d", "initRootKey: sha1")
                    false
                } else {
                    Log.i("d", "initRootKey: sha256")
                    true
                }
            )

            return encryptKey
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
