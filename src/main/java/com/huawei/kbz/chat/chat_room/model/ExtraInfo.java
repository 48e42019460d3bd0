/*
 * Target type for a message's custom data JSON: MessageInfo.updateReply parses the custom data
 * string into this class with Gson and keeps only the reply, if present. It also carries the
 * at-all flag, a list of messages, a revoke time and a source extension string.
 */
package com.huawei.kbz.chat.chat_room.model;

import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYReplyVo;

import java.io.Serializable;
import java.util.List;

public class ExtraInfo implements Serializable {


    /**
     * 是否@所有人
     */
    private boolean atAll;
    private List<CYMessage> list;
    /**
     * 消息引用
     */
    private CYReplyVo reply;
    /**
     * Held as an int here, while RevokeMessage keeps its revoke time as a long.
     */
    private int revokeTime;
    private String sourceExt;



    public List<CYMessage> getList() {
        return list;
    }

    public CYReplyVo getReply() {
        return reply;
    }

    public int getRevokeTime() {
        return revokeTime;
    }

    public String getSourceExt() {
        return sourceExt;
    }

    public boolean isAtAll() {
        return atAll;
    }

    public void setAtAll(boolean atAll) {
        this.atAll = atAll;
    }

    public void setList(List<CYMessage> list) {
        this.list = list;
    }

    public void setReply(CYReplyVo reply) {
        this.reply = reply;
    }

    public void setRevokeTime(int revokeTime) {
        this.revokeTime = revokeTime;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }



}
