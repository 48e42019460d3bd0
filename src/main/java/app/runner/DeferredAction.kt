package app.runner

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.video.internal.encoder.EncoderImpl
import logging.Logger
import com.huawei.kbz.chat.storage.ChatStorage
import com.huawei.kbz.chat.widget.InputAwareLayout
import com.belrebex.chat.message.CYOfficialAccountVo
import officialaccount.OfficialAccountInfo
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred actions, selected by [kind]:
 *
 *   KIND_CONNECT_FAILED
 *     Answers the pending callback of the WebSocketOpenState in [target]
 *     with "client connect failed" and clears it.
 *
 *   KIND_ENCODER
 *     Runs the encoder task for the EncoderImpl in [target].
 *
 *   KIND_SAVE_OFFICIAL_ACCOUNT
 *     Caches and saves the CYOfficialAccountVo in [target].
 *
 *   any other kind
 *     Shows the soft keyboard for the EditText in [target].
 */
class DeferredAction(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            KIND_CONNECT_FAILED -> {
                val state = target as WebSocketOpenState
                // The callback must still be pending; if it was already answered and cleared, the
                // !! throws NullPointerException.
                state.callback!!.fail(
                    JSONObject().put("errMsg", "client connect failed")
                )
                // Cleared so the callback is answered once only; running this again on the same
                // state reaches the !! and throws.
                state.callback = null
            }

            KIND_ENCODER -> {
                (target as EncoderImpl).requestKeyFrame()
            }

            KIND_SAVE_OFFICIAL_ACCOUNT -> {
                val key = target as CYOfficialAccountVo
                val storage = ChatStorage.Holder.INSTANCE
                // Any exception from building, caching or saving the entry is logged and dropped,
                // so this branch does not rethrow it.
                try {
                    val entry = OfficialAccountInfo()
                    entry.officialAccountId = key.accountId
                    entry.name = key.name
                    entry.icon = key.icon
                    entry.note = key.note
                    entry.status = key.status
                    val map = storage.officialAccountCache
                    // With no cache the entry is only saved through the dao; an existing cache
                    // entry with the same id is replaced.
                    if (map != null) map.put(entry.officialAccountId, entry)
                    storage.officialAccountDao.save(entry)
                } catch (e: Exception) {
                    e.message
                    Logger.log()
                }
            }

            else -> {
                val n = InputAwareLayout.DEFAULT_STATE
                val editText = target as EditText
                val imm = editText.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // Flags 0 passes neither SHOW_IMPLICIT nor SHOW_FORCED; whether the keyboard was
                // shown is not checked.
                imm.showSoftInput(editText, 0)
            }
        }
    }

    companion object {
        const val KIND_CONNECT_FAILED = 0
        const val KIND_ENCODER = 1
        const val KIND_SAVE_OFFICIAL_ACCOUNT = 2
    }
}
