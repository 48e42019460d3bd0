/*
 * Holds a product message with an image URL, profile text, amount and two action strings,
 * executeCustomer and executePartner, and converts it to and from JSON with Gson. decode fails
 * with MessageParseException on a Gson error or a null result. Otherwise it overwrites five fields
 * from the parsed copy. digest returns the profile text unchanged as the preview.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

/**
 * 跳转商城的商品消息类型
 *
 */
@TypeAnnotation(type = 8)
public class ShopMallMessageContent extends MessageContent {


    private String imgUrl;
    private String productProfile;
    private String amount;
    private String executeCustomer;
    private String executePartner;
    private long clickTime;

    @Override
    public void decode(String data) throws MessageParseException {
        ShopMallMessageContent shopm;
        try {
            ShopMallMessageContent shopMallMessageContent = new Gson().fromJson(data, new ShopMallMessageContentType().getType());
            shopm = shopMallMessageContent;
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (shopm == null) {
            throw new MessageParseException();
        }
        this.productProfile = shopm.getProductProfile();
        this.amount = shopm.getAmount();
        this.imgUrl = shopm.getImgUrl();
        // The two action strings are copied separately, so a payload carrying only one of them
        // leaves the other null.
        this.executeCustomer = shopm.getExecuteCustomer();
        this.executePartner = shopm.getExecutePartner();
    }

    @Override
    public String digest() {
        // No prefix is added, so the preview is the raw profile text, or null if the key was
        // missing.
        return productProfile;
    }

    @Override
    public String encode() {
        // The keys are the field names, such as executeCustomer, and null fields are left out.
        return new Gson().toJson(this);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getProductProfile() {
        return productProfile;
    }

    public void setProductProfile(String productProfile) {
        this.productProfile = productProfile;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExecuteCustomer() {
        return executeCustomer;
    }

    public void setExecuteCustomer(String executeCustomer) {
        this.executeCustomer = executeCustomer;
    }

    public String getExecutePartner() {
        return executePartner;
    }

    public void setExecutePartner(String executePartner) {
        this.executePartner = executePartner;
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
