/*
 * Plain holder for one published record of an official account, with getters and setters only and
 * no checks. It holds the account and record ids, publish time, service type and name, icon, three
 * flags, and the list of CYOfficialEssayVo entries.
 */
package com.belrebex.chat.message;

import java.util.List;

/**
 * One record an official account published: who, when, and its essays.
 */
public class CYOfficialRecordVo {
    private long accountId;
    private long recordId;
    private long pubTime;
    /**
     * Held as a long here, while CYOfficialAccountVo holds srvType as an int, so copying this
     * value into that class needs a narrowing cast.
     */
    private long srvType;
    private String srvName;
    private String icon;
    /**
     * These two flags use getIfCan... getters, whereas CYOfficialAccountVo exposes its canUnfollow
     * and canSetDND through is- getters.
     */
    private boolean ifCanUnFollow;
    private boolean ifCanSetDND;
    private boolean corporate;
    /**
     * Null until set; the list held is the very object passed to the setter.
     */
    private List<CYOfficialEssayVo> essayVos;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getPubTime() {
        return pubTime;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public long getSrvType() {
        return srvType;
    }

    public void setSrvType(long srvType) {
        this.srvType = srvType;
    }

    public String getSrvName() {
        return srvName;
    }

    public void setSrvName(String srvName) {
        this.srvName = srvName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean getIfCanUnFollow() {
        return ifCanUnFollow;
    }

    public void setIfCanUnFollow(boolean ifCanUnFollow) {
        this.ifCanUnFollow = ifCanUnFollow;
    }

    public boolean getIfCanSetDND() {
        return ifCanSetDND;
    }

    public void setIfCanSetDND(boolean ifCanSetDND) {
        this.ifCanSetDND = ifCanSetDND;
    }

    public boolean isCorporate() {
        return corporate;
    }

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }

    public List<CYOfficialEssayVo> getEssayVos() {
        return essayVos;
    }

    public void setEssayVos(List<CYOfficialEssayVo> essayVos) {
        this.essayVos = essayVos;
    }
}
