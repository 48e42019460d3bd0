/*
 * Holds one row of the DBOFFICIAL_ACCOUNT table as a plain mutable object: fifteen data fields,
 * each with a get/set pair, plus a transient session reference. An object is made either empty
 * through the no-argument constructor or fully filled through the fifteen-argument one. No method
 * checks, converts or defaults any value, so what a caller stores is exactly what a getter
 * returns.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Entity mapped to table "DBOFFICIAL_ACCOUNT".
 */
public class DBOfficialAccount {

    /**
     * Primitive long, so it can never be null; an object from the no-argument constructor holds 0
     * here until setAccountId is called.
     */
    private long accountId;
    /**
     * String fields may hold null; nothing in this class replaces null with an empty string.
     */
    private String name;
    private String note;
    private String icon;
    private String posId;
    private int status;
    /**
     * Kept as one String; this class does not parse or check any structure inside it.
     */
    private String buttons;
    /**
     * An int, while hotspot is a long, so a value given to setUnlockTime must fit in 32 bits.
     */
    private int unlockTime;
    /**
     * The flags are primitive boolean, so they start as false and cannot record a "not set" state
     * apart from false.
     */
    private boolean isOfficial;
    private boolean isSystem;
    private boolean canSetDND;
    private boolean canUnfollow;
    private long hotspot;
    private boolean isCorporate;
    private int srvType;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves every number at 0, every flag false and every String null; the setters are then the
     * only way to fill it.
     */
    public DBOfficialAccount() {
    }

    /**
     * Parameters follow the field declaration order and are taken by position, so swapping two of
     * the same type, such as name and note, compiles but stores each in the other's field.
     */
    public DBOfficialAccount(long accountId, String name, String note, String icon, String posId, int status, String buttons, int unlockTime, boolean isOfficial, boolean isSystem, boolean canSetDND, boolean canUnfollow, long hotspot, boolean isCorporate, int srvType) {
        this.accountId = accountId;
        this.name = name;
        this.note = note;
        this.icon = icon;
        this.posId = posId;
        this.status = status;
        this.buttons = buttons;
        this.unlockTime = unlockTime;
        this.isOfficial = isOfficial;
        this.isSystem = isSystem;
        this.canSetDND = canSetDND;
        this.canUnfollow = canUnfollow;
        this.hotspot = hotspot;
        this.isCorporate = isCorporate;
        this.srvType = srvType;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Only stores the reference; the field is transient, so Java serialization leaves it out
        // and a deserialized object has it as null.
        this.daoSession = daoSession;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getButtons() {
        return buttons;
    }

    public void setButtons(String buttons) {
        this.buttons = buttons;
    }

    public int getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(int unlockTime) {
        this.unlockTime = unlockTime;
    }

    /**
     * Boolean getters use the get prefix with the field name capitalized (getIsOfficial), not the
     * is prefix.
     */
    public boolean getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public boolean getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public boolean getCanSetDND() {
        return canSetDND;
    }

    public void setCanSetDND(boolean canSetDND) {
        this.canSetDND = canSetDND;
    }

    public boolean getCanUnfollow() {
        return canUnfollow;
    }

    public void setCanUnfollow(boolean canUnfollow) {
        this.canUnfollow = canUnfollow;
    }

    public long getHotspot() {
        return hotspot;
    }

    public void setHotspot(long hotspot) {
        this.hotspot = hotspot;
    }

    public boolean getIsCorporate() {
        return isCorporate;
    }

    public void setIsCorporate(boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    public int getSrvType() {
        return srvType;
    }

    public void setSrvType(int srvType) {
        this.srvType = srvType;
    }

}
