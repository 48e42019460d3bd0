/*
 * Holds the gateway's PIN and sign public keys and uses GarsarexBridge to RSA-encrypt a PIN block
 * or a sign string, returning an empty string when the matching key is missing. It also sets the
 * app locale from the host language and produces random hex keys.
 */
package app.device

import android.content.Context
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean
import app.instance.InstanceHolder
import app.security.UserCache
import logging.Logger
import app.util3.DateUtils
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Locale

/**
 * 一些安全操作: PIN 加密, 签名加密, 随机密钥等
 *
 */
object SecurityHelper {

    /** The gateway's sign and PIN keys as config verify last stored them (an empty key before). */
    @JvmField
    var signKeyBean: SignKeyBean? = UserCache.signKeyBean

    @JvmField
    var pinKeyBean: PinKeyBean? = UserCache.pinKeyBean

    /**
     * Both encrypt methods go through this reference and dereference it with !!, so it must stay
     * non-null.
     */
    var bridge: GarsarexBridge? = GarsarexBridge

    // 应用上当前的语言
    @JvmStatic
    fun applyLocale(context: Context) {
        val config = context.resources.configuration
        val dm = context.resources.displayMetrics
        val appLanguage = InstanceHolder.currentInstance.hostInterface.appLanguage ?: ""
        val languages = appLanguage.split("-")
        if (appLanguage.isEmpty()) {
            config.setLocale(Locale.ENGLISH)
        } else {
            // A tag such as "zh-CN" splits into language and country, and any parts after the
            // second are ignored.
            config.setLocale(if (languages.size == 1) Locale(languages[0]) else Locale(languages[0], languages[1]))
        }
        context.resources.updateConfiguration(config, dm)
    }

    @JvmStatic
    fun randomHexKey(): String {
        val keyBytes = ByteArray(32)
        var secureRandom: SecureRandom? = null
        try {
            secureRandom = SecureRandom()
        } catch (e: NoSuchAlgorithmException) {
            Logger.e(e.toString())
        }
        secureRandom!!.nextBytes(keyBytes)

        // 32 random bytes become 64 lowercase hex characters, two per byte.
        return keyBytes.joinToString("") { String.format("%02x", it) }
    }

    @JvmStatic
    fun encryptPin(pin: String): String {
        val pinKey = pinKeyBean?.pinKey
        if (pinKey.isNullOrEmpty()) return ""
        val currentBridge = bridge
        // PIN + 服务器时间戳 + "03" + 四位随机数
        return buildString {
            append(pin)
            append(DateUtils.getServerTime().time)
            append("03")
            val secureRandom = try {
                SecureRandom()
            } catch (e: NoSuchAlgorithmException) {
                SecureRandom()
            }
            // Zero-padding keeps the random part at four digits, e.g. 7 becomes "0007", so the
            // block ends with "03" plus exactly four digits.
            append(String.format(Locale.ENGLISH, "%04d", secureRandom.nextInt(10000)))
        }.let {
            // The PIN uses PKCS#1 v1.5 padding, while encryptSign uses OAEP with SHA-1.
            currentBridge!!.rsaEncrypt(currentBridge.parsePublicKey(pinKey), it, "RSA/ECB/PKCS1Padding")
        }
    }

    @JvmStatic
    fun encryptSign(s: String): String {
        val signKey = signKeyBean?.signKey
        if (signKey.isNullOrEmpty()) return ""
        val currentBridge = bridge
        return currentBridge!!.rsaEncrypt(currentBridge.parsePublicKey(signKey), s, "RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
    }

}
