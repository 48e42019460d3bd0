/*
 * Holds one row of the JOIN_GROUP_ENTITY table as a plain mutable object with nine data fields,
 * each with a get/set pair, and a transient session reference. id is a nullable Long; type and
 * status are primitive ints that start at 0; every other field is a String. Nothing here checks or
 * converts values.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Entity mapped to table "JOIN_GROUP_ENTITY".
 */
public class JoinGroupEntity {

    /**
     * Nullable Long, so a new object has no id until setId is called.
     */
    private Long id;
    /**
     * A String here, while DbGroup stores its groupId as a long, so comparing the two needs a
     * conversion.
     */
    private String groupId;
    private String uid;
    private String name;
    private String srcName;
    private String srcUid;
    /**
     * Primitive ints, 0 on a new object; neither range is checked.
     */
    private int type;
    private int status;
    /**
     * Kept as a String; no date parsing happens here.
     */
    private String createTime;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public JoinGroupEntity() {
    }

    /**
     * Five String parameters in a row (groupId through srcUid) are taken by position, so an order
     * mistake among them compiles and stores values in the wrong fields.
     */
    public JoinGroupEntity(Long id, String groupId, String uid, String name, String srcName, String srcUid, int type, int status, String createTime) {
        this.id = id;
        this.groupId = groupId;
        this.uid = uid;
        this.name = name;
        this.srcName = srcName;
        this.srcUid = srcUid;
        this.type = type;
        this.status = status;
        this.createTime = createTime;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Only stores the reference; transient, so Java serialization drops it.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getSrcName() {
        return srcName;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public String getSrcUid() {
        return srcUid;
    }

    public void setSrcUid(String srcUid) {
        this.srcUid = srcUid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
