package com.huawei.kbz.chat.chat_room.view_holder.manager;

import android.util.SparseArray;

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
    private static final MsgViewHolderManager INSTANCE = new MsgViewHolderManager();

    private final SparseArray<Class<? extends MessageContent>> contentClasses = new SparseArray<>();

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

    private void register(Class<? extends MessageContent> contentClass) {
        contentClasses.put(contentClass.getAnnotation(TypeAnnotation.class).type(), contentClass);
    }

    public Class<? extends MessageContent> getMessageContent(int contentType) {
        return contentClasses.get(contentType, UnknownMessageContent.class);
    }
}
