package app.crypto5

import app.security.EncryptionKey

/**
 * The keys CipherUtil's below-API-23 scheme keeps after first use: the hex work key that encrypts
 * the values, and the root key that encrypts the stored work key.
 */
object AudioFileSendCallback {
    @JvmField
    var workKey: String = ""

    @JvmField
    var rootKey: EncryptionKey? = null
}
