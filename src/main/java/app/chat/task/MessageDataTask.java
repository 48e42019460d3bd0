/*
 * Publishes a UiMessage on the view model held by an AudioFileSendCallback; LiveData.setValue
 * requires the main thread.
 */
package app.chat.task;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.AudioFileSendCallback;

public final /* synthetic */ class MessageDataTask implements Runnable {
    public final /* synthetic */ AudioFileSendCallback f$0;
    public final /* synthetic */ UiMessage f$1;

    public /* synthetic */ MessageDataTask(AudioFileSendCallback audioFileSendCallback, UiMessage uiMessage) {
        this.f$0 = audioFileSendCallback;
        this.f$1 = uiMessage;
    }

    @Override
    public final void run() {
        // The new message replaces any earlier value on messageData.
        this.f$0.viewModel.messageData.setValue(this.f$1);
    }
}
