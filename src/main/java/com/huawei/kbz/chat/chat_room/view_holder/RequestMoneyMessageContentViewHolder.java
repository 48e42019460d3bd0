/*
 * Renders the chat bubble for a money-request message, whose content may carry a request response,
 * a completed transfer response, or both. onBind looks up the conversation's ChatInfo in either
 * the customer-service map or the regular one, depending on the fragment's chat type. It then runs
 * initRequestMoney and goToTransactionDetail for whichever responses are present. Both of those
 * write the same title and subtitle views and replace the click listener on transferRoot.
 * Direction is decided by comparing the message sender with the session token held by ChatManager.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;

import chat.annotation.MessageTypes;

import app.report.SharedPrefs;

import app.util3.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.RequestMoneyMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.transfer.ChatTransferDetailsActivity;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;
import com.huawei.module_checkout.requestmoney.resp.RequestMoneyResp;

import app.session3.ChatManager;
import app.settings.AppState;
import app.net.RequestCallback;
import app.router.Router;
import pocket.PocketStatusSink;

import java.util.ArrayList;
import java.util.List;

@ChatRoute
@MessageTypes(RequestMoneyMessageContent.class)
public class RequestMoneyMessageContentViewHolder extends NormalMessageContentViewHolder {
    /**
     * Taken from the fragment at construction; used for string lookups and for starting the
     * details activity.
     */
    private Context mContext;
    private static final String RECEIVE = "receiver";
    private static final String SEND = "sender";
    private TextView tvTransferTitle;
    private TextView tvTransferSubTitle;
    /**
     * Tappable container of the bubble; every bind path that runs replaces its click listener.
     */
    private View transferRoot;
    private View mView;

    public RequestMoneyMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        this.mView = itemView;
        transferRoot = itemView.findViewById(R.id.transferRoot);
        tvTransferTitle = itemView.findViewById(R.id.tvTransferTitle);
        tvTransferSubTitle = itemView.findViewById(R.id.tvTransferSubTitle);
    }

    /**
     * Fills the bubble for a finished transfer and arms a click that opens
     * ChatTransferDetailsActivity; nothing is launched until the user taps. Sent messages get a
     * '-' amount and the stored own avatar, received ones a '+' amount and the contact's avatar.
     * With actual amount 500 and unit U, an outgoing bubble shows '-500 U'.
     */
    private void goToTransactionDetail(UiMessage message, ChatInfo chatInfo, TransferResp respBean) {
        ContactFriendInfo contactFriendInfo;
        ChatTransferInfo transferInfo = new ChatTransferInfo();
        // Label swapped into the TransactionTo row: the 'transaction to' string for sent messages,
        // 'transaction from' for received ones.
        String title = "";
        // Outgoing when the sender equals the current session token.
        if (TextUtils.equals(message.getMessage().getSender(), ChatManager.getInstance().token)) {//send
            tvTransferSubTitle.setText(mContext.getString(R.string.chat_transfer_to)+" " + chatInfo.getChatSender());
            transferInfo.setAmount("-" + respBean.getActualAmount());
            transferInfo.setName(chatInfo.getChatSender());
            tvTransferTitle.setText("-"+respBean.getActualAmount()+" "+respBean.getUnit());
            title = Utils.getApp().getString(R.string.chat_transaction_to);
            // Own avatar comes from the CHAT_AVATAR preference, with an empty string as the
            // default.
            String avatar = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
            transferInfo.setAvatar(avatar);
        } else {//receive
            transferInfo.setAmount("+" + respBean.getActualAmount());
            tvTransferTitle.setText("+"+respBean.getActualAmount()+" "+respBean.getUnit());
            tvTransferSubTitle.setText(mContext.getString(R.string.chat_from) + " "+ chatInfo.getChatSender());
            transferInfo.setName(chatInfo.getChatSender());
            title = Utils.getApp().getString(R.string.chat_transaction_from);
            // Contact lookup by chat id; when it returns null the avatar is left unset.
            contactFriendInfo = ChatStorage.getModel(ContactViewModel.class)
                    .getContactDetail(chatInfo.getChatInfoId());
            if (contactFriendInfo != null) {
                transferInfo.setAvatar(contactFriendInfo.getAvatar());
            }
        }
        transferInfo.setUnit(respBean.getUnit());
        // The state is set to the succeeded string unconditionally for this content.
        transferInfo.setTransferState(Utils.getApp().getString(R.string.transfer_succeeded));
        ArrayList<DisplayItem> displayItems = new ArrayList<>();
        transferInfo.setDisplayItems(displayItems);
        List<TransferResp.DisplayItemBean> displayItemBeans = respBean.getDisplayItems();
        // A null or empty list leaves the details screen with no rows.
        if ( displayItemBeans != null && !displayItemBeans.isEmpty()) {
            for (TransferResp.DisplayItemBean displayItemBean: displayItemBeans) {
                String key = displayItemBean.getKey();
                String key2 = displayItemBean.getLabel();
                String value = displayItemBean.getValue();
                // Transaction time arrives as a raw timestamp and is shown after formatting by
                // DateUtils.
                if ("TransactionTime".equals(key)) {
                    value = DateUtils.formatTimestamp(value);
                }
                // The counterparty row is relabelled with the direction-specific title, and its
                // value is replaced by the chat's display name instead of what the server sent.
                if ("TransactionTo".equals(key)) {
                    key2 = title;
                    value = chatInfo.getChatSender();
                }
                displayItems.add(new DisplayItem(key2, value));
            }
        }
        // The ChatTransferInfo built above is captured by the listener and passed as the
        // chatTransferInfo extra.
        transferRoot.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChatTransferDetailsActivity.class);
            intent.putExtra("chatTransferInfo", transferInfo);
            mContext.startActivity(intent);
        });
    }

    /**
     * Fills the bubble for an open money request: the amount with the app's current currency, and
     * a 'request from' or 'from' subtitle depending on direction. A sent request stores a '+'
     * amount, a received one the amount unsigned. For received requests the msisdn comes from the
     * contact and falls back to the request's msisdn when the contact's is empty.
     */
    private void initRequestMoney(UiMessage message, ChatInfo chatInfo, RequestMoneyResp requestMoneyResp) {

        tvTransferTitle.setText(requestMoneyResp.getRequestAmount() + " " + AppState.INSTANCE.getCurrency());
        ChatTransferInfo transferInfo = new ChatTransferInfo();
        ContactFriendInfo contactFriendInfo = ChatStorage.getModel(ContactViewModel.class)
                .getContactDetail(chatInfo.getChatInfoId());
        String avatar = "";
        if (TextUtils.equals(message.getMessage().getSender(), ChatManager.getInstance().token)) {//send
            tvTransferSubTitle.setText(mContext.getString(R.string.request_from)+ " " +chatInfo.getChatSender());
            transferInfo.setAmount("+" + requestMoneyResp.getRequestAmount());
            transferInfo.setName(chatInfo.getChatSender());
            avatar = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
            transferInfo.setAvatar(avatar);
        } else {//receive
            transferInfo.setAmount(requestMoneyResp.getRequestAmount());
            tvTransferSubTitle.setText(mContext.getString(R.string.from)+ " " + chatInfo.getChatSender());
            transferInfo.setName(chatInfo.getChatSender());
            // Avatar and msisdn are set only when the contact is known.
            if (contactFriendInfo != null) {
                String msisdn = contactFriendInfo.getMsisdn();
                if (TextUtils.isEmpty(msisdn)) {
                    msisdn = requestMoneyResp.getRequestMsisdn();
                }
                avatar = contactFriendInfo.getAvatar();
                transferInfo.setAvatar(avatar);
                transferInfo.setMsisdn(msisdn);
            }
        }
        transferInfo.setUnit(AppState.INSTANCE.getCurrency());
        transferInfo.setTransferState(Utils.getApp().getString(R.string.request_succeeded));
        transferRoot.setOnClickListener(v -> {
            // Bundle for the detail route: the order id, plus a type of 'sender' or 'receiver',
            // the same literals held in SEND and RECEIVE.
            Bundle bd = new Bundle();
            bd.putString("requestMoneyOrderId", requestMoneyResp.getRequestMoneyOrderId());
            if (TextUtils.equals(message.getMessage().getSender(), ChatManager.getInstance().token)){
                bd.putString("type", "sender");
            } else {
                bd.putString("type", "receiver");
            }
            // Replaces the shared callback on PocketStatusSink before navigating, so the callback
            // registered last belongs to the bubble tapped last. Only onSuccess acts, handing the
            // TransferResp to fragment.sendRequestMoneyResult.
            PocketStatusSink.instance.transferCallback = new RequestCallback<TransferResp>() {
                @Override
                public void onLoading(TransferResp object) {

                }

                @Override
                public void onError(BaseException exception) {

                }

                @Override
                public void onSuccess(TransferResp transferResp) {
                    fragment.sendRequestMoneyResult(transferResp);
                }

                @Override
                public void onComplete() {

                }
            };
            Router.navigate(null, "/requestMoneyModule/requestMoneyDetail", bd, null);
        });
    }

    /**
     * Returns early unless the content is a RequestMoneyMessageContent and the item view exists.
     */
    @Override
    public void onBind(UiMessage message) {

        RequestMoneyMessageContent requestMoneyMessageContent = message.getContent() instanceof RequestMoneyMessageContent
                ? (RequestMoneyMessageContent) message.getContent() : null;
        if (requestMoneyMessageContent == null || mView == null) {
            return;
        }
        // CustomerService chats keep their ChatInfo in a separate map from other chats.
        String chatId = fragment.getChatIdOrEmpty();
        boolean isCustomerService = TextUtils.equals(fragment.chatType, "CustomerService");
        ChatStorage chatStorage = ChatStorage.Holder.INSTANCE;
        ChatInfo chatInfo;
        if (isCustomerService) {
            chatInfo = chatStorage.customerServiceChatInfoById.get(chatId);
        } else {
            chatInfo = chatStorage.chatInfoById.get(chatId);
        }
        RequestMoneyResp requestMoneyResp = requestMoneyMessageContent.getRequestMoneyResp();
        if (requestMoneyResp != null) {
            initRequestMoney(message, chatInfo, requestMoneyResp);
        }
        // Runs after the request branch, so a message carrying both responses ends with the
        // transfer texts and the details-activity click.
        TransferResp transferResp = requestMoneyMessageContent.getTransferResp();
        if (transferResp != null) {
            goToTransactionDetail(message, chatInfo, transferResp);
        }

    }
}
