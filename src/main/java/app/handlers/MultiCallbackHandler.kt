/*
 * Routes three unrelated callbacks to whatever object target holds, casting it to the type each
 * callback needs. As a future resolver it ties the completer to a CameraX shutdown. As a
 * conversation callback it posts the result to the main thread through ImClientManager. As a key
 * dispatcher it acts on Enter, where type 2 selects the merchant-transfer screen and any other
 * value the receive-code screen. onKeyInput edits a virtual keyboard's bound text field at its
 * cursor, and a target that does not match the role being invoked fails with a ClassCastException
 * at call time.
 */
package app.handlers

import android.content.Context
import android.os.Vibrator
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.chat4.ConversationResultTask2
import app.host.JsCallback
import app.im.ImClientManager
import app.receive.ReceiveCodePresenter
import app.settings.AppState
import app.util3.InputValidator
import app.util3.TextFormatUtils
import com.huawei.cubeim.client.api.ConvCallback
import com.huawei.cubeim.client.api.Conversation
import com.huawei.kbz.ui.common.VirtualKeyboardView
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity
import com.huawei.module_checkout.transfer2merchant.activity.TransferLocationCallback
import com.huawei.qrcode.receive.ReceiveCodeActivity
import location.LocationFragmentLauncher
import widget.keyboard.KeyEventDispatcher

class MultiCallbackHandler(
    val target: Any,
    val type: Int
) :
    CallbackToFutureAdapter.Resolver<Any>,
    KeyEventDispatcher,
    ConvCallback {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        // Resolving the future ignores type. Target must be the CameraX instance: it shuts down
        // and the future completes when it has.
        @Suppress("UNCHECKED_CAST")
        Futures.propagate((target as CameraX).shutdown(), completer as CallbackToFutureAdapter.Completer<Void>)
        // The returned string only labels the future for debugging; the result itself comes from
        // the propagated shutdown.
        return "CameraX shutdownInternal"
    }

    override fun callback(
        e: Exception?,
        conversation: Conversation?
    ) {
        // Type is ignored here; target must be a JsCallback, and the error and the conversation
        // are both passed on as received, null or not.
        val jsCallback = target as JsCallback
        ImClientManager.runOnMainThread(
            ConversationResultTask2(e, conversation, jsCallback)
        )
    }

    override fun dispatchKeyEvent(event: KeyEvent) {

        when (type) {

            0x2 -> {
                val activity =
                    target as com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity
                // Only KeyEvent.KEYCODE_ENTER counts; other keys are ignored.
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    LocationFragmentLauncher.INSTANCE.requestLocation(
                        activity,
                        TransferLocationCallback(activity)
                    )
                }
            }

            else -> {
                val activity = target as com.huawei.qrcode.receive.ReceiveCodeActivity
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 回车键确认输入
                    activity.amountPop.dismiss()
                    val amountValue: String =
                        activity.amountPop.binding.etAmount.text.toString()
                    // Empty input leaves the previously shown amount and the presenter state
                    // untouched; only the popup closes.
                    if (!TextUtils.isEmpty(amountValue)) {
                        // A valid amount is shown in the amount row with the currency wrapped in
                        // parentheses and passed to the presenter with an empty second argument;
                        // an invalid one clears both the presenter's amount and the views.
                        if (InputValidator.isValidAmount(amountValue)) {
                            activity.binding.llAmount.visibility =
                                View.VISIBLE
                            activity.binding.tvCurrency.text = "(" + AppState.INSTANCE.getCurrency() + ")"
                            activity.binding.tvReceiveNum.text =
                                TextFormatUtils.formatTwoDecimals(
                                    amountValue
                                )

                            val presenter =
                                activity.presenter as ReceiveCodePresenter
                            presenter.setAmount(amountValue, "")
                        } else {
                            val presenter =
                                activity.presenter as ReceiveCodePresenter
                            presenter.setAmount("", "")
                            activity.clearAmountViews()
                        }
                    }
                }
            }
        }
    }

    // 虚拟键盘输入
    fun onKeyInput(keyText: String) {
        val dispatcher = target as com.huawei.kbz.ui.common.VirtualKeyboardView

        // Without a bound text field the key is ignored and there is no vibration.
        if (dispatcher.editText != null) {
            val ctx = dispatcher.keyboardContext
            val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(30L)

            // selectionEnd is the edit point, so with text selected the key acts at the
            // selection's end instead of replacing the selection.
            val cursor = dispatcher.editText.selectionEnd
            val editable: Editable = dispatcher.editText.text

            // Delete removes the character before the cursor, e.g. "123" with cursor 3 becomes
            // "12", and at position 0 nothing happens; any other key inserts its text, e.g. "5" at
            // cursor 2 of "12" gives "125".
            if ("BACK_COMMAND" == keyText) {
                if (cursor > 0) {
                    editable.replace(cursor - 1, cursor, "")
                }
            } else {
                editable.insert(cursor, keyText)
            }
        }
    }

}
