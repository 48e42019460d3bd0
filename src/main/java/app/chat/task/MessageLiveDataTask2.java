/*
 * Publishes a UiMessage on the view model held by a BuyAirtimeSendCallback; LiveData.setValue
 * requires that run() execute on the main thread.
 */
package app.chat.task;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BuyAirtimeSendCallback;

public final /* synthetic */ class MessageLiveDataTask2 implements Runnable {
    public final /* synthetic */ BuyAirtimeSendCallback f$0;
    public final /* synthetic */ UiMessage f$1;

    public /* synthetic */ MessageLiveDataTask2(BuyAirtimeSendCallback mediaMessageSendCallback, UiMessage uiMessage) {
        this.f$0 = mediaMessageSendCallback;
        this.f$1 = uiMessage;
    }

    @Override
    public final void run() {
        // The new message replaces any earlier value on messageData.
        this.f$0.viewModel.messageData.setValue(this.f$1);
    }
}
