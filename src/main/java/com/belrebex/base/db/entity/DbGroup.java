/*
 * Holds one row of the DB_GROUP table as a plain mutable object with twenty-one data fields, each
 * with a get/set pair, and a transient session reference. Every field is a String, a primitive
 * number or a primitive boolean, so numeric and flag fields are never null and start at 0 or
 * false. Values pass through the constructors and setters unchanged, and no method keeps related
 * fields, such as members and allMemberCount, in agreement.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Entity mapped to table "DB_GROUP".
 */
public class DbGroup {

    /**
     * Primitive long, 0 on a new object; JoinGroupEntity keeps its groupId as a String, so
     * matching the two needs a conversion such as Long.toString(groupId).
     */
    private long groupId;
    /**
     * Stored as a String; this class does no date parsing or formatting on it.
     */
    private String gmtCreate;
    private String groupName;
    private String groupAvatar;
    /**
     * One String, not a collection; allMemberCount is a separate int, and nothing here updates one
     * when the other changes.
     */
    private String members;
    private String creatorId;
    private String groupToken;
    private boolean isTop;
    private boolean isMute;
    private boolean isGag;
    private int allMemberCount;
    /**
     * Primitive long, 0 on a new object; setMemberVersion replaces it with no check that the new
     * value is larger.
     */
    private long memberVersion;
    /**
     * Primitive int, 0 on a new object; its values are not checked or listed here.
     */
    private int type;
    private String extraId;
    private String groupNotice;
    private boolean backMask;
    /**
     * Like the other booleans here, false until set, with no separate "unknown" state.
     */
    private boolean joinOnlyAdmin;
    private boolean joinAuth;
    private boolean canUseAt;
    private boolean autoFeedback;
    private String background;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves Strings null, numbers 0 and all eight flags false.
     */
    public DbGroup() {
    }

    /**
     * Eight boolean parameters appear in two runs (isTop, isMute, isGag, then backMask through
     * autoFeedback), so an order mistake within a run compiles and silently swaps flags; the same
     * risk holds for the adjacent String parameters.
     */
    public DbGroup(long groupId, String gmtCreate, String groupName, String groupAvatar, String members, String creatorId, String groupToken, boolean isTop, boolean isMute, boolean isGag, int allMemberCount, long memberVersion, int type, String extraId, String groupNotice, boolean backMask, boolean joinOnlyAdmin, boolean joinAuth, boolean canUseAt, boolean autoFeedback, String background) {
        this.groupId = groupId;
        this.gmtCreate = gmtCreate;
        this.groupName = groupName;
        this.groupAvatar = groupAvatar;
        this.members = members;
        this.creatorId = creatorId;
        this.groupToken = groupToken;
        this.isTop = isTop;
        this.isMute = isMute;
        this.isGag = isGag;
        this.allMemberCount = allMemberCount;
        this.memberVersion = memberVersion;
        this.type = type;
        this.extraId = extraId;
        this.groupNotice = groupNotice;
        this.backMask = backMask;
        this.joinOnlyAdmin = joinOnlyAdmin;
        this.joinAuth = joinAuth;
        this.canUseAt = canUseAt;
        this.autoFeedback = autoFeedback;
        this.background = background;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Only stores the reference; transient, so it is not kept through Java serialization.
        this.daoSession = daoSession;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getGroupToken() {
        return groupToken;
    }

    public void setGroupToken(String groupToken) {
        this.groupToken = groupToken;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean getIsMute() {
        return isMute;
    }

    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
    }

    public boolean getIsGag() {
        return isGag;
    }

    public void setIsGag(boolean isGag) {
        this.isGag = isGag;
    }

    public int getAllMemberCount() {
        return allMemberCount;
    }

    /**
     * No range check, so a negative count is stored as given.
     */
    public void setAllMemberCount(int allMemberCount) {
        this.allMemberCount = allMemberCount;
    }

    public long getMemberVersion() {
        return memberVersion;
    }

    public void setMemberVersion(long memberVersion) {
        this.memberVersion = memberVersion;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public boolean getBackMask() {
        return backMask;
    }

    public void setBackMask(boolean backMask) {
        this.backMask = backMask;
    }

    public boolean getJoinOnlyAdmin() {
        return joinOnlyAdmin;
    }

    public void setJoinOnlyAdmin(boolean joinOnlyAdmin) {
        this.joinOnlyAdmin = joinOnlyAdmin;
    }

    public boolean getJoinAuth() {
        return joinAuth;
    }

    public void setJoinAuth(boolean joinAuth) {
        this.joinAuth = joinAuth;
    }

    public boolean getCanUseAt() {
        return canUseAt;
    }

    public void setCanUseAt(boolean canUseAt) {
        this.canUseAt = canUseAt;
    }

    public boolean getAutoFeedback() {
        return autoFeedback;
    }

    public void setAutoFeedback(boolean autoFeedback) {
        this.autoFeedback = autoFeedback;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

}
