/*
 * Implements four unrelated callback interfaces, each expecting owner to be a different type. The
 * future resolver, header provider, amount watcher, permission result and conversation callback
 * each cast owner on entry. Calling a method whose expected type does not match owner throws
 * ClassCastException. So each instance serves only the role its owner fits.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextUtils
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.chat4.ConversationListTask2
import app.crypto2.KeyStoreCrypto
import app.crypto4.Gf2Math
import logging.Logger
import app.headers.HeaderProvider
import app.home.ViewCapture
import app.host.JsCallback
import app.im.ImClientManager
import app.report.SharedPrefs
import app.permission.DialogListener
import app.image.BitmapSaver
import toast.ToastUtils2
import com.google.common.util.concurrent.ListenableFuture
import com.huawei.cubeim.client.api.ConvsCallback
import com.huawei.cubeim.client.api.ReadonlyConversationList
import com.huawei.digitalpayment.customer.homev6.R
import com.huawei.digitalpayment.customer.homev6.balance.ExchangeActivity
import com.huawei.digitalpayment.customer.homev6.widget.dialog.VisaPanDialog
import com.huawei.kbz.common.ChatVideoPlayActivity
import com.huawei.module_basic_ui.R as BasicUiR
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CallbackHandler(val owner: Any) :
    HeaderProvider, CallbackToFutureAdapter.Resolver<Any?>, ConvsCallback, DialogListener {

    // CallbackToFutureAdapter.Resolver
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Completion or failure of the owner future is copied into the completer; the null
        // returned is the optional debug tag.
        @Suppress("UNCHECKED_CAST")
        Futures.propagate(owner as ListenableFuture<Any?>, completer)
        return null
    }

    // Request headers for the chat video player
    override fun getHeaders(): HashMap<String, Any?> {
        val activity = owner as ChatVideoPlayActivity
        val headers = HashMap<String, Any?>()
        headers["sendid"] = activity.sendId
        // The stored token is decrypted on every call; a preference that is missing or not a
        // String fails at this cast.
        headers["access-token"] = KeyStoreCrypto.INSTANCE.decrypt(SharedPrefs.getPreference("", "accessToken") as String)
        headers["appid"] = Gf2Math.appId
        return headers
    }

    // Enables the exchange button and shows the converted amount as the input changes
    fun updateAmount(editable: Editable) {
        val activity = owner as ExchangeActivity
        // amount stays -1.0 when parsing fails, and that makes the conversion step below skip.
        var amount = -1.0
        val enabled: Boolean
        if (!TextUtils.isEmpty(editable) && !editable.toString().endsWith(".")) {
            val text = editable.toString()
            val value = try {
                text.toDouble()
            } catch (e: NumberFormatException) {
                Logger.logError()
                -1.0
            }
            // Only a non-empty value that does not end in "." and is non-zero enables the button;
            // "5." disables it, "0" disables it, "12" enables it.
            enabled = value != 0.0
        } else {
            enabled = false
        }
        activity.binding.loadingButton.isEnabled = enabled
        val text = editable.toString()
        var formatted = ""
        if (TextUtils.isEmpty(text)) {
            activity.binding.subtitleText.text = ""
        } else {
            // Commas are stripped here but not in the enable check above, so "1,234" fails that
            // check's parse, gives -1.0 and still counts as enabled.
            val plainText = text.replace(",", "")
            try {
                amount = plainText.toDouble()
            } catch (e: NumberFormatException) {
                Logger.logError()
            }
            // A negative or unparsable amount, or a negative rate, leaves the subtitle text
            // unchanged from before.
            if (!(amount < 0.0)) {
                val rate = activity.amountValue
                if (!(rate < 0.0)) {
                    val amountView = activity.binding.subtitleText
                    // For example, amount 1234.5 at rate 2.0 gives 2469.0, shown as "2,469.00";
                    // Locale.US fixes the comma and dot.
                    val converted = rate * amount
                    try {
                        formatted = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(converted)
                    } catch (e: Exception) {
                        Logger.logError()
                    }
                    amountView.text = formatted
                }
            }
        }
        // The keyboard's confirm key follows the same enabled state as the button.
        activity.keyboardPop?.setConfirmEnabled(enabled)
    }

    // DialogListener: the storage permission's outcome
    override fun onResult(isGranted: Boolean) {
        val dialog = owner as VisaPanDialog
        if (isGranted) {
            // The passport layout is rendered to a bitmap and saved to the album, and the toast
            // reports whether saving succeeded.
            val bitmap = ViewCapture.captureView(dialog.passportLayout)
            val visaPanActivity = dialog.activity
            if (BitmapSaver.saveToAlbum(visaPanActivity, bitmap)) {
                ToastUtils2.show(1, visaPanActivity.getString(R.string.visa_download_successfully))
            } else {
                ToastUtils2.show(1, visaPanActivity.getString(R.string.visa_download_fail))
            }
        } else {
            com.blankj.utilcode.util.LogUtils.e()
            ToastUtils2.show(1, dialog.getString(BasicUiR.string.designstandard_write_permission_required_to_save_qr_code))
        }
    }

    // ConvsCallback
    override fun callback(error: Exception?, conversationList: ReadonlyConversationList?) {
        val jsCallback = owner as JsCallback
        // Only the list and the JS callback are handed on; they are processed on the main thread.
        ImClientManager.runOnMainThread(ConversationListTask2(conversationList, jsCallback))
    }
}
