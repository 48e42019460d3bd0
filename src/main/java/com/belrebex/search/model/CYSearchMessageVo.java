package com.belrebex.search.model;

import com.belrebex.chat.CYGroupMember;

import java.util.List;

/**
 * The messages a search found in one conversation: the conversation (cid, name, group members),
 * its first match as lastMessage, and every match's id, text and time.
 */
public class CYSearchMessageVo {
    public String cid;
    public String name;
    public String lastMessage;
    public long sendTime;
    public List<CYGroupMember> members;
    public List<String> mids;
    public List<String> messages;
    public List<Long> times;
    public int count;
}
