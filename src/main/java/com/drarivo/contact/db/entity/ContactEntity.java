/*
 * Plain holder for one contact row, with a getter and setter per column. It has a no-argument
 * constructor and one that takes every column in field order. The session is kept only in a
 * transient field that nothing in this class reads.
 */
package com.drarivo.contact.db.entity;

import com.drarivo.contact.db.generator.DaoSession;

/**
 * Entity mapped to table "CONTACT_ENTITY".
 */
public class ContactEntity {

    private String uid;
    private String name;
    private String pinyin;
    private String shortPinyin;
    private String mobile;
    /**
     * This is a primitive long, so it is 0 after the no-argument constructor.
     */
    private long modifyTime;
    private String noteName;
    /**
     * Like star and refuse, this is a primitive boolean: never null, and false until set.
     */
    private boolean isDel;
    private String source;
    private boolean star;
    private String description;
    private boolean refuse;
    private String avatarUrl;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves every String field null, the three booleans false and modifyTime 0 until the setters
     * run.
     */
    public ContactEntity() {
    }

    /**
     * Arguments go to fields purely by position. Several String parameters sit next to each other
     * (name, pinyin, shortPinyin, mobile), so a swapped pair still compiles and callers must keep
     * this exact order.
     */
    public ContactEntity(String uid, String name, String pinyin, String shortPinyin, String mobile, long modifyTime, String noteName, boolean isDel, String source, boolean star, String description, boolean refuse, String avatarUrl) {
        this.uid = uid;
        this.name = name;
        this.pinyin = pinyin;
        this.shortPinyin = shortPinyin;
        this.mobile = mobile;
        this.modifyTime = modifyTime;
        this.noteName = noteName;
        this.isDel = isDel;
        this.source = source;
        this.star = star;
        this.description = description;
        this.refuse = refuse;
        this.avatarUrl = avatarUrl;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // The field is transient, so Java serialization of the entity leaves the session out.
        this.daoSession = daoSession;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getShortPinyin() {
        return shortPinyin;
    }

    public void setShortPinyin(String shortPinyin) {
        this.shortPinyin = shortPinyin;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public boolean getIsDel() {
        return isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean getStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getRefuse() {
        return refuse;
    }

    public void setRefuse(boolean refuse) {
        this.refuse = refuse;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

}
