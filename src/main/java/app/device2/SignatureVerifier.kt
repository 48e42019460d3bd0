package app.device2

import android.util.Base64
import android.util.Log
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a mini-app package: the server signs the package's SHA-256 (64 lowercase hex characters)
 * with SHA256withRSA; the signature and the X.509 public key come Base64-encoded.
 */
object SignatureVerifier {
    private const val TAG = "SignatureVerifier"

    /** False for a wrong signature and for a signature or key that cannot be read. */
    @JvmStatic
    fun verify(sha256: String, signatureBase64: String?, publicKeyBase64: String?): Boolean {
        if (signatureBase64.isNullOrEmpty() || publicKeyBase64.isNullOrEmpty()) {
            Log.e(TAG, "signature or public key is empty")
            return false
        }
        return try {
            val keySpec = X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT))
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
            val verifier = Signature.getInstance("SHA256withRSA")
            verifier.initVerify(publicKey)
            verifier.update(sha256.toByteArray(Charsets.UTF_8))
            verifier.verify(Base64.decode(signatureBase64, Base64.DEFAULT))
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "verify failed: ${e.message}")
            false
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "bad base64: ${e.message}")
            false
        }
    }
}
