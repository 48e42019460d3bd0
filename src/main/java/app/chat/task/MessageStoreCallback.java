package app.chat.task;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYMessage;

import app.cache.MessageViewModelRegistry;

import logging.Logger;

public final /* synthetic */ class MessageStoreCallback implements CYCallback {
    public final /* synthetic */ String chatId;
    public final /* synthetic */ UiMessage message;

    /**
     * Arguments come message first and chat id second, the reverse of the field order.
     */
    public /* synthetic */ MessageStoreCallback(UiMessage uiMessage, String chatId) {
        this.chatId = chatId;
        this.message = uiMessage;
    }

    @Override
    public final void onSuccess(Object result) {
        ((CYMessage) result).getMessage();
        Logger.log();
        // The message held here turns into the recall notice the conversation made of it, is
        // stored, and its row in the room shows it (as the edit's MessageSaveCallback shows its).
        this.message.updateFromClient((CYMessage) result);
        ChatStorage.Holder.INSTANCE.updateMessage(this.message, this.chatId);
        MessageViewModelRegistry.findFirstViewModel().notifyMessageUpdate(this.message);
    }

    @Override
    public final void onFail(int code, String msg) {
        // On failure local storage is left unchanged.
        Logger.log();
    }
}
