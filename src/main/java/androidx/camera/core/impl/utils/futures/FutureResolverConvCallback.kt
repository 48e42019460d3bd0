/*
 * Adapts one target object to two callback roles, and which role runs depends on which interface
 * method is called. As a future resolver it links an existing ListenableFuture to the adapter's
 * completer. As a conversation callback it sends the outcome to the main thread as a
 * ConversationResultTask.
 */
package androidx.camera.core.impl.utils.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.chat4.ConversationResultTask
import app.host.JsCallback
import app.im.ImClientManager
import com.google.common.util.concurrent.ListenableFuture
import com.huawei.cubeim.client.api.ConvCallback
import com.huawei.cubeim.client.api.Conversation

class FutureResolverConvCallback(
    val target: Any
) : CallbackToFutureAdapter.Resolver<Any?>, ConvCallback {

    /**
     * Here target must be a ListenableFuture. The returned string only labels the adapted future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val future = target as ListenableFuture<Any?>
        Futures.propagate(future, completer)
        return "nonCancellationPropagating[$future]"
    }

    override fun callback(exception: Exception?, conversation: Conversation?) {
        // Here target must be a JsCallback. Any other type throws ClassCastException.
        val callback = target as JsCallback
        ImClientManager.runOnMainThread(ConversationResultTask(exception, conversation, callback))
    }
}
