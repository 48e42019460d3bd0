package messageaction;

import android.view.View;

import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;

import java.util.ArrayList;

import app.cache.MessageViewModelRegistry;
import app.session3.ChatManager;
import logging.Logger;
import toast.ToastUtils2;

/**
 * The long-pressed message of the chat room as its menu sees it: the row's holder and view, the
 * message, and the menu actions its holder offers (entries). A reaction picked in the menu is
 * sent for the message.
 */
public final class MessageActionData {
    public final MessageContentViewHolder holder;
    public final View view;
    public final UiMessage message;
    public final ArrayList<ConversationMessageAdapter.ContextMenuEntry> entries;

    public MessageActionData(MessageContentViewHolder holder, View view, UiMessage message, ArrayList<ConversationMessageAdapter.ContextMenuEntry> entries) {
        this.holder = holder;
        this.view = view;
        this.message = message;
        this.entries = entries;
    }

    /** Sends the emoji as this message's reaction; the sent reaction is kept with the chat's reactions. */
    public void onEmotionSelected(String emoji) {
        CYConversation conversation = ChatManager.getInstance().getConversation(message.getMessage().getOwnerChatInfoId(), NormalMessageContentViewHolder.getChatFragment((NormalMessageContentViewHolder) holder).chatType);
        if (conversation == null) {
            return;
        }
        conversation.sendExtSmileMessage(message.getMessage().getMessageClientId(), 0, emoji, true, new CYCallback<CYSmileMessage>() {
            @Override
            public void onFail(int code, String msg) {
                Logger.log();
                ToastUtils2.show(1, msg);
            }

            @Override
            public void onSuccess(CYSmileMessage smile) {
                BaseMessageViewModel viewModel = MessageViewModelRegistry.findFirstViewModel();
                if (viewModel != null) {
                    viewModel.saveSmile(smile);
                }
            }
        });
    }
}
