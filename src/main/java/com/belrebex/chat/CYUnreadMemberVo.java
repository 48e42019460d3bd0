package com.belrebex.chat;

import java.util.List;

/**
 * Members of one group message, split into unread and read lists.
 */
public class CYUnreadMemberVo {

    //未读列表
    public List<CYGroupMember> unreadData;
    //已读列表
    public List<CYGroupMember> readData;

}
