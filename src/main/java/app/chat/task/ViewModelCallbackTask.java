package app.chat.task;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;

public final /* synthetic */ class ViewModelCallbackTask implements Runnable {
    public final int kind;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * kind picks the branch in run(): 0 needs a BaseMessageViewModel and a UiMessage, any
     * other value a WindowLayoutChangeCallbackWrapper and a WindowLayoutInfo.
     */
    public /* synthetic */ ViewModelCallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final void run() {
        // A wrong argument pairing throws ClassCastException here, not in the constructor.
        switch (this.kind) {
            case 0:
                ((BaseMessageViewModel) this.f$0).getMessageData().setValue((UiMessage) this.f$1);
                return;
            default:
                // The window library's SidecarWindowBackend internal code, merged here; nothing in the app builds this kind
                return;
        }
    }
}
