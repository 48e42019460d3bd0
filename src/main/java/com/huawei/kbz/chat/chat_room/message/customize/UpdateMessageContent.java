/*
 * Article update payload, type 13, holding two titles, an image URL, expand and like flags, a
 * publish time and an official record. decode restores only title, topTitle and imgUrl from JSON.
 * updateFromClient takes the official record from the client message when it has an essay list.
 * digest prefers topTitle over title, and notifyExecute builds an article link from the first
 * essay's open URL.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import app.annotation2.TypeAnnotation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYOfficialRecordVo;

@TypeAnnotation(type = 13)
public class UpdateMessageContent extends MessageContent {
    private String title;
    private String topTitle;
    private String imgUrl;
    private boolean hasExpand;//是否可以展开标记
    private long pubTime;
    private CYOfficialRecordVo content;
    private boolean isLike;

    @Override
    public String encode() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public void updateFromClient(CYMessage msg) {
        super.updateFromClient(msg);
        // Without an official record nothing beyond the base sourceExt parse changes.
        CYOfficialRecordVo officialRecord = msg.getOfficialRecord();
        if (officialRecord == null) {
            return;
        }
        // A record is stored only when its essay list is non-null, which notifyExecute relies on
        // when it reads the list size; otherwise the previous content stays.
        if (officialRecord.getEssayVos() != null) {
            this.setContent(officialRecord);
        }
    }

    @Override
    public void decode(String content) throws MessageParseException {
        Gson gson = new Gson();
        UpdateMessageContent card;
        try {
            // Malformed JSON is rethrown as MessageParseException; empty input or the literal null
            // yields null and is rejected next.
            card = gson.fromJson(content, new UpdateMessageTypeToken().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (null == card) {
            throw new MessageParseException();
        }
        // Only these three fields are copied; pubTime, the flags and content keep their current
        // values.
        setTitle(card.getTitle());
        setTopTitle(card.getTopTitle());
        setImgUrl(card.getImgUrl());
    }

    @Override
    public String digest() {
        // Example: an empty topTitle and a title of News give News; any non-empty topTitle wins
        // over title.
        return TextUtils.isEmpty(topTitle) ? title : topTitle;
    }

    @Override
    public String notifyExecute() {
        if (content != null && content.getEssayVos().size() >= 1) {
            return "nativefun://article?execute=" + content.getEssayVos().get(0).getOpenUrl();
        }
        return "";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getPubTime() {
        return pubTime;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public CYOfficialRecordVo getContent() {
        return content;
    }

    public void setContent(CYOfficialRecordVo content) {
        this.content = content;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }
}
