/*
 * Receives group chat pushes in notifyMsg, acknowledges them, decodes the payload by message type
 * and, for group events, by the record's count, then updates the cached group, the local database
 * tables and the matching conversation. Most group-event paths follow the same order: look up the
 * GroupVo through GroupManagerImpl, fall back to handlerNullGroup when it is absent, change and
 * persist the GroupVo, find or build a ConversationImpl, then pass the MessageVo to handlerGroup.
 * handlerGroup is the shared final step that sets the last message, unread count and at-markers,
 * optionally stores the message and notifies ChatManagerImpl. The code here fills the GroupVo
 * member list only up to four entries, while every member goes to the group member table, and the
 * member paths keep both in step with the total member count.
 */
package com.belrebex.base.push;

import app.account.AccountManager;

import packer.PackBuffer;

import chat.handler.SingleChatManager;

import app.wire.ProfileRecord;
import app.wire.AccountRecord;
import app.wire.TransactionPacket;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.camera.video.StringHelper;

import com.google.gson.reflect.TypeToken;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.CySharePrefsManager;
import com.belrebex.base.util.GroupManagerImpl;
import com.belrebex.base.util.ImLog;
import com.belrebex.base.util.MessageManagerImpl;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYConversation.CYConversationType;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.chat.message.CYAtVo;
import com.belrebex.protocol.groupchat.GroupChatInterface;
import com.belrebex.protocol.groupstruct.AddGroupMemberMsg;
import com.belrebex.protocol.groupstruct.CreateGroupMsg;
import com.belrebex.protocol.groupstruct.DestroyGroupMsg;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.JoinGroupMsg;
import com.belrebex.protocol.groupstruct.KickoutMemberMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupAvatarMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoBoolMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoStrMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupNameMsg;
import com.belrebex.protocol.groupstruct.ModifyMemberNickMsg;
import com.belrebex.protocol.groupstruct.OptBatchGroupMsg;
import com.belrebex.protocol.groupstruct.OptGroupMsg;
import com.belrebex.protocol.groupstruct.QuitGroupMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles group pushes by overriding notifyMsg from GroupChatInterface. Apart from notifyMsg and
 * quitGroup, the helpers are static and hold no state of their own; they share state only through
 * the GroupManagerImpl cache, ChatManagerImpl conversations and the DatabaseManager tables.
 */
public class PushGroupMessage extends GroupChatInterface {
    /**
     * Log tag for notifyMsg; the other handlers log under the literal "tag".
     */
    public static final String TAG = "PushGroupMessage";

    /**
     * Adds new users to a cached group. Every user goes to the member table, but only enough go to
     * the GroupVo preview list to bring it to four entries, and the total count grows by the
     * number of users. If the group is not cached, handlerNullGroup takes over and none of the
     * member changes below are applied.
     */
    public static void addMember(long gid, ArrayList<GroupUser> userIds, MessageVo messageVo, boolean isDb) {
        GroupVo vo = GroupManagerImpl.getInstance().getGroup(gid);

        if (vo == null) {
            handlerNullGroup(gid, messageVo, isDb);
            return;
        }

        // The conversation is looked up by the group id as a string and the GroupChat ordinal;
        // when none exists a new one is built from the group. The same pattern repeats in the
        // other handlers.
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(gid), CYConversationType.GroupChat.ordinal());

        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(vo);
        }

        // memberList holds every added user for the member table, separate from the capped preview
        // list filled further down.
        ArrayList<CYGroupMember> memberList = new ArrayList<>();
        for (GroupUser simpleUserVo : userIds) {
            CYGroupMember member = new CYGroupMember();
            member.setUid(simpleUserVo.getUserId());
            member.setName(simpleUserVo.getUserName());
            memberList.add(member);
        }

        List<CYGroupMember> members = vo.getMembers();
        // Only the first entry whose uid is "0" is removed. The break right after remove also
        // stops the for-each loop from stepping on the list it just changed.
        for (CYGroupMember groupMember : members) {
            if (groupMember.getUid().equals("0")) {
                members.remove(groupMember);
                break;
            }
        }

        // Fills the preview up to four entries. Example: a preview of 3 and 2 new users adds the
        // first user, then the size check stops the loop; a preview already at 4 gets none. The
        // member table still receives both users from memberList.
        for (GroupUser simpleUserVo : userIds) {
            if (members.size() >= 4) {
                break;
            }
            CYGroupMember member = new CYGroupMember();
            member.setUid(simpleUserVo.getUserId());
            member.setName(simpleUserVo.getUserName());
            members.add(member);
        }


        DatabaseManager.getInstance().getGroupMemberManager().refresh(memberList, gid);
        ImLog.w("tag", "@@@@PushGroupMessage addMember:groupVo.setAllMemberCount" + vo.getAllMemberCount() + memberList.size());
        // The total grows by all added users, not by the preview additions: a count of 10 plus 2
        // users gives 12.
        vo.setAllMemberCount(vo.getAllMemberCount() + memberList.size());

        DatabaseManager.getInstance().getGroupManager().refresh(vo);

        handlerGroup(conversation, messageVo, isDb);
    }


    /**
     * Builds a new GroupVo from the packet's member list and stores it without consulting the
     * cache or looking up an existing conversation. The conversation passed on is always a new
     * ConversationImpl, and the event message is always written to the message table (isDb true).
     */
    public static void createGroup(long gid, String name, List<GroupUser> userIds, String userId, MessageVo messageVo, int groupType, String groupNotice, String groupToken) {
        ArrayList<CYGroupMember> memberList = new ArrayList<>();
        for (GroupUser simpleUserVo : userIds) {
            CYGroupMember member = new CYGroupMember();
            member.setUid(simpleUserVo.getUserId());
            member.setName(simpleUserVo.getUserName());
            memberList.add(member);
        }

        // Every listed user goes into the member table; the preview built below keeps only the
        // first four.
        DatabaseManager.getInstance().getGroupMemberManager().refresh(memberList, gid);
        GroupVo vo = new GroupVo();
        ArrayList<CYGroupMember> groupMemberList = new ArrayList<>();
        // i counts preview entries. With 6 users the first four are kept and the fifth reaches the
        // else branch and breaks.
        int i = 0;
        for (GroupUser simpleUserVo : userIds) {
            CYGroupMember member = new CYGroupMember();
            member.setUid(simpleUserVo.getUserId());
            member.setName(simpleUserVo.getUserName());
            if (i < 4) {
                groupMemberList.add(member);
                i++;
            } else {
                break;
            }
        }
        vo.setMembers(groupMemberList);
        vo.setGroupId(gid);
        vo.setCreatorId(userId);
        ImLog.w("tag", "@@@@PushGroupMessage createGroup:groupVo.setAllMemberCount" + userIds.size());

        // The total is the full list size, e.g. 6 even though the preview holds 4.
        vo.setAllMemberCount(userIds.size());
        vo.setGroupName(name);
        vo.setGroupNotice(groupNotice);
        vo.setGroupToken(groupToken);
        DatabaseManager.getInstance().getGroupManager().refresh(vo);
        ConversationImpl conversation = new ConversationImpl();
        conversation.setFromGroup(vo);
        handlerGroup(conversation, messageVo, true);

    }


    /**
     * Entry for messages built by getNormalMsg in notifyMsg. No group fields change; it only
     * adjusts the message's unread count and hands it to handlerGroup with storage on, with the
     * same null-group fallback as the event handlers.
     */
    public static void handleConversation(long groupId, MessageVo messageVo) {
        GroupVo vo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (vo == null) {
            handlerNullGroup(groupId, messageVo, true);
            return;
        }

        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversationType.GroupChat.ordinal());

        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(vo);
        }

        // For a needBack message whose sender StringHelper.isCurrentUser accepts, the unread count starts at the member
        // count minus one, e.g. 8 members gives 7.
        if (messageVo.isNeedBack() && StringHelper.isCurrentUser(messageVo.getSendId())) {
            messageVo.setUnreadCount(vo.getAllMemberCount() - 1);
        }
        handlerGroup(conversation, messageVo, true);
    }


    /**
     * Removes the given user ids from the preview list, the member table and the total count, then
     * records the event. notifyMsg uses it for single removals and for batch removals that do not
     * include the signed-in account.
     */
    public static void handleKickoutMember(long gid, List<String> selUserList, MessageVo messageVo, boolean isDb) {
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(gid);

        if (groupVo == null) {
            handlerNullGroup(gid, messageVo, isDb);
            return;
        }

        List<CYGroupMember> memberListTmp = groupVo.getMembers();
        boolean isDirty = false;
        for (String uid : selUserList) {
            // For each id only the first matching preview entry is removed; the inner break also
            // stops iterating the list that was just changed.
            for (CYGroupMember m : memberListTmp) {
                if (uid.equals(m.getUid())) {
                    memberListTmp.remove(m);
                    isDirty = true;
                    break;
                }
            }
        }
        if (isDirty) {
            //删除后小于4，需要去数据库查出来补充显示
            List<CYGroupMember> members = DatabaseManager.getInstance().getGroupMemberManager().query(gid);

            // The refill runs before the member table delete further down, so the queried rows may
            // still contain the removed ids, which the contains check skips. Example: preview
            // A,B,C,D with B removed leaves three; the table returns A,B,C,D,E; B is skipped as
            // removed, A, C and D are already present, E is added and the size reaches four.
            if (members != null && members.size() > 0 && memberListTmp.size() < 4) {
                for (CYGroupMember member : members) {
                    if (selUserList.contains(member.getUid())) {
                        continue;
                    }

                    // Matching is by uid, so a table row that equals a preview entry is not added
                    // a second time.
                    boolean isHas = false;
                    if (memberListTmp.size() > 0) {
                        for (CYGroupMember tempMember : memberListTmp)
                            if (tempMember.getUid().equals(member.getUid())) {
                                isHas = true;
                                break;
                            }
                    }
                    if (isHas) {
                        continue;
                    }
                    memberListTmp.add(member);
                    if (memberListTmp.size() >= 4) {
                        break;
                    }
                }
            }
        }


        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(gid), CYConversationType.GroupChat.ordinal());

        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        }

        // The count is reduced only while it stays positive: 5 with 2 removed gives 3, but 2 with
        // 2 removed leaves 2 unchanged.
        if (groupVo.getAllMemberCount() > selUserList.size()) {
            ImLog.w("tag", "@@@@PushGroupMessage setAllMemberCount:allMemberCount" + (groupVo.getAllMemberCount() - selUserList.size()));
            groupVo.setAllMemberCount(groupVo.getAllMemberCount() - selUserList.size());
        }
        // The member table delete comes after the refill above, then the group with its new
        // preview and count is stored.
        DatabaseManager.getInstance().getGroupMemberManager().delete(groupVo.getGroupId(), selUserList);
        DatabaseManager.getInstance().getGroupManager().refresh(groupVo);

        handlerGroup(conversation, messageVo, isDb);
    }

    /**
     * Sets a new creator id on the cached group and stores it; the preview list and member table
     * are left as they are.
     */
    public static void handleModifyCreator(long gid, String uid, MessageVo messageVo, boolean isDb) {
        GroupVo vo = GroupManagerImpl.getInstance().getGroup(gid);

        if (vo == null) {
            handlerNullGroup(gid, messageVo, isDb);
            return;
        }
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(gid), CYConversationType.GroupChat.ordinal());

        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(vo);
        }
        vo.setCreatorId(uid);
        DatabaseManager.getInstance().getGroupManager().refresh(vo);

        handlerGroup(conversation, messageVo, isDb);
    }


    /**
     * Replaces the group notice with msg and stores the group before the event message is
     * recorded.
     */
    public static void handleNotice(long groupId, String msg, MessageVo messageVo, boolean isDb) {
        GroupVo vo = GroupManagerImpl.getInstance().getGroup(groupId);

        if (vo == null) {
            handlerNullGroup(groupId, messageVo, isDb);
            return;
        }
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversationType.GroupChat.ordinal());

        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(vo);
        }
        vo.setGroupNotice(msg);
        DatabaseManager.getInstance().getGroupManager().refresh(vo);

        handlerGroup(conversation, messageVo, isDb);
    }

    /**
     * Shared final step for group events and chat messages: updates the conversation's last
     * message, unread count and at-markers, optionally writes the message row, then notifies
     * ChatManagerImpl of the message and the refreshed conversation. A null message leaves the
     * conversation untouched, while any group changes the caller already stored remain.
     */
    public static void handlerGroup(ConversationImpl conversation, MessageVo messageVo, boolean isDb) {
        if (messageVo == null) {
            return;
        }

        // administrator changes are not shown in the conversation
        if (messageVo.getGroupMsgType() == 72) {
            return;
        }
        conversation.setLastMessage(messageVo);

        // An empty sender id, or one StringHelper.isCurrentUser rejects, adds one unread. Otherwise unread is reset to
        // 0.
        if (TextUtils.isEmpty(messageVo.getSendId()) || !StringHelper.isCurrentUser(messageVo.getSendId())) {
            conversation.setUnreadCount(conversation.getUnreadCount() + 1);
        } else {
            conversation.setUnreadCount(0);
        }

        // At-markers are set only for messages whose sender differs from the signed-in account
        // from AccountManager. An at-all text sets the AtAll message type and skips the per-user
        // check; otherwise any at entry carrying the account's uid sets isAt. Nothing in this
        // method clears either marker.
        if (messageVo.getTextVo() != null) {
            String uid = AccountManager.getInstance().getUserId();
            if (messageVo.getTextVo() != null && !messageVo.getSendId().equals(uid)) {
                if (messageVo.getTextVo().isAtAll()) {
                    conversation.setMessageType(CYConversation.CYConversationMsgType.AtAll);
                } else {
                    List<CYAtVo> list = messageVo.getTextVo().getAtVos();
                    if (list != null && list.size() > 0) {
                        // The loop does not break, so several entries for the same uid just set
                        // isAt again.
                        for (CYAtVo atVo : list) {

                            if (atVo.uid.equals(uid)) {
                                conversation.setIsAt(true);
                            }
                        }
                    }
                }
            }
        }
        // isDb decides only whether the message row is written; the notify and conversation
        // refresh below run either way.
        if (isDb) {
            DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
        }

        // The mute flag comes from the conversation, and the message is passed on even when it was
        // not stored.
        ChatManagerImpl.getInstance().notifyMessage(messageVo, CYConversationType.GroupChat, true, conversation.isMute(), 0);
        ChatManagerImpl.getInstance().refreshGroup(conversation);
    }


    /**
     * Fallback when the group is not in the cache. AsyncTask.execute runs the network lookup on a
     * background executor, so this method returns at once and each caller returns right after
     * calling it. On a match for gid a conversation is built from the fetched GroupVo and the
     * message goes through handlerGroup; the group change the caller would have made is not
     * applied. If the list is null or has no match, the message is dropped.
     */
    public static void handlerNullGroup(final long gid, final MessageVo messageVo, final boolean isDb) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                List<GroupVo> groupVos = GroupManagerImpl.getInstance().getGroupFromNet();
                if (groupVos != null) {
                    for (GroupVo vo : groupVos) {
                        if (vo.getGroupId() == gid) {
                            ConversationImpl conversation = new ConversationImpl();
                            conversation.setFromGroup(vo);
                            handlerGroup(conversation, messageVo, isDb);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the new avatar URL on the cached group, then keeps an existing conversation's avatar
     * in step; when there is no conversation, a new one is built from the already updated GroupVo
     * instead.
     */
    public static void updateAvatar(long gid, String url, MessageVo messageVo, boolean isDb) {
        GroupVo vo = GroupManagerImpl.getInstance().getGroup(gid);

        if (vo == null) {
            handlerNullGroup(gid, messageVo, isDb);
            return;
        }

        vo.setGroupAvatar(url);
        DatabaseManager.getInstance().getGroupManager().refresh(vo);
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(gid), CYConversationType.GroupChat.ordinal());

        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(vo);
        } else {
            conversation.setAvatarUrl(url);
        }
        handlerGroup(conversation, messageVo, isDb);
    }

    /**
     * Keeps a JSON list of group ids in shared preferences under "extra_group_gag". When a member
     * passes StringHelper.isCurrentUser, isSet true adds gid and false removes it, and each change
     * is written back at once. The event is then recorded like other group events. notifyMsg calls
     * it with isSet true for count 81 and false for count 82.
     */
    public static void updateGag(long gid, List<GroupUser> memberList, boolean isSet, MessageVo messageVo, boolean isDb) {

        if (memberList != null) {
            for (GroupUser m : memberList) {
                // Only the first member accepted by StringHelper.isCurrentUser changes the stored list. The loop breaks
                // after it, so later members are not examined.
                if (StringHelper.isCurrentUser(m.getUserId())) {
                    String groupGagLongID_List = CySharePrefsManager.getInstance().getString("extra_group_gag");
                    List<Long> groupId_List = null;
                    // An empty or missing preference string skips parsing, and a null parse result
                    // falls back to an empty list, so the add and remove checks always have a list
                    // to work on.
                    if (!TextUtils.isEmpty(groupGagLongID_List)) {
                        groupId_List = CYCommonUtils.parseJson(groupGagLongID_List, new TypeToken<List<Long>>() {
                        }.getType());
                    }
                    if (groupId_List == null) {
                        groupId_List = new ArrayList<>();
                    }
                    // Writes only when the list actually changes: adding a gid already present, or
                    // removing one that is absent, leaves the preference untouched.
                    if (isSet && !groupId_List.contains(gid)) {
                        groupId_List.add(gid);
                        CySharePrefsManager.getInstance().putString("extra_group_gag", CYCommonUtils.toJson(groupId_List));
                    }

                    if (!isSet && groupId_List.contains(gid)) {
                        // gid is a long, which cannot narrow to the int index overload, so it
                        // boxes to Long and remove(Object) drops the matching value.
                        groupId_List.remove(gid);
                        CySharePrefsManager.getInstance().putString("extra_group_gag", CYCommonUtils.toJson(groupId_List));
                    }
                    break;
                }
            }
        }
        // The preference update above has already run before this lookup, so it holds even when
        // the group is missing and handlerNullGroup is taken.
        GroupVo vo = GroupManagerImpl.getInstance().getGroup(gid);

        if (vo == null) {
            handlerNullGroup(gid, messageVo, isDb);
            return;
        }
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(gid), CYConversationType.GroupChat.ordinal());

        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(vo);
        }

        handlerGroup(conversation, messageVo, isDb);
    }

    /**
     * Writes the single member, with the type chosen by the count-72 path, to the member table,
     * then records the event. The table write happens before the group lookup, so it takes effect
     * even when the group is not cached. handlerGroup returns early for group message type 72, so
     * that event stores no message and leaves the conversation unchanged.
     */
    public static void updateGroupAdmin(long gid, CYGroupMember member, MessageVo messageVo, boolean isDb) {
        ArrayList<CYGroupMember> list = new ArrayList<>(Arrays.asList(member));
        DatabaseManager.getInstance().getGroupMemberManager().refresh(list, gid);
        GroupVo vo = GroupManagerImpl.getInstance().getGroup(gid);
        if (vo == null) {
            handlerNullGroup(gid, messageVo, isDb);
            return;
        }
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(gid), CYConversationType.GroupChat.ordinal());

        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(vo);
        }

        handlerGroup(conversation, messageVo, isDb);
    }


    /**
     * Stores the new group name, then renames an existing conversation to match; a missing
     * conversation is built from the already updated GroupVo.
     */
    public static void updateTitle(long gid, String title, MessageVo messageVo, boolean isDb) {
        GroupVo vo = GroupManagerImpl.getInstance().getGroup(gid);

        if (vo == null) {
            handlerNullGroup(gid, messageVo, isDb);
            return;
        }
        vo.setGroupName(title);
        DatabaseManager.getInstance().getGroupManager().refresh(vo);
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(gid), CYConversationType.GroupChat.ordinal());

        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(vo);
        } else {
            conversation.setName(title);
        }
        handlerGroup(conversation, messageVo, isDb);
    }


    /**
     * msgType picks the decoder: 1 builds a message with getNormalMsg, 2 updates a stored message
     * from a TransactionPacket, 3 unpacks a ProfileRecord wrapping a group event chosen by its
     * count, 5 goes to insertEmojiForPush and 6 revokes a stored message. Other types are ignored.
     * A payload that PackBuffer.unpack rejects is skipped without any other action.
     */
    @Override
    public void notifyMsg(long groupId, String fromUid, int msgType, byte[] content,
                          boolean needFeedBack, long msgId, long fromTimeMs) {

        ImLog.w(TAG, "notifyMsg groupId:" + groupId + " fromUid:" + fromUid + " msgType:" + msgType + " needFeedBack:" + needFeedBack + " msgId:" + msgId
                + " sendTime:" + fromTimeMs);

        // The acknowledgement is a TransactionPacket with value msgId and type 1, sent back to
        // fromUid through SingleChatManager with needFeedBack forwarded. It is sent before the
        // payload is decoded, so it goes out even when decoding fails or the type is ignored.
        if (msgId > 0) {
            TransactionPacket transactionRequest = new TransactionPacket();
            transactionRequest.value = msgId;
            transactionRequest.type = 1;
            SingleChatManager.getInstance().sendMessage(fromUid, 2, PackBuffer.pack(transactionRequest), needFeedBack, "", null);
        }
        switch (msgType) {
            case 1:
                ProfileRecord msgRecord = new ProfileRecord();
                if (PackBuffer.unpack(content, msgRecord)) {
                    MessageVo messageVo = CYCommonUtils.getNormalMsg(CYConversationType.GroupChat.ordinal(), msgRecord);
                    if (messageVo == null) {
                        return;
                    }
                    // The message is filled with the push fields: cid from groupId, the need-back
                    // flag, id, sender and send time. handleConversation reads needBack and sendId
                    // to set the unread count.
                    messageVo.setCid(String.valueOf(groupId));
                    messageVo.setNeedBack(needFeedBack);
                    messageVo.setMessageId(msgId);
                    messageVo.setSendId(fromUid);
                    messageVo.setSendTime(fromTimeMs);

                    handleConversation(groupId, messageVo);
                }
                break;
            case 2:
                TransactionPacket transactionResponse = new TransactionPacket();
                if (PackBuffer.unpack(content, transactionResponse)) {
                    // value carries the id of a message already in the message table; an unknown
                    // id ends processing.
                    MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(transactionResponse.value);
                    if (messageVo == null) {
                        return;
                    }

                    // Only type 2 sets an unread count, taken from code, and records fromUid as a
                    // reader; any other type still rewrites the row and calls readMessage.
                    if (transactionResponse.type == 2) {
                        messageVo.setUnreadCount(transactionResponse.code);
                        MessageManagerImpl.getInstance().addReadUid(transactionResponse.value, fromUid);
                    }
                    DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                    ChatManagerImpl.getInstance().readMessage(messageVo, CYConversationType.GroupChat);
                }
                break;
            case 3:
                ProfileRecord responseRecord = new ProfileRecord();
                if (PackBuffer.unpack(content, responseRecord)) {
                    // count selects the group event, and payload is unpacked into the matching
                    // struct. Each case that produces a message copies the same push fields onto
                    // it and stores count as the group message type, which handlerGroup later
                    // reads. A return inside these cases ends notifyMsg, which has nothing after
                    // the outer switch, so it acts like break.
                    switch (responseRecord.count) {
                        case 61:
                            final CreateGroupMsg pktResponsePack = new CreateGroupMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponsePack)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);
                                // The notice argument is an empty string for this event; the
                                // count-64 path passes the packet's notice instead.
                                createGroup(groupId, pktResponsePack.getGroupName(), pktResponsePack.getMemberList(), pktResponsePack.getUserId(), messageVo, pktResponsePack.getGroupType(), "", pktResponsePack.getGroupToken());
                            }
                            break;
                        case 62:
                            final ModifyGroupNameMsg pktModifyTitle = new ModifyGroupNameMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktModifyTitle)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);
                                updateTitle(groupId, pktModifyTitle.getGroupName(), messageVo, true);
                            }
                            break;
                        case 63:
                            final ModifyGroupAvatarMsg pktModifyAvatar = new ModifyGroupAvatarMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktModifyAvatar)) {
                                // Avatar changes bypass updateAvatar and handlerGroup: no event
                                // message is built, so the last message and unread count stay as
                                // they were. The group and the conversation are each updated only
                                // if present, with no network fallback.
                                GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
                                if (groupVo != null) {
                                    groupVo.setGroupAvatar(pktModifyAvatar.getGroupAvatar());
                                    DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
                                }

                                ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversationType.GroupChat.ordinal());
                                if (conversation != null) {
                                    conversation.setAvatarUrl(pktModifyAvatar.getGroupAvatar());
                                    DatabaseManager.getInstance().getConversationManager().refresh(conversation);
                                    ChatManagerImpl.getInstance().notifyClient();
                                }
                            }
                            break;
                        case 64:
                            final AddGroupMemberMsg pktResponseAdd = new AddGroupMemberMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponseAdd)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);
                                ArrayList<GroupUser> list = new ArrayList<>();
                                // A null or empty member list leaves list empty; createGroup then
                                // stores a group with a count of 0, and addMember adds nothing and
                                // leaves the count unchanged.
                                if (pktResponseAdd.getMemberList() != null && pktResponseAdd.getMemberList().size() > 0) {
                                    for (GroupUser vo : pktResponseAdd.getMemberList()) {
                                        list.add(vo);
                                    }
                                }


                                // getIsNew picks between building the group from scratch with
                                // createGroup and adding members to a cached group with addMember.
                                if (pktResponseAdd.getIsNew()) {
                                    createGroup(groupId, pktResponseAdd.getGroupName(), list, pktResponseAdd.getCreatorId(), messageVo, pktResponseAdd.getType(), pktResponseAdd.getGroupNotice(), pktResponseAdd.getGroupToken());
                                } else {
                                    addMember(groupId, list, messageVo, true);
                                }
                            }
                            break;

                        case 67:
                            final KickoutMemberMsg pktResponse = new KickoutMemberMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponse)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);

                                // When StringHelper.isCurrentUser accepts the removed member's id, the whole group is
                                // dropped locally through quitGroup. Otherwise only that one
                                // member is removed.
                                if (StringHelper.isCurrentUser(pktResponse.getMemberId())) {
                                    quitGroup(groupId, messageVo, false);
                                } else {
                                    ArrayList<String> members = new ArrayList<>();
                                    members.add(pktResponse.getMemberId());
                                    // The single id is wrapped in a list because
                                    // handleKickoutMember removes any number of ids at once.
                                    handleKickoutMember(groupId, members, messageVo, true);
                                }
                            }
                            break;
                        case 68: {
                            final QuitGroupMsg pktResponseQuit = new QuitGroupMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponseQuit)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);

                                // Same split as the kick event: quitGroup when StringHelper.isCurrentUser accepts the
                                // id, otherwise a single-member removal.
                                if (StringHelper.isCurrentUser(pktResponseQuit.getUserId())) {
                                    quitGroup(groupId, messageVo, false);
                                } else {
                                    ArrayList<String> members = new ArrayList<>();
                                    members.add(pktResponseQuit.getUserId());
                                    handleKickoutMember(groupId, members, messageVo, true);
                                }
                            }
                        }
                        break;
                        case 69:
                            final DestroyGroupMsg pktResponseDestroy = new DestroyGroupMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponseDestroy)) {

                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }

                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);
                                // This event always goes through quitGroup, whichever user sent
                                // it.
                                quitGroup(groupId, messageVo, false);
                            }
                            break;
                        case 71: {

                            final ModifyGroupInfoStrMsg pktResponseNotice = new ModifyGroupInfoStrMsg();

                            if (PackBuffer.unpack(responseRecord.payload, pktResponseNotice)) {

                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);
                                handleNotice(groupId, pktResponseNotice.getValue(), messageVo, true);
                            }


                        }
                        break;
                        case 72:
                            final ModifyGroupInfoBoolMsg pktResponseAdmin = new ModifyGroupInfoBoolMsg();


                            if (PackBuffer.unpack(responseRecord.payload, pktResponseAdmin)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);
                                // A stored member row is reused when present, so only its type
                                // changes here; otherwise a row holding just the uid is built.
                                CYGroupMember member = DatabaseManager.getInstance().getGroupMemberManager().query(groupId, pktResponseAdmin.getUserId());
                                if (member == null) {
                                    member = new CYGroupMember();
                                    member.setUid(pktResponseAdmin.getUserId());
                                }

                                // The type becomes 2 when the flag is true. When false it is 1 if
                                // the stored group's creator id equals the user, otherwise 0; a
                                // missing group or a null creator id also gives 0.
                                if (pktResponseAdmin.getValue()) {
                                    member.setType((byte) 2);
                                } else {
                                    GroupVo vo = DatabaseManager.getInstance().getGroupManager().query(groupId);
                                    if (vo != null && vo.getCreatorId() != null && vo.getCreatorId().equals(pktResponseAdmin.getUserId())) {
                                        member.setType((byte) 1);
                                    } else {
                                        member.setType((byte) 0);
                                    }
                                }
                                // handlerGroup returns early for this group message type, so the
                                // member row written in updateGroupAdmin is the only lasting
                                // change.
                                updateGroupAdmin(groupId, member, messageVo, true);
                            }


                            break;
                        case 74:
                            final OptGroupMsg pktResponseCreatorId = new OptGroupMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponseCreatorId)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);

                                // The creator id comes from the packet's user id;
                                // handleModifyCreator does the lookup, store and event recording.
                                handleModifyCreator(groupId, pktResponseCreatorId.getUserId(), messageVo, true);
                            }
                            break;
                        case 76:
                        case 83:
                            final JoinGroupMsg pktResponseJoin = new JoinGroupMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponseJoin)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);
                                ArrayList<GroupUser> list = new ArrayList<>();
                                GroupUser vo = new GroupUser();
                                // Counts 76 and 83 share this path: the single joining user is
                                // wrapped as a GroupUser so addMember can treat it like a batch
                                // add.
                                vo.setUserId(pktResponseJoin.getUserId());
                                vo.setUserName(pktResponseJoin.getUserName());
                                list.add(vo);
                                addMember(groupId, list, messageVo, true);
                            }
                            break;
                        case 79:
                            final OptBatchGroupMsg pktResponseForbid = new OptBatchGroupMsg();

                            if (PackBuffer.unpack(responseRecord.payload, pktResponseForbid)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);

                                // A null member list ends processing before any member or group
                                // change.
                                if (pktResponseForbid.getMemberList() == null) {
                                    return;
                                }
                                // This path compares ids with AccountManager's user id, not
                                // StringHelper.isCurrentUser. If the account is among the listed
                                // users the whole group goes through quitGroup; otherwise every
                                // listed id is removed together through handleKickoutMember.
                                String selfId = AccountManager.getInstance().getUserId();
                                boolean containsSelf = false;
                                for (GroupUser m : pktResponseForbid.getMemberList()) {
                                    if (m.getUserId() != null && m.getUserId().equals(selfId)) {
                                        containsSelf = true;
                                        break;
                                    }
                                }
                                if (containsSelf) {
                                    quitGroup(groupId, messageVo, false);
                                } else {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (GroupUser m : pktResponseForbid.getMemberList()) {
                                        list.add(m.getUserId());
                                    }
                                    handleKickoutMember(groupId, list, messageVo, true);
                                }
                            }


                            break;
                        case 75: {
                            final ModifyGroupInfoBoolMsg pktResponseBool = new ModifyGroupInfoBoolMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponseBool)) {

                                // Sets the back mask from the flag on a cached group, stores it
                                // and refreshes the client; no event message is built, and an
                                // uncached group is left alone.
                                GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
                                if (groupVo != null) {
                                    groupVo.setBackMask(pktResponseBool.getValue());
                                    DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
                                    ChatManagerImpl.getInstance().notifyClient();
                                }

                            }
                        }
                        break;
                        case 77:
                            final ModifyGroupInfoMsg pktResponseInfo = new ModifyGroupInfoMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponseInfo)) {

                                GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
                                if (groupVo != null) {
                                    // Copies the detail info onto a cached group and stores it,
                                    // without notifying the client or recording a message.
                                    groupVo.setFromDetail(pktResponseInfo.getInfo());
                                    DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
                                }

                            }
                            break;

                        case 78:
                            // No payload is read for this count; ChatManagerImpl is only asked to
                            // sync join group messages.
                            ChatManagerImpl.getInstance().syncJoinGroupMsg();
                            break;
                        case 80:
                            final ModifyMemberNickMsg pktModifyNick = new ModifyMemberNickMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktModifyNick)) {

                                // The nickname is saved through ChatManagerImpl for this group.
                                // When a conversation exists, an empty MessageVo is passed to
                                // notifyMessage; nothing is stored and the last message stays as
                                // it was.
                                ChatManagerImpl.getInstance().saveNick(String.valueOf(groupId), pktModifyNick.getUserId(), pktModifyNick.getUserName());

                                ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversationType.GroupChat.ordinal());

                                if (conversation != null) {
                                    ChatManagerImpl.getInstance().notifyMessage(new MessageVo(), CYConversationType.GroupChat, true, conversation.isMute(), 0);
                                }
                            }
                            break;
                        case 81:
                            final OptBatchGroupMsg pktResponseAllow = new OptBatchGroupMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponseAllow)) {
                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);
                                // Counts 81 and 82 differ only in isSet; both record the event
                                // through updateGag afterwards.
                                updateGag(groupId, pktResponseAllow.getMemberList(), true, messageVo, true);
                            }
                            break;
                        case 82:
                            final OptBatchGroupMsg pktResponseCancel = new OptBatchGroupMsg();
                            if (PackBuffer.unpack(responseRecord.payload, pktResponseCancel)) {

                                MessageVo messageVo = CYCommonUtils.getMsgByType(responseRecord);
                                if (messageVo == null) {
                                    return;
                                }
                                messageVo.setCid(String.valueOf(groupId));
                                messageVo.setNeedBack(needFeedBack);
                                messageVo.setMessageId(msgId);
                                messageVo.setSendId(fromUid);
                                messageVo.setSendTime(fromTimeMs);
                                messageVo.setGroupMsgType(responseRecord.count);
                                updateGag(groupId, pktResponseCancel.getMemberList(), false, messageVo, true);
                            }
                            break;

                        default:
                            break;
                    }
                }
                break;
            case 5:
                // fromUid is passed for both sender arguments of insertEmojiForPush, and the raw
                // content goes through without unpacking here.
                ChatManagerImpl.getInstance().insertEmojiForPush(content, fromUid, fromUid, msgId, fromTimeMs, CYConversationType.GroupChat);
                break;
            case 6:
                AccountRecord revokeMessageRequest = new AccountRecord();
                if (PackBuffer.unpack(content, revokeMessageRequest)) {
                    ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversationType.GroupChat.ordinal());
                    // key names the stored message to revoke; an unknown key ends processing
                    // before the conversation is touched.
                    MessageVo message = DatabaseManager.getInstance().getMessageManager().query(revokeMessageRequest.key);
                    if (message == null) {
                        return;
                    }
                    // The row gets type 999 and content built by getRevokeContent from the
                    // revoker, the name in the request and the original sender id and name, and is
                    // stored again.
                    message.setType(999);
                    message.setContent(CYCommonUtils.getRevokeContent(fromUid, revokeMessageRequest.name, message.getSendId(), message.getName()));
                    DatabaseManager.getInstance().getMessageManager().refresh(message);
                    if (conversation != null) {
                        // The conversation's last message is replaced only when it is empty or has
                        // the same message id, so revoking an older message leaves the preview
                        // alone. refreshGroup and revokeMessage still run whenever the
                        // conversation exists; without a conversation only the row is updated.
                        if (conversation.getLastMessage() == null) {
                            conversation.setLastMessage(message);
                        } else {
                            if (conversation.getLastMessage().getMessageId() == message.getMessageId()) {
                                conversation.setLastMessage(message);
                            }
                        }
                        ChatManagerImpl.getInstance().refreshGroup(conversation);
                        ChatManagerImpl.getInstance().revokeMessage(message, CYConversationType.GroupChat);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Drops a group locally: removes it from the GroupManagerImpl cache and deletes all its member
     * rows. With isDelSelf the conversation itself is deleted under the key made of the type
     * ordinal, an underscore and the cid; otherwise the event message is recorded through
     * handlerGroup. Every call in notifyMsg passes false.
     */
    public void quitGroup(long gid, MessageVo messageVo, boolean isDelSelf) {
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(gid), CYConversationType.GroupChat.ordinal());

        GroupVo vo = GroupManagerImpl.getInstance().getGroup(gid);

        // The group is fetched before the cache removal so a conversation can still be built from
        // it. Only when both the conversation and the cached group are missing does the method
        // return without change; an existing conversation runs the cleanup even if the group is
        // gone.
        if (conversation == null) {
            if (vo == null) {
                return;
            }
            conversation = new ConversationImpl();
            conversation.setFromGroup(vo);
        }
        GroupManagerImpl.getInstance().removeFromCache(gid);
        DatabaseManager.getInstance().getGroupMemberManager().delete(gid);
        if (isDelSelf)
            ChatManagerImpl.getInstance().deleteConversationImpl(CYConversationType.GroupChat.ordinal() + "_" + conversation.getCid(), true);
        else
            handlerGroup(conversation, messageVo, true);
    }

}
