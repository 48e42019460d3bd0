/*
 * Contact card payload, type 11, holding a user name, an avatar and an open id. decode copies
 * those three fields from JSON and throws MessageParseException on a parse failure or a null
 * result. encode writes the whole object with Gson. digest joins the localized contact card label
 * and the user name with no separator added.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import app.report.MyanmarStringResolver;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 11)
public class ContactCardMessageContent extends MessageContent {
    private String userName;
    private String avatar;
    private String openId;

    @Override
    public String encode() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public void updateFromClient(CYMessage msg) {
        super.updateFromClient(msg);
    }

    @Override
    public void decode(String content) throws MessageParseException {
        Gson gson = new Gson();
        ContactCardMessageContent card;
        try {
            // Malformed JSON is rethrown as MessageParseException; empty input or the literal null
            // yields null and is rejected just below.
            card = gson.fromJson(content, new ContactCardTypeToken().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (null == card) {
            throw new MessageParseException();
        }
        // All three fields are overwritten, so a key missing from the JSON clears the existing
        // value.
        setAvatar(card.getAvatar());
        setUserName(card.getUserName());
        setOpenId(card.getOpenId());
    }

    @Override
    public String digest() {
        // Example: a label resolving to "Card: " and userName x give "Card: x"; a null userName
        // appends null.
        return MyanmarStringResolver.getStringResource(R.string.contact_card_text) + getUserName();
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public ContactCardMessageContent() {
    }

    /**
     * Sets all three card fields at once; the inherited extra, pushContent and sourceExt stay
     * null.
     */
    public ContactCardMessageContent(String userName, String avatar, String openId) {
        this.userName = userName;
        this.avatar = avatar;
        this.openId = openId;
    }

}
