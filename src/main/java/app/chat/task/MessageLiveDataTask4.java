/*
 * Publishes a UiMessage on the view model held by a LocationSendCallback; LiveData.setValue
 * requires the main thread.
 */
package app.chat.task;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.LocationSendCallback;

public final /* synthetic */ class MessageLiveDataTask4 implements Runnable {
    public final /* synthetic */ LocationSendCallback f$0;
    public final /* synthetic */ UiMessage f$1;

    public /* synthetic */ MessageLiveDataTask4(LocationSendCallback chatMessageViewModel, UiMessage uiMessage) {
        this.f$0 = chatMessageViewModel;
        this.f$1 = uiMessage;
    }

    @Override
    public final void run() {
        // The new message replaces any earlier value on messageData.
        this.f$0.viewModel.messageData.setValue(this.f$1);
    }
}
