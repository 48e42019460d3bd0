/*
 * Shows the system notice posted after a pocket-money claim as one line of text. It compares the
 * receiver and sender ids with the session token to choose one of three phrasings. Names come from
 * contact details and stay empty when no contact is found.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.annotation.MessageTypes;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.IxmeZoSysNotifyContent;
import com.huawei.kbz.chat.storage.ChatStorage;

import app.session3.ChatManager;

import java.text.MessageFormat;

@MessageTypes(value = IxmeZoSysNotifyContent.class)
public class IxmeZoSystemMessageContentViewHolder extends NormalMessageContentViewHolder {

    private TextView tvInfo;
    private Context mContext;

    private View mView;

    public IxmeZoSystemMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        tvInfo = itemView.findViewById(R.id.tv_info);
    }

    @Override
    public void onBind(UiMessage message) {
        IxmeZoSysNotifyContent messageContent = null;
        if (message.getContent() instanceof IxmeZoSysNotifyContent) {
            messageContent = (IxmeZoSysNotifyContent) message.getContent();
        }
        // Missing content, item view or text view leaves the row unbound.
        if (messageContent == null || mView == null || tvInfo == null) {
            return;
        }
        String receiverName = "";
        String senderName = "";

        // Both names are looked up by raw id; an unknown contact leaves that name as an empty
        // string.
        ContactFriendInfo receiver = ChatStorage.getModel(ContactViewModel.class).getContactDetail(messageContent.getReceiver());
        if (receiver != null) {
            receiverName = receiver.getUserName();
        }

        ContactFriendInfo sender = ChatStorage.getModel(ContactViewModel.class).getContactDetail(messageContent.getSender());
        if (sender != null) {
            senderName = sender.getUserName();
        }
        String mReceiver = messageContent.getReceiver();
        String mSender = messageContent.getSender();
        String tokenLocal = ChatManager.getInstance().token;

        // Only when both ids equal the session token does the self-claim text apply; a match with
        // another user falls through.
        if (TextUtils.equals(mReceiver, mSender)) {
            if (TextUtils.equals(mReceiver, tokenLocal)) {
                tvInfo.setText(mContext.getString(R.string.you_received_pocket_money_from_yourself));
                return;
            }
        }
        if (TextUtils.equals(mReceiver, tokenLocal)) {
            String content = MessageFormat.format(mContext.getString(R.string.you_received_pocket_money_from_0), senderName);
            tvInfo.setText(content);
            return;
        }
        // Third-person form: the receiver name, the phrase and the sender name joined with no
        // separators added here.
        String content = MessageFormat.format("{0}{1}{2}", receiverName, mContext.getString(R.string.received_pocket_money_from), senderName);
        tvInfo.setText(content);
    }

}
