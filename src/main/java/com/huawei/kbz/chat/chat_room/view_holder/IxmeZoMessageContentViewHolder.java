/*
 * Shows a pocket-money chat message as a card and runs its open-and-claim flow when the card is
 * tapped. onBind binds the title, subtitle and expiry text and sets the tap handler. On tap, a
 * pocket past its scaled deadline opens the dialog in expired state; otherwise a detail query is
 * sent, and a callback in the shared PocketStatusSink slot either routes to the detail page or
 * shows the claim dialog. The dialog's button sends a receive request whose callback posts a
 * system notice and marks the message opened. Each request overwrites that single sink slot, and
 * the receive callback dismisses whichever dialog the ixmeZoDialog field last held.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import app.security.UserCache;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;

import app.util3.DateUtils;

import app.ixmezo.IxmeZoCallback;
import app.ixmezo.ViewModelCallback;

import app.net.RequestCallback;

import app.cache.MessageViewModelRegistry;

import app.mapper.Resource;

import app.router.Router;

import app.chat3.ChatUtils;

import app.session3.ChatManager;

import logging.Logger;

import com.blankj.utilcode.util.CollectionUtils;

import pocket.PocketStatusSink;

import com.huawei.http.BaseRepository;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ChatBizConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.IxmeZoMessageContent;
import com.huawei.kbz.chat.message.customize.IxmeZoSysNotifyContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;
import com.huawei.kbz.pocket_money.constant.PocketStatus;
import com.huawei.kbz.pocket_money.dialog.IxmeZoDialog;
import com.huawei.kbz.pocket_money.repository.QueryIxmeZoDetailRepository;
import com.huawei.kbz.pocket_money.repository.ReceiveChatIxmeZoRepository;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;
import com.huawei.kbz.pocket_money.resp.IxmeZoReceivers;
import com.huawei.kbz.pocket_money.resp.IxmeZoSendOrderInfo;
import com.huawei.kbz.pocket_money.viewmodel.SendIxmeZoViewModel;
import com.belrebex.chat.CYConversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ChatRoute
@MessageTypes(value = IxmeZoMessageContent.class)
public class IxmeZoMessageContentViewHolder extends NormalMessageContentViewHolder {

    private Context mContext;
    /**
     * Holds the dialog from the latest popIxmeZoDialog call. The receive callback dismisses it
     * through this field, and receivePockMoney is only reached from that dialog's button, so the
     * field is set by then.
     */
    private IxmeZoDialog ixmeZoDialog;
    private View mView;
    private View transferRoot;
    private TextView tvTransferTitle;
    private TextView tvTransferSubTitle;
    private final TextView tvExpireTime;
    private Map<String, String> referenceData;

    /**
     * Looks up the card views once per holder, so the item layout must contain all four ids or
     * later setText calls fail.
     */
    public IxmeZoMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;

        transferRoot = itemView.findViewById(R.id.transferRoot);
        tvTransferTitle = itemView.findViewById(R.id.tvTransferTitle);
        tvTransferSubTitle = itemView.findViewById(R.id.tvTransferSubTitle);
        tvExpireTime = itemView.findViewById(R.id.tv_expire_time);
    }

    @Override
    public void onBind(UiMessage message) {
        IxmeZoMessageContent messageContent = null;
        if (message.getContent() instanceof IxmeZoMessageContent) {
            messageContent = (IxmeZoMessageContent) message.getContent();
        }
        // Content of another type or a missing item view returns with nothing reset, so recycled
        // views keep their earlier text and listener.
        if (messageContent == null || mView == null) {
            return;
        }

        String chatId = fragment.getChatIdOrEmpty();
        ChatStorage chatStorage = ChatStorage.Holder.INSTANCE;
        ChatInfo chatInfo = null;
        // Customer-service chats are looked up in a separate map under the same chat id. A miss
        // leaves chatInfo null, which only drops the name and avatar in goToTransactionDetail.
        if (TextUtils.equals(fragment.chatType, "CustomerService")) {
            chatInfo = chatStorage.customerServiceChatInfoById.get(chatId);
        } else {
            chatInfo = chatStorage.chatInfoById.get(chatId);
        }
        TransferResp resp = messageContent.getIxmeZoResp();
        // Without a TransferResp no text or click handler is bound at all.
        if (resp != null) {
            goToTransactionDetail(message, chatInfo, resp);
        }
    }

    /**
     * Binds the card text and tap handler. Nothing is opened here; querying and navigation start
     * only when the card is tapped.
     */
    private void goToTransactionDetail(UiMessage message, ChatInfo chatInfo, TransferResp resp) {
        ChatTransferInfo info = new ChatTransferInfo();

        if (resp == null) {
            return;
        }
        Map<String, String> referenceData = resp.getReferenceData();
        // The subtitle is always set, but title and expiry are set only when reference data
        // exists, so a recycled card can show an older title.
        tvTransferSubTitle.setText(fragment.getString(R.string.click_to_see_the_detail));
        if (referenceData != null) {
            String bless = referenceData.get("bless");
            if (!TextUtils.isEmpty(bless)) {
                tvTransferTitle.setText(bless);
            } else {
                tvTransferTitle.setText(fragment.getString(R.string.best_wishes));
            }
            // The raw "expireTime" value is formatted by DateUtils and placed into the localized
            // expiry template.
            String expire_time = String.format(MyanmarStringResolver.getStringResource(R.string.expire_time), DateUtils.formatTimestamp(referenceData.get("expireTime")));
            tvExpireTime.setText(expire_time);
        }
        String token = ChatManager.getInstance().token;
        String sender = message.getMessage().getSender();
        // A sender equal to the session token means the current user sent it, so the avatar comes
        // from the stored "CHAT_AVATAR" preference.
        if (TextUtils.equals(sender, token)) {
            if (chatInfo != null) {
                info.setName(chatInfo.getChatSender());
            }
            String userImage = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
            info.setAvatar(userImage);
        } else if (chatInfo != null) {
            info.setName(chatInfo.getChatSender());
            ContactFriendInfo friendDetail = ChatStorage.getModel(ContactViewModel.class).getContactDetail(chatInfo.getChatInfoId());
            if (friendDetail != null) {
                info.setAvatar(friendDetail.getAvatar());
            }
        }
        // The handler captures this bind's resp and referenceData; binding another message
        // replaces it.
        transferRoot.setOnClickListener(v -> {
            if (referenceData == null) {
                return;
            }
            String expireTimeStr = referenceData.get("expireTime");
            String createdTimeStr = referenceData.get("createTime");
            // Missing timestamps or a missing limit in config skip the expiry check and query the
            // detail directly.
            if (TextUtils.isEmpty(expireTimeStr) || TextUtils.isEmpty(createdTimeStr)) {
                jumpToDetail(resp);
                return;
            }
            ChatBizConfigResp chatBizConfig = BasicConfig.getInstance().getChatBizConfig();
            if (chatBizConfig == null || TextUtils.isEmpty(chatBizConfig.getExpireTimeLimit())) {
                jumpToDetail(resp);
                return;
            }
            boolean expired;
            // The deadline is createTime plus the window (expireTime minus createTime, floored at
            // 0) times the config limit. For example, createTime 1000, expireTime 4000 and limit 2
            // give a window of 3000 and a deadline of 7000, expired once server time reaches 7000.
            // A limit of 1 keeps the original expireTime.
            try {
                long expireTime = Long.parseLong(expireTimeStr);
                long sendTime = Long.parseLong(createdTimeStr);
                long expireTimeConfig = Long.parseLong(chatBizConfig.getExpireTimeLimit());
                long diff = expireTime - sendTime;
                if (diff < 0) {
                    diff = 0;
                }
                expireTime = sendTime + diff * expireTimeConfig;
                expired = expireTime <= DateUtils.getServerTime().getTime();
            } catch (Exception e) {
                e.getMessage();
                Logger.error();
                expired = false;
            }
            if (expired) {
                // The expired dialog gets no pocket info; popIxmeZoDialog marks the message opened
                // for this status.
                popIxmeZoDialog(resp, null, new PocketStatusResp("Expired View"));
            } else {
                jumpToDetail(resp);
            }
        });
    }

    /**
     * Returns true only for a "ChatP2P" pocket sent by the current identity, and as a side effect
     * then opens the detail page as sender.
     */
    private boolean isTheSenderIxmeZo(IxmeZoInfoResp ixmeZoInfoResp, IxmeZoSendOrderInfo ixmeZoSendOrderInfo) {
        if (ixmeZoInfoResp == null || ixmeZoSendOrderInfo == null) {
            return false;
        }
        if (TextUtils.equals(ixmeZoSendOrderInfo.getSendIdentityId(), UserCache.getCustomer().getIdentityId()) && TextUtils.equals(ixmeZoSendOrderInfo.getIxmeZoType(), "ChatP2P")) {
            jumpToIxmeZoDetail(ixmeZoInfoResp, true);
            return true;
        }
        return false;
    }


    /**
     * True when any receiver's consumer id matches the current identity; a null or empty list
     * gives false. resp must not be null.
     */
    private boolean isReceivedIxmeZo(IxmeZoInfoResp resp) {
        List<IxmeZoReceivers> ixmeZoReceiverDTOS = resp.getIxmeZoReceivers();
        if (!CollectionUtils.isEmpty(ixmeZoReceiverDTOS)) {
            for (IxmeZoReceivers dto : ixmeZoReceiverDTOS) {
                String customerId = dto.getConsumerId();
                if (TextUtils.equals(UserCache.getCustomer().getIdentityId(), customerId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void jumpToIxmeZoDetail(IxmeZoInfoResp resp) {
        jumpToIxmeZoDetail(resp, false);
    }


    /**
     * Packs the pocket info, sender flag, chat id and type, and the message sender into the route
     * bundle; senderUid is left out when empty.
     */
    private void jumpToIxmeZoDetail(IxmeZoInfoResp resp, boolean isSender) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ixmeZoInfoResp", resp);
        bundle.putBoolean("isSender", isSender);
        bundle.putString("chatId", fragment.getChatIdOrEmpty());
        bundle.putString("chatType", fragment.chatType);
        String senderUid = message.getMessage().getSender();
        if (!TextUtils.isEmpty(senderUid)) {
            bundle.putString("senderUid", senderUid);
        }
        Router.navigate(null, "/chat/ixmeZoDetail", bundle, null);
    }

    /**
     * Sends the detail query with receiveFlag "false" and sets receiveResult to loading. Assigning
     * the sink slot below replaces any callback from an earlier tap or claim.
     */
    private void jumpToDetail(TransferResp messageContent) {
        Map<String, Object> params = getPocketParams(messageContent);
        params.put("receiveFlag", "false");
        SendIxmeZoViewModel viewModel = fragment.ixmeZoViewModel;
        viewModel.receiveResult.setValue(Resource.loading());

        BaseRepository repository = new QueryIxmeZoDetailRepository();
        repository.addParams(params);
        repository.sendRequest(new ViewModelCallback(viewModel, 0));

        // Opens the pocket money once its detail has been delivered
        PocketStatusSink.instance.callback = new RequestCallback<PocketStatusResp>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(PocketStatusResp data) {
            }

            @Override
            public void onSuccess(PocketStatusResp result) {
                // Other business types return with the callback still registered, so it keeps
                // waiting for a later "Pocket Money" delivery.
                if (!TextUtils.equals(result.getBusinessType(), "Pocket Money")) {
                    return;
                }
                // The slot is cleared only if it still holds this callback, so a newer
                // registration is not wiped.
                if (PocketStatusSink.instance.callback == this) {
                    PocketStatusSink.instance.callback = null;
                }
                // Once the fragment is detached the result is dropped, since openIxmeZo may need
                // requireActivity.
                if (!fragment.isAdded()) {
                    return;
                }
                openIxmeZo(result, messageContent);
            }

            @Override
            public void onError(BaseException e) {
            }
        };
    }

    /**
     * Checks run in a fixed order: a claimed pocket opens the detail, then a P2P pocket of the
     * current user opens it as sender, then a pocket already received opens it, and any other
     * pocket gets the claim dialog. A result object of another type, or one without send-order
     * info, does nothing.
     */
    private void openIxmeZo(PocketStatusResp result, TransferResp messageContent) {
        Object object = result.getObject();
        if (object instanceof IxmeZoInfoResp) {
            IxmeZoInfoResp ixmeZoInfoResp = (IxmeZoInfoResp) object;
            IxmeZoSendOrderInfo senderInfo = ixmeZoInfoResp.getIxmeZoSendOrderInfo();
            if (senderInfo == null) {
                return;
            }
            // The claimed check runs first, so even the sender sees the non-sender detail page for
            // a fully claimed pocket.
            if (TextUtils.equals(senderInfo.getStatus(), PocketStatus.CLAIMED.getStatus())) {
                jumpToIxmeZoDetail(ixmeZoInfoResp);
                updateMessageExtStatus();
                return;
            }

            if (isTheSenderIxmeZo(ixmeZoInfoResp, senderInfo)) {
                return;
            }

            //if receiver has received the pocket money
            if (isReceivedIxmeZo(ixmeZoInfoResp)) {
                jumpToIxmeZoDetail(ixmeZoInfoResp);
                updateMessageExtStatus();
                return;
            }
            popIxmeZoDialog(messageContent, ixmeZoInfoResp, new PocketStatusResp("Normal"));
        }
    }

    /**
     * Marks the message opened when the view is expired, no info is given, or the status is not
     * ACTIVE. A null send-order info throws inside the try, which is logged and leaves the status
     * unchanged.
     */
    private void popIxmeZoDialog(TransferResp messageContent, IxmeZoInfoResp object, PocketStatusResp pocketStatusResp) {
        try {
            if (TextUtils.equals(pocketStatusResp.getStatus(), "Expired View") || object == null ||
                    !TextUtils.equals(object.getIxmeZoSendOrderInfo().getStatus(), PocketStatus.ACTIVE.getStatus())) {
                updateMessageExtStatus();
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.error();
        }

        // A new dialog is built on each call with the current info, status and message.
        String senderUId = message.getMessage().getSender();
        ixmeZoDialog = new IxmeZoDialog(fragment.requireActivity(), object, pocketStatusResp, senderUId, mChatId, mChatType);
        // The claim button sends the receive request built from this message's reference data.
        ixmeZoDialog.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receivePockMoney(messageContent);
            }
        };

        ixmeZoDialog.fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        ixmeZoDialog.show(ixmeZoDialog.fragmentManager, "recycleDialog");
    }

    /**
     * Sends the same pocket params with receiveFlag "true", sets queryDetailResult to loading, and
     * takes over the shared sink slot for the reply.
     */
    private void receivePockMoney(TransferResp messageContent) {
        Map<String, Object> params = getPocketParams(messageContent);
        params.put("receiveFlag", "true");

        SendIxmeZoViewModel viewModel = fragment.ixmeZoViewModel;
        viewModel.queryDetailResult.setValue(Resource.loading());

        BaseRepository<IxmeZoInfoResp, IxmeZoInfoResp> repository = new ReceiveChatIxmeZoRepository();
        repository.addParams(params);
        repository.sendRequest(new IxmeZoCallback(viewModel));
        PocketStatusSink.instance.callback = new RequestCallback<PocketStatusResp>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException e) {
            }

            @Override
            public void onLoading(PocketStatusResp data) {
            }

            @Override
            public void onSuccess(PocketStatusResp result) {
                // Only "OPEN_Pocket Money" results are handled. An "Expired" status returns
                // without clearing the slot or closing the dialog.
                if (!TextUtils.equals(result.getBusinessType(), "OPEN_Pocket Money")) {
                    return;
                }
                if (TextUtils.equals("Expired", result.getStatus())) {
                    return;
                }
                if (PocketStatusSink.instance.callback == this) {
                    PocketStatusSink.instance.callback = null;
                }
                if (!fragment.isAdded()) {
                    return;
                }
                // Closes the claim dialog, which popIxmeZoDialog stored in the field.
                ixmeZoDialog.dismiss();
                Object object = result.getObject();
                if (object instanceof IxmeZoInfoResp) {
                    IxmeZoInfoResp ixmeZoInfoResp = (IxmeZoInfoResp) object;

                    // Post a system notice that the pocket money was received
                    IxmeZoSendOrderInfo sendOrderInfo = ixmeZoInfoResp.getIxmeZoSendOrderInfo();
                    if (sendOrderInfo != null) {
                        IxmeZoSysNotifyContent content = new IxmeZoSysNotifyContent();
                        content.setSenderName(sendOrderInfo.getConsumerName());
                        if (message != null) {
                            MessageInfo originalInfo = message.getMessage();
                            if (originalInfo != null) {
                                content.setSender(originalInfo.getSender());
                            }
                        }
                        content.setPocketId(sendOrderInfo.getIxmeZoId());
                        content.setReceiver(ChatManager.getInstance().token);
                        BaseMessageViewModel messageViewModel = MessageViewModelRegistry.findFirstViewModel();
                        String chatId = fragment.chatId;
                        CYConversation conversation = ChatManager.getConversation(fragment.chatId, fragment.chatType);
                        // The random id is also parsed as a long for the client id, so
                        // ChatUtils.randomId must yield a numeric string or this throws.
                        MessageInfo info = new MessageInfo(ChatUtils.randomId());
                        info.setOwnerChatInfoId(chatId);
                        info.setMessageClientId(Long.parseLong(info.getMessageInfoId()));
                        info.parsingMessageContent(content);
                        info.setSender(ChatManager.getInstance().token);
                        info.setMessageDirection(0);
                        info.setMessageStatus(1);
                        info.setMessageTime(System.currentTimeMillis());
                        UiMessage notifyMessage = new UiMessage(info, content);
                        // The notice is sent only when it has content and a conversation exists
                        // for this chat id and type.
                        if (ChatUtils.hasContent(notifyMessage) && conversation != null) {
                            messageViewModel.sendMessage(notifyMessage, conversation, false);
                        }
                    }

                    //mark the message as opened
                    updateMessageExtStatus();

                    // After the notice, a current user found among the receivers is taken to the
                    // detail page.
                    if (isReceivedIxmeZo(ixmeZoInfoResp)) {
                        jumpToIxmeZoDetail(ixmeZoInfoResp);
                        updateMessageExtStatus();
                    }
                }

            }
        };
    }

    /**
     * Returns the second colon-separated part of the chat id, e.g. "p2p:123" gives "123"; an empty
     * id, or one with no colon, gives "".
     */
    public String getRelateObjectId(String chatId) {
        if (TextUtils.isEmpty(chatId)) {
            return "";
        }
        String[] split = chatId.split(":");
        if (split.length < 2) {
            return "";
        }
        return split[1];
    }

    /**
     * Writes the opened status into the message, pushes the message through the first registered
     * view model's messageData so observers redraw it, then saves it. setValue requires the main
     * thread, and a missing LiveData is created first.
     */
    private void updateMessageExtStatus() {
        if (message == null) {
            return;
        }
        MessageInfo messageInfo = message.getMessage();
        if (messageInfo == null) {
            return;
        }
        messageInfo.setMessageExtStatus("message://ixmeZo?status=1");
        // Tell the message list that this item changed
        BaseMessageViewModel messageViewModel = MessageViewModelRegistry.findFirstViewModel();
        if (messageViewModel.messageData == null) {
            messageViewModel.messageData = new MutableLiveData<>();
        }
        messageViewModel.messageData.setValue(message);
        ChatStorage.Holder.INSTANCE.updateMessage(message, fragment.getChatIdOrEmpty());
    }

    /**
     * Returns the "you received" text when the chat's related object id matches the sender
     * identity, and otherwise the message sender id. Missing info gives "".
     */
    private String getMessageContent(IxmeZoInfoResp ixmeZoInfoResp) {
        if (ixmeZoInfoResp == null) {
            return "";
        }
        IxmeZoSendOrderInfo senderOrderInfo = ixmeZoInfoResp.getIxmeZoSendOrderInfo();
        if (senderOrderInfo == null) {
            return "";
        }
        String objectId = getRelateObjectId(fragment.getChatIdOrEmpty());
        String sendIdentityId = senderOrderInfo.getSendIdentityId();
        if (TextUtils.equals(objectId, sendIdentityId)) {
            return mContext.getString(R.string.you_received_the_pocket_money);
        }
        return message.getMessage().getSender();
    }

    /**
     * Copies the three pocket keys from the reference data; with no reference data the map is
     * empty, and absent keys are stored as null values.
     */
    private Map<String, Object> getPocketParams(TransferResp messageContent) {
        Map<String, String> data = messageContent.getReferenceData();
        Map<String, Object> params = new HashMap<>();
        if (data == null) {
            return params;
        }
        params.put("ixmeZoId", data.get("ixmeZoId"));
        params.put("crcCode", data.get("crcCode"));
        params.put("ixmeZoType", data.get("ixmeZoType"));
        return params;
    }
}
