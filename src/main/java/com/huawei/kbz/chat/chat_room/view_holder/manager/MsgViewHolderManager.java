/*
 * Maps a message's local content type to the class that decodes it and, for the chat room, to the
 * view holder class and to the outgoing and incoming row layouts that show it. Content classes are
 * registered in the constructor of the single instance. Holders are looked up by class name only
 * on the first call to one of the three holder getters. Every lookup falls back to the entry of
 * UnknownMessageContent's type, so a type missing from a map still gets a class or a layout.
 */
package com.huawei.kbz.chat.chat_room.view_holder.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;

import chat.annotation.MessageTypes;
import com.huawei.kbz.chat.R;

import app.annotation2.TypeAnnotation;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;
import com.huawei.kbz.chat.chat_room.message.customize.CheckNotificationContent;
import com.huawei.kbz.chat.chat_room.message.customize.ContactCardMessageContent;
import com.huawei.kbz.chat.chat_room.message.customize.UpdateMessageContent;
import com.huawei.kbz.chat.message.customize.AudioMessageContent;
import com.huawei.kbz.chat.message.customize.BuyAirtimeMessageContent;
import com.huawei.kbz.chat.message.customize.CardMessageContent;
import com.huawei.kbz.chat.message.customize.DownloadMessageContent;
import com.huawei.kbz.chat.message.customize.EditMessageContent;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.huawei.kbz.chat.message.customize.ForwardMessageContent;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.message.customize.IxmeZoMessageContent;
import com.huawei.kbz.chat.message.customize.IxmeZoSysNotifyContent;
import com.huawei.kbz.chat.message.customize.LocationMessageContent;
import com.huawei.kbz.chat.message.customize.MiniProgramShareMessageContent;
import com.huawei.kbz.chat.message.customize.OfficialArticleShareContent;
import com.huawei.kbz.chat.message.customize.OrderMessageContent;
import com.huawei.kbz.chat.message.customize.RequestMoneyMessageContent;
import com.huawei.kbz.chat.message.customize.ShopMallLinkMessageContent;
import com.huawei.kbz.chat.message.customize.ShopMallMessageContent;
import com.huawei.kbz.chat.message.customize.SystemMessageContent;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.message.customize.TransactionMessageContent;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.kbz.chat.message.customize.UnknownMessageContent;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;

/**
 * The message kinds the chat knows: each content class, keyed by the local content type of its
 * {@link TypeAnnotation}. A type no class has reads as UnknownMessageContent.
 */
public final class MsgViewHolderManager {
    /**
     * Created when the class loads, before UNKNOWN_TYPE below is assigned, so the constructor sees
     * UNKNOWN_TYPE as 0 and must not use it.
     */
    private static final MsgViewHolderManager INSTANCE = new MsgViewHolderManager();
    /**
     * The key every getter falls back to, taken from the same annotation that register uses for
     * UnknownMessageContent.
     */
    private static final int UNKNOWN_TYPE = UnknownMessageContent.class.getAnnotation(TypeAnnotation.class).type();

    /**
     * Filled only by the constructor and read only by getMessageContent, so content decoding works
     * whether or not any holder class is present.
     */
    private final SparseArray<Class<? extends MessageContent>> contentClasses = new SparseArray<>();

    /**
     * Each put replaces an earlier entry with the same type, so if two classes shared an
     * annotation type the one registered later would win; UnknownMessageContent goes first and
     * would lose such a clash.
     */
    private MsgViewHolderManager() {
        register(UnknownMessageContent.class);
        register(TextMessageContent.class);
        register(CardMessageContent.class);
        register(OrderMessageContent.class);
        register(SystemMessageContent.class);
        register(TransactionMessageContent.class);
        register(DownloadMessageContent.class);
        register(ShopMallLinkMessageContent.class);
        register(ShopMallMessageContent.class);
        register(IxmeZoMessageContent.class);
        register(IxmeZoSysNotifyContent.class);
        register(ContactCardMessageContent.class);
        register(OfficialArticleShareContent.class);
        register(UpdateMessageContent.class);
        register(CheckNotificationContent.class);
        register(MiniProgramShareMessageContent.class);
        register(ImageMessageContent.class);
        register(FileMessageContent.class);
        register(TransferMessageContent.class);
        register(VoiceMessageContent.class);
        register(VideoMessageContent.class);
        register(RequestMoneyMessageContent.class);
        register(AudioMessageContent.class);
        register(BuyAirtimeMessageContent.class);
        register(LocationMessageContent.class);
        register(EditMessageContent.class);
        register(ForwardMessageContent.class);
        register(ChatSysMessageContent.class);
    }

    public static MsgViewHolderManager getInstance() {
        return INSTANCE;
    }

    /**
     * The class must carry TypeAnnotation: without it getAnnotation returns null, the call throws,
     * and the throw surfaces while INSTANCE is being built, failing the whole class's
     * initialisation.
     */
    private void register(Class<? extends MessageContent> contentClass) {
        contentClasses.put(contentClass.getAnnotation(TypeAnnotation.class).type(), contentClass);
    }

    /**
     * The view holder of each content type with its outgoing and incoming content layouts. The
     * holders are named, not linked, so that the message store can load without the chat room;
     * each holder's {@link MessageTypes} gives the content types it shows.
     */
    private final SparseArray<Class<?>> holderClasses = new SparseArray<>();
    /**
     * Layout resource per content type for rows sent by this user, filled in step with
     * holderClasses.
     */
    private final SparseIntArray sendLayouts = new SparseIntArray();
    /**
     * Layout resource per content type for rows from the peer; for card, order, system,
     * transaction, check-notification, image, video, audio, forward and chat-system holders it is
     * the same layout as the send one.
     */
    private final SparseIntArray receiveLayouts = new SparseIntArray();
    /**
     * Prefixed to each holder's simple name; a holder outside this package would not be found, and
     * its types would fall back to the unknown entries.
     */
    private static final String HOLDER_PACKAGE = "com.huawei.kbz.chat.chat_room.view_holder.";

    /**
     * When two holders list the same content type, the one registered later keeps it along with
     * its layouts, since registerHolder overwrites by key.
     */
    private void registerHolders() {
        registerHolder("TextMessageContentViewHolder", R.layout.conversation_item_text_send, R.layout.conversation_item_text_receive);
        registerHolder("CardMessageContentViewHolder", R.layout.conversation_item_card_receive, R.layout.conversation_item_card_receive);
        registerHolder("OrderInfoMessageContentViewHolder", R.layout.conversation_item_order_info_receive, R.layout.conversation_item_order_info_receive);
        registerHolder("SystemInfoMessageContentViewHolder", R.layout.conversation_item_sys_info_receive, R.layout.conversation_item_sys_info_receive);
        registerHolder("TransactionInfoMessageContentViewHolder", R.layout.conversation_item_trans_info_receive_new, R.layout.conversation_item_trans_info_receive_new);
        registerHolder("IxmeZoMessageContentViewHolder", R.layout.conversation_item_send_ixme_zo_message, R.layout.conversation_item_receive_ixme_zo_message);
        registerHolder("IxmeZoSystemMessageContentViewHolder", R.layout.conversation_item_pockey_money_sys_send, R.layout.conversation_item_chat_pocket_sys_info_receive);
        registerHolder("ContactCardMessageContentViewHolder", R.layout.conversation_item_contact_card, R.layout.conversation_item_contact_card_recv);
        registerHolder("CheckNotificationViewHolder", R.layout.conversation_item_check_notification_layout, R.layout.conversation_item_check_notification_layout);
        registerHolder("ImageMessageContentViewHolder", R.layout.conversation_item_image_message, R.layout.conversation_item_image_message);
        registerHolder("FileMessageContentViewHolder", R.layout.conversation_item_file_message, R.layout.conversation_item_file_receiver_message);
        registerHolder("TransferMessageContentViewHolder", R.layout.conversation_item_send_transfer_message, R.layout.conversation_item_receive_transfer_message);
        registerHolder("VoiceMessageContentViewHolder", R.layout.conversation_item_voice_message_new, R.layout.conversation_item_receive_voice_message);
        registerHolder("VideoMessageContentViewHolder", R.layout.conversation_item_video_message, R.layout.conversation_item_video_message);
        registerHolder("RequestMoneyMessageContentViewHolder", R.layout.conversation_item_send_request_money_message, R.layout.conversation_item_receive_request_money_message);
        registerHolder("AudioMessageContentViewHolder", R.layout.conversation_item_audio_message, R.layout.conversation_item_audio_message);
        registerHolder("BuyAirTimeMessageContentViewHolder", R.layout.conversation_item_buy_airtime_message, R.layout.conversation_item_buy_airtime_message_receive);
        registerHolder("LocationMessageContentViewHolder", R.layout.conversation_item_chat_location_message, R.layout.conversation_item_chat_location_message_receive);
        registerHolder("EditMessageContentViewHolder", R.layout.conversation_item_edit_text_send, R.layout.conversation_item_edit_text_receive);
        registerHolder("ForwardMessageContentViewHolder", R.layout.conversation_item_chat_forward_message, R.layout.conversation_item_chat_forward_message);
        registerHolder("ChatSysInfoMessageContentViewHolder", R.layout.conversation_item_chat_sys_info_receive, R.layout.conversation_item_chat_sys_info_receive);
        registerHolder("UnkownMessageContentViewHolder", R.layout.conversation_item_unknown_send, R.layout.conversation_item_unknown_receive);
    }

    /**
     * One holder may show several content types; each of them gets this holder and the same two
     * layouts. Class.forName also initialises the holder class, and the holder must carry
     * MessageTypes or getAnnotation yields null here.
     */
    private void registerHolder(String holderName, int sendLayout, int receiveLayout) {
        try {
            Class<?> holderClass = Class.forName(HOLDER_PACKAGE + holderName);
            for (Class<? extends MessageContent> contentClass : holderClass.getAnnotation(MessageTypes.class).value()) {
                int type = contentClass.getAnnotation(TypeAnnotation.class).type();
                holderClasses.put(type, holderClass);
                sendLayouts.put(type, sendLayout);
                receiveLayouts.put(type, receiveLayout);
            }
        } catch (ClassNotFoundException e) {
            // The chat room is not part of this build: no holder for its types.
        }
    }

    /**
     * Synchronized so two threads making the first lookup don't both fill the maps. If no holder
     * class could be loaded the map stays empty, so each later call tries all the names again.
     */
    private synchronized void ensureHolders() {
        if (holderClasses.size() == 0) {
            registerHolders();
        }
    }

    /** The holder class for a content type; a type no holder shows gets the unknown-message holder. */
    @SuppressWarnings("unchecked")
    public <T> Class<? extends T> getMessageContentViewHolder(int contentType) {
        ensureHolders();
        // Tested with indexOfKey, not get, so the fallback is chosen by key: for a type no holder
        // lists, say 42, type becomes UNKNOWN_TYPE and that entry's holder is returned.
        int type = holderClasses.indexOfKey(contentType) >= 0 ? contentType : UNKNOWN_TYPE;
        return (Class<? extends T>) holderClasses.get(type);
    }

    public int sendLayoutResId(int contentType) {
        ensureHolders();
        // For an unlisted type the default is the unknown holder's send layout; if that too is
        // absent, SparseIntArray yields 0.
        return sendLayouts.get(contentType, sendLayouts.get(UNKNOWN_TYPE));
    }

    public int receiveLayoutResId(int contentType) {
        ensureHolders();
        return receiveLayouts.get(contentType, receiveLayouts.get(UNKNOWN_TYPE));
    }

    public Class<? extends MessageContent> getMessageContent(int contentType) {
        // Needs no ensureHolders call: the content classes are set in the constructor.
        return contentClasses.get(contentType, UnknownMessageContent.class);
    }
}
