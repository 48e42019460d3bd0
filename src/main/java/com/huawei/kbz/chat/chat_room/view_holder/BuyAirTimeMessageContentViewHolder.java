/*
 * Shows a buy-airtime or buy-package payment message as a transfer card, and opens a details
 * screen when the card is tapped. Binding reads the chat info from the customer-service map or the
 * regular chat map, depending on the fragment's chat type. It compares the message sender with the
 * current session token to choose the sent or received texts. It also builds a ChatTransferInfo
 * with amount, name, avatar, status and detail rows, which the click handler passes to the details
 * activity.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.report.SharedPrefs;

import app.session3.ChatManager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.huawei.kbz.chat.message.customize.BuyAirtimeMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.transfer.ChatTransferDetailsActivity;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;

import java.util.ArrayList;
import java.util.List;

@MessageTypes(value = {BuyAirtimeMessageContent.class})
@ChatRoute
public class BuyAirTimeMessageContentViewHolder extends NormalMessageContentViewHolder {
    private Context mContext;
    private View mView;
    private View mItemView;

    private View transferRoot;
    private TextView tvTransferTitle;
    private TextView tvTransferSubTitle;
    private TextView tvBottomSubTitle;
    private ImageView ivLogo;

    private final ContactViewModel contactViewModel;

    public BuyAirTimeMessageContentViewHolder(ChatFragment chatFragment, RecyclerView.Adapter adapter, View mView) {
        super(chatFragment, adapter, mView);
        this.mContext = chatFragment.getContext();
        this.mView = mView;
        this.mItemView = mView;

        this.transferRoot = mView.findViewById(R.id.transferRoot);
        this.tvTransferTitle = mView.findViewById(R.id.tvTransferTitle);
        this.tvTransferSubTitle = mView.findViewById(R.id.tvTransferSubTitle);
        this.tvBottomSubTitle = mView.findViewById(R.id.tvBottomSubTitle);
        this.ivLogo = mView.findViewById(R.id.ivLogo);

        contactViewModel = ChatStorage.getModel(ContactViewModel.class);
    }

    @Override
    public void onBind(UiMessage uiMessage) {
        BuyAirtimeMessageContent buyAirTimeContent = !(uiMessage.getContent() instanceof BuyAirtimeMessageContent) ? null : (BuyAirtimeMessageContent) uiMessage.getContent();
        if (buyAirTimeContent == null) return;
        if (mView == null) return;
        // Chat ids are looked up in separate maps, so the fragment's chatType must match the map
        // that holds this id.
        String chatInfoId = fragment.getChatIdOrEmpty();
        ChatStorage chatStorage = ChatStorage.Holder.INSTANCE;
        ChatInfo chatInfo;
        if (TextUtils.equals(fragment.chatType, "CustomerService")) {
            chatInfo = chatStorage.customerServiceChatInfoById.get(chatInfoId);
        } else {
            chatInfo = chatStorage.chatInfoById.get(chatInfoId);
        }
        TransferResp transferResp = buyAirTimeContent.getTransferResp();
        ChatTransferInfo transferInfo = new ChatTransferInfo();

        String btmText;
        String subText;
        // Only the exact business type "BuyPackage" picks the package logo and texts; any other
        // value uses the airtime ones.
        boolean isBuyPackage = TextUtils.equals(transferResp.getBusinessType(), "BuyPackage");
        ivLogo.setImageResource(isBuyPackage ? R.mipmap.chat_icon_buy_package_white : R.mipmap.chat_icon_buy_airtime_white);
        // The message is outgoing when its sender equals the current session token. The amount
        // then gets a minus sign: a display amount of 500 with currency X shows as "-500 X".
        if (TextUtils.equals(uiMessage.getMessage().getSender(), ChatManager.getInstance().token)) {
            tvTransferTitle.setText("-" + transferResp.getActualAmountDisplay() + " " + transferResp.getCurrency());
            subText = isBuyPackage ? mContext.getString(R.string.buy_package_for) : mContext.getString(R.string.buy_airtime_for);
            tvTransferSubTitle.setText(subText + " " + chatInfo.getChatSender());
            btmText = mContext.getString(isBuyPackage ? R.string.buy_backage : R.string.buy_airtime);
            tvBottomSubTitle.setText(btmText);
            transferInfo.setAmount("-" + transferResp.getActualAmountDisplay());
            transferInfo.setName((String) SharedPrefs.getPreference("", "CHAT_USER_NAME"));
            // subText now switches from the card subtitle to the label for the detail screen's
            // recipient row, which the loop below uses.
            subText = Utils.getApp().getString(isBuyPackage ? R.string.buy_package_to : R.string.buy_airtime_to);
            transferInfo.setAvatar((String) SharedPrefs.getPreference("", "CHAT_AVATAR"));

        } else {
            // Incoming messages show the amount unsigned and name the chat partner. The avatar
            // comes from the contact detail only when the contact is found.
            tvTransferTitle.setText(transferResp.getActualAmountDisplay() + " " + transferResp.getCurrency());
            transferInfo.setAmount(transferResp.getActualAmountDisplay());
            subText = isBuyPackage ? mContext.getString(R.string.buy_package_from) : mContext.getString(R.string.buy_airtime_from);
            tvTransferSubTitle.setText(subText + " " + chatInfo.getChatSender());
            btmText = mContext.getString(isBuyPackage ? R.string.buy_backage : R.string.buy_airtime);
            tvBottomSubTitle.setText(btmText);
            transferInfo.setName(chatInfo.getChatSender());
            subText = Utils.getApp().getString(isBuyPackage ? R.string.buy_package_from : R.string.buy_airtime_from);

            ContactFriendInfo friendInfo = ChatStorage.getModel(ContactViewModel.class).getContactDetail(chatInfo.getChatInfoId());
            if (friendInfo != null) {
                transferInfo.setAvatar(friendInfo.getAvatar());
            }
        }
        // The status shown on the detail screen is always the "transfer succeeded" text.
        transferInfo.setUnit(transferResp.getCurrency());
        transferInfo.setTransferState(Utils.getApp().getString(R.string.transfer_succeeded));
        List<DisplayItem> displayItems = new ArrayList<>();
        transferInfo.setDisplayItems(displayItems);
        List<TransferResp.DisplayItemBean> displayItemBeans = transferResp.getDisplayItems();
        // A null or empty list from the response leaves the detail rows empty.
        if (null != displayItemBeans && !displayItemBeans.isEmpty()) {
            for (TransferResp.DisplayItemBean displayItemBean : displayItemBeans) {
                String key = displayItemBean.getKey();
                String label = displayItemBean.getLabel();
                String value = displayItemBean.getValue();
                // The "TransactionTo" row is rewritten to show the chat partner under the
                // direction-specific label; other rows keep their key's label and value, in
                // response order.
                if ("TransactionTo".equals(key)) {
                    value = chatInfo.getChatSender();
                    label = subText;
                }
                displayItems.add(new DisplayItem(label, value));
            }
        }

        // The click handler keeps this bind's transferInfo, so a tap opens the details of the
        // message bound last.
        transferRoot.setOnClickListener(view -> showTransferDetails(transferInfo, view));

    }

    // The transfer info goes to the details activity as the "chatTransferInfo" extra.
    public void showTransferDetails(ChatTransferInfo transferInfo, View v) {
        Intent intent = new Intent(mContext, ChatTransferDetailsActivity.class);
        intent.putExtra("chatTransferInfo", transferInfo);
        mContext.startActivity(intent);
    }
}
