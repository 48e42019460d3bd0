/*
 * Keeps the logged-in customer both in memory and in preference storage. It also holds the PIN and
 * sign keys decrypted from storage and offers hex conversion helpers. getCustomer loads lazily
 * from a language-suffixed entry and saveCustomer writes back to it, while clearUserData wipes the
 * customer, balance and login entries and the business token together. The key fields are read
 * once, when the object is first accessed, so later storage changes are not seen unless the fields
 * are reassigned.
 */
package app.security

import android.text.TextUtils
import android.util.Log
import app.crypto2.KeyStoreCrypto
import app.util3.PreferenceStore
import com.google.gson.Gson
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer
import com.huawei.digitalpayment.customer.httplib.bean.PinKeyBean
import com.huawei.digitalpayment.customer.httplib.bean.SignKeyBean
import network.CommonParams
import app.settings.BusinessTokenHolder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale

object UserCache {
    private const val USER_INFO = "UserInfo"
    private const val CONSUMER_INFO = "consumer_info"
    private const val AVATAR = "UserAvatar"
    private const val BALANCE_CACHE_KEY = "BALANCE_CACHE"
    private const val SYMBOL_CACHE_KEY = "CURRENCY"
    private const val PREFERENCE_NAME = ""
    private const val MULTI_BALANCE_KEY = "MULTI_BALANCE"
    private const val IS_AUTO_LOGIN_TO_MAIN = "IS_AUTO_LOGIN_TO_MAIN"
    private const val LOGIN_RSP = "LOGIN_RESP"

    @JvmField
    var currentCustomer: Customer? = null
    @JvmField
    var cachedList: MutableList<Any>? = null

    /**
     * The gateway's PIN and sign keys as the last config verify handed them out, stored encrypted
     * under "PIN_KEY" and "SIGN_KEY" and read when the app starts; version "" before the first one.
     */
    @JvmField
    var pinKeyBean: PinKeyBean = readKey("PIN_KEY", PinKeyBean::class.java) ?: PinKeyBean("", "")

    @JvmField
    var signKeyBean: SignKeyBean = readKey("SIGN_KEY", SignKeyBean::class.java) ?: SignKeyBean("", "")

    /**
     * Decrypts the stored string with KeyStoreCrypto and parses it with Gson. When the decrypted
     * text is null or empty, the result is null, and the field initializers then fall back to
     * beans holding empty strings.
     */
    private fun <T> readKey(name: String, type: Class<T>): T? {
        val json = KeyStoreCrypto.INSTANCE.decrypt(PreferenceStore.getInstance(PREFERENCE_NAME).getString2(name))
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, type)
    }

    /**
     * Each byte becomes two lowercase digits, so [0x0A, 0xFF] gives "0aff".
     */
    fun bytesToHex(bytes: ByteArray): String {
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

    /**
     * Case does not matter, because the string is upper-cased first. Empty input or any non-hex
     * digit yields an empty array instead of an exception.
     */
    fun hexToBytes(str: String): ByteArray {
        if (TextUtils.isEmpty(str)) {
            return ByteArray(0)
        }
        val upper: String
        try {
            upper = str.uppercase(Locale.ROOT)
        } catch (e: Throwable) {
            Log.e("HexUtil", "hex string toUpperCase exception : " + e.javaClass.simpleName)
            return ByteArray(0)
        }
        // With an odd length the last digit is dropped, so "ABC" decodes to the single byte 0xAB.
        val length = upper.length / 2
        val result = ByteArray(length)
        try {
            val bytes = upper.toByteArray(Charset.forName("UTF-8"))
            for (i in 0 until length) {
                val pos = i * 2
                // high nibble from the first digit, low nibble from the second
                val high = (java.lang.Byte.decode("0x" + String(byteArrayOf(bytes[pos]), Charsets.UTF_8)).toInt() shl 4).toByte()
                // For "A5", high is 0xA0 (-96 as a byte) and the low digit is 5. Because high's
                // low nibble is zero, the xor simply merges the two into 0xA5.
                result[i] = (java.lang.Byte.decode("0x" + String(byteArrayOf(bytes[pos + 1]), Charsets.UTF_8)).toInt() xor high.toInt()).toByte()
            }
            return result
        } catch (e: UnsupportedEncodingException) {
            Log.e("HexUtil", "hex string 2 byte array exception : UnsupportedEncodingException")
            return ByteArray(0)
        } catch (e: NumberFormatException) {
            Log.e("HexUtil", "hex string 2 byte array exception : " + e.javaClass.simpleName)
            return ByteArray(0)
        }
    }

    @JvmStatic
    fun clearUserData() {
        // Clears the in-memory customer first, so a later getCustomer rereads storage and falls
        // back to an empty Customer. The home-config entry is removed only under the current
        // language's key.
        currentCustomer = null
        PreferenceStore.getInstance(PREFERENCE_NAME).remove2(USER_INFO)
        PreferenceStore.putHomeConfig(appendLangCode(USER_INFO), null)
        PreferenceStore.getInstance(PREFERENCE_NAME).remove2(CONSUMER_INFO)
        PreferenceStore.getInstance(PREFERENCE_NAME).remove2(BALANCE_CACHE_KEY)
        PreferenceStore.getInstance(PREFERENCE_NAME).remove2(SYMBOL_CACHE_KEY)
        PreferenceStore.getInstance(PREFERENCE_NAME).remove2(MULTI_BALANCE_KEY)
        PreferenceStore.getInstance(PREFERENCE_NAME).remove2(IS_AUTO_LOGIN_TO_MAIN)
        PreferenceStore.getInstance(PREFERENCE_NAME).remove2(LOGIN_RSP)
        // The multi-balance store is overwritten with the JSON text "null" rather than removed,
        // and every entry in the "Balance" store is dropped.
        PreferenceStore.getInstance(MULTI_BALANCE_KEY).putString2(MULTI_BALANCE_KEY, Gson().toJson(null as Any?), false)
        PreferenceStore.getInstance("Balance").prefs.edit().clear().apply()
        val tokenHolder = BusinessTokenHolder.instance
        // The token is cleared in memory and in storage and marked not ready before
        // refreshCommonParams runs last.
        tokenHolder.token = null
        PreferenceStore.getInstance(PREFERENCE_NAME).remove2("businessToken")
        tokenHolder.tokenReady = false
        CommonParams.refreshCommonParams()
    }

    /**
     * Appends the current language code with no separator, so each language keeps its own cached
     * customer. If currentLang were "en", "UserInfo" would become "UserInfoen".
     */
    fun appendLangCode(language: String): String =
        language + LanguageUtils.getInstance().currentLang

    @JvmStatic
    fun getCustomer(): Customer? {
        // Loads from storage only when nothing is cached in memory, then falls back to an empty
        // Customer. As a result it never returns null, although the type allows it.
        if (currentCustomer == null) {
            PreferenceStore.getInstance(PREFERENCE_NAME)
            currentCustomer =
                PreferenceStore.readHomeConfig(appendLangCode(USER_INFO)) as Customer?
        }
        if (currentCustomer == null) {
            currentCustomer = Customer()
        }
        return currentCustomer
    }

    /** The logged-in customer as the profile readers take it (nickname, avatar, level). */
    @JvmStatic
    fun getCustomerName(): Customer? = getCustomer()

    @JvmStatic
    fun hasBusinessToken():Boolean{
        // True when BusinessTokenHolder currently holds a non-empty token. clearUserData resets
        // the token to null.
        return !TextUtils.isEmpty(BusinessTokenHolder.instance.getToken())
    }


    fun saveCustomer(customer: Customer?) {
        // A null customer is ignored and the cached one is kept. Otherwise the in-memory customer,
        // the language-specific home-config entry and the separate avatar entry are all updated.
        if (customer == null) {
            return
        }
        currentCustomer = customer
        PreferenceStore.getInstance(PREFERENCE_NAME)
        PreferenceStore.putHomeConfig(appendLangCode(USER_INFO), customer)
        PreferenceStore.getInstance(PREFERENCE_NAME).putString2(AVATAR, customer.avatar, false)
    }
}
