/*
 * Holds a location message under type 25, with latitude and longitude kept as strings. Unlike the
 * other types here, decode never throws: an invalid or empty payload leaves both coordinates
 * unchanged. digest returns a fixed literal.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 25)
public class LocationMessageContent extends MessageContent {

    /**
     * Latitude
     */
    private String latitude;

    /**
     * Longitude
     */
    private String longitude;

    @Override
    public void decode(String content) throws MessageParseException {
        LocationMessageContent now = null;
        try {
            now = new Gson().fromJson(content, new LocationMessageContentTypeToken().getType());
            // Empty content yields null from Gson and returns with both fields unchanged.
            if (now == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        latitude = now.getLatitude();
        longitude = now.getLongitude();
    }

    @Override
    public String digest() {
        // A fixed literal, not a localized resource.
        return "[Location]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }
}
