package com.belrebex.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Members of one group message, split into unread and read lists.
 */
public class CYUnreadMemberVo {

    //未读列表
    public List<CYGroupMember> unreadData;
    //已读列表
    public List<CYGroupMember> readData;

    /** Splits the members by readUids, the comma-separated ids of those who read the message. */
    public CYUnreadMemberVo(String readUids, List<CYGroupMember> members) {
        Set<String> read = new HashSet<>(Arrays.asList(readUids.split(",")));
        unreadData = new ArrayList<>();
        readData = new ArrayList<>();
        for (CYGroupMember member : members) {
            (read.contains(member.getUid()) ? readData : unreadData).add(member);
        }
    }

}
