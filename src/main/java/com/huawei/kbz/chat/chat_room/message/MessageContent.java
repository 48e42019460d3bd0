/*
 * Base of every chat message payload: subclasses supply encode, decode, digest and notifyExecute,
 * while this class keeps extra, pushContent and sourceExt. sourceExt is filled either from an
 * extra JSON string through decodeCustomExtra or from a client message's custom data through
 * updateFromClient. Both methods parse the JSON as a map and take its sourceExt key. The type
 * number comes from the subclass's TypeAnnotation.
 */
package com.huawei.kbz.chat.chat_room.message;

import logging.Logger;

import app.annotation2.TypeAnnotation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.io.Serializable;
import java.util.Map;

public abstract class MessageContent implements Serializable {
    private String extra;
    private String pushContent;

    private String sourceExt;

    public abstract String encode();

    public abstract void decode(String content) throws MessageParseException;

    public abstract String digest();

    public abstract String notifyExecute();

    public void decodeCustomExtra(String extraContent) {
        try {
            if (TextUtils.isEmpty(extraContent)) {
                return;
            }
            Gson gson = new Gson();
            // A JSON literal null yields a null map, which the next check handles; malformed JSON
            // throws and is absorbed by the catch below.
            Map<String, Object> contentMap = gson.fromJson(extraContent, new ExtraMapTypeToken().getType());
            if (contentMap == null) {
                return;
            }
            // If sourceExt holds a non-string, such as a number or nested object, the cast throws
            // and the catch leaves the earlier value in place; a missing key sets it to null.
            sourceExt = (String) contentMap.get("sourceExt");
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }

    /**
     * Does nothing by default; ChatSysMessageContent overrides it to read its revoke fields.
     */
    public void decodeRevokeMessage(String revokeContent) {

    }

    public void setExtra(String content) {
        this.extra = content;
    }

    public String getExtra() {
        return extra;
    }

    public final int getMessageContentType() {
        // Reads the annotation from the runtime class, so a ChatSysMessageContent instance reports
        // 99; a class without the annotation reports -1.
        TypeAnnotation typeAnnotation = getClass().getAnnotation(TypeAnnotation.class);
        if (typeAnnotation != null) {
            return typeAnnotation.type();
        }
        return -1;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getSourceExt() {
        return sourceExt;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    public void updateFromClient(CYMessage cyMessage) {
        try {
            // Same parse as decodeCustomExtra but taken from the client message; empty or null
            // custom data leaves sourceExt unchanged.
            String contentJson = cyMessage.getCustomData();
            if (TextUtils.isEmpty(contentJson)) {
                return;
            }
            Gson gson = new Gson();

            Map<String, Object> contentMap = gson.fromJson(contentJson, new CustomDataTypeToken().getType());
            if (contentMap == null) {
                return;
            }
            sourceExt = (String) contentMap.get("sourceExt");
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }
}
