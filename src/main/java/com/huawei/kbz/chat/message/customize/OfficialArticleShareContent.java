/*
 * Holds a shared article's title, description, cover image and two action strings, and converts
 * them to and from JSON with Gson. decode fails with MessageParseException when Gson throws or
 * returns null. Otherwise it overwrites all five fields from the parsed copy. The JSON keys are
 * the snake_case field names such as article_title, while most accessors use camel-case names.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

/**
 * 公众号分享消息内容
 */
@TypeAnnotation(type = 12)
public class OfficialArticleShareContent extends MessageContent {


    /**
     * 标题
     */
    private String article_title;
    /**
     * 描述
     */
    private String article_desc;

    /**
     * 封面图
     */
    private String article_img;

    /**
     * 文章跳转协议
     */
    private String article_execute;

    /**
     * 聊天中执行的协议
     */
    private String article_chat_execute;

    @Override
    public void decode(String content) throws MessageParseException {
        OfficialArticleShareContent officialArticleShareContent;
        try {
            OfficialArticleShareContent officialArticleShareContent2 = new Gson().fromJson(content, new OfficialArticleShareContentType().getType());
            officialArticleShareContent = officialArticleShareContent2;
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (officialArticleShareContent == null) {
            throw new MessageParseException();
        }
        // getArticleIcon returns article_img, so the cover image travels under the JSON key
        // article_img whatever the accessor is called.
        this.article_title = officialArticleShareContent.getArticleTitle();
        this.article_desc = officialArticleShareContent.getArticleDesc();
        this.article_img = officialArticleShareContent.getArticleIcon();
        this.article_execute = officialArticleShareContent.getArticleExecute();
        // Any key absent from the payload arrives here as null and overwrites the earlier value.
        this.article_chat_execute = officialArticleShareContent.getArticle_chat_execute();
    }

    @Override
    public String digest() {
        // For example, title "News" gives "[Article]News" with no space, and a null title gives
        // "[Article]null".
        String digest = "[Article]" + this.article_title;
        return digest;
    }

    @Override
    public String encode() {
        // Fields left null, such as a missing article_chat_execute, are not written.
        return new Gson().toJson(this);
    }


    public String getArticleTitle() {
        return this.article_title;
    }

    public void setArticleTitle(String articleTitle) {
        this.article_title = articleTitle;
    }

    public String getArticleDesc() {
        return this.article_desc;
    }

    public void setArticleDesc(String articleDesc) {
        this.article_desc = articleDesc;
    }


    public String getArticleIcon() {
        return this.article_img;
    }

    public void setArticleIcon(String articleIcon) {
        this.article_img = articleIcon;
    }

    public String getArticleExecute() {
        return this.article_execute;
    }

    public void setArticleExecute(String articleExecute) {
        this.article_execute = articleExecute;
    }

    public String getArticle_chat_execute() {
        return article_chat_execute;
    }

    public void setArticle_chat_execute(String article_chat_execute) {
        this.article_chat_execute = article_chat_execute;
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
