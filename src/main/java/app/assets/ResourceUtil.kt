/*
 * Groups three stateless helpers: mapping an ASN.1 digest algorithm identifier to a Bouncy Castle
 * Digest, turning a CameraX recording event into a short status string, and reading a text file
 * from the app's assets as UTF-8. They share no state, so they can be called in any order.
 */
package app.assets

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.util.DigestFactory
import logging.Logger
import androidx.camera.video.VideoRecordEvent
import com.blankj.utilcode.util.Utils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

object ResourceUtil {
    /**
     * 算法标识符转digest算法
     *
     */
    fun selectDigestAlgorithm(identifier: AlgorithmIdentifier): Digest {
        // Only the OID is compared, and the identifier's parameters are ignored. SHA-1 is matched
        // on the X.509 arc and the SHA-2 variants on the NIST arc, so id_sha256 yields a new
        // SHA-256 digest. Any other OID, such as MD5, throws IllegalArgumentException.
        return if (identifier.algorithm.equals(X509ObjectIdentifiers.id_SHA1)) {
            DigestFactory.createSHA1()
        } else if (identifier.algorithm.equals(NISTObjectIdentifiers.id_sha224)) {
            DigestFactory.createSHA224()
        } else if (identifier.algorithm.equals(NISTObjectIdentifiers.id_sha256)) {
            DigestFactory.createSHA256()
        } else if (identifier.algorithm.equals(NISTObjectIdentifiers.id_sha384)) {
            DigestFactory.createSHA384()
        } else if (identifier.algorithm.equals(NISTObjectIdentifiers.id_sha512)) {
            DigestFactory.createSHA512()
        } else {
            throw IllegalArgumentException("unrecognised OID in digest algorithm identifier: ${identifier.algorithm}")
        }
    }

    /**
     * 录制事件转换为状态描述
     *
     */
    fun eventToCode(event: VideoRecordEvent): String {
        // The else branch covers any other VideoRecordEvent subclass, so an unlisted event type
        // maps to "error(unknown)" instead of failing.
        return when (event) {
            is VideoRecordEvent.Start -> {
                "code:Started"
            }

            is VideoRecordEvent.Status -> {
                "code:Status"
            }

            is VideoRecordEvent.Finalize -> {
                "code:Finalized"
            }

            is VideoRecordEvent.Resume -> {
                "code:Resumed"
            }

            is VideoRecordEvent.Pause -> {
                "code:Paused"
            }

            else -> {
                "error(unknown)"
            }
        }
    }

    /**
     * 读取assets的文件内容
     *
     */
    fun readAssetText(fileName: String): String {
        val str = StringBuilder()
        try {
            // `use` closes both the asset stream and the reader even if reading throws. An
            // IOException, such as a missing asset, is logged, and whatever text was read so far
            // is returned, which may be empty.
            Utils.getApp().assets.open(fileName).use { inputStream ->
                BufferedReader(
                    InputStreamReader(
                        inputStream, StandardCharsets.UTF_8
                    )
                ).use { reader ->
                    var line: String?
                    while ((reader.readLine().also { line = it }) != null) {
                        // readLine strips line terminators and none are added back, so an asset
                        // holding "a\nb" comes back as "ab".
                        str.append(line)
                    }
                }
            }
        } catch (e: IOException) {
            e.message
            Logger.logError()
        }

        return str.toString()
    }


}
