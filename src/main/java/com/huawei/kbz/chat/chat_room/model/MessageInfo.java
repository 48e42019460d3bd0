/*
 * Room entity for one chat message, built from a client CYMessage or loaded from the
 * message_info_table. Construction from a CYMessage first copies ids, sender, time, direction,
 * status, reply and revoke data (updateFromClient), then turns the message's type into a local
 * content type code and a content string (encodeMessageContent). Fields marked @Ignore live only
 * in memory, so after loading from the database, cyMessage, cyReplyVo and revokeMessage stay null
 * until updateFromClient runs. UiMessage reads the content type and content string to pick and
 * decode a MessageContent, and parsingMessageContent writes an encoded content back here.
 */
package com.huawei.kbz.chat.chat_room.model;

import chat.essay.OfficialEssayItem;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import app.session3.ChatManager;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.message.customize.CardMessageContent;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYReplyVo;

import app.chat3.ChatUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The unique index means two rows can't share a messageClientId, which updateFromClient copies
 * from the client message id.
 */
@Entity(tableName = "message_info_table", indices = {@Index(value = {"message_client_id"}, unique = true)})
public class MessageInfo implements Serializable {

    @ColumnInfo(name = "custom_extra")
    private String customExtra;
    // Not stored in a column; it holds only the last CYMessage passed to updateFromClient.
    @Ignore
    private CYMessage cyMessage;
    @Ignore
    private CYReplyVo cyReplyVo;
    @ColumnInfo(name = "message_client_id")
    private long messageClientId;
    @ColumnInfo(name = "message_content")
    private String messageContent;
    @ColumnInfo(name = "message_content_type")
    private int messageContentType;
    @ColumnInfo(name = "message_direction")
    private int messageDirection;
    @ColumnInfo(name = "message_ext_status")
    private String messageExtStatus;
    // The primary key is a separate string id, either given by the caller or random, and not the
    // client message id.
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "message_info_id")
    private String messageInfoId;
    @ColumnInfo(name = "message_status")
    private int messageStatus;
    @ColumnInfo(name = "message_time")
    private long messageTime;
    @ColumnInfo(name = "original_conversation_id")
    private String originalConversationId;
    @ColumnInfo(name = "owner_chat_info_id")
    private String ownerChatInfoId;
    // Never persisted, so a revoke notice set by updateFromClient is gone once the row is read
    // back.
    @Ignore
    private String revokeMessage;
    @ColumnInfo(name = "sender")
    private String sender;
    @ColumnInfo(name = "smile_message_info")
    private String smileMessage;
    @ColumnInfo(name = "source_ext")
    private String sourceExt;


    // Used when only the id is known, for example by Room; all other fields keep their defaults
    // until setters run.
    public MessageInfo(@NonNull String messageInfoId) {
        this.messageInfoId = messageInfoId;
    }

    // Each message built this way gets a fresh random primary key, so building twice from the same
    // CYMessage gives two different ids.
    public MessageInfo(@NonNull CYMessage cyMessage) {
        messageInfoId = ChatUtils.randomId();
        init(cyMessage);
    }

    // The order matters: updateFromClient stores the client fields first, then
    // encodeMessageContent sets the content type and content string.
    private void init(@NonNull CYMessage cyMessage) {
        updateFromClient(cyMessage);
        encodeMessageContent(cyMessage);
    }

    // Replaces null custom data with an empty string before storing it.
    private void setCustomerContent(CYMessage cyMessage) {
        setMessageContent(cyMessage.getCustomData() == null ? "" : cyMessage.getCustomData());
    }

    private void updateMessageStatus(CYMessage cyMessage) {
        messageStatus = ChatUtils.getMessageStatus(cyMessage);
    }


    // Maps the client's type id to a local content type and content string; an unknown id (fromId
    // returns null) and the default branch both fall back to type 0 with the raw custom data.
    public void encodeMessageContent(CYMessage cyMessage) {
        Config.MessageType messageType = Config.MessageType.fromId(cyMessage.getType());
        if (messageType == null) {
            setMessageContentType(0);
            // Stores the custom data as it is, so the content can be null here, unlike
            // setCustomerContent.
            setMessageContent(cyMessage.getCustomData());
        } else {
            switch (messageType) {
                // The official-record branch first sets type 2, but parsingMessageContent below
                // overwrites it with the card content's own type; when the record or its essay
                // list is null, the content string is left unchanged.
                case OFFICIAL:
                    setMessageContentType(2);
                    CYOfficialRecordVo officialRecord = cyMessage.getOfficialRecord();
                    ArrayList<OfficialEssayItem> list = new ArrayList<>();
                    if (officialRecord != null && officialRecord.getEssayVos() != null) {
                        for (int i = 0; i < officialRecord.getEssayVos().size(); i++) {
                            CYOfficialEssayVo essayVo = officialRecord.getEssayVos().get(i);
                            // Essays with state 1 are skipped. For example, three essays with
                            // states 0, 1, 0 give two items: index 0 with its 16 cover and index 2
                            // with its 1 cover.
                            if (essayVo.getState() != 1) {
                                // The cover is picked by the essay's index in the source list, not
                                // by its place in the filtered list, so if essay 0 is skipped, no
                                // item gets the 16 cover.
                                String firstCover = i == 0 ? essayVo.getCover_16() : essayVo.getCover_1();
                                OfficialEssayItem official = new OfficialEssayItem(essayVo, firstCover);
                                list.add(official);
                            }
                        }
                        CardMessageContent content = new CardMessageContent();
                        content.setContentList(list);
                        // Sets both messageContentType and messageContent from the card content's
                        // encoding.
                        parsingMessageContent(content);
                    }
                    break;
                // Text, chat system and edit messages store the message text, or an empty string
                // when it is null, under fixed codes 1, 99 and 26.
                case TEXT:
                    setMessageContentType(1);
                    setMessageContent(cyMessage.getMessage() != null ? cyMessage.getMessage() : "");
                    break;
                case CHAT_SYSTEM:
                    setMessageContentType(99);
                    setMessageContent(cyMessage.getMessage() != null ? cyMessage.getMessage() : "");
                    break;
                case EDIT_MESSAGE:
                    setMessageContentType(26);
                    setMessageContent(cyMessage.getMessage() != null ? cyMessage.getMessage() : "");
                    break;
                // Every type in this group stores its custom data as the content and takes its
                // code from the enum's local code, so a new type added here needs no fixed number.
                case IMAGE:
                case VOICE:
                case VIDEO:
                case CONTACT_CARD:
                case AUDIO:
                case FILE:
                case LOCATION:
                case FORWARD:
                case SHARE_OFFICAL_CARD:
                case TRANSFER:
                case REQUEST_MONEY:
                case TRANSACTION:
                case SHARE_MINI_PROGRAM:
                case SYSTEM:
                case ORDER:
                case DOWNLOAD:
                case PRODUCT:
                case CHECK_NOTIFICATION_CARD:
                case IXMEZO:
                case BUY_AIRTIME:
                case IXMEZO_SYS:
                    setMessageContentType(messageType.getLocalCode());
                    setCustomerContent(cyMessage);
                    break;
                default:
                    setMessageContentType(0);
                    setMessageContent(cyMessage.getCustomData());
                    break;
            }
        }
    }

    public String getCustomExtra() {
        return this.customExtra;
    }

    public CYMessage getCyMessage() {
        return this.cyMessage;
    }

    public CYReplyVo getCyReplyVo() {
        return this.cyReplyVo;
    }

    public long getMessageClientId() {
        return this.messageClientId;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public int getMessageContentType() {
        return this.messageContentType;
    }

    public int getMessageDirection() {
        return this.messageDirection;
    }

    public String getMessageExtStatus() {
        return this.messageExtStatus;
    }

    @NonNull
    public String getMessageInfoId() {
        return this.messageInfoId;
    }

    public int getMessageStatus() {
        return this.messageStatus;
    }

    public long getMessageTime() {
        return this.messageTime;
    }

    public String getOriginalConversationId() {
        return this.originalConversationId;
    }

    public String getOwnerChatInfoId() {
        return this.ownerChatInfoId;
    }

    public String getRevokeMessage() {
        return this.revokeMessage;
    }

    public String getSender() {
        return this.sender;
    }

    public String getSmileMessage() {
        return this.smileMessage;
    }

    public String getSourceExt() {
        return this.sourceExt;
    }

    // Copies the content's type and encoded string into this row; UiMessage calls it after the
    // content object changes so the stored fields match it.
    public void parsingMessageContent(MessageContent messageContent) {
        this.messageContentType = messageContent.getMessageContentType();
        this.messageContent = messageContent.encode();
    }

    public void setCustomExtra(String customExtra) {
        this.customExtra = customExtra;
    }

    public void setCyMessage(CYMessage cyMessage) {
        this.cyMessage = cyMessage;
    }

    public void setCyReplyVo(CYReplyVo cyReplyVo) {
        this.cyReplyVo = cyReplyVo;
    }

    public void setMessageClientId(long messageClientId) {
        this.messageClientId = messageClientId;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageContentType(int messageContentType) {
        this.messageContentType = messageContentType;
    }

    public void setMessageDirection(int messageDirection) {
        this.messageDirection = messageDirection;
    }

    public void setMessageExtStatus(String messageExtStatus) {
        this.messageExtStatus = messageExtStatus;
    }

    public void setMessageInfoId(@NonNull String messageInfoId) {
        this.messageInfoId = messageInfoId;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public void setOriginalConversationId(String originalConversationId) {
        this.originalConversationId = originalConversationId;
    }

    public void setOwnerChatInfoId(String ownerChatInfoId) {
        this.ownerChatInfoId = ownerChatInfoId;
    }

    public void setRevokeMessage(String revokeMessage) {
        this.revokeMessage = revokeMessage;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSmileMessage(String smileMessage) {
        this.smileMessage = smileMessage;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    // Refreshes every client-sourced field from the CYMessage but not messageContent or
    // messageContentType; those change only through encodeMessageContent or parsingMessageContent.
    public void updateFromClient(CYMessage cyMessage) {
        this.cyMessage = cyMessage;
        updateMessageStatus(cyMessage);
        updateReply(cyMessage);
        // When the text part has a revoke text, it is wrapped in a RevokeMessage and stored as its
        // JSON; otherwise the raw custom data is kept as the revoke message.
        if (cyMessage.messageVo.getTextVo() != null) {
            if (TextUtils.isEmpty(cyMessage.messageVo.getTextVo().getRevokeText())) {
                this.revokeMessage = cyMessage.getCustomData();
            } else {
                RevokeMessage revokeMessage = new RevokeMessage();
                revokeMessage.setRevokeText(cyMessage.messageVo.getTextVo().getRevokeText());
                setRevokeMessage(GsonUtils.toJson(revokeMessage));
            }
        } else {
            this.revokeMessage = cyMessage.getCustomData();
        }
        // The client message id is the unique indexed column.
        this.messageClientId = cyMessage.getMessageId();
        this.customExtra = cyMessage.getCustomData();
        this.ownerChatInfoId = cyMessage.getCid();
        this.sender = cyMessage.getSendId();
        this.messageTime = cyMessage.getSendTime();
        this.sourceExt = cyMessage.getSourceExt();
        // Direction 0 when the sender id equals the current ChatManager token and 1 for anything
        // else, including a null sender.
        this.messageDirection = TextUtils.equals(cyMessage.getSendId(), ChatManager.getInstance().token) ? 0 : 1;
    }

    // Copies the stored fields of another UiMessage's MessageInfo, including its primary key, but
    // not the revoke message, source extension, extension status, original conversation id or
    // smile message.
    public void updateFromUiMessage(UiMessage uiMessage) {
        this.messageInfoId = uiMessage.getMessage().messageInfoId;
        this.messageClientId = uiMessage.getMessage().messageClientId;
        this.ownerChatInfoId = uiMessage.getMessage().ownerChatInfoId;
        this.messageTime = uiMessage.getMessage().messageTime;
        this.sender = uiMessage.getMessage().sender;
        this.messageContent = uiMessage.getMessage().messageContent;
        this.messageContentType = uiMessage.getMessage().messageContentType;
        this.messageDirection = uiMessage.getMessage().messageDirection;
        this.messageStatus = uiMessage.getMessage().messageStatus;
        this.customExtra = uiMessage.getMessage().customExtra;
    }

    // Any parse failure, such as custom data that isn't valid JSON for ExtraInfo, is caught and
    // ignored, and the reply then stays as it was.
    public void updateReply(CYMessage cyMessage) {
        try {
            String customData = cyMessage.getCustomData();
            if (!TextUtils.isEmpty(customData)) {
                ExtraInfo extraInfo = GsonUtils.fromJson(customData, ExtraInfo.class);
                // Only a present reply is set, so an earlier reply is never cleared by a message
                // without one.
                if (extraInfo.getReply() != null) {
                    setCyReplyVo(extraInfo.getReply());
                }
            }
        } catch (Exception e) {

        }
    }
}
