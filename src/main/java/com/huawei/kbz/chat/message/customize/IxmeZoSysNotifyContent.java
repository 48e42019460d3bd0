/*
 * Carries a notification payload naming a sender and a receiver, with an amount, bless text and
 * pocket ids, and converts it to and from JSON with Gson. decode parses into a temporary instance
 * and copies all eight fields into this one. Unlike IxmeZoMessageContent, it throws
 * MessageParseException on any parse error or null result. digest joins the receiver name, a
 * string resource from the running app and the sender name into one preview line.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.text.MessageFormat;

/**
 * 红包通知消息 类型
 */
@TypeAnnotation(type = 10)
public class IxmeZoSysNotifyContent extends MessageContent {


    /**
     * Every field starts as an empty string. Gson builds the temporary instance through the
     * implicit no-argument constructor, so a key missing from the JSON decodes to "" rather than
     * null.
     */
    private String pocketId = "";
    private String ixmeZoSenderId = "";
    private String amount = "";
    private String bless = "";
    private String senderName = "";
    private String receiverName = "";
    private String receiver = "";
    private String sender = "";

    @Override
    public void decode(String data) throws MessageParseException {
        IxmeZoSysNotifyContent ixmeZoSysNotifyContent;
        try {
            IxmeZoSysNotifyContent ixmeZoSysNotifyContent2 = new Gson().fromJson(data, new IxmeZoSysNotifyContentType().getType());
            ixmeZoSysNotifyContent = ixmeZoSysNotifyContent2;
        } catch (Exception e) {
            // Any Gson failure reaches the caller as MessageParseException before any field is
            // assigned, so this instance stays unchanged.
            throw new MessageParseException();
        }
        // Gson returns null for empty input, and that case is treated as a parse failure too.
        if (ixmeZoSysNotifyContent == null) {
            throw new MessageParseException();
        }
        this.bless = ixmeZoSysNotifyContent.getBless();
        this.amount = ixmeZoSysNotifyContent.getAmount();
        this.senderName = ixmeZoSysNotifyContent.getSenderName();
        this.sender = ixmeZoSysNotifyContent.getSender();
        this.receiver = ixmeZoSysNotifyContent.getReceiver();
        this.receiverName = ixmeZoSysNotifyContent.getReceiverName();
        this.pocketId = ixmeZoSysNotifyContent.getPocketId();
        this.ixmeZoSenderId = ixmeZoSysNotifyContent.getIxmeZoSenderId();
    }

    @Override
    public String digest() {
        // MessageFormat places the three parts with no separators: receiverName "R" and senderName
        // "S" give "R", then the resource text, then "S", so any spacing must come from the
        // resource. A null name is formatted as the text "null".
        String digest = MessageFormat.format("{0}{1}{2}", this.receiverName, Utils.getApp().getString(R.string.received_pocket_money_from), this.senderName);
        return digest;
    }

    @Override
    public String encode() {
        // The keys are the field names, for example ixmeZoSenderId.
        return new Gson().toJson(this);
    }


    public String getAmount() {
        return this.amount;
    }

    public String getBless() {
        return this.bless;
    }


    public String getIxmeZoSenderId() {
        return this.ixmeZoSenderId;
    }



    public void setAmount(String str) {
        this.amount = str;
    }

    public void setBless(String str) {
        this.bless = str;
    }


    public void setIxmeZoSenderId(String ixmeZoSenderId) {
        this.ixmeZoSenderId = ixmeZoSenderId;
    }


    public String getPocketId() {
        return this.pocketId;
    }

    public void setPocketId(String str) {
        this.pocketId = str;
    }

    public String getReceiver() {
        return this.receiver;
    }

    public void setReceiver(String str) {
        this.receiver = str;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public void setReceiverName(String str) {
        this.receiverName = str;
    }

    public String getSender() {
        return this.sender;
    }

    public void setSender(String str) {
        this.sender = str;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public void setSenderName(String str) {
        this.senderName = str;
    }

    @Override
    public String notifyExecute() {
        String notifyExecute = "";
        return notifyExecute;
    }


    @Override
    public void updateFromClient(CYMessage message) {
        // This override sets no field of this class; all of the work happens in MessageContent.
        super.updateFromClient(message);
    }
}
