package app.chat.task;

import app.chat3.ChatUtils;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYMessage;

import logging.Logger;
import app.cache.MessageViewModelRegistry;

import java.util.ArrayList;

public final class MessageSaveCallback implements CYCallback {
    public final /* synthetic */ BaseMessageViewModel viewModel;
    public final /* synthetic */ String chatId;
    public final /* synthetic */ UiMessage message;
    public final /* synthetic */ String extra;

    public MessageSaveCallback(BaseMessageViewModel baseMessageViewModel, String chatId, UiMessage uiMessage, String extra) {
        this.viewModel = baseMessageViewModel;
        this.chatId = chatId;
        this.message = uiMessage;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(Object result) {
        ((CYMessage) result).getMessage();
        Logger.log();
        // The main-thread post runs only when this view model has editData. The input takes the
        // message's text (this runs on the main thread) before the message turns into the recall notice.
        if (this.viewModel.editData != null) {
            ChatUtils.runOnMainThread(new AppStartTask(0, this, this.message));
        }
        // The message held here turns into the recall notice the conversation made of it; local
        // storage is updated before the room is notified.
        this.message.updateFromClient((CYMessage) result);
        ChatStorage.Holder.INSTANCE.updateMessage(this.message, this.chatId);
        ArrayList viewModels = MessageViewModelRegistry.viewModels;
        MessageViewModelRegistry.Holder.INSTANCE.getClass();
        // The revoked message's update goes to the view model returned by findFirstViewModel, not
        // to this.viewModel.
        MessageViewModelRegistry.findFirstViewModel().notifyMessageUpdate(this.message);
    }

    @Override
    public final void onFail(int code, String msg) {
        // On failure storage is not updated and no view model is notified.
        Logger.log();
    }
}
