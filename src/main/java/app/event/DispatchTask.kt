package app.event

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import app.devtools.session.MiniAppEngine
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel
import java.util.ArrayList

/**
 * Runs one of several jobs picked by kind. target and payload must match that kind's casts, or
 * running the task throws ClassCastException.
 */
class DispatchTask(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // main-thread continuation of InputHideEvent.dispatchEngine
            0 -> {
                val engine = target as MiniAppEngine
                val ev = payload as InputHideEvent
                engine.pageRouter.notifyViewLayers(
                    EventHandler.EventHelper.eventName(ev),
                    ev.webviewIds.toString(),
                    ev.json,
                )
            }
            // The single message goes into a fresh list, so observers of messageListData get a
            // list holding only this message.
            1 -> {
                val viewModel = target as BaseMessageViewModel
                val list = ArrayList<UiMessage>()
                list.add(payload as UiMessage)
                viewModel.messageListData.value = list
            }
            // kind 2 hands the transformation info to its listener. Every kind other than 0, 1
            // and 2 falls through to the VideoCapture branch.
            2 ->
                (target as SurfaceRequest.TransformationInfoListener).onTransformationInfoUpdate(
                    payload as SurfaceRequest.TransformationInfo,
                )
            // A video surface has terminated. The camera's own pipeline reset is private to
            // VideoCapture; the surface is closed (a terminated surface already is).
            else -> (payload as DeferrableSurface).close()
        }
    }
}
