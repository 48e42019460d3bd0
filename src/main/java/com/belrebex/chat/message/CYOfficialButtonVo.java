/*
 * Plain holder for one menu button of an official account, filled and written by Gson as part of
 * CYOfficialAccountVo's buttons list. A button nests other objects in two ways: the message it
 * sends when pressed is one CYOfficialBtnMsgVo, and further buttons sit in subButtons, so a menu
 * is a tree of these objects.
 */
package com.belrebex.chat.message;

import java.util.List;

/**
 * A menu button of an official account, with its mini-app or link target, its message and its sub-buttons.
 */
public class CYOfficialButtonVo {
    private int id;
    /**
     * The type code is kept as given; nothing here ties it to which of appId, appUrl, jumpUrl or
     * btnMsgVo is set.
     */
    private int type;
    private String name;
    private String appId;
    private String appSecret;
    private String appUrl;
    private String jumpUrl;
    private CYOfficialBtnMsgVo btnMsgVo;
    /**
     * Same type as the enclosing class, so the depth is whatever the data holds; null and an empty
     * list are both kept as they come.
     */
    private List<CYOfficialButtonVo> subButtons;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public CYOfficialBtnMsgVo getBtnMsgVo() {
        return btnMsgVo;
    }

    public void setBtnMsgVo(CYOfficialBtnMsgVo btnMsgVo) {
        this.btnMsgVo = btnMsgVo;
    }

    public List<CYOfficialButtonVo> getSubButtons() {
        return subButtons;
    }

    public void setSubButtons(List<CYOfficialButtonVo> subButtons) {
        this.subButtons = subButtons;
    }
}
