package com.belrebex.chat.message;

/**
 * What a button of an official account sends when pressed: its content, type and id, and whether it jumps to the account's home.
 */
public class CYOfficialBtnMsgVo {
    private long id;
    private int type;
    private String content;
    private boolean jumpHome;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isJumpHome() {
        return jumpHome;
    }

    public void setJumpHome(boolean jumpHome) {
        this.jumpHome = jumpHome;
    }
}
