/*
 * System message payload, type 99, holding text content, an open id and fields for revoke editing.
 * encode writes the whole object with Gson. decode restores only content and openId, and falls
 * back to using the raw string as content when parsing fails. Revoke text, time and the at-all
 * flag are filled separately through decodeRevokeMessage. updateFromClient takes content from the
 * client message after the base class reads sourceExt.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import app.report.MyanmarStringResolver;

import app.annotation2.TypeAnnotation;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 99)
public class ChatSysMessageContent extends MessageContent {

    private String content;
    private String openId;

    //撤回编辑功能
    private long revokeTime;
    private String revokeText;
    //是否@了所有人
    private boolean atAll;

    public ChatSysMessageContent() {

    }

    public ChatSysMessageContent(String content, String openId) {
        this.content = content;
        this.openId = openId;
    }

    @Override
    public String encode() {
        Gson gson = new Gson();
        // Gson writes every non-transient field, including the inherited extra, pushContent and
        // sourceExt and the revoke fields that decode does not read back.
        return gson.toJson(this);
    }

    @Override
    public void decode(String content) throws MessageParseException {
        Gson gson = new Gson();
        ChatSysMessageContent c;
        try {
            // If the input is the JSON literal null, c is null and the getter call throws, which
            // also lands in the fallback.
            c = gson.fromJson(content, new ChatSysMessageTypeToken().getType());
            setContent(c.getContent());
            setOpenId(c.getOpenId());
        } catch (Exception e) {
            // Example: a plain string such as hello is not a JSON object, so content becomes hello
            // and openId keeps its current value.
            setContent(content);
        }
    }

    @Override
    public String digest() {
        // Joins the delete-friend text, a space and the open id; a null open id prints as null.
        String deleteFriendTxt = MyanmarStringResolver.getStringResource(R.string.delete_friend_error);
        return deleteFriendTxt + " " + getOpenId();
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRevokeText(String text) {
        this.revokeText = text;
    }


    public String getRevokeText() {
        return this.revokeText;
    }

    public void setRevokeTime(long time) {
        this.revokeTime = time;
    }


    public long getRevokeTime() {
        return this.revokeTime;
    }

    public void setAtAll(boolean atAll) {
        this.atAll = atAll;
    }

    public boolean isAtAll() {
        return this.atAll;
    }

    private void decodeRevokeContent(String content) {
        if (TextUtils.isEmpty(content)) return;
        try {
            // Parses into a throwaway instance and copies only the revoke text, time and at-all
            // flag; a parse error or null result leaves all three unchanged.
            ChatSysMessageContent revokeChatMsg = GsonUtils.fromJson(content, ChatSysMessageContent.class);
            this.setRevokeText(revokeChatMsg.getRevokeText());
            this.setRevokeTime(revokeChatMsg.getRevokeTime());
            this.setAtAll(revokeChatMsg.isAtAll());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void decodeRevokeMessage(String content) {
        decodeRevokeContent(content);
    }

    public boolean isSupportEdit() {
        // Editing is offered only when revokeText is neither null nor empty.
        return !TextUtils.isEmpty(revokeText);
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        // The base sourceExt parse runs first, then content is overwritten with the client
        // message's plain content.
        super.updateFromClient(cyMessage);
        setContent(cyMessage.getContent());
    }
}
