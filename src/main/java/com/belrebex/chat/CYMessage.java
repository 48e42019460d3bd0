/*
 * Wraps a MessageVo and exposes its fields to the chat layer, reading and writing straight through
 * to that one object, so a change made here is seen by every holder of the same MessageVo. Media
 * payloads come from the MessageVo's per-kind objects. Mentions, the reply quote and revoke data
 * all sit on its CYTextVo, which the setters create when it is absent. Equality, hashing and
 * ordering all delegate to the MessageVo, so two wrappers around equal MessageVo objects count as
 * the same message.
 */
package com.belrebex.chat;


import android.text.TextUtils;

import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ImLog;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.chat.message.CYAddGroupVo;
import com.belrebex.chat.message.CYAtVo;
import com.belrebex.chat.message.CYFileVo;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYMultiVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYReplyVo;
import com.belrebex.chat.message.CYTextVo;
import com.belrebex.chat.message.CYVideoVo;
import com.belrebex.chat.message.CYVoiceVo;

import java.util.ArrayList;
import java.util.List;

public class CYMessage implements Comparable<CYMessage>{

    public CYMessage(MessageVo messageVo){
        this.messageVo = messageVo;
    }

    /**
     * The wrapped record; no getter checks it for null, so it must be non-null before any of them
     * is called.
     */
    public MessageVo messageVo;


    public final static int TYPE_TXT = 1;
    public final static int TYPE_IMAGE = 2;
    public final static int TYPE_FILE = 3;
    public final static int TYPE_CUSTOM = 4;
    public final static int TYPE_VOICE = 5;
    public final static int TYPE_OFFICIAL = 25;
    public final static int TYPE_ADDGROUP = 36;
    public final static int TYPE_MULTI = 31;
    public final static int TYPE_VIDEO = 35;
    public final static int TYPE_JOIN_GROUP = 91;
    public final static int TYPE_SYSTEM = 999;

    public String getSendId() {
        return messageVo.getSendId();
    }

    public String getBizId() {
        return messageVo.getBizId();
    }

    public String getSendName() {
        return messageVo.getName();
    }

    public int getType() {
        return messageVo.getType();
    }

    public String getContent() {
        return messageVo.getContent();
    }

    public long getSendTime() {
        return messageVo.getSendTime();
    }

    public long getMessageId() {
        return messageVo.getMessageId();
    }

    public boolean getIsRead() {
        return messageVo.getIsRead();
    }
    
    public boolean getIsNeedBack() {
        return messageVo.isNeedBack();
    }

    public void setIsRead(boolean isRead) {
        this.messageVo.setIsRead(isRead);
    }

    public boolean getIsReadSuccess(){
        return messageVo.getIsReadSuccess();
    }

    public void setIsReadSuccess(boolean isReadSuccess){
        messageVo.setIsReadSuccess(isReadSuccess);
    }

    public int getGroupMsgType() {
        return messageVo.getGroupMsgType();
    }

    public int getUnreadCount() {
        return messageVo.getUnreadCount();
    }

    /**
     * Maps the stored int to the enum by ordinal: 0 SUCCESS, 1 FAIL, 2 INPROGRESS, 3 REVOKED. Any
     * other value, such as 7, also falls through to SUCCESS.
     */
    public Status getStatus() {
        if (messageVo.getStatus() == Status.INPROGRESS.ordinal()) {
            return Status.INPROGRESS;
        } else if (messageVo.getStatus() == Status.FAIL.ordinal()) {
            return Status.FAIL;
        } else if (messageVo.getStatus() == Status.REVOKED.ordinal()) {
            return Status.REVOKED;
        } else {
            return Status.SUCCESS;
        }
    }

    public CYImageVo getImage() {
        return messageVo.getImageVo();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CYMessage)) {
            return false;
        }
        return messageVo.equals(((CYMessage) o).messageVo);
    }

    @Override
    public int hashCode() {
        return messageVo.hashCode();
    }

    public CYVoiceVo getVoice() {
        return messageVo.getVoiceVo();
    }

    public CYVideoVo getVideo() {
        return messageVo.getVideoVo();
    }

    public CYMultiVo getMulti() {
        return messageVo.getMultiVo();
    }

    public CYFileVo getFile() {
        return messageVo.getFileVo();
    }

    public CYOfficialRecordVo getOfficialRecord(){
        return messageVo.getOfficialRecordVo();
    }

    public CYAddGroupVo getAddGroup(){
        return messageVo.getAddGroupVo();
    }

    public String getCid() {
        return messageVo.getCid();
    }

    /**
     * Prefers the custom extra and falls back to the content when the extra is null or empty.
     */
    public String getCustomData() {
        if (!TextUtils.isEmpty(messageVo.getCustomExtra())) {
            return messageVo.getCustomExtra();
        }
        return messageVo.getContent();
    }

    /**
     * Returns the title when it is non-empty, otherwise the content. setReply uses this text for
     * the quoted preview.
     */
    public String getMessage() {
        if (!TextUtils.isEmpty(messageVo.getTitle())) {
            return messageVo.getTitle();
        }
        return messageVo.getContent();
    }

    /**
     * Returns null when no text payload exists, and may also return null when one exists but no
     * mentions were set.
     */
    public ArrayList<CYAtVo> getAt() {
        if (messageVo.getTextVo() == null) {
            return null;
        }
        return messageVo.getTextVo().getAtVos();
    }

    /**
     * Fills the text payload's mention fields: the list of CYAtVo and, in parallel, a list of uids
     * and a list of display names with one leading @ stripped.
     */
    public void setAt(boolean isAtAll, List<CYAtVo> atVos){
        // When the flag is false and the list is null or empty, nothing is written and any earlier
        // mention data stays as it was.
        if(isAtAll || (atVos != null && atVos.size() != 0)){
            // "@ all" may come without an explicit list
            if(atVos == null){
                atVos = new ArrayList<>();
            }
            final ArrayList<String> atIds = new ArrayList<>();
            final ArrayList<String> atNames = new ArrayList<>();
            for(CYAtVo atVo : atVos){
                atIds.add(atVo.uid);
                String atName = atVo.name.trim();
                // Strips one leading @ only when something follows it, so "@Bob" becomes "Bob"
                // while a lone "@" is kept as is.
                if (atVo.name.startsWith("@") && atVo.name.length() > 1) {
                    atName = atName.substring(1, atName.length());
                }
                atNames.add(atName);
            }

            if(messageVo.getTextVo() == null){
                messageVo.setTextVo(new CYTextVo());
            }
            messageVo.getTextVo().setAtAll(isAtAll);
            // Stores a copy, so later edits to the caller's list do not reach the message.
            messageVo.getTextVo().setAtVos(new ArrayList<>(atVos));
            messageVo.getTextVo().setAtList(atIds);
            messageVo.getTextVo().setAtNameList(atNames);
        }
    }

    public boolean isAtAll() {
        if (messageVo.getTextVo() == null) {
            return false;
        }
        return messageVo.getTextVo().isAtAll();
    }

    /**
     * Builds a snapshot of the quoted message and attaches it to this message's text payload. A
     * null argument leaves the message unchanged.
     */
    public void setReply(CYMessage message){
        if(message == null){
            return;
        }
        CYReplyVo replyVo = new CYReplyVo();
        replyVo.setUid(message.getSendId());
        // Joins the sender name and the message text with a full-width colon; sender "Ann" and
        // text "hi" give "Ann：hi".
        replyVo.setName(message.getSendName() + "：" + message.getMessage());
        replyVo.setContent(message.getMessage());
        replyVo.setTime(message.getSendTime());
        replyVo.setReplyMsgId(message.getMessageId());
        replyVo.setReplyType(message.getType());
        // Carries the quoted message's custom extra, which CYReplyVo later parses into a typed
        // file, image, multi, video or voice payload.
        replyVo.setReplyExtra(message.messageVo.getCustomExtra());

        if(messageVo.getTextVo() == null){
            messageVo.setTextVo(new CYTextVo());
        }
        messageVo.getTextVo().setReply(replyVo);
    }

    public CYReplyVo getReply() {
        if (messageVo.getTextVo() == null) {
            return null;
        }
        if (messageVo.getTextVo().getReply() == null) {
            return null;
        }
        return messageVo.getTextVo().getReply();
    }

    /**
     * Returns 0 when there is no text payload.
     */
    public long getRevokeTime() {
        if (messageVo.getTextVo() != null) {
            return messageVo.getTextVo().getRevokeTime();
        }
        return 0;
    }

    /**
     * Logs the type and the text payload as JSON at warn level on every call, then returns the
     * revoke text or null.
     */
    public String getRevokeTxt() {
        ImLog.w("CYMessage", "getRevokeTxt-api:-getType()" + getType() +
                "-messageVo.getTextVo()" + (messageVo.getTextVo() == null ? "null" : CYCommonUtils.toJson(messageVo.getTextVo())) +
                "-messageVo.getTextVo().getRevokeText()" + (messageVo.getTextVo() == null || messageVo.getTextVo().getRevokeText() == null ? "null" : messageVo.getTextVo().getRevokeText()));
        if (messageVo.getTextVo() != null) {
            return messageVo.getTextVo().getRevokeText();
        }
        return null;
    }

    /**
     * Takes the first non-null, non-empty value in this order: text, image, file, multi, voice and
     * video payload, then the message's own field. The result can still be null or empty.
     */
    public String getSourceExt(){
        String sourceExt = null;
        if(messageVo.getTextVo() != null){
            sourceExt = messageVo.getTextVo().getSourceExt();
        }
        if((sourceExt == null || sourceExt.equals("")) && messageVo.getImageVo() != null){
            sourceExt = messageVo.getImageVo().getSourceExt();
        }
        if((sourceExt == null || sourceExt.equals("")) && messageVo.getFileVo() != null){
            sourceExt = messageVo.getFileVo().getSourceExt();
        }

        if((sourceExt == null || sourceExt.equals("")) && messageVo.getMultiVo() != null){
            sourceExt = messageVo.getMultiVo().getSourceExt();
        }

        if((sourceExt == null || sourceExt.equals("")) && messageVo.getVoiceVo() != null){
            sourceExt = messageVo.getVoiceVo().getSourceExt();
        }

        if((sourceExt == null || sourceExt.equals("")) && messageVo.getVideoVo() != null){
            sourceExt = messageVo.getVideoVo().getSourceExt();
        }

        if(sourceExt == null || sourceExt.equals("")){
            sourceExt = messageVo.sourceExt;
        }
        return sourceExt;
    }


    @Override
    public int compareTo(CYMessage another) {
        return  messageVo.compareTo(another.messageVo);
    }


    /**
     * getStatus matches stored ints against these ordinals, so reordering or inserting constants
     * changes how stored statuses are read.
     */
    public static enum Status {
        //发送成功
        SUCCESS,
        //发送失败
        FAIL,
        //发送中
        INPROGRESS,
        //撤回
        REVOKED
    }

}
