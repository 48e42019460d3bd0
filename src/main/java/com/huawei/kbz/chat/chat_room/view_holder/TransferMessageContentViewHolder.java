/*
 * Renders a money-transfer bubble and prepares the data for its detail screen. onBind picks the
 * chat record from the customer-service map or the ordinary chat map, depending on the fragment's
 * chat type. It then decides the direction by comparing the message sender with ChatManager's
 * token. From the TransferResp it fills the title and subtitle and builds a ChatTransferInfo with
 * a signed amount, name, avatar, unit, success state and display rows. Tapping the bubble opens
 * ChatTransferDetailsActivity, carrying that ChatTransferInfo as an extra.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.report.SharedPrefs;
import app.util3.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.display.DisplayItem;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.transfer.ChatTransferDetailsActivity;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;

import app.session3.ChatManager;

import java.util.ArrayList;
import java.util.List;

@ChatRoute
@MessageTypes(TransferMessageContent.class)
public class TransferMessageContentViewHolder extends NormalMessageContentViewHolder {

    private Context mContext;

    private View mItemView;

    private View mView;

    private final ContactViewModel contactViewModel;

    private View transferRoot;

    private TextView tvTransferTitle;

    private TextView tvTransferSubTitle;

    public TransferMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        mItemView = itemView;
        transferRoot = itemView.findViewById(R.id.transferRoot);
        tvTransferTitle = itemView.findViewById(R.id.tvTransferTitle);
        tvTransferSubTitle = itemView.findViewById(R.id.tvTransferSubTitle);
        contactViewModel = ChatStorage.getModel(ContactViewModel.class);
    }

    @Override
    public void onBind(UiMessage message) {
        TransferMessageContent content;
        if (message.getContent() instanceof TransferMessageContent) {
            content = (TransferMessageContent) message.getContent();
        } else {
            content = null;
        }
        if (content == null || mView == null) {
            return;
        }
        String conversationId = fragment.getChatIdOrEmpty();
        // Customer-service conversations are kept in their own map. When chatType is
        // "CustomerService", the same conversation id is looked up in that separate table instead
        // of chatInfoById.
        ChatInfo chatInfo = TextUtils.equals(fragment.chatType, "CustomerService")
                ? ChatStorage.Holder.INSTANCE.customerServiceChatInfoById.get(conversationId)
                : ChatStorage.Holder.INSTANCE.chatInfoById.get(conversationId);
        TransferResp transferResp = content.getTransferResp();
        // The title is the amount and unit joined by a space; an actual amount of 5000 with unit U
        // gives "5000 U".
        tvTransferTitle.setText(transferResp.getActualAmount() + " " + transferResp.getUnit());
        ChatTransferInfo chatTransferInfo = new ChatTransferInfo();
        String transactionTo = "";
        // A message whose sender equals the current session token is outgoing: the amount gets a
        // minus sign, the subtitle uses the "to" string, and the avatar comes from the stored
        // CHAT_AVATAR preference. Otherwise the amount gets a plus sign and the avatar comes from
        // the contact's details, left unset when no contact is found.
        if (TextUtils.equals(message.getMessage().getSender(), ChatManager.getInstance().token)) {
            tvTransferSubTitle.setText(mContext.getString(R.string.chat_transfer_to) + " " + chatInfo.getChatSender());
            chatTransferInfo.setAmount("-" + transferResp.getActualAmount());
            chatTransferInfo.setName(chatInfo.getChatSender());
            transactionTo = Utils.getApp().getString(R.string.chat_transaction_to);
            chatTransferInfo.setAvatar((String) SharedPrefs.getPreference("", "CHAT_AVATAR"));
        } else {
            chatTransferInfo.setAmount("+" + transferResp.getActualAmount());
            tvTransferSubTitle.setText(mContext.getString(R.string.chat_from) + " " + chatInfo.getChatSender());
            chatTransferInfo.setName(chatInfo.getChatSender());
            transactionTo = Utils.getApp().getString(R.string.chat_transaction_from);
            ContactFriendInfo contactFriendInfo = ChatStorage.getModel(ContactViewModel.class).getContactDetail(chatInfo.getChatInfoId());
            if (contactFriendInfo != null) {
                chatTransferInfo.setAvatar(contactFriendInfo.getAvatar());
            }
        }
        chatTransferInfo.setUnit(transferResp.getUnit());
        chatTransferInfo.setTransferState(Utils.getApp().getString(R.string.transfer_succeeded));
        ArrayList<DisplayItem> displayItems = new ArrayList<>();
        chatTransferInfo.setDisplayItems(displayItems);
        List<TransferResp.DisplayItemBean> displayItemBeans = transferResp.getDisplayItems();
        // Rows keep the server's label and value except for two keys. TransactionTime has its
        // value reformatted by DateUtils. TransactionTo takes the chat partner's name as value and
        // the direction-specific to/from label chosen above.
        if (displayItemBeans != null && !displayItemBeans.isEmpty()) {
            for (TransferResp.DisplayItemBean item : displayItemBeans) {
                String key = item.getKey();
                String label = item.getLabel();
                String value = item.getValue();
                if ("TransactionTime".equals(key)) {
                    value = DateUtils.formatTimestamp(value);
                }
                if ("TransactionTo".equals(key)) {
                    value = chatInfo.getChatSender();
                    label = transactionTo;
                }
                displayItems.add(new DisplayItem(label, value));
            }
        }
        // The listener captures this bind's chatTransferInfo, so each re-bind installs a new
        // listener with that bind's data.
        transferRoot.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChatTransferDetailsActivity.class);
            intent.putExtra("chatTransferInfo", chatTransferInfo);
            mContext.startActivity(intent);
        });
    }
}
