/*
 * Routes asynchronous results back to one receiver held in `target`, with `kind` choosing how it
 * is treated. On the request-callback side, `kind` 0 hands a cipher to a PIN screen, 1 fills the
 * phone field of the automatic-payment screen, and any other value fills the phone field of the
 * request-money screen; errors are also handled per kind. On the string-callback side, `kind` is
 * ignored and `target` is a script callback that receives an auth code or a failure. Each instance
 * serves one receiver, and `target` must match the cast that its path makes.
 */
package app.checkout

import android.text.TextUtils
import app.auth2.GetAuthCodeApi
import app.host.CallbackUtils
import app.host.StringCallback
import app.net.RequestCallback
import toast.ToastUtils2
import app.util3.PhoneNumberUtils
import app.host.JsCallback as GarsarexJsCallback
import com.huawei.common.exception.BaseException
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity
import com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentBinding
import com.huawei.module_checkout.R
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity
import com.huawei.requestmoney.EditRequestMoneyActivity
import com.huawei.requestmoney.databinding.ActivityEditRequestMoneyBinding
import org.json.JSONObject
import javax.crypto.Cipher

class PinCallback(@JvmField val target: Any?, @JvmField val kind: Int) : RequestCallback<Any?>, StringCallback {

    private fun completePinRequest() {}

    private fun completeAutomaticPayment() {}

    private fun completeRequestMoney() {}

    private fun automaticPaymentError(e: BaseException) {}

    private fun loadingPinRequest(data: Any?) {}

    private fun loadingAutomaticPayment(data: Any?) {}

    private fun loadingRequestMoney(data: Any?) {}

    override fun onComplete() {
    }

    override fun onLoading(message: Any?) {
    }

    override fun onSuccess(data: Any?) {
        when (kind) {
            0 -> {
                // A data value that is not a Cipher fails this cast with ClassCastException.
                val cipher = data as Cipher
                BaseRequestPinActivity.handleCipher(target as BaseRequestPinActivity, 2, cipher)
            }
            1 -> {
                val phone = data as String
                val activity = target as CreateAutomaticPaymentActivity
                try {
                    // normalizePhone throws PhoneNumberException for a number it rejects, in which
                    // case the field is left untouched and a toast is shown. On success the text
                    // is replaced and the cursor is moved to its end; for example, a
                    // nine-character result puts the selection at 9.
                    val validNsn = PhoneNumberUtils.normalizePhone(phone, null)
                    (activity.binding as ActivityCreateAutomaticPaymentBinding).phoneInput.editText.setText(validNsn)
                    (activity.binding as ActivityCreateAutomaticPaymentBinding).phoneInput.editText.setSelection((activity.binding as ActivityCreateAutomaticPaymentBinding).phoneInput.editText.text.length)
                } catch (e: PhoneNumberException) {
                    ToastUtils2.show(com.huawei.digitalpayment.topup.R.string.checkout_invalid_phone_number_please_check)
                }
            }
            else -> {
                val phone = data as String
                val activity = target as EditRequestMoneyActivity
                try {
                    // This is the same handling as kind 1, but it uses the request-money screen's
                    // binding and this module's string resource.
                    val validNsn = PhoneNumberUtils.normalizePhone(phone, null)
                    (activity.binding as ActivityEditRequestMoneyBinding).phoneInput.editText.setText(validNsn)
                    (activity.binding as ActivityEditRequestMoneyBinding).phoneInput.editText.setSelection((activity.binding as ActivityEditRequestMoneyBinding).phoneInput.editText.text.length)
                } catch (e: PhoneNumberException) {
                    ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check)
                }
            }
        }
    }

    override fun onError(e: BaseException) {
        when (kind) {
            0 -> {
                // Only error code 7 produces a message dialog; every other code is ignored for
                // this kind.
                if (e.code == 7) {
                    val activity = target as BaseRequestPinActivity
                    DialogManager.showMessageDialog(activity.supportFragmentManager, activity.getString(R.string.checkout_fingerprint_is_already_suspended_by_your_phone_system_because), activity.getString(R.string.checkout_ok))
                }
            }
            1 -> {
            }
            else -> {
                // Codes 5 and 6 are only logged, and no message reaches the user.
                if (e.code == 5 || e.code == 6) {
                    com.blankj.utilcode.util.LogUtils.e()
                }
            }
        }
    }

    override fun onSuccess(response: String) {
        // The `data` field carries JSON as a string, so it is parsed again here and at each later
        // read. A missing responseCode reads as 0.
        val data = JSONObject(response).optString("data", "")
        val code = JSONObject(data).optInt("responseCode")
        val api = GetAuthCodeApi
        val jsCallback = target as GarsarexJsCallback?
        if (code == 0) {
            val authCode = JSONObject(data).optString("content")
            // An empty content string counts as a failure and is reported with an empty message
            // under the same code as the other failures.
            if (TextUtils.isEmpty(authCode)) {
                CallbackUtils.failWithCode(api, jsCallback, "", 1201008)
                return
            }
            // This path needs a non-null target, while the failure paths pass the nullable
            // callback on.
            jsCallback!!.success(JSONObject().put("errMsg", "getAuthCode: ok").put("authCode", authCode))
        } else {
            CallbackUtils.failWithCode(api, jsCallback, JSONObject(data).optString("responseMessage"), 1201008)
        }
    }

    override fun onFail(code: Int, errorMsg: String) {
        // The transport's code and message are dropped, so the script sees only this fixed text.
        CallbackUtils.failWithCode(GetAuthCodeApi, target as GarsarexJsCallback?, "cache authCode fail", 1201008)
    }
}
