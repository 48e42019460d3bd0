/*
 * Sets a UiMessage on an EditMessageViewModel's messageData; LiveData.setValue requires the main
 * thread.
 */
package app.chat.task;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.EditMessageViewModel;

public final /* synthetic */ class MessageLiveDataTask3 implements Runnable {
    public final /* synthetic */ EditMessageViewModel f$0;
    public final /* synthetic */ UiMessage f$1;

    public /* synthetic */ MessageLiveDataTask3(EditMessageViewModel viewModel, UiMessage uiMessage) {
        this.f$0 = viewModel;
        this.f$1 = uiMessage;
    }

    @Override
    public final void run() {
        // Unlike the other message tasks, this one holds the view model directly, not through a
        // send callback.
        this.f$0.messageData.setValue(this.f$1);
    }
}
