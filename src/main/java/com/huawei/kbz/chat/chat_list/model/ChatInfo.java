/*
 * Room entity for chat_info_table, one row per conversation, keyed by chat_info_id.
 * ChatListViewModel builds these from the IM client's conversations, sorts them by lastMessageTime
 * newest first and inserts each one through the chat store's DAO. ChatListAdapter reads the same
 * fields to draw each row. The class also implements Serializable.
 */
package com.huawei.kbz.chat.chat_list.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One row of the chat list: a conversation with its last message, draft, flags and unread counts.
 * chat_info_id is the primary key.
 */
@Entity(tableName = "chat_info_table")
public class ChatInfo implements Serializable {
    /**
     * Must not be null, because it is the primary key and the only constructor argument: one row
     * per conversation id.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "chat_info_id")
    private String chatInfoId;
    @ColumnInfo(name = "chat_sender")
    private String chatSender;
    @ColumnInfo(name = "avatar_url")
    private String avatarUrl;
    /**
     * The value "GroupChat" makes the list show the group avatar view instead of loading
     * avatarUrl.
     */
    @ColumnInfo(name = "sender_tag")
    private String senderTag;
    /**
     * Value 2 (ChatListAdapter.STATUS_FAILED) shows the failed-send mark; any other value shows
     * none.
     */
    @ColumnInfo(name = "last_message_status")
    private int lastMessageStatus;
    @ColumnInfo(name = "last_message_content")
    private String lastMessageContent;
    /**
     * Milliseconds since the epoch. The chat list sorts by it, newest first, and shows no time for
     * values of zero or below.
     */
    @ColumnInfo(name = "last_message_time")
    private long lastMessageTime;
    /**
     * Outside essay mode, a non-empty draft replaces the last message in the row and shows the
     * draft label.
     */
    @ColumnInfo(name = "draft")
    private String draft;
    @ColumnInfo(name = "is_silent")
    private boolean isSilent;
    @ColumnInfo(name = "is_top")
    private boolean isTop;
    /**
     * Column names differ from field names (un_read_count here). Renaming the field leaves the
     * table alone, but renaming the column changes the schema Room expects.
     */
    @ColumnInfo(name = "un_read_count")
    private int unreadCount;
    /**
     * Used instead of unreadCount in essay mode; above 99, both show as "99+".
     */
    @ColumnInfo(name = "un_read_essay_count")
    private int unreadEssayCount;
    /**
     * Shown instead of lastMessageContent in essay mode.
     */
    @ColumnInfo(name = "last_essay_message_content")
    private String lastEssayMessageContent;
    /** Whether the peer is online, as last queried; not stored. */
    @Ignore
    private boolean onLineStatus;

    /**
     * The constructor takes only the key, so Room fills the other stored columns through the
     * setters.
     */
    public ChatInfo(@NonNull String chatInfoId) {
        this.chatInfoId = chatInfoId;
    }

    @NonNull
    public String getChatInfoId() {
        return chatInfoId;
    }

    public String getChatSender() {
        return chatSender;
    }

    public void setChatSender(String chatSender) {
        this.chatSender = chatSender;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSenderTag() {
        return senderTag;
    }

    public void setSenderTag(String senderTag) {
        this.senderTag = senderTag;
    }

    public int getLastMessageStatus() {
        return lastMessageStatus;
    }

    public void setLastMessageStatus(int lastMessageStatus) {
        this.lastMessageStatus = lastMessageStatus;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public void setSilent(boolean silent) {
        isSilent = silent;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadEssayCount() {
        return unreadEssayCount;
    }

    public void setUnreadEssayCount(int unreadEssayCount) {
        this.unreadEssayCount = unreadEssayCount;
    }

    public String getLastEssayMessageContent() {
        return lastEssayMessageContent;
    }

    public void setLastEssayMessageContent(String lastEssayMessageContent) {
        this.lastEssayMessageContent = lastEssayMessageContent;
    }

    public boolean isOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(boolean onLineStatus) {
        this.onLineStatus = onLineStatus;
    }
}
