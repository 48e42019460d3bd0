/*
 * Holds an official account id, an article id and a like flag, all as strings, each readable and
 * replaceable through its getter and setter.
 */
package com.huawei.kbz.chat.event;

public class ArticleLikeEvent {
    private String articleId;
    private String isLike;
    private String officialAccountId;

    /**
     * Arguments come in the order account id, article id, like flag, which differs from the field
     * order; swapping them still compiles because all three are strings.
     */
    public ArticleLikeEvent(String officialAccountId,String articleId, String isLike) {
        this.articleId = articleId;
        this.isLike = isLike;
        this.officialAccountId = officialAccountId;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getOfficialAccountId() {
        return officialAccountId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setOfficialAccountId(String officialAccountId) {
        this.officialAccountId = officialAccountId;
    }
}
