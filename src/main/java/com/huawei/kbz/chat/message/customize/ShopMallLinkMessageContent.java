/*
 * Holds a product link message with an image URL, a product profile text and an amount, and moves
 * it to and from JSON with Gson. decode throws MessageParseException when parsing fails or yields
 * null. Otherwise it copies the three string fields from the parsed copy. The product profile
 * doubles as the preview from digest.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 7)
public class ShopMallLinkMessageContent extends MessageContent {
    private String imgUrl;
    private String productProfile;
    private String amount;
    private long clickTime;

    @Override
    public void decode(String data) throws MessageParseException {
        ShopMallLinkMessageContent shopm;
        try {
            ShopMallLinkMessageContent shopMallMessageContent = new Gson().fromJson(data, new ShopMallLinkMessageContentType().getType());
            shopm = shopMallMessageContent;
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (shopm == null) {
            throw new MessageParseException();
        }
        // These fields have no initializers, so any key absent from the JSON arrives as null and
        // overwrites the earlier value.
        this.productProfile = shopm.getProductProfile();
        this.amount = shopm.getAmount();
        this.imgUrl = shopm.getImgUrl();
    }

    @Override
    public String digest() {
        // This is null when the payload lacked productProfile.
        return productProfile;
    }

    @Override
    public String encode() {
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

    @Override
    public String notifyExecute() {
        return "";
    }


    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }
}
