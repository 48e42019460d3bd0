package app.chat.task;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYMessage;

import logging.Logger;

public final /* synthetic */ class MessageStoreCallback implements CYCallback {
    public final /* synthetic */ String chatId;
    public final /* synthetic */ UiMessage message;

    /**
     * Arguments come message first and chat id second, the reverse of the field order.
     */
    public /* synthetic */ MessageStoreCallback(UiMessage uiMessage, String str) {
        this.chatId = str;
        this.message = uiMessage;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CYMessage) obj).getMessage();
        Logger.log();
        // Stores the message held here, not the CYMessage passed to onSuccess.
        ChatStorage.Holder.INSTANCE.updateMessage(this.message, this.chatId);
    }

    @Override
    public final void onFail(int i, String str) {
        // On failure local storage is left unchanged.
        Logger.log();
    }
}
