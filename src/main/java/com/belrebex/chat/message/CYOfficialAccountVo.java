/*
 * Holds an official account's settings and menu buttons, and converts them to and from a
 * DBOfficialAccount row. setFromDb fills every field from a row and parses the row's buttons JSON
 * into a list with Gson. getFromDb builds a new row from the current fields and writes the list
 * back out as JSON. Everything else is plain getters and setters.
 */
package com.belrebex.chat.message;

import com.belrebex.base.db.entity.DBOfficialAccount;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * An official account as the SDK hands it out; stored as a DBOfficialAccount row, its buttons as JSON.
 */
public class CYOfficialAccountVo {
    private long accountId;
    private String name;
    private String note;
    private String icon;
    private String posId;
    private int status;
    private int unlockTime;
    private boolean official;
    private boolean system;
    private boolean canSetDND;
    private boolean canUnfollow;
    private long hotspot;
    private boolean corporate;
    private int srvType;
    /**
     * Each button can hold sub-buttons, so Gson walks the whole tree both when reading and when
     * writing the JSON column.
     */
    private List<CYOfficialButtonVo> buttons;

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

    public int getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(int unlockTime) {
        this.unlockTime = unlockTime;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public boolean isCanSetDND() {
        return canSetDND;
    }

    public void setCanSetDND(boolean canSetDND) {
        this.canSetDND = canSetDND;
    }

    public boolean isCanUnfollow() {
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

    public boolean isCorporate() {
        return corporate;
    }

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }

    public int getSrvType() {
        return srvType;
    }

    public void setSrvType(int srvType) {
        this.srvType = srvType;
    }

    public List<CYOfficialButtonVo> getButtons() {
        return buttons;
    }

    public void setButtons(List<CYOfficialButtonVo> buttons) {
        this.buttons = buttons;
    }

    /**
     * Overwrites every field, so calling it on a reused instance leaves nothing from the earlier
     * account.
     */
    public void setFromDb(DBOfficialAccount account) {
        accountId = account.getAccountId();
        name = account.getName();
        note = account.getNote();
        icon = account.getIcon();
        posId = account.getPosId();
        status = account.getStatus();
        unlockTime = account.getUnlockTime();
        official = account.getIsOfficial();
        system = account.getIsSystem();
        canSetDND = account.getCanSetDND();
        canUnfollow = account.getCanUnfollow();
        hotspot = account.getHotspot();
        corporate = account.getIsCorporate();
        srvType = account.getSrvType();
        // A null column gives a null list, not an empty one. The anonymous TypeToken subclass
        // keeps the element type List<CYOfficialButtonVo> at runtime; with a plain List.class,
        // Gson would fill the list with generic maps instead of button objects.
        buttons = account.getButtons() == null ? null
                : new Gson().fromJson(account.getButtons(), new TypeToken<List<CYOfficialButtonVo>>() { }.getType());
    }

    /**
     * Reads nothing from storage; it creates a new row from the current fields, with the buttons
     * JSON passed between status and unlockTime. With buttons null, Gson writes the string "null",
     * and setFromDb reads that back as null, so a missing list survives the round trip.
     */
    public DBOfficialAccount getFromDb() {
        return new DBOfficialAccount(accountId, name, note, icon, posId, status, new Gson().toJson(buttons), unlockTime,
                official, system, canSetDND, canUnfollow, hotspot, corporate, srvType);
    }
}
