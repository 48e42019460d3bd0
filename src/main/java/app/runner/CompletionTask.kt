package app.runner

import androidx.camera.video.internal.encoder.EncoderImpl
import logging.Logger
import com.huawei.kbz.chat.chat_room.model.MessageInfo
import com.huawei.kbz.chat.storage.ChatDatabaseManager
import com.huawei.kbz.chat.storage.ChatStorage
import com.belrebex.chat.CYMessage
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred actions, selected by [kind]:
 *
 *   KIND_CLOSE_SUCCESS
 *     Answers the pending callback of the WebSocketOpenState in [target]
 *     with "client close success" and clears it.
 *
 *   KIND_ENCODER
 *     Runs the encoder task for the EncoderImpl in [target].
 *
 *   any other kind
 *     Looks up the stored message for the CYMessage in [target] and queues
 *     the matching work on the database executor.
 */
class CompletionTask(
    val target: Any,
    val kind: Int,
) : Runnable {
    companion object {
        const val KIND_CLOSE_SUCCESS = 0
        const val KIND_ENCODER = 1
    }

    override fun run() {
        when (kind) {
            KIND_CLOSE_SUCCESS -> {
                val state = target as WebSocketOpenState
                // The callback must still be pending; if it was already answered and cleared, the
                // !! throws NullPointerException.
                state.callback!!.success(
                    JSONObject().put("errMsg", "client close success")
                )
                // Cleared so the close callback is answered once only.
                state.callback = null
            }

            KIND_ENCODER -> {
                (target as EncoderImpl).signalSourceStopped()
            }

            else -> {
                val message = target as CYMessage
                val storage = ChatStorage.Holder.INSTANCE
                // Any exception from the lookup or from queueing is logged and dropped, so this
                // branch does not rethrow it.
                try {
                    // The lookup runs on the thread that runs this task; only the follow-up work
                    // moves to the database executor.
                    val persisted = storage.messageDao.getMessageByClientId(message.getMessageId())

                    // Both branches queue work with the incoming message; the stored branch also
                    // passes the persisted copy.
                    if (persisted == null) {
                        // Message is not stored yet.
                        ChatDatabaseManager.executor.execute {
                            storage.messageDao.insertMessage(MessageInfo(message))
                        }
                    } else {
                        // Message is already stored.
                        ChatDatabaseManager.executor.execute {
                            persisted.updateFromClient(message)
                            storage.messageDao.updateMessage(persisted)
                        }
                    }
                } catch (e: Exception) {
                    e.message
                    Logger.log()
                }
            }
        }
    }
}
