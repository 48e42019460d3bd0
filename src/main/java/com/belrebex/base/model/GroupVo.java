/*
 * Holds a group's settings and its member list, and converts them between three shapes. setFromNet
 * copies a full GroupInfo, and setFromDetail overlays only the editable settings from a
 * GroupRenewInfo. setFromDb and getFromDb move the state to and from a DbGroup row, which stores
 * the members as a Gson JSON string. Identity rests on the group id alone, so instances with the
 * same id compare equal and hash alike even when their other fields differ.
 */
package com.belrebex.base.model;

import com.belrebex.base.db.entity.DbGroup;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.protocol.groupstruct.GroupInfo;
import com.belrebex.protocol.groupstruct.GroupRenewInfo;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A group as the SDK caches it: filled from the server (GroupInfo, GroupRenewInfo) or the local
 * database (DbGroup). Two GroupVo are equal when their group ids are.
 */
public class GroupVo {
    private long groupId;
    private String gmtCreate;
    private String groupName;
    private String groupAvatar;
    private String background;
    private String creatorId;
    private String groupToken;
    private String groupNotice;
    private String extraId;
    private boolean isTop;
    private boolean isMute;
    private boolean isGag;
    /**
     * Unlike the other flags, canUseAt starts true, so a GroupVo that was never filled allows it.
     */
    private boolean canUseAt = true;
    private boolean joinAuth;
    private int allMemberCount;
    /**
     * Only setFromDb and getFromDb read or write memberVersion; neither network setter touches it.
     */
    private long memberVersion;
    private int type;
    /**
     * Non-null after either constructor or setFromDb, though setMembers can still store null.
     */
    private List<CYGroupMember> members = new ArrayList<>();
    /**
     * These flags are public, so callers can read and set them without accessors.
     */
    public boolean autoFeedback;
    public boolean backMask;
    public boolean joinOnlyAdmin;
    public boolean onlyShowNick;

    public GroupVo() {
    }

    public GroupVo(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Overwrites every field with the server values except memberVersion and onlyShowNick.
     */
    public void setFromNet(GroupInfo info) {
        groupId = info.getGroupId();
        gmtCreate = info.getGmtCreate();
        groupName = info.getGroupName();
        groupAvatar = info.getGroupAvatar();
        background = info.getBackgroup();
        creatorId = info.getCreatorId();
        groupToken = info.getGroupToken();
        groupNotice = info.getGroupNotice();
        extraId = info.getExtraId();
        isTop = info.getIsTop();
        isMute = info.getIsMute();
        isGag = info.getIsGag();
        canUseAt = info.getCanUseAt();
        joinAuth = info.getJoinAuth();
        joinOnlyAdmin = info.getJoinOnlyAdmin();
        backMask = info.getBackMask();
        autoFeedback = info.getAutoFeedback();
        allMemberCount = info.getAllMemberCount();
        type = info.getType();
        // A null avatar-user list leaves the current members untouched, while a non-null list,
        // even an empty one, replaces them with a fresh list.
        if (info.getAvatarUser() != null) {
            members = new ArrayList<>();
            for (GroupUser user : info.getAvatarUser()) {
                // Each member gets only the id, name, nickname, gag flag and type.
                CYGroupMember member = new CYGroupMember();
                member.setUid(user.getUserId());
                member.setName(user.getUserName());
                member.setNickName(user.getNickName());
                member.setIsGag(user.getIsGag());
                member.setType(user.getType());
                members.add(member);
            }
        }
    }

    /**
     * Updates only the settings fields; the id, token, counts, type, the top, mute and gag flags,
     * and the members keep whatever an earlier fill set.
     */
    public void setFromDetail(GroupRenewInfo info) {
        groupName = info.getGroupName();
        groupNotice = info.getGroupNotice();
        groupAvatar = info.getGroupAvatar();
        background = info.getBackgroup();
        creatorId = info.getCreatorId();
        backMask = info.getBackMask();
        joinOnlyAdmin = info.getJoinOnlyAdmin();
        joinAuth = info.getJoinAuth();
        canUseAt = info.getCanUseAt();
        autoFeedback = info.getAutoFeedback();
    }

    public void setFromDb(DbGroup group) {
        groupId = group.getGroupId();
        gmtCreate = group.getGmtCreate();
        groupName = group.getGroupName();
        groupAvatar = group.getGroupAvatar();
        background = group.getBackground();
        creatorId = group.getCreatorId();
        groupToken = group.getGroupToken();
        groupNotice = group.getGroupNotice();
        extraId = group.getExtraId();
        isTop = group.getIsTop();
        isMute = group.getIsMute();
        isGag = group.getIsGag();
        canUseAt = group.getCanUseAt();
        joinAuth = group.getJoinAuth();
        joinOnlyAdmin = group.getJoinOnlyAdmin();
        backMask = group.getBackMask();
        autoFeedback = group.getAutoFeedback();
        allMemberCount = group.getAllMemberCount();
        memberVersion = group.getMemberVersion();
        type = group.getType();
        // A null column, or the JSON literal null, both give null here, and the next line turns
        // that into an empty list.
        List<CYGroupMember> stored = group.getMembers() == null ? null
                : new Gson().fromJson(group.getMembers(), new TypeToken<List<CYGroupMember>>() { }.getType());
        members = stored == null ? new ArrayList<>() : stored;
    }

    public DbGroup getFromDb() {
        // Builds a new row from the current state: members are written as JSON (an empty list
        // becomes []), and the arguments are positional, so their order must follow DbGroup's
        // constructor exactly.
        return new DbGroup(groupId, gmtCreate, groupName, groupAvatar, new Gson().toJson(members), creatorId,
                groupToken, isTop, isMute, isGag, allMemberCount, memberVersion, type, extraId, groupNotice, backMask,
                joinOnlyAdmin, joinAuth, canUseAt, autoFeedback, background);
    }

    @Override
    public boolean equals(Object o) {
        // Compares only groupId, so changing groupId on an object already used as a HashSet
        // element or map key leaves it filed under its old hash.
        return o instanceof GroupVo && ((GroupVo) o).groupId == groupId;
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, which keeps the two consistent.
        return Long.hashCode(groupId);
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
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

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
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

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setGag(boolean gag) {
        isGag = gag;
    }

    public boolean isCanUseAt() {
        return canUseAt;
    }

    public void setCanUseAt(boolean canUseAt) {
        this.canUseAt = canUseAt;
    }

    public boolean isJoinAuth() {
        return joinAuth;
    }

    public void setJoinAuth(boolean joinAuth) {
        this.joinAuth = joinAuth;
    }

    public boolean isJoinOnlyAdmin() {
        return joinOnlyAdmin;
    }

    public void setJoinOnlyAdmin(boolean joinOnlyAdmin) {
        this.joinOnlyAdmin = joinOnlyAdmin;
    }

    public void setBackMask(boolean backMask) {
        this.backMask = backMask;
    }

    public int getAllMemberCount() {
        return allMemberCount;
    }

    public void setAllMemberCount(int allMemberCount) {
        this.allMemberCount = allMemberCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the live list, so a caller's edits change this object and what getFromDb saves.
     */
    public List<CYGroupMember> getMembers() {
        return members;
    }

    /**
     * Stores the caller's list as given, null included; getFromDb would then write the JSON
     * literal null.
     */
    public void setMembers(List<CYGroupMember> members) {
        this.members = members;
    }
}
