/*
 * On a success that carries no value, republishes the message list and deletes the listed message
 * ids from local storage for the view model's chat; failures are only logged.
 */
package app.chat.task;

import app.chat3.ChatUtils;

import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYCallback;

import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public final class MessageSendCallback implements CYCallback {
    public final /* synthetic */ BaseMessageViewModel viewModel;
    public final /* synthetic */ ArrayList messages;
    public final /* synthetic */ ArrayList messageIds;

    public MessageSendCallback(BaseMessageViewModel baseMessageViewModel, ArrayList messages, ArrayList messageIds) {
        this.viewModel = baseMessageViewModel;
        this.messages = messages;
        this.messageIds = messageIds;
    }

    @Override
    public final void onSuccess(Object value) {
        Void result = (Void) value;
        Logger.log();
        if (this.viewModel.messageListData != null) {
            // SurfaceProcessorTask kind 0 sets messageListData to messages, posted through
            // ChatUtils.runOnMainThread; this is skipped when the view model has no
            // messageListData.
            ChatUtils.runOnMainThread(new SurfaceProcessorTask(0, this, this.messages));
        }
        Iterator iterator = this.messageIds.iterator();
        while (iterator.hasNext()) {
            // Removal runs on the callback's own thread, whether or not the list was posted.
            ChatStorage.Holder.INSTANCE.removeMessage((Long) iterator.next(), this.viewModel.chatId);
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        Logger.log();
    }
}
