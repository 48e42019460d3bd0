/*
 * Holds a chat message payload (amount, bless text, order ids and a nested TransferResp) and
 * converts it to and from JSON with Gson. encode writes the whole object using the field names as
 * keys. decode parses a string into a temporary instance and copies six of its fields into this
 * one. decode never throws on bad input: a parse exception or a null result leaves every field as
 * it was. digest builds the one-line preview from bless.
 */
package com.huawei.kbz.chat.message.customize;

import logging.Logger;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 9)
public class IxmeZoMessageContent extends MessageContent {

    private String amount;
    /**
     * The no-argument constructor keeps this default, and Gson also uses that constructor, so
     * decoding JSON that has no bless key still yields "Best wishes".
     */
    private String bless = "Best wishes";
    private String sender;
    private String pocketOrderId;
    private String tradeNo;
    /**
     * These three start empty rather than null, so encode writes their keys unless a setter later
     * stores null; Gson leaves out only null fields.
     */
    private String createTimeUTC = "";
    private String expireTimeUTC = "";
    private String validFlag = "";
    private TransferResp ixmeZoResp;

    public IxmeZoMessageContent() {
    }

    public IxmeZoMessageContent(String bless, String amount, String pocketOrderId) {
        this.bless = bless;
        this.amount = amount;
        this.pocketOrderId = pocketOrderId;
    }

    public void setAmount(String amount) {
    }

    public void setBless(String bless) {
        this.bless = bless;
    }

    public void setTradeNo(String tradeNo) {
    }

    public String getBless() {
        return bless;
    }

    public String getAmount() {
        return amount;
    }

    public String getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    public String getPocketOrderId() {
        return this.pocketOrderId;
    }

    public void setPocketOrderId(String pocketOrderId) {
        this.pocketOrderId = pocketOrderId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    @Override
    public void decode(String data) throws MessageParseException {
        IxmeZoMessageContent ixmeZoMessageContent;
        try {
            // Gson fills the temporary instance by field name, so the JSON keys must match fields
            // such as pocketOrderId and ixmeZoResp.
            ixmeZoMessageContent = new Gson().fromJson(data, new IxmeZoMessageContentType().getType());
        } catch (Exception e) {
            ixmeZoMessageContent = null;
            e.getMessage();
            Logger.error();
        }
        // The value is null either because parsing threw or because Gson returned null for empty
        // input. In both cases the method returns quietly and the current values stay.
        if (ixmeZoMessageContent == null) {
            return;
        }
        // Only six fields are copied, so sender, createTimeUTC and expireTimeUTC keep this
        // instance's values; a sender set before decode survives it.
        this.bless = ixmeZoMessageContent.getBless();
        this.amount = ixmeZoMessageContent.getAmount();
        this.pocketOrderId = ixmeZoMessageContent.getPocketOrderId();
        this.tradeNo = ixmeZoMessageContent.getTradeNo();
        this.validFlag = ixmeZoMessageContent.getValidFlag();
        this.ixmeZoResp = ixmeZoMessageContent.getIxmeZoResp();
    }

    public String getCreateTimeUTC() {
        return createTimeUTC;
    }

    public void setCreateTimeUTC(String createTimeUTC) {
        this.createTimeUTC = createTimeUTC;
    }

    public String getExpireTimeUTC() {
        return expireTimeUTC;
    }

    public void setExpireTimeUTC(String expireTimeUTC) {
        this.expireTimeUTC = expireTimeUTC;
    }

    @Override
    public String digest() {
        // For example, bless "Happy" gives "Shamo Happy", and a payload decoded with "bless":null
        // gives "Shamo null".
        return "Shamo " + this.bless;
    }

    @Override
    public String encode() {
        // ixmeZoResp is nested as a JSON object, and null fields are left out.
        return new Gson().toJson(this);
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public TransferResp getIxmeZoResp() {
        return ixmeZoResp;
    }

    public void setIxmeZoResp(TransferResp ixmeZoResp) {
        this.ixmeZoResp = ixmeZoResp;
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
