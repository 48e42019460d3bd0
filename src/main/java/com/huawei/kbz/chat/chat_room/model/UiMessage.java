/*
 * Pairs a stored MessageInfo with its decoded MessageContent and UI state for one list row:
 * checked, downloading, focus, playing and progress. Decoding looks up a content class by the
 * info's content type in MsgViewHolderManager, creates it by reflection, then decodes the content
 * string, the custom extra and, when present, the revoke message. updateFromClient refreshes both
 * layers from an incoming CYMessage, and for a revoke it rebuilds them from a new MessageInfo.
 */
package com.huawei.kbz.chat.chat_room.model;

import logging.Logger;

import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.view_holder.manager.MsgViewHolderManager;
import com.belrebex.chat.CYMessage;

import java.io.Serializable;

public class UiMessage implements Serializable {
    private boolean isChecked;
    private boolean isDownloading;
    private boolean isFocus;
    private boolean isPlaying;
    private int progress;
    private MessageContent content;
    private MessageInfo message;

    /**
     * The parse exception is caught here, so a failed decode leaves content null rather than
     * ending the constructor.
     */
    public UiMessage(MessageInfo messageInfo) throws MessageParseException {
        this.message = messageInfo;
        try {
            this.content = getMessageContent(messageInfo);
        } catch (MessageParseException e) {
            e.getMessage();
            Logger.getInstance();
        }
    }

    /**
     * Throws MessageParseException for a null info or null content string, and wraps reflection
     * failures in the same exception type.
     */
    private MessageContent getMessageContent(MessageInfo messageInfo) throws MessageParseException {
        MessageContent messageContent;
        if (messageInfo == null || messageInfo.getMessageContent() == null) {
            throw new MessageParseException();
        }
        try {
            // newInstance needs an accessible no-argument constructor on the registered class;
            // otherwise IllegalAccessException or InstantiationException ends up as a
            // MessageParseException.
            messageContent = MsgViewHolderManager.getInstance().getMessageContent(messageInfo.getMessageContentType()).newInstance();
            messageContent.decode(messageInfo.getMessageContent());
            messageContent.decodeCustomExtra(messageInfo.getCustomExtra());
            // The revoke message is set only by updateFromClient, so a MessageInfo loaded from the
            // database skips this step.
            if (!TextUtils.isEmpty(messageInfo.getRevokeMessage())) {
                messageContent.decodeRevokeMessage(messageInfo.getRevokeMessage());
            }
        } catch (IllegalAccessException e) {
            throw new MessageParseException();
        } catch (InstantiationException e) {
            throw new MessageParseException();
        } catch (MessageParseException e) {
            throw new MessageParseException();
        }
        return messageContent;
    }

    public MessageContent getContent() {
        return this.content;
    }

    public MessageInfo getMessage() {
        return this.message;
    }

    public int getProgress() {
        return this.progress;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public boolean isDownloading() {
        return this.isDownloading;
    }

    public boolean isFocus() {
        return this.isFocus;
    }

    public boolean isPlaying() {
        return this.isPlaying;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setContent(MessageContent messageContent) {
        this.content = messageContent;
    }

    public void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public void setFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }

    public void setMessage(MessageInfo messageInfo) {
        this.message = messageInfo;
    }

    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * The MessageInfo is updated first, then the content is updated and encoded back into the
     * info, so the stored type and content follow the content object.
     */
    public void updateFromClient(CYMessage cyMessage) {
        this.message.updateFromClient(cyMessage);
        MessageContent messageContent = this.content;
        if (messageContent != null) {
            messageContent.updateFromClient(cyMessage);
            this.message.parsingMessageContent(this.content);
        }
        // The rebuild runs when the type is 999, or when the message text is non-empty and
        // contains the fixed revoke notice text.
        if (cyMessage.getType() == 999 || !(TextUtils.isEmpty(cyMessage.getMessage()) || !cyMessage.getMessage().contains("撤回了一条消息"))) {
            try {
                // The new MessageInfo gets a new random primary key, so after a revoke this row's
                // messageInfoId is different from the one it had before.
                MessageInfo messageInfo = new MessageInfo(cyMessage);
                this.message = messageInfo;
                this.content = getMessageContent(messageInfo);
            } catch (MessageParseException e) {
                e.getMessage();
                Logger.getInstance();
            }
        }
    }

    /**
     * Takes an already decoded content and runs no parsing, so the caller must keep the content
     * consistent with the info.
     */
    public UiMessage(MessageInfo messageInfo, MessageContent messageContent) {
        this.message = messageInfo;
        this.content = messageContent;
    }
}
