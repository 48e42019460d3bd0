package app.chat.task;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;

public final /* synthetic */ class SurfaceCallbackTask implements Runnable {
    public final int kind;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * With kind 0 the arguments must be a BaseMessageViewModel and a UiMessage; with any
     * other value, a Consumer and a Surface for SurfaceRequest.f.
     */
    public /* synthetic */ SurfaceCallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final void run() {
        // Casts happen only here, so mismatched arguments fail when run.
        switch (this.kind) {
            case 0:
                ((BaseMessageViewModel) this.f$0).getMessageData().setValue((UiMessage) this.f$1);
                return;
            default:
                // CameraX's SurfaceRequest internal code, merged here; nothing in the app builds this kind
                return;
        }
    }
}
