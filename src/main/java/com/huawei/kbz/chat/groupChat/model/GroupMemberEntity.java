package com.huawei.kbz.chat.groupChat.model;

import com.belrebex.chat.CYGroupMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits members into read and unread lists by each member's isRead flag. Input order is kept
 * within each list.
 */
public class GroupMemberEntity implements Serializable {

    ArrayList<CYGroupMember> readGroupMembers = new ArrayList<>();

    ArrayList<CYGroupMember> unReadGroupMembers = new ArrayList<>();

    public GroupMemberEntity(List<CYGroupMember> memberList) {
        init(memberList);
    }

    private void init(List<CYGroupMember> memberList) {
        for (CYGroupMember member : memberList) {
            if (member.isRead) {
                readGroupMembers.add(member);
            } else {
                unReadGroupMembers.add(member);
            }
        }
    }

    /**
     * Returns the internal list, not a copy, so callers' changes show up here.
     */
    public ArrayList<CYGroupMember> getReadGroupMembers() {
        return readGroupMembers;
    }

    /**
     * Same as above: this is the internal list, so edits made through it change this entity.
     */
    public ArrayList<CYGroupMember> getUnReadGroupMembers() {
        return unReadGroupMembers;
    }
}
