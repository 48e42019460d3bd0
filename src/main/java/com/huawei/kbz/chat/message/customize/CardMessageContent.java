/*
 * Holds an article card message registered under type 2. decode copies the title, top title, image
 * URL and essay list from JSON. updateFromClient rebuilds the essay list from the client's
 * official record and picks a cover image per position. notifyExecute builds the open link from
 * the first essay, and digest prefers the top title.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import android.text.TextUtils;

import chat.essay.OfficialEssayItem;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;

import java.util.ArrayList;
import java.util.List;

@TypeAnnotation(type = 2)
public class CardMessageContent extends MessageContent {
    private String title;
    private String topTitle;
    /**
     * Neither pubTime nor readCount is set by decode; both change only through setters, and
     * readCount starts at 0.
     */
    private long pubTime;
    private int readCount = 0;
    private String imgUrl;
    private List<OfficialEssayItem> contentList;

    @Override
    public void decode(String content) throws MessageParseException {
        CardMessageContent now = null;
        try {
            now = new Gson().fromJson(content, new CardMessageContentTypeToken().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (now == null) {
            throw new MessageParseException();
        }
        // Only these four fields are replaced; pubTime and readCount keep their current values.
        this.contentList = now.getContentList();
        this.title = now.getTitle();
        this.topTitle = now.getTopTitle();
        this.imgUrl = now.getImgUrl();
    }

    @Override
    public String digest() {
        // topTitle wins unless it is null or empty; title may itself be null.
        return TextUtils.isEmpty(topTitle) ? title : topTitle;
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public List<OfficialEssayItem> getContentList() {
        return contentList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getPubTime() {
        return pubTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTitle() {
        return topTitle;
    }

    @Override
    public String notifyExecute() {
        if (contentList == null || contentList.size() == 0) {
            return "";
        }
        return "nativefun://article?execute=" + contentList.get(0).openUrl;
    }

    public void setContentList(List<OfficialEssayItem> contentList) {
        this.contentList = contentList;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
        CYOfficialRecordVo officialRecordVo = message.getOfficialRecord();
        List<OfficialEssayItem> datas = new ArrayList<>();
        // With no record or no essay list, the method returns before setContentList, so the
        // existing contentList stays unchanged.
        if (officialRecordVo == null || officialRecordVo.getEssayVos() == null) {
            return;
        }
        for (int i = 0; i < officialRecordVo.getEssayVos().size(); i++) {
            CYOfficialEssayVo item = officialRecordVo.getEssayVos().get(i);
            // Essays whose state is 1 are skipped.
            if (item.getState() != 1) {
                String imgUrl = "";
                // i indexes the client list, not the filtered one. If essay 0 is skipped, no entry
                // gets getCover_16, and the first kept entry gets getCover_1.
                if (i == 0) {
                    imgUrl = item.getCover_16();
                } else {
                    imgUrl = item.getCover_1();
                }
                datas.add(new OfficialEssayItem(item, imgUrl));
            }
        }
        // Replaces the whole list, so earlier entries from decode are dropped.
        this.setContentList(datas);
    }
}
