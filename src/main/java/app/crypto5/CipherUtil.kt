/*
 * Encrypts and decrypts strings for storage, and results are returned as text. On API 23 and up it
 * uses a key-store alias built from the package name, with hex strings on the outside. Below 23 it
 * uses a hex work key cached in AudioFileSendCallback.workKey. That key is stored encrypted in
 * DeviceStorage under a root key cached in AudioFileSendCallback.rootKey, rebuilt from one
 * manifest metadata value and three preference values. Below 23, only encrypt creates missing key
 * material, so decrypt fails until encrypt has run once; decrypt throws CryptoException, while
 * encrypt logs and returns an empty string.
 */
package app.crypto5

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.keystore.KeyStoreHelper
import app.security.EncryptionKey
import app.security.SecureRandomUtil
import app.security.UserCache
import cipher.AppInfo
import cipher.StringCipher
import com.huawei.astp.garsarex.encrypt.CryptoException
import app.instance.InstanceHolder
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import storage.ConstantPreference
import storage.DeviceStorage
import storage.FourthStorage
import storage.TrdStorage

/**
 * Two schemes, chosen by API level: from 23 up, AES-GCM with a key held under the alias
 * "<packageName>_garsarex"; below 23, a hex work key that is itself stored encrypted under a root key
 * built from four parts.
 */
object CipherUtil {
    /**
     * Returns the plain text for a string made by encrypt on the same side of the API check.
     * Failures found here are thrown as CryptoException, except that an empty input on the API 23+
     * branch yields an empty string.
     */
    @JvmStatic
    @Throws(CryptoException::class, UnsupportedEncodingException::class)
    fun decrypt(value: Any?): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val alias =
                InstanceHolder.currentInstance.appContext.applicationContext.packageName +
                "_garsarex"
            // Because value.toString() turns a null argument into the text "null", only an
            // actually empty string takes the early empty return.
            val encryptStr = value.toString()
            if (TextUtils.isEmpty(alias)) {
                throw CryptoException("alias content is null")
            }
            if (TextUtils.isEmpty(encryptStr)) {
                ""
            } else {
                val encryptBytes = UserCache.hexToBytes(encryptStr)
                if (TextUtils.isEmpty(alias)) {
                    Log.e("GCMKS", "alias or encrypt content is null")
                    throw CryptoException("alias or encrypt content is null")
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Log.e("GCMKS", "sdk version is too low")
                    throw CryptoException("sdk version is too low")
                }
                // The input must decode to more than the 12-byte IV, so 12 bytes or fewer is
                // rejected here. Input shorter than the IV plus the 16-byte tag set by
                // GCMParameterSpec(128, …) passes this check and fails later in doFinal.
                if (encryptBytes.size <= 12) {
                    Log.e("GCMKS", "Decrypt source data is invalid.")
                    throw CryptoException("Decrypt source data is invalid.")
                }
                val secretKey = KeyStoreHelper.getSecretKey(alias)
                if (secretKey == null) {
                    Log.e("GCMKS", "Decrypt secret key is null")
                    throw CryptoException("Decrypt secret key is null")
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    throw CryptoException("sdk version is too low")
                }
                if (encryptBytes.size <= 12) {
                    throw CryptoException("Decrypt source data is invalid.")
                }
                // The first 12 bytes hold the GCM IV, the rest is the cipher text
                val iv = encryptBytes.copyOf(12)
                val decryptBytes = try {
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
                    // doFinal reads from offset 12 to the end, so the cipher text is never copied
                    // out. For a 40-byte input it processes 28 bytes, GCM verifies and strips the
                    // last 16 as the tag, and 12 bytes of plain text remain.
                    cipher.doFinal(encryptBytes, 12, encryptBytes.size - 12)
                } catch (e: NoSuchAlgorithmException) {
                    Log.e("GCMKS", "NoSuchAlgorithmException")
                    throw CryptoException(e.message)
                } catch (e: NoSuchPaddingException) {
                    Log.e("GCMKS", "NoSuchPaddingException")
                    throw CryptoException(e.message)
                } catch (e: InvalidKeyException) {
                    Log.e("GCMKS", "InvalidKeyException")
                    throw CryptoException(e.message)
                } catch (e: InvalidAlgorithmParameterException) {
                    Log.e("GCMKS", "InvalidAlgorithmParameterException")
                    throw CryptoException(e.message)
                } catch (e: IllegalBlockSizeException) {
                    Log.e("GCMKS", "IllegalBlockSizeException")
                    throw CryptoException(e.message)
                } catch (e: BadPaddingException) {
                    Log.e("GCMKS", "BadPaddingException")
                    throw CryptoException(e.message)
                } catch (e: Exception) {
                    Log.e("GCMKS", "Exception: " + e.javaClass.simpleName)
                    throw CryptoException(e.message)
                }
                // UTF-8 matches the charset encrypt uses to turn the text into bytes.
                String(decryptBytes, Charsets.UTF_8)
            }
        } else {
            val encryptStr = value.toString()
            // A work key cached by an earlier call in this process skips every storage read.
            if (AudioFileSendCallback.workKey.isNotEmpty()) {
                decryptWithKey(encryptStr, AudioFileSendCallback.workKey)
            } else {
                // The root key is rebuilt only when none is cached; its four parts come from
                // manifest metadata "first_str" and three separate preference stores.
                if (AudioFileSendCallback.rootKey == null) {
                    val context = InstanceHolder.currentInstance.appContext.applicationContext
                    val ai = context.packageManager.getApplicationInfo(
                        context.packageName, PackageManager.GET_META_DATA
                    )
                    val first = ai.metaData.getString("first_str") ?: ""

                    val second = ConstantPreference.InstanceProvider.instance.getString("sec_str", "") ?: ""
                    val third = run {
                        val tPInstance = TrdStorage.PreferenceProvider.getInstance()
                        tPInstance?.getString("trd_str", "") ?: ""
                    }
                    val fourth = run {
                        val fPInstance = FourthStorage.PreferenceProvider.getInstance()
                        fPInstance?.getString("4th_str", "") ?: ""
                    }
                    when {
                        first.isEmpty() && second.isEmpty() && third.isEmpty() && fourth.isEmpty() ->
                            throw CryptoException("decrypt kit all empty")
                        first.isNotEmpty() && second.isNotEmpty() && third.isNotEmpty() && fourth.isNotEmpty() ->
                            AudioFileSendCallback.rootKey = EncryptionKey.RootKeyFactory.create(first, second, third, fourth)
                        else ->
                            throw CryptoException("decrypt read kit failed")
                    }

                }
                val strEncrypt = run {
                    val sPInstance = DeviceStorage.getInstance()
                    sPInstance?.getString("Garsarex_SDK_Sec", "") ?: ""
                }
                // Without a stored encrypted work key there is nothing to decrypt with, so this
                // throws rather than generating one.
                if (strEncrypt.isEmpty()) {
                    throw CryptoException("decrypt workKey empty")
                }
                val workKey = StringCipher.decryptString(
                    strEncrypt,
                    AudioFileSendCallback.rootKey!!.copyKeyBytes()
                )
                // The decrypted work key is cached before use, so later calls in either direction
                // take the workKey path.
                AudioFileSendCallback.workKey = workKey
                decryptWithKey(encryptStr, workKey)
            }
        }
    }

    /**
     * Returns hex on API 23+, or the StringCipher.encryptString output below that. Every failure
     * it handles is logged and returned as an empty string. A null value is encrypted as the text
     * "null" because of value.toString().
     */
    @JvmStatic
    fun encrypt(value: Any?): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val alias =
                InstanceHolder.currentInstance.appContext.applicationContext.packageName +
                "_garsarex"
            val content = value.toString()
            if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(content)) {
                Log.e("GCMKS", "alias or encrypt content is null")
                ""
            } else {
                try {
                    val encryptBytes = KeyStoreHelper.encrypt(alias, content.toByteArray(charset("UTF-8")))
                    if (encryptBytes == null || encryptBytes.isEmpty()) {
                        ""
                    } else {
                        // Hex-encode the encrypted bytes
                        val builder = StringBuilder()
                        for (b in encryptBytes) {
                            // Masking with 0xff maps negative bytes to 0–255, and single digits
                            // are padded, so each byte becomes exactly two characters. For
                            // example, byte -1 gives "ff" and byte 10 gives "a", padded to "0a".
                            val hex = Integer.toHexString(b.toInt() and 0xff)
                            if (hex.length == 1) {
                                builder.append('0')
                            }
                            builder.append(hex)
                        }
                        builder.toString()
                    }
                } catch (e: UnsupportedEncodingException) {
                    Log.e("GCMKS", "encrypt: UnsupportedEncodingException")
                    ""
                }
            }
        } else {
            val content = value.toString()
            if (AudioFileSendCallback.workKey.isNotEmpty()) {
                encryptWithKey(content, AudioFileSendCallback.workKey)
            } else {
                val encryptedWorkKey = run {
                    val sPInstance = DeviceStorage.getInstance()
                    sPInstance?.getString("Garsarex_SDK_Sec", "") ?: ""
                }
                // Entered when no encrypted work key is stored or no root key is cached. In both
                // cases a fresh work key is generated below and written over the stored one, even
                // if one already existed.
                if (encryptedWorkKey.isEmpty() || AudioFileSendCallback.rootKey == null) {
                    if (AudioFileSendCallback.rootKey == null) {
                        val context = InstanceHolder.currentInstance.appContext.applicationContext
                        val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        val first = ai.metaData.getString("first_str") ?: ""

                        val second = ConstantPreference.InstanceProvider.instance.getString("sec_str", "") ?: ""
                        val third = run {
                            val tPInstance = TrdStorage.PreferenceProvider.getInstance()
                            tPInstance?.getString("trd_str", "") ?: ""
                        }
                        val fourth = run {
                            val fPInstance = FourthStorage.PreferenceProvider.getInstance()
                            fPInstance?.getString("4th_str", "") ?: ""
                        }
                        when {
                            // Only the three stored parts decide this case; "first_str" must
                            // already be present in manifest metadata, otherwise encrypt returns
                            // an empty string and stores nothing.
                            second.isEmpty() && third.isEmpty() && fourth.isEmpty() -> {
                                // First run: generate and store a new root key kit
                                val newSecond = SecureRandomUtil.secureRandomHex()
                                val newThird = SecureRandomUtil.secureRandomHex()
                                val newFourth = SecureRandomUtil.secureRandomHex()
                                if (first.isEmpty() || newSecond.isEmpty() || newThird.isEmpty() || newFourth.isEmpty()) {
                                    return ""
                                }
                                // The root key is built and cached from the new parts even if
                                // TrdStorage or FourthStorage has no instance, in which case the
                                // ?. call skips that write.
                                AudioFileSendCallback.rootKey = EncryptionKey.RootKeyFactory.create(first, newSecond, newThird, newFourth)
                                ConstantPreference.InstanceProvider.instance.putString3("sec_str", newSecond)
                                TrdStorage.PreferenceProvider.getInstance()?.putString3("trd_str", newThird)
                                FourthStorage.PreferenceProvider.getInstance()?.putString3("4th_str", newFourth)
                            }
                            // A partial set, such as sec_str present but 4th_str missing, falls to
                            // the else case and returns an empty string without creating anything.
                            first.isNotEmpty() && second.isNotEmpty() && third.isNotEmpty() && fourth.isNotEmpty() ->
                                AudioFileSendCallback.rootKey = EncryptionKey.RootKeyFactory.create(first, second, third, fourth)
                            else ->
                                return ""
                        }
                    }
                    // The new work key is cached before its encrypted form is stored under
                    // "Garsarex_SDK_Sec".
                    AudioFileSendCallback.workKey = SecureRandomUtil.secureRandomHex()
                    // An empty random hex result stops here, before anything is written to
                    // DeviceStorage.
                    if (AudioFileSendCallback.workKey.isEmpty()) return ""
                    // The work key is stored encrypted with the root key bytes through
                    // StringCipher.encryptString, the form decrypt reads back with
                    // StringCipher.decryptString.
                    DeviceStorage.getInstance()?.putString3(
                        "Garsarex_SDK_Sec",
                        StringCipher.encryptString(
                            AudioFileSendCallback.workKey,
                            AudioFileSendCallback.rootKey!!.copyKeyBytes()
                        )
                    )
                    encryptWithKey(content, AudioFileSendCallback.workKey)
                } else {
                    // With a root key cached and an encrypted work key stored, the stored key is
                    // decoded with decryptVer2 and cached. If decryptVer2 returns an empty string,
                    // encryptWithKey logs and returns an empty string.
                    AudioFileSendCallback.workKey = decryptVer2(encryptedWorkKey, AudioFileSendCallback.rootKey!!.copyKeyBytes())
                    encryptWithKey(content, AudioFileSendCallback.workKey)
                }
            }
        }
    }

    /**
     * Throws CryptoException for empty content, an empty key, or a key that decodes to fewer than
     * 16 bytes, then hands the decoded key bytes to StringCipher. Empty input therefore throws on
     * this path, whereas the API 23+ branch returns an empty string for it.
     */
    @Throws(CryptoException::class)
    private fun decryptWithKey(content: String, key: String): String {
        if (TextUtils.isEmpty(content)) {
            throw CryptoException("decrypt 1 content is null")
        }
        if (TextUtils.isEmpty(key)) {
            throw CryptoException("decrypt 1 key is null")
        }
        val keyBytes = UserCache.hexToBytes(key)
        if (keyBytes.size < 16) {
            throw CryptoException("decrypt 1 key error: 1 key length less than 16 bytes.")
        }
        return StringCipher.decryptString(content, keyBytes)
    }

    /**
     * Makes the same checks as decryptWithKey, but each failure is logged under tag "GCM" and
     * returns an empty string instead of throwing. The hex key must decode to at least 16 bytes.
     */
    private fun encryptWithKey(content: String, key: String): String {
        if (TextUtils.isEmpty(content)) {
            Log.e("GCM", "encrypt 1 content is null")
            return ""
        }
        if (TextUtils.isEmpty(key)) {
            Log.e("GCM", "encrypt 1 key is null")
            return ""
        }
        val keyBytes = UserCache.hexToBytes(key)
        if (keyBytes.size >= 16) {
            return StringCipher.encryptString(content, keyBytes)
        }
        Log.e("GCM", "encrypt key error: key length less than 16 bytes.")
        return ""
    }

    /**
     * Splits a stored string into hex IV and hex cipher text and decrypts them with
     * AppInfo.decryptCbc under keyByte. Every failed input check logs under tag "CBC" and returns
     * an empty string.
     */
    private fun decryptVer2(encryptContent: String, keyByte: ByteArray?): String {
        if (TextUtils.isEmpty(encryptContent)) {
            Log.e("CBC", "decrypt 2 content is null")
            return ""
        }
        if (keyByte == null) {
            Log.e("CBC", "decrypt 2 key is null")
            return ""
        }
        if (keyByte.size < 16) {
            Log.e("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.")
            return ""
        }

        // The hex IV is interleaved with the hex cipher text in the stored string
        val getIv = run {
            if (TextUtils.isEmpty(encryptContent)) {
                ""
            } else {
                try {
                    // Characters 6–12, 16–26 and 32–48 give 6 + 10 + 16 = 32 hex characters of IV.
                    // A string shorter than 48 characters makes substring throw, which is caught
                    // and becomes an empty IV.
                    encryptContent.substring(6, 12) +
                    encryptContent.substring(16, 26) +
                    encryptContent.substring(32, 48)
                } catch (e: Exception) {
                    Log.e("CBC", "getIv exception : ${e.javaClass.simpleName}")
                    ""
                }
            }
        }
        val getEncrypt = run {
            if (TextUtils.isEmpty(encryptContent)) {
                ""
            } else {
                try {
                    // The pieces 0–6, 12–16 and 26–32 plus everything from 48 on form the cipher
                    // text. A 48-character string yields 16 characters here, and a 64-character
                    // one yields 32.
                    encryptContent.substring(0, 6) +
                    encryptContent.substring(12, 16) +
                    encryptContent.substring(26, 32) +
                    encryptContent.substring(48)
                } catch (e: Exception) {
                    Log.e("CBC", "get encryptword exception : ${e.javaClass.simpleName}")
                    ""
                }
            }
        }
        if (TextUtils.isEmpty(getIv)) {
            Log.e("CBC", "decrypt 2 iv is null")
            return ""
        }
        if (TextUtils.isEmpty(getEncrypt)) {
            Log.e("CBC", "decrypt 2 encrypt content is null")
            return ""
        }
        val iv = UserCache.hexToBytes(getIv)

        if (TextUtils.isEmpty(getEncrypt)) {
            Log.e("CBC", "decrypt 4 content is null")
            return ""
        }
        if (keyByte.size < 16) {
            Log.e("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.")
            return ""
        }
        // The IV must decode to at least 16 bytes before CBC decryption is tried.
        if (iv.size < 16) {
            Log.e("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.")
            return ""
        }

        // Only UnsupportedEncodingException becomes an empty result here; any other exception from
        // AppInfo.decryptCbc reaches the caller.
        return try {
            String(AppInfo.decryptCbc(
                    UserCache.hexToBytes(getEncrypt),
                    keyByte,
                    iv
                ),
                Charsets.UTF_8
            )
        } catch (e: UnsupportedEncodingException) {
            Log.e("CBC", " cbc decrypt data error " + e.javaClass.simpleName)
            ""
        }
    }
}
