/*
 * Wraps each operation of the service named "GroupChat" in three layers. An async_ method packs
 * the arguments and hands the bytes and a callback to the inherited asyncCall. A blocking method
 * passes the same bytes to invoke and decodes the returned Response2 into caller-supplied holders
 * and lists. notifyMsg sends through notify and reads no reply. The short overloads only add
 * connectId 10000 and wait true. The static __pack methods size an exact byte array and then fill
 * it: mostly a field-count byte, then fields each led by a type tag (1 boolean, 2 integer, 3
 * string, 4 list plus element tag, 6 nested structure, 8 byte array). Every __unpack method
 * returns a nonzero retCode at once and otherwise reads the service's result code before any
 * fields. get() supplies the single shared instance.
 */
package com.belrebex.protocol.groupchat;


import app.event.PayloadUtil;

import holder.BooleanOutHolder;
import holder.IntOutHolder;
import holder.LongHolder;
import holder.StringHolder;


import packer.PackBuffer;

import app.wire.PackUtils;

import response.Response2;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;
import com.belrebex.protocol.groupstruct.BlackUserInfo;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;
import com.belrebex.protocol.groupstruct.GroupInfo;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import com.belrebex.protocol.groupstruct.GroupMsgUnreadInfo;
import com.belrebex.protocol.groupstruct.GroupRenewInfo;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.JoinGroupApplyInfo;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Adds no instance fields, so all per-call state lives in the arguments, the packed arrays and the
 * caller's holders. Concurrent calls on the shared instance therefore share nothing declared here.
 */
public class GroupChatClient extends ClientHandler {

    /**
     * Used only around the first construction in get(); once uniqInstance is set, no caller takes
     * this lock again.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * volatile so that a thread reading a non-null reference outside the lock also sees a fully
     * constructed object. Stays null until the first get().
     */
    private static volatile GroupChatClient uniqInstance = null;

    /**
     * Double-checked creation. The unlocked test keeps later calls lock-free, and the second test
     * under the lock stops two threads that both saw null from each building an instance.
     */
    public static GroupChatClient get() {
        if (uniqInstance == null) {
            uniqLock_.lock();
            if (uniqInstance == null) {
                uniqInstance = new GroupChatClient();
            }
            // Released after the assignment, so a thread that was waiting on the lock re-checks
            // and finds the instance already there.
            uniqLock_.unlock();
        }
        return uniqInstance;
    }

    //==============================================================================================
    //异步接口
    //==============================================================================================

    //建群
    public boolean async_createGroup(String groupName,
                                     ArrayList<GroupUser> users,
                                     int groupType,
                                     String desc,
                                     CreateGroupCallback callback) {
        // The convenience overloads from here to async_getGroupsBaseInfo pass their arguments
        // unchanged and add connectId 10000 and wait true. The boolean they return is whatever
        // asyncCall reports for the packed request.
        return async_createGroup(groupName, users, groupType, desc, callback, 10000, true);

    }

    //修改群名称
    public boolean async_modifyGroupName(long groupId,
                                         String groupName,
                                         ModifyGroupNameCallback callback) {
        // The name is sent as a tag-3 string after the integer id. An empty name is still sent as
        // a present field.
        return async_modifyGroupName(groupId, groupName, callback, 10000, true);

    }

    //修改群头像
    public boolean async_setGroupAvatar(long groupId,
                                        String avatarUrl,
                                        SetGroupAvatarCallback callback) {
        // Same two-field layout as the name change: an integer id and one string, the URL.
        return async_setGroupAvatar(groupId, avatarUrl, callback, 10000, true);

    }

    //修改群公告
    public boolean async_modifyGroupNotice(long groupId,
                                           String notice,
                                           ModifyGroupNoticeCallback callback) {
        // The notice goes out at full length. No truncation or validation happens before packing.
        return async_modifyGroupNotice(groupId, notice, callback, 10000, true);

    }

    //获取用户已加入到组信息
    public boolean async_getJoinedGroups(long syncTime,
                                         int groupType,
                                         GetJoinedGroupsCallback callback) {
        // If groupType is 0, __packGetJoinedGroups leaves it out and writes a field count of 1.
        return async_getJoinedGroups(syncTime, groupType, callback, 10000, true);

    }

    //查询群信息
    public boolean async_getGroupBaseInfo(long groupId,
                                          String groupCode,
                                          String desc,
                                          int tag,
                                          GetGroupBaseInfoCallback callback) {
        // A tag of 0 is dropped from the request, so the service receives three fields instead of
        // four. groupCode and desc are always sent.
        return async_getGroupBaseInfo(groupId, groupCode, desc, tag, callback, 10000, true);

    }

    public boolean async_getGroupInfo(long groupId,
                                      long invalidTime,
                                      GetGroupInfoCallback callback) {
        // invalidTime is packed as a second integer field next to groupId.
        return async_getGroupInfo(groupId, invalidTime, callback, 10000, true);

    }

    //邀请加群
    public boolean async_addMembers(long groupId,
                                    ArrayList<GroupUser> users,
                                    AddMembersCallback callback) {
        // A null users list is still packed, as a list with a zero count byte.
        return async_addMembers(groupId, users, callback, 10000, true);

    }

    //加群申请
    public boolean async_joinGroup(long groupId,
                                   String groupCode,
                                   String msg,
                                   String reason,
                                   JoinGroupCallback callback) {
        // Sends four fields in the order id, groupCode, msg, reason. Fields carry tags but no
        // names, so this order alone tells the strings apart.
        return async_joinGroup(groupId, groupCode, msg, reason, callback, 10000, true);

    }

    //踢人
    public boolean async_kickoutMember(long groupId,
                                       String userId,
                                       KickoutMemberCallback callback) {
        return async_kickoutMember(groupId, userId, callback, 10000, true);

    }

    //踢多人
    public boolean async_kickoutMembers(long groupId,
                                        ArrayList<String> userIds,
                                        KickoutMembersCallback callback) {
        // A null list of user ids is packed as an empty list rather than being rejected here.
        return async_kickoutMembers(groupId, userIds, callback, 10000, true);

    }

    //审核加群申请通过
    public boolean async_passJoinApply(long groupId,
                                       String reason,
                                       String msg,
                                       String applyId,
                                       PassJoinApplyCallback callback) {
        // Four fields: the id, then reason, msg and applyId as strings in that order.
        return async_passJoinApply(groupId, reason, msg, applyId, callback, 10000, true);

    }

    public boolean async_delJoinApply(long groupId,
                                      String reason,
                                      String msg,
                                      DelJoinApplyCallback callback) {
        // Three fields only: no application id is part of this request.
        return async_delJoinApply(groupId, reason, msg, callback, 10000, true);

    }

    //查询加群申请
    public boolean async_checkJoinApply(long maxId,
                                        CheckJoinApplyCallback callback) {
        // Only maxId is sent, written by hand-built varint code in __packCheckJoinApply.
        return async_checkJoinApply(maxId, callback, 10000, true);

    }

    //设置群成员昵称
    public boolean async_modifyNick(long groupId,
                                    String nick,
                                    ModifyNickCallback callback) {
        return async_modifyNick(groupId, nick, callback, 10000, true);

    }

    public boolean async_modifyBackgroup(long groupId,
                                         String groupBackground,
                                         ModifyBackgroupCallback callback) {
        // The operation name sent for this call keeps the spelling modifyBackgroup.
        return async_modifyBackgroup(groupId, groupBackground, callback, 10000, true);

    }

    //用户退出
    public boolean async_quitGroup(long groupId,
                                   QuitGroupCallback callback) {
        // The request is just count 1, tag 2 and the varint group id.
        return async_quitGroup(groupId, callback, 10000, true);

    }

    //解散并销毁群组
    public boolean async_destroyGroup(long groupId,
                                      DestroyGroupCallback callback) {
        // Same bytes as quitGroup for the same id. Only the operation name passed to asyncCall
        // differs.
        return async_destroyGroup(groupId, callback, 10000, true);

    }

    public boolean async_getMsg(long groupId,
                                long minMsgId,
                                int msgNum,
                                String refer,
                                GetMsgCallback callback) {
        // An empty refer drops the fourth field. null is not equal to "" and therefore keeps it.
        return async_getMsg(groupId, minMsgId, msgNum, refer, callback, 10000, true);

    }

    public boolean async_getMsgByDesc(long groupId,
                                      long maxId,
                                      int msgNumber,
                                      String refer,
                                      GetMsgByDescCallback callback) {
        // Same layout as async_getMsg, with maxId in the position minMsgId has there.
        return async_getMsgByDesc(groupId, maxId, msgNumber, refer, callback, 10000, true);

    }

    //查询消息
    public boolean async_getGroupMsg(long groupId,
                                     long maxId,
                                     int msgNumber,
                                     boolean forward,
                                     boolean resNeed,
                                     boolean justMaxNo,
                                     String refer,
                                     GetGroupMsgCallback callback) {
        // The three booleans always go out as tag-and-byte pairs. Only refer is optional.
        return async_getGroupMsg(groupId, maxId, msgNumber, forward, resNeed, justMaxNo, refer, callback, 10000, true);

    }

    public boolean async_getMsgByType(long groupId,
                                      long maxId,
                                      int msgNumber,
                                      int forward,
                                      int justMaxNo,
                                      String refer,
                                      GetMsgByTypeCallback callback) {
        // justMaxNo is passed in the position the full overload calls type. With an empty refer, a
        // -1 there, and then a -1 forward, trims trailing fields from the request.
        return async_getMsgByType(groupId, maxId, msgNumber, forward, justMaxNo, refer, callback, 10000, true);

    }

    public boolean async_getUserOfflineUnreadData(GetUserOfflineUnreadDataCallback callback) {
        // The request holds no fields: __packGetUserOfflineUnreadData returns a single zero count
        // byte.
        return async_getUserOfflineUnreadData(callback, 10000, true);

    }

    //发送消息
    public boolean async_sendMsg(long groupId,
                                 int accessUserNotify,
                                 byte[] msgContent,
                                 boolean oldAtAll,
                                 SendMsgCallback callback) {
        // msgContent is packed as a tag-8 byte field and oldAtAll as a tag-1 boolean after it.
        return async_sendMsg(groupId, accessUserNotify, msgContent, oldAtAll, callback, 10000, true);

    }

    public boolean async_ackReadMsg(long groupId,
                                    ArrayList<Long> msgSeq,
                                    AckReadMsgCallback callback) {
        // A null msgSeq is sent as a list with count 0.
        return async_ackReadMsg(groupId, msgSeq, callback, 10000, true);

    }

    //转让群主
    public boolean async_modifyGroupCreator(long groupId,
                                            String newCreatorId,
                                            ModifyGroupCreatorCallback callback) {
        // The new owner is identified by a string id packed after the integer group id.
        return async_modifyGroupCreator(groupId, newCreatorId, callback, 10000, true);

    }

    //新增管理员
    public boolean async_addGroupAdmin(long groupId,
                                       String userId,
                                       AddGroupAdminCallback callback) {
        return async_addGroupAdmin(groupId, userId, callback, 10000, true);

    }

    //移除群管理员
    public boolean async_removeGroupAdmin(long groupId,
                                          String userId,
                                          RemoveGroupAdminCallback callback) {
        return async_removeGroupAdmin(groupId, userId, callback, 10000, true);

    }

    //审核被邀请加群
    public boolean async_passJoinInvite(long groupId,
                                        String reason,
                                        String msg,
                                        String applyId,
                                        PassJoinInviteCallback callback) {
        // Packed exactly like async_passJoinApply: id, reason, msg, applyId.
        return async_passJoinInvite(groupId, reason, msg, applyId, callback, 10000, true);

    }

    public boolean async_modifyGroupJoinAuth(long groupId,
                                             boolean needAuth,
                                             ModifyGroupJoinAuthCallback callback) {
        // needAuth goes out as the boolean tag 1 followed by 1 or 0, written directly into the
        // array.
        return async_modifyGroupJoinAuth(groupId, needAuth, callback, 10000, true);

    }

    public boolean async_modifyGroupJoinOnlyAdmin(long groupId,
                                                  boolean onlyAdmin,
                                                  ModifyGroupJoinOnlyAdminCallback callback) {
        return async_modifyGroupJoinOnlyAdmin(groupId, onlyAdmin, callback, 10000, true);

    }

    //开启群反馈
    public boolean async_modifyGroupFeedback(long groupId,
                                             boolean feedback,
                                             ModifyGroupFeedbackCallback callback) {
        // The flag uses the same hand-built encoder as the other single-boolean setters.
        return async_modifyGroupFeedback(groupId, feedback, callback, 10000, true);

    }

    public boolean async_modifyGroupBackMask(long groupId,
                                             boolean feedback,
                                             ModifyGroupBackMaskCallback callback) {
        return async_modifyGroupBackMask(groupId, feedback, callback, 10000, true);

    }

    public boolean async_modifyUserShowOrder(long groupId,
                                             boolean showFirst,
                                             ModifyUserShowOrderCallback callback) {
        // showFirst is sent as 1 or 0 after the varint group id.
        return async_modifyUserShowOrder(groupId, showFirst, callback, 10000, true);

    }

    public boolean async_modifyGroupAt(long groupId,
                                       boolean atPri,
                                       ModifyGroupAtCallback callback) {
        return async_modifyGroupAt(groupId, atPri, callback, 10000, true);

    }

    public boolean async_getGroupMsgUnreadInfo(long groupId,
                                               long maxTime,
                                               GetGroupMsgUnreadInfoCallback callback) {
        // maxTime is sent as a varint integer field after groupId.
        return async_getGroupMsgUnreadInfo(groupId, maxTime, callback, 10000, true);

    }

    public boolean async_getGroupMsgUnreadList(long groupId,
                                               long messageId,
                                               GetGroupMsgUnreadListCallback callback) {
        // messageId is sent as an integer field. The reply holds a list of user id strings.
        return async_getGroupMsgUnreadList(groupId, messageId, callback, 10000, true);

    }

    //举报群聊
    public boolean async_reportGroup(long groupId,
                                     String otherId,
                                     String desc,
                                     ReportGroupCallback callback) {
        return async_reportGroup(groupId, otherId, desc, callback, 10000, true);

    }

    //获取群黑名单
    public boolean async_getGroupBlackList(long groupId,
                                           String groupCode,
                                           GetGroupBlackListCallback callback) {
        // groupCode is always present in the request, even when empty.
        return async_getGroupBlackList(groupId, groupCode, callback, 10000, true);

    }

    //设置群黑名单
    public boolean async_setGroupBlackList(long groupId,
                                           ArrayList<String> otherId,
                                           boolean del,
                                           SetGroupBlackListCallback callback) {
        // The list is packed before del, and del always follows it as a boolean.
        return async_setGroupBlackList(groupId, otherId, del, callback, 10000, true);

    }

    //变更群禁言
    public boolean async_gagGroupMember(long groupId,
                                        ArrayList<String> userId,
                                        boolean allGag,
                                        GagGroupMemberCallback callback) {
        // A null userId list is sent as an empty list, with allGag after it.
        return async_gagGroupMember(groupId, userId, allGag, callback, 10000, true);

    }

    //获取群禁言列表
    public boolean async_getGroupGagList(long groupId,
                                         String refer,
                                         GetGroupGagListCallback callback) {
        // refer is a mandatory string field here, unlike in the message queries.
        return async_getGroupGagList(groupId, refer, callback, 10000, true);

    }

    public boolean async_getEmojiRecord(long groupId,
                                        String userId,
                                        long msgSeq,
                                        GetEmojiRecordCallback callback) {
        return async_getEmojiRecord(groupId, userId, msgSeq, callback, 10000, true);

    }

    //获取表情列表
    public boolean async_getEmojiRecordDesc(long groupId,
                                            String userId,
                                            long msgSeq,
                                            int msgNum,
                                            GetEmojiRecordDescCallback callback) {
        // msgNum follows msgSeq as a second integer.
        return async_getEmojiRecordDesc(groupId, userId, msgSeq, msgNum, callback, 10000, true);

    }

    //获取群成员列表
    public boolean async_getGroupMembersBatch(long groupId,
                                              String cursor,
                                              int role,
                                              int limit,
                                              GetGroupMembersBatchCallback callback) {
        // cursor, role and limit are always sent. Nothing is omitted for default values.
        return async_getGroupMembersBatch(groupId, cursor, role, limit, callback, 10000, true);

    }

    public boolean async_getGroupsBaseInfo(ArrayList<Long> groupIds,
                                           int type,
                                           GetGroupsBaseInfoCallback callback) {
        // groupIds is the first and only list field. type follows as an integer.
        return async_getGroupsBaseInfo(groupIds, type, callback, 10000, true);

    }

    //==============================================================================================
    //同步接口
    //==============================================================================================

    //建群
    public int createGroup(String groupName,
                           ArrayList<GroupUser> users,
                           int groupType,
                           String desc,
                           LongHolder groupId,
                           StringHolder groupCode,
                           ArrayList<String> failUserMobiles,
                           ArrayList<String> failUserIds) {
        // The blocking overloads from here to getGroupsBaseInfo pass connectId 10000 and wait
        // true. They return the int from the matching __unpack method: a nonzero retCode, the
        // service's result code, or -90006.
        return createGroup(groupName, users, groupType, desc, groupId, groupCode, failUserMobiles, failUserIds, 10000, true);

    }

    //修改群名称
    public int modifyGroupName(long groupId,
                               String groupName) {
        // The reply is a bare result code, so the return value is the only output.
        return modifyGroupName(groupId, groupName, 10000, true);

    }

    //修改群头像
    public int setGroupAvatar(long groupId,
                              String avatarUrl) {
        return setGroupAvatar(groupId, avatarUrl, 10000, true);

    }

    //修改群公告
    public int modifyGroupNotice(long groupId,
                                 String notice) {
        return modifyGroupNotice(groupId, notice, 10000, true);

    }

    //获取用户已加入到组信息
    public int getJoinedGroups(long syncTime,
                               int groupType,
                               BooleanOutHolder isEnd,
                               ArrayList<GroupInfo> grouplist,
                               LongHolder syncCookie) {
        // isEnd, grouplist and syncCookie are written in that reply order. grouplist is appended
        // to and never cleared, so reuse it only after emptying it.
        return getJoinedGroups(syncTime, groupType, isEnd, grouplist, syncCookie, 10000, true);

    }

    //查询群信息
    public int getGroupBaseInfo(long groupId,
                                String groupCode,
                                String desc,
                                int tag,
                                GroupInfo groupBaseInfo) {
        // groupBaseInfo is filled in place by GroupInfo.unpackData when the reply decodes.
        return getGroupBaseInfo(groupId, groupCode, desc, tag, groupBaseInfo, 10000, true);

    }

    public int getGroupInfo(long groupId,
                            long invalidTime,
                            GroupRenewInfo extInfo,
                            BooleanOutHolder add,
                            ArrayList<GroupUser> users) {
        // extInfo is decoded first. A failure inside it leaves add and users untouched.
        return getGroupInfo(groupId, invalidTime, extInfo, add, users, 10000, true);

    }

    //邀请加群
    public int addMembers(long groupId,
                          ArrayList<GroupUser> users,
                          ArrayList<String> succUserMobiles,
                          ArrayList<String> succUserIds) {
        // succUserIds is filled only when the reply's count byte is 2 or more. succUserMobiles is
        // filled whenever decoding gets that far.
        return addMembers(groupId, users, succUserMobiles, succUserIds, 10000, true);

    }

    //加群申请
    public int joinGroup(long groupId,
                         String groupCode,
                         String msg,
                         String reason) {
        return joinGroup(groupId, groupCode, msg, reason, 10000, true);

    }

    //踢人
    public int kickoutMember(long groupId,
                             String userId) {
        return kickoutMember(groupId, userId, 10000, true);

    }

    //踢多人
    public int kickoutMembers(long groupId,
                              ArrayList<String> kickList) {
        // kickList is packed as a string list. A null list becomes a list of count 0.
        return kickoutMembers(groupId, kickList, 10000, true);

    }

    //审核加群申请通过
    public int passJoinApply(long groupId,
                             String reason,
                             String msg,
                             String applyId) {
        return passJoinApply(groupId, reason, msg, applyId, 10000, true);

    }

    public int delJoinApply(long groupId,
                            String reason,
                            String msg) {
        return delJoinApply(groupId, reason, msg, 10000, true);

    }

    //查询加群申请
    public int checkJoinApply(long maxId,
                              LongHolder minId,
                              ArrayList<JoinGroupApplyInfo> res) {
        // minId receives the first reply field before any application entries are appended to res.
        return checkJoinApply(maxId, minId, res, 10000, true);

    }

    //设置群成员昵称
    public int modifyNick(long groupId,
                          String nick) {
        return modifyNick(groupId, nick, 10000, true);

    }

    public int modifyBackgroup(long groupId,
                               String groupBackground) {
        return modifyBackgroup(groupId, groupBackground, 10000, true);

    }

    //用户退出
    public int quitGroup(long groupId) {
        // The return value is the only output; the reply carries nothing else this class reads.
        return quitGroup(groupId, 10000, true);

    }

    //解散并销毁群组
    public int destroyGroup(long groupId) {
        return destroyGroup(groupId, 10000, true);

    }

    public int getMsg(long groupId,
                      long minMsgId,
                      int msgNum,
                      String refer,
                      ArrayList<GroupMsgInfo> arrInfo,
                      BooleanOutHolder isMin) {
        // isMin is read after the message list, so a failure inside a GroupMsgInfo leaves it
        // unchanged.
        return getMsg(groupId, minMsgId, msgNum, refer, arrInfo, isMin, 10000, true);

    }

    public int getMsgByDesc(long groupId,
                            long maxId,
                            int msgNumber,
                            String refer,
                            ArrayList<GroupMsgInfo> arrInfo,
                            BooleanOutHolder isMax) {
        // isMax plays the same role as isMin does for getMsg and is read last.
        return getMsgByDesc(groupId, maxId, msgNumber, refer, arrInfo, isMax, 10000, true);

    }

    //查询消息
    public int getGroupMsg(long groupId,
                           long maxId,
                           int msgNumber,
                           boolean forward,
                           boolean resNeed,
                           boolean justMaxNo,
                           String refer,
                           ArrayList<GroupMsgInfo> res,
                           BooleanOutHolder over) {
        // over is read after the list, exactly as for getMsg.
        return getGroupMsg(groupId, maxId, msgNumber, forward, resNeed, justMaxNo, refer, res, over, 10000, true);

    }

    public int getMsgByType(long groupId,
                            long maxId,
                            int msgNumber,
                            int forward,
                            int type,
                            String refer,
                            ArrayList<GroupMsgInfo> res,
                            BooleanOutHolder overRet) {
        // Here the parameter named type is sent in the type position, and a -1 in it can be
        // trimmed when refer is empty.
        return getMsgByType(groupId, maxId, msgNumber, forward, type, refer, res, overRet, 10000, true);

    }

    public int getUserOfflineUnreadData(ArrayList<GroupMsgUnreadInfo> unread_data_list) {
        // The list is appended to. Entries already in it stay in front.
        return getUserOfflineUnreadData(unread_data_list, 10000, true);

    }

    //发送消息
    public int sendMsg(long groupId,
                       int accessUserNotify,
                       byte[] msgContent,
                       boolean oldAtAll,
                       LongHolder accessId,
                       LongHolder receiveId,
                       IntOutHolder errorMac) {
        // errorMac becomes 0 once the retCode check passes and stays 0 unless the reply carries a
        // third field.
        return sendMsg(groupId, accessUserNotify, msgContent, oldAtAll, accessId, receiveId, errorMac, 10000, true);

    }

    public int ackReadMsg(long groupId,
                          ArrayList<Long> msgSeq) {
        // A null msgSeq is sent as an empty list.
        return ackReadMsg(groupId, msgSeq, 10000, true);

    }

    //转让群主
    public int modifyGroupCreator(long groupId,
                                  String newCreatorId) {
        return modifyGroupCreator(groupId, newCreatorId, 10000, true);

    }

    //新增管理员
    public int addGroupAdmin(long groupId,
                             String userId) {
        return addGroupAdmin(groupId, userId, 10000, true);

    }

    //移除群管理员
    public int removeGroupAdmin(long groupId,
                                String userId) {
        return removeGroupAdmin(groupId, userId, 10000, true);

    }

    //审核被邀请加群
    public int passJoinInvite(long groupId,
                              String reason,
                              String msg,
                              String applyId) {
        return passJoinInvite(groupId, reason, msg, applyId, 10000, true);

    }

    public int modifyGroupJoinAuth(long groupId,
                                   boolean needAuth) {
        return modifyGroupJoinAuth(groupId, needAuth, 10000, true);

    }

    public int modifyGroupJoinOnlyAdmin(long groupId,
                                        boolean onlyAdmin) {
        return modifyGroupJoinOnlyAdmin(groupId, onlyAdmin, 10000, true);

    }

    //开启群反馈
    public int modifyGroupFeedback(long groupId,
                                   boolean feedback) {
        return modifyGroupFeedback(groupId, feedback, 10000, true);

    }

    public int modifyGroupBackMask(long groupId,
                                   boolean feedback) {
        return modifyGroupBackMask(groupId, feedback, 10000, true);

    }

    public int modifyUserShowOrder(long groupId,
                                   boolean showFirst) {
        return modifyUserShowOrder(groupId, showFirst, 10000, true);

    }

    public int modifyGroupAt(long groupId,
                             boolean atPri) {
        return modifyGroupAt(groupId, atPri, 10000, true);

    }

    public int getGroupMsgUnreadInfo(long groupId,
                                     long maxTime,
                                     ArrayList<GroupUser> adminList,
                                     ArrayList<GroupUser> senderList) {
        // Two lists are filled in order, adminList before senderList. Each is capped at 10,485,760
        // entries.
        return getGroupMsgUnreadInfo(groupId, maxTime, adminList, senderList, 10000, true);

    }

    public int getGroupMsgUnreadList(long groupId,
                                     long messageId,
                                     ArrayList<String> userIds) {
        // userIds receives plain strings, one per entry in the reply.
        return getGroupMsgUnreadList(groupId, messageId, userIds, 10000, true);

    }

    //举报群聊
    public int reportGroup(long groupId,
                           String otherId,
                           String desc) {
        return reportGroup(groupId, otherId, desc, 10000, true);

    }

    //获取群黑名单
    public int getGroupBlackList(long groupId,
                                 String groupCode,
                                 ArrayList<BlackUserInfo> users) {
        // users receives BlackUserInfo entries decoded one after another.
        return getGroupBlackList(groupId, groupCode, users, 10000, true);

    }

    //设置群黑名单
    public int setGroupBlackList(long groupId,
                                 ArrayList<String> otherId,
                                 boolean del) {
        return setGroupBlackList(groupId, otherId, del, 10000, true);

    }

    //变更群禁言
    public int gagGroupMember(long groupId,
                              ArrayList<String> userId,
                              boolean allGag) {
        return gagGroupMember(groupId, userId, allGag, 10000, true);

    }

    //获取群禁言列表
    public int getGroupGagList(long groupId,
                               String refer,
                               ArrayList<GroupUser> users) {
        // users receives GroupUser entries decoded in reply order.
        return getGroupGagList(groupId, refer, users, 10000, true);

    }

    public int getEmojiRecord(long groupId,
                              String userId,
                              long msgSeq,
                              ArrayList<EmojiMessageInfo> emojiRecord) {
        return getEmojiRecord(groupId, userId, msgSeq, emojiRecord, 10000, true);

    }

    //获取表情列表
    public int getEmojiRecordDesc(long groupId,
                                  String userId,
                                  long msgSeq,
                                  int msgNum,
                                  BooleanOutHolder isMax,
                                  ArrayList<EmojiMessageInfo> emojiRecord) {
        // isMax is read before the records here, the reverse of the message queries.
        return getEmojiRecordDesc(groupId, userId, msgSeq, msgNum, isMax, emojiRecord, 10000, true);

    }

    //获取群成员列表
    public int getGroupMembersBatch(long groupId,
                                    String cursor,
                                    int role,
                                    int limit,
                                    ArrayList<GroupUser> users,
                                    BooleanOutHolder noMore) {
        // noMore is set only after the last GroupUser decodes.
        return getGroupMembersBatch(groupId, cursor, role, limit, users, noMore, 10000, true);

    }

    public int getGroupsBaseInfo(ArrayList<Long> groupIds,
                                 int type,
                                 ArrayList<GroupInfo> groups,
                                 ArrayList<Long> resultIds) {
        // groups and resultIds come from two separate lists in the reply. Nothing here pairs them
        // by index.
        return getGroupsBaseInfo(groupIds, type, groups, resultIds, 10000, true);

    }

    //通知发送群信息接口
    public boolean notifyMsg(long groupId,
                             String notifyId,
                             int msgSubType,
                             byte[] msg,
                             boolean cmd,
                             long accessId,
                             long receiveId) {
        // The only operation without an async_ form or an unpack step. It takes no connectId, and
        // its full overload receives only wait.
        return notifyMsg(groupId, notifyId, msgSubType, msg, cmd, accessId, receiveId, true);

    }

    //==============================================================================================
    //异步接口
    //==============================================================================================

    public boolean async_createGroup(String groupName,
                                     ArrayList<GroupUser> users,
                                     int groupType,
                                     String desc,
                                     CreateGroupCallback callback,
                                     int connectId,
                                     boolean wait) {
        // The request bytes are built before asyncCall runs, so an exception thrown while packing
        // reaches the caller directly, not through the callback.
        return asyncCall("GroupChat", "createGroup", __packCreateGroup(groupName, users, groupType, desc), callback, connectId, wait);
    }

    public boolean async_modifyGroupName(long groupId,
                                         String groupName,
                                         ModifyGroupNameCallback callback,
                                         int connectId,
                                         boolean wait) {
        // The operation name is a literal string. Renaming the Java method does not change what is
        // sent.
        return asyncCall("GroupChat", "modifyGroupName", __packModifyGroupName(groupId, groupName), callback, connectId, wait);
    }

    public boolean async_setGroupAvatar(long groupId,
                                        String avatarUrl,
                                        SetGroupAvatarCallback callback,
                                        int connectId,
                                        boolean wait) {
        return asyncCall("GroupChat", "setGroupAvatar", __packSetGroupAvatar(groupId, avatarUrl), callback, connectId, wait);
    }

    public boolean async_modifyGroupNotice(long groupId,
                                           String notice,
                                           ModifyGroupNoticeCallback callback,
                                           int connectId,
                                           boolean wait) {
        return asyncCall("GroupChat", "modifyGroupNotice", __packModifyGroupNotice(groupId, notice), callback, connectId, wait);
    }

    public boolean async_getJoinedGroups(long syncTime,
                                         int groupType,
                                         GetJoinedGroupsCallback callback,
                                         int connectId,
                                         boolean wait) {
        // Passes groupType through __packGetJoinedGroups, which may drop it when it is 0.
        return asyncCall("GroupChat", "getJoinedGroups", __packGetJoinedGroups(syncTime, groupType), callback, connectId, wait);
    }

    public boolean async_getGroupBaseInfo(long groupId,
                                          String groupCode,
                                          String desc,
                                          int tag,
                                          GetGroupBaseInfoCallback callback,
                                          int connectId,
                                          boolean wait) {
        // The packed field count is 3 or 4 depending on tag, decided inside the packer.
        return asyncCall("GroupChat", "getGroupBaseInfo", __packGetGroupBaseInfo(groupId, groupCode, desc, tag), callback, connectId, wait);
    }

    public boolean async_getGroupInfo(long groupId,
                                      long invalidTime,
                                      GetGroupInfoCallback callback,
                                      int connectId,
                                      boolean wait) {
        return asyncCall("GroupChat", "getGroupInfo", __packGetGroupInfo(groupId, invalidTime), callback, connectId, wait);
    }

    public boolean async_addMembers(long groupId,
                                    ArrayList<GroupUser> users,
                                    AddMembersCallback callback,
                                    int connectId,
                                    boolean wait) {
        // users is read while packing. Changes made to the list afterwards do not affect this
        // request.
        return asyncCall("GroupChat", "addMembers", __packAddMembers(groupId, users), callback, connectId, wait);
    }

    public boolean async_joinGroup(long groupId,
                                   String groupCode,
                                   String msg,
                                   String reason,
                                   JoinGroupCallback callback,
                                   int connectId,
                                   boolean wait) {
        return asyncCall("GroupChat", "joinGroup", __packJoinGroup(groupId, groupCode, msg, reason), callback, connectId, wait);
    }

    public boolean async_kickoutMember(long groupId,
                                       String userId,
                                       KickoutMemberCallback callback,
                                       int connectId,
                                       boolean wait) {
        return asyncCall("GroupChat", "kickoutMember", __packKickoutMember(groupId, userId), callback, connectId, wait);
    }

    public boolean async_kickoutMembers(long groupId,
                                        ArrayList<String> kickList,
                                        KickoutMembersCallback callback,
                                        int connectId,
                                        boolean wait) {
        // The operation is named kickoutMembers, distinct from the single-user kickoutMember.
        return asyncCall("GroupChat", "kickoutMembers", __packKickoutMembers(groupId, kickList), callback, connectId, wait);
    }

    public boolean async_passJoinApply(long groupId,
                                       String reason,
                                       String msg,
                                       String applyId,
                                       PassJoinApplyCallback callback,
                                       int connectId,
                                       boolean wait) {
        return asyncCall("GroupChat", "passJoinApply", __packPassJoinApply(groupId, reason, msg, applyId), callback, connectId, wait);
    }

    public boolean async_delJoinApply(long groupId,
                                      String reason,
                                      String msg,
                                      DelJoinApplyCallback callback,
                                      int connectId,
                                      boolean wait) {
        return asyncCall("GroupChat", "delJoinApply", __packDelJoinApply(groupId, reason, msg), callback, connectId, wait);
    }

    public boolean async_checkJoinApply(long maxId,
                                        CheckJoinApplyCallback callback,
                                        int connectId,
                                        boolean wait) {
        // The request body comes from hand-built varint code, not from a PackBuffer.
        return asyncCall("GroupChat", "checkJoinApply", __packCheckJoinApply(maxId), callback, connectId, wait);
    }

    public boolean async_modifyNick(long groupId,
                                    String nick,
                                    ModifyNickCallback callback,
                                    int connectId,
                                    boolean wait) {
        return asyncCall("GroupChat", "modifyNick", __packModifyNick(groupId, nick), callback, connectId, wait);
    }

    public boolean async_modifyBackgroup(long groupId,
                                         String groupBackground,
                                         ModifyBackgroupCallback callback,
                                         int connectId,
                                         boolean wait) {
        // The string passed here is modifyBackgroup as spelled.
        return asyncCall("GroupChat", "modifyBackgroup", __packModifyBackgroup(groupId, groupBackground), callback, connectId, wait);
    }

    public boolean async_quitGroup(long groupId,
                                   QuitGroupCallback callback,
                                   int connectId,
                                   boolean wait) {
        // Uses the same request bytes as destroyGroup for a given id.
        return asyncCall("GroupChat", "quitGroup", __packQuitGroup(groupId), callback, connectId, wait);
    }

    public boolean async_destroyGroup(long groupId,
                                      DestroyGroupCallback callback,
                                      int connectId,
                                      boolean wait) {
        return asyncCall("GroupChat", "destroyGroup", __packDestroyGroup(groupId), callback, connectId, wait);
    }

    public boolean async_getMsg(long groupId,
                                long minMsgId,
                                int msgNum,
                                String refer,
                                GetMsgCallback callback,
                                int connectId,
                                boolean wait) {
        // The packer decides between 3 and 4 fields from whether refer equals "".
        return asyncCall("GroupChat", "getMsg", __packGetMsg(groupId, minMsgId, msgNum, refer), callback, connectId, wait);
    }

    public boolean async_getMsgByDesc(long groupId,
                                      long maxId,
                                      int msgNumber,
                                      String refer,
                                      GetMsgByDescCallback callback,
                                      int connectId,
                                      boolean wait) {
        return asyncCall("GroupChat", "getMsgByDesc", __packGetMsgByDesc(groupId, maxId, msgNumber, refer), callback, connectId, wait);
    }

    public boolean async_getGroupMsg(long groupId,
                                     long maxId,
                                     int msgNumber,
                                     boolean forward,
                                     boolean resNeed,
                                     boolean justMaxNo,
                                     String refer,
                                     GetGroupMsgCallback callback,
                                     int connectId,
                                     boolean wait) {
        // All seven arguments pass through the packer. Only refer can be omitted.
        return asyncCall("GroupChat", "getGroupMsg", __packGetGroupMsg(groupId, maxId, msgNumber, forward, resNeed, justMaxNo, refer), callback, connectId, wait);
    }

    public boolean async_getMsgByType(long groupId,
                                      long maxId,
                                      int msgNumber,
                                      int forward,
                                      int type,
                                      String refer,
                                      GetMsgByTypeCallback callback,
                                      int connectId,
                                      boolean wait) {
        // The packer trims -1 trailing values only when refer is empty.
        return asyncCall("GroupChat", "getMsgByType", __packGetMsgByType(groupId, maxId, msgNumber, forward, type, refer), callback, connectId, wait);
    }

    public boolean async_getUserOfflineUnreadData(GetUserOfflineUnreadDataCallback callback,
                                                  int connectId,
                                                  boolean wait) {
        // A one-byte body with a count of 0.
        return asyncCall("GroupChat", "getUserOfflineUnreadData", __packGetUserOfflineUnreadData(), callback, connectId, wait);
    }

    public boolean async_sendMsg(long groupId,
                                 int accessUserNotify,
                                 byte[] msgContent,
                                 boolean oldAtAll,
                                 SendMsgCallback callback,
                                 int connectId,
                                 boolean wait) {
        // msgContent is handed to the packer as given and written as a tag-8 field.
        return asyncCall("GroupChat", "sendMsg", __packSendMsg(groupId, accessUserNotify, msgContent, oldAtAll), callback, connectId, wait);
    }

    public boolean async_ackReadMsg(long groupId,
                                    ArrayList<Long> msgSeq,
                                    AckReadMsgCallback callback,
                                    int connectId,
                                    boolean wait) {
        // Element sizes for msgSeq come from PackUtils.addLongSize while packing.
        return asyncCall("GroupChat", "ackReadMsg", __packAckReadMsg(groupId, msgSeq), callback, connectId, wait);
    }

    public boolean async_modifyGroupCreator(long groupId,
                                            String newCreatorId,
                                            ModifyGroupCreatorCallback callback,
                                            int connectId,
                                            boolean wait) {
        return asyncCall("GroupChat", "modifyGroupCreator", __packModifyGroupCreator(groupId, newCreatorId), callback, connectId, wait);
    }

    public boolean async_addGroupAdmin(long groupId,
                                       String userId,
                                       AddGroupAdminCallback callback,
                                       int connectId,
                                       boolean wait) {
        return asyncCall("GroupChat", "addGroupAdmin", __packAddGroupAdmin(groupId, userId), callback, connectId, wait);
    }

    public boolean async_removeGroupAdmin(long groupId,
                                          String userId,
                                          RemoveGroupAdminCallback callback,
                                          int connectId,
                                          boolean wait) {
        return asyncCall("GroupChat", "removeGroupAdmin", __packRemoveGroupAdmin(groupId, userId), callback, connectId, wait);
    }

    public boolean async_passJoinInvite(long groupId,
                                        String reason,
                                        String msg,
                                        String applyId,
                                        PassJoinInviteCallback callback,
                                        int connectId,
                                        boolean wait) {
        // Sends the same field layout as passJoinApply under a different operation name.
        return asyncCall("GroupChat", "passJoinInvite", __packPassJoinInvite(groupId, reason, msg, applyId), callback, connectId, wait);
    }

    public boolean async_modifyGroupJoinAuth(long groupId,
                                             boolean needAuth,
                                             ModifyGroupJoinAuthCallback callback,
                                             int connectId,
                                             boolean wait) {
        // The request is count 2, the id, then the boolean tag and value.
        return asyncCall("GroupChat", "modifyGroupJoinAuth", __packModifyGroupJoinAuth(groupId, needAuth), callback, connectId, wait);
    }

    public boolean async_modifyGroupJoinOnlyAdmin(long groupId,
                                                  boolean onlyAdmin,
                                                  ModifyGroupJoinOnlyAdminCallback callback,
                                                  int connectId,
                                                  boolean wait) {
        return asyncCall("GroupChat", "modifyGroupJoinOnlyAdmin", __packModifyGroupJoinOnlyAdmin(groupId, onlyAdmin), callback, connectId, wait);
    }

    public boolean async_modifyGroupFeedback(long groupId,
                                             boolean feedback,
                                             ModifyGroupFeedbackCallback callback,
                                             int connectId,
                                             boolean wait) {
        return asyncCall("GroupChat", "modifyGroupFeedback", __packModifyGroupFeedback(groupId, feedback), callback, connectId, wait);
    }

    public boolean async_modifyGroupBackMask(long groupId,
                                             boolean feedback,
                                             ModifyGroupBackMaskCallback callback,
                                             int connectId,
                                             boolean wait) {
        return asyncCall("GroupChat", "modifyGroupBackMask", __packModifyGroupBackMask(groupId, feedback), callback, connectId, wait);
    }

    public boolean async_modifyUserShowOrder(long groupId,
                                             boolean showFirst,
                                             ModifyUserShowOrderCallback callback,
                                             int connectId,
                                             boolean wait) {
        return asyncCall("GroupChat", "modifyUserShowOrder", __packModifyUserShowOrder(groupId, showFirst), callback, connectId, wait);
    }

    public boolean async_modifyGroupAt(long groupId,
                                       boolean atPri,
                                       ModifyGroupAtCallback callback,
                                       int connectId,
                                       boolean wait) {
        // Same single-flag layout as the other modify setters.
        return asyncCall("GroupChat", "modifyGroupAt", __packModifyGroupAt(groupId, atPri), callback, connectId, wait);
    }

    public boolean async_getGroupMsgUnreadInfo(long groupId,
                                               long maxTime,
                                               GetGroupMsgUnreadInfoCallback callback,
                                               int connectId,
                                               boolean wait) {
        return asyncCall("GroupChat", "getGroupMsgUnreadInfo", __packGetGroupMsgUnreadInfo(groupId, maxTime), callback, connectId, wait);
    }

    public boolean async_getGroupMsgUnreadList(long groupId,
                                               long messageId,
                                               GetGroupMsgUnreadListCallback callback,
                                               int connectId,
                                               boolean wait) {
        return asyncCall("GroupChat", "getGroupMsgUnreadList", __packGetGroupMsgUnreadList(groupId, messageId), callback, connectId, wait);
    }

    public boolean async_reportGroup(long groupId,
                                     String otherId,
                                     String desc,
                                     ReportGroupCallback callback,
                                     int connectId,
                                     boolean wait) {
        return asyncCall("GroupChat", "reportGroup", __packReportGroup(groupId, otherId, desc), callback, connectId, wait);
    }

    public boolean async_getGroupBlackList(long groupId,
                                           String groupCode,
                                           GetGroupBlackListCallback callback,
                                           int connectId,
                                           boolean wait) {
        return asyncCall("GroupChat", "getGroupBlackList", __packGetGroupBlackList(groupId, groupCode), callback, connectId, wait);
    }

    public boolean async_setGroupBlackList(long groupId,
                                           ArrayList<String> otherId,
                                           boolean del,
                                           SetGroupBlackListCallback callback,
                                           int connectId,
                                           boolean wait) {
        // del rides after the list as the third field.
        return asyncCall("GroupChat", "setGroupBlackList", __packSetGroupBlackList(groupId, otherId, del), callback, connectId, wait);
    }

    public boolean async_gagGroupMember(long groupId,
                                        ArrayList<String> userId,
                                        boolean allGag,
                                        GagGroupMemberCallback callback,
                                        int connectId,
                                        boolean wait) {
        // allGag rides after the user id list as the third field.
        return asyncCall("GroupChat", "gagGroupMember", __packGagGroupMember(groupId, userId, allGag), callback, connectId, wait);
    }

    public boolean async_getGroupGagList(long groupId,
                                         String refer,
                                         GetGroupGagListCallback callback,
                                         int connectId,
                                         boolean wait) {
        return asyncCall("GroupChat", "getGroupGagList", __packGetGroupGagList(groupId, refer), callback, connectId, wait);
    }

    public boolean async_getEmojiRecord(long groupId,
                                        String userId,
                                        long msgSeq,
                                        GetEmojiRecordCallback callback,
                                        int connectId,
                                        boolean wait) {
        return asyncCall("GroupChat", "getEmojiRecord", __packGetEmojiRecord(groupId, userId, msgSeq), callback, connectId, wait);
    }

    public boolean async_getEmojiRecordDesc(long groupId,
                                            String userId,
                                            long msgSeq,
                                            int msgNum,
                                            GetEmojiRecordDescCallback callback,
                                            int connectId,
                                            boolean wait) {
        // msgSeq and msgNum are both sent as integer fields after userId.
        return asyncCall("GroupChat", "getEmojiRecordDesc", __packGetEmojiRecordDesc(groupId, userId, msgSeq, msgNum), callback, connectId, wait);
    }

    public boolean async_getGroupMembersBatch(long groupId,
                                              String cursor,
                                              int role,
                                              int limit,
                                              GetGroupMembersBatchCallback callback,
                                              int connectId,
                                              boolean wait) {
        return asyncCall("GroupChat", "getGroupMembersBatch", __packGetGroupMembersBatch(groupId, cursor, role, limit), callback, connectId, wait);
    }

    public boolean async_getGroupsBaseInfo(ArrayList<Long> groupIds,
                                           int type,
                                           GetGroupsBaseInfoCallback callback,
                                           int connectId,
                                           boolean wait) {
        // type is written after the id list.
        return asyncCall("GroupChat", "getGroupsBaseInfo", __packGetGroupsBaseInfo(groupIds, type), callback, connectId, wait);
    }

    //同步接口
    public int createGroup(String groupName,
                           ArrayList<GroupUser> users,
                           int groupType,
                           String desc,
                           LongHolder groupId,
                           StringHolder groupCode,
                           ArrayList<String> failUserMobiles,
                           ArrayList<String> failUserIds,
                           int connectId,
                           boolean wait) {
        // invoke's Response2 goes straight into __unpackCreateGroup. That method fills groupId and
        // groupCode first and may then append to both failure lists.
        return __unpackCreateGroup(invoke("GroupChat", "createGroup", __packCreateGroup(groupName, users, groupType, desc), connectId, wait), groupId, groupCode, failUserMobiles, failUserIds);
    }

    public int modifyGroupName(long groupId,
                               String groupName,
                               int connectId,
                               boolean wait) {
        // The int returned is the decoded result code or an error value. No holders are involved.
        return __unpackModifyGroupName(invoke("GroupChat", "modifyGroupName", __packModifyGroupName(groupId, groupName), connectId, wait));
    }

    public int setGroupAvatar(long groupId,
                              String avatarUrl,
                              int connectId,
                              boolean wait) {
        return __unpackSetGroupAvatar(invoke("GroupChat", "setGroupAvatar", __packSetGroupAvatar(groupId, avatarUrl), connectId, wait));
    }

    public int modifyGroupNotice(long groupId,
                                 String notice,
                                 int connectId,
                                 boolean wait) {
        return __unpackModifyGroupNotice(invoke("GroupChat", "modifyGroupNotice", __packModifyGroupNotice(groupId, notice), connectId, wait));
    }

    public int getJoinedGroups(long syncTime,
                               int groupType,
                               BooleanOutHolder isEnd,
                               ArrayList<GroupInfo> grouplist,
                               LongHolder syncCookie,
                               int connectId,
                               boolean wait) {
        // The three outputs are filled by __unpackGetJoinedGroups in reply order: isEnd, the list,
        // syncCookie.
        return __unpackGetJoinedGroups(invoke("GroupChat", "getJoinedGroups", __packGetJoinedGroups(syncTime, groupType), connectId, wait), isEnd, grouplist, syncCookie);
    }

    public int getGroupBaseInfo(long groupId,
                                String groupCode,
                                String desc,
                                int tag,
                                GroupInfo groupBaseInfo,
                                int connectId,
                                boolean wait) {
        // groupBaseInfo is decoded into in place when the reply has its structure field.
        return __unpackGetGroupBaseInfo(invoke("GroupChat", "getGroupBaseInfo", __packGetGroupBaseInfo(groupId, groupCode, desc, tag), connectId, wait), groupBaseInfo);
    }

    public int getGroupInfo(long groupId,
                            long invalidTime,
                            GroupRenewInfo extInfo,
                            BooleanOutHolder add,
                            ArrayList<GroupUser> users,
                            int connectId,
                            boolean wait) {
        // extInfo, add and users are filled only if the reply's count byte is at least 3.
        return __unpackGetGroupInfo(invoke("GroupChat", "getGroupInfo", __packGetGroupInfo(groupId, invalidTime), connectId, wait), extInfo, add, users);
    }

    public int addMembers(long groupId,
                          ArrayList<GroupUser> users,
                          ArrayList<String> succUserMobiles,
                          ArrayList<String> succUserIds,
                          int connectId,
                          boolean wait) {
        // Both success lists are appended to by __unpackAddMembers.
        return __unpackAddMembers(invoke("GroupChat", "addMembers", __packAddMembers(groupId, users), connectId, wait), succUserMobiles, succUserIds);
    }

    public int joinGroup(long groupId,
                         String groupCode,
                         String msg,
                         String reason,
                         int connectId,
                         boolean wait) {
        return __unpackJoinGroup(invoke("GroupChat", "joinGroup", __packJoinGroup(groupId, groupCode, msg, reason), connectId, wait));
    }

    public int kickoutMember(long groupId,
                             String userId,
                             int connectId,
                             boolean wait) {
        return __unpackKickoutMember(invoke("GroupChat", "kickoutMember", __packKickoutMember(groupId, userId), connectId, wait));
    }

    public int kickoutMembers(long groupId,
                              ArrayList<String> kickList,
                              int connectId,
                              boolean wait) {
        return __unpackKickoutMembers(invoke("GroupChat", "kickoutMembers", __packKickoutMembers(groupId, kickList), connectId, wait));
    }

    public int passJoinApply(long groupId,
                             String reason,
                             String msg,
                             String applyId,
                             int connectId,
                             boolean wait) {
        return __unpackPassJoinApply(invoke("GroupChat", "passJoinApply", __packPassJoinApply(groupId, reason, msg, applyId), connectId, wait));
    }

    public int delJoinApply(long groupId,
                            String reason,
                            String msg,
                            int connectId,
                            boolean wait) {
        return __unpackDelJoinApply(invoke("GroupChat", "delJoinApply", __packDelJoinApply(groupId, reason, msg), connectId, wait));
    }

    public int checkJoinApply(long maxId,
                              LongHolder minId,
                              ArrayList<JoinGroupApplyInfo> res,
                              int connectId,
                              boolean wait) {
        // minId and res are filled by __unpackCheckJoinApply, minId first.
        return __unpackCheckJoinApply(invoke("GroupChat", "checkJoinApply", __packCheckJoinApply(maxId), connectId, wait), minId, res);
    }

    public int modifyNick(long groupId,
                          String nick,
                          int connectId,
                          boolean wait) {
        return __unpackModifyNick(invoke("GroupChat", "modifyNick", __packModifyNick(groupId, nick), connectId, wait));
    }

    public int modifyBackgroup(long groupId,
                               String groupBackground,
                               int connectId,
                               boolean wait) {
        return __unpackModifyBackgroup(invoke("GroupChat", "modifyBackgroup", __packModifyBackgroup(groupId, groupBackground), connectId, wait));
    }

    public int quitGroup(long groupId,
                         int connectId,
                         boolean wait) {
        return __unpackQuitGroup(invoke("GroupChat", "quitGroup", __packQuitGroup(groupId), connectId, wait));
    }

    public int destroyGroup(long groupId,
                            int connectId,
                            boolean wait) {
        return __unpackDestroyGroup(invoke("GroupChat", "destroyGroup", __packDestroyGroup(groupId), connectId, wait));
    }

    public int getMsg(long groupId,
                      long minMsgId,
                      int msgNum,
                      String refer,
                      ArrayList<GroupMsgInfo> arrInfo,
                      BooleanOutHolder isMin,
                      int connectId,
                      boolean wait) {
        // arrInfo and isMin are filled by __unpackGetMsg.
        return __unpackGetMsg(invoke("GroupChat", "getMsg", __packGetMsg(groupId, minMsgId, msgNum, refer), connectId, wait), arrInfo, isMin);
    }

    public int getMsgByDesc(long groupId,
                            long maxId,
                            int msgNumber,
                            String refer,
                            ArrayList<GroupMsgInfo> arrInfo,
                            BooleanOutHolder isMax,
                            int connectId,
                            boolean wait) {
        return __unpackGetMsgByDesc(invoke("GroupChat", "getMsgByDesc", __packGetMsgByDesc(groupId, maxId, msgNumber, refer), connectId, wait), arrInfo, isMax);
    }

    public int getGroupMsg(long groupId,
                           long maxId,
                           int msgNumber,
                           boolean forward,
                           boolean resNeed,
                           boolean justMaxNo,
                           String refer,
                           ArrayList<GroupMsgInfo> res,
                           BooleanOutHolder over,
                           int connectId,
                           boolean wait) {
        // res and over are filled by __unpackGetGroupMsg.
        return __unpackGetGroupMsg(invoke("GroupChat", "getGroupMsg", __packGetGroupMsg(groupId, maxId, msgNumber, forward, resNeed, justMaxNo, refer), connectId, wait), res, over);
    }

    public int getMsgByType(long groupId,
                            long maxId,
                            int msgNumber,
                            int forward,
                            int type,
                            String refer,
                            ArrayList<GroupMsgInfo> res,
                            BooleanOutHolder overRet,
                            int connectId,
                            boolean wait) {
        // res and overRet are filled by __unpackGetMsgByType.
        return __unpackGetMsgByType(invoke("GroupChat", "getMsgByType", __packGetMsgByType(groupId, maxId, msgNumber, forward, type, refer), connectId, wait), res, overRet);
    }

    public int getUserOfflineUnreadData(ArrayList<GroupMsgUnreadInfo> unread_data_list,
                                        int connectId,
                                        boolean wait) {
        return __unpackGetUserOfflineUnreadData(invoke("GroupChat", "getUserOfflineUnreadData", __packGetUserOfflineUnreadData(), connectId, wait), unread_data_list);
    }

    public int sendMsg(long groupId,
                       int accessUserNotify,
                       byte[] msgContent,
                       boolean oldAtAll,
                       LongHolder accessId,
                       LongHolder receiveId,
                       IntOutHolder errorMac,
                       int connectId,
                       boolean wait) {
        // accessId, receiveId and errorMac are filled by __unpackSendMsg. errorMac is set to 0
        // there once the retCode check passes.
        return __unpackSendMsg(invoke("GroupChat", "sendMsg", __packSendMsg(groupId, accessUserNotify, msgContent, oldAtAll), connectId, wait), accessId, receiveId, errorMac);
    }

    public int ackReadMsg(long groupId,
                          ArrayList<Long> msgSeq,
                          int connectId,
                          boolean wait) {
        return __unpackAckReadMsg(invoke("GroupChat", "ackReadMsg", __packAckReadMsg(groupId, msgSeq), connectId, wait));
    }

    public int modifyGroupCreator(long groupId,
                                  String newCreatorId,
                                  int connectId,
                                  boolean wait) {
        return __unpackModifyGroupCreator(invoke("GroupChat", "modifyGroupCreator", __packModifyGroupCreator(groupId, newCreatorId), connectId, wait));
    }

    public int addGroupAdmin(long groupId,
                             String userId,
                             int connectId,
                             boolean wait) {
        return __unpackAddGroupAdmin(invoke("GroupChat", "addGroupAdmin", __packAddGroupAdmin(groupId, userId), connectId, wait));
    }

    public int removeGroupAdmin(long groupId,
                                String userId,
                                int connectId,
                                boolean wait) {
        return __unpackRemoveGroupAdmin(invoke("GroupChat", "removeGroupAdmin", __packRemoveGroupAdmin(groupId, userId), connectId, wait));
    }

    public int passJoinInvite(long groupId,
                              String reason,
                              String msg,
                              String applyId,
                              int connectId,
                              boolean wait) {
        return __unpackPassJoinInvite(invoke("GroupChat", "passJoinInvite", __packPassJoinInvite(groupId, reason, msg, applyId), connectId, wait));
    }

    public int modifyGroupJoinAuth(long groupId,
                                   boolean needAuth,
                                   int connectId,
                                   boolean wait) {
        return __unpackModifyGroupJoinAuth(invoke("GroupChat", "modifyGroupJoinAuth", __packModifyGroupJoinAuth(groupId, needAuth), connectId, wait));
    }

    public int modifyGroupJoinOnlyAdmin(long groupId,
                                        boolean onlyAdmin,
                                        int connectId,
                                        boolean wait) {
        return __unpackModifyGroupJoinOnlyAdmin(invoke("GroupChat", "modifyGroupJoinOnlyAdmin", __packModifyGroupJoinOnlyAdmin(groupId, onlyAdmin), connectId, wait));
    }

    public int modifyGroupFeedback(long groupId,
                                   boolean feedback,
                                   int connectId,
                                   boolean wait) {
        return __unpackModifyGroupFeedback(invoke("GroupChat", "modifyGroupFeedback", __packModifyGroupFeedback(groupId, feedback), connectId, wait));
    }

    public int modifyGroupBackMask(long groupId,
                                   boolean feedback,
                                   int connectId,
                                   boolean wait) {
        return __unpackModifyGroupBackMask(invoke("GroupChat", "modifyGroupBackMask", __packModifyGroupBackMask(groupId, feedback), connectId, wait));
    }

    public int modifyUserShowOrder(long groupId,
                                   boolean showFirst,
                                   int connectId,
                                   boolean wait) {
        return __unpackModifyUserShowOrder(invoke("GroupChat", "modifyUserShowOrder", __packModifyUserShowOrder(groupId, showFirst), connectId, wait));
    }

    public int modifyGroupAt(long groupId,
                             boolean atPri,
                             int connectId,
                             boolean wait) {
        return __unpackModifyGroupAt(invoke("GroupChat", "modifyGroupAt", __packModifyGroupAt(groupId, atPri), connectId, wait));
    }

    public int getGroupMsgUnreadInfo(long groupId,
                                     long maxTime,
                                     ArrayList<GroupUser> adminList,
                                     ArrayList<GroupUser> senderList,
                                     int connectId,
                                     boolean wait) {
        // adminList and senderList are filled by __unpackGetGroupMsgUnreadInfo.
        return __unpackGetGroupMsgUnreadInfo(invoke("GroupChat", "getGroupMsgUnreadInfo", __packGetGroupMsgUnreadInfo(groupId, maxTime), connectId, wait), adminList, senderList);
    }

    public int getGroupMsgUnreadList(long groupId,
                                     long messageId,
                                     ArrayList<String> userIds,
                                     int connectId,
                                     boolean wait) {
        return __unpackGetGroupMsgUnreadList(invoke("GroupChat", "getGroupMsgUnreadList", __packGetGroupMsgUnreadList(groupId, messageId), connectId, wait), userIds);
    }

    public int reportGroup(long groupId,
                           String otherId,
                           String desc,
                           int connectId,
                           boolean wait) {
        return __unpackReportGroup(invoke("GroupChat", "reportGroup", __packReportGroup(groupId, otherId, desc), connectId, wait));
    }

    public int getGroupBlackList(long groupId,
                                 String groupCode,
                                 ArrayList<BlackUserInfo> users,
                                 int connectId,
                                 boolean wait) {
        return __unpackGetGroupBlackList(invoke("GroupChat", "getGroupBlackList", __packGetGroupBlackList(groupId, groupCode), connectId, wait), users);
    }

    public int setGroupBlackList(long groupId,
                                 ArrayList<String> otherId,
                                 boolean del,
                                 int connectId,
                                 boolean wait) {
        return __unpackSetGroupBlackList(invoke("GroupChat", "setGroupBlackList", __packSetGroupBlackList(groupId, otherId, del), connectId, wait));
    }

    public int gagGroupMember(long groupId,
                              ArrayList<String> userId,
                              boolean allGag,
                              int connectId,
                              boolean wait) {
        return __unpackGagGroupMember(invoke("GroupChat", "gagGroupMember", __packGagGroupMember(groupId, userId, allGag), connectId, wait));
    }

    public int getGroupGagList(long groupId,
                               String refer,
                               ArrayList<GroupUser> users,
                               int connectId,
                               boolean wait) {
        return __unpackGetGroupGagList(invoke("GroupChat", "getGroupGagList", __packGetGroupGagList(groupId, refer), connectId, wait), users);
    }

    public int getEmojiRecord(long groupId,
                              String userId,
                              long msgSeq,
                              ArrayList<EmojiMessageInfo> emojiRecord,
                              int connectId,
                              boolean wait) {
        return __unpackGetEmojiRecord(invoke("GroupChat", "getEmojiRecord", __packGetEmojiRecord(groupId, userId, msgSeq), connectId, wait), emojiRecord);
    }

    public int getEmojiRecordDesc(long groupId,
                                  String userId,
                                  long msgSeq,
                                  int msgNum,
                                  BooleanOutHolder isMax,
                                  ArrayList<EmojiMessageInfo> emojiRecord,
                                  int connectId,
                                  boolean wait) {
        // isMax and emojiRecord are filled in that order.
        return __unpackGetEmojiRecordDesc(invoke("GroupChat", "getEmojiRecordDesc", __packGetEmojiRecordDesc(groupId, userId, msgSeq, msgNum), connectId, wait), isMax, emojiRecord);
    }

    public int getGroupMembersBatch(long groupId,
                                    String cursor,
                                    int role,
                                    int limit,
                                    ArrayList<GroupUser> users,
                                    BooleanOutHolder noMore,
                                    int connectId,
                                    boolean wait) {
        return __unpackGetGroupMembersBatch(invoke("GroupChat", "getGroupMembersBatch", __packGetGroupMembersBatch(groupId, cursor, role, limit), connectId, wait), users, noMore);
    }

    public int getGroupsBaseInfo(ArrayList<Long> groupIds,
                                 int type,
                                 ArrayList<GroupInfo> groups,
                                 ArrayList<Long> resultIds,
                                 int connectId,
                                 boolean wait) {
        // groups is filled before resultIds.
        return __unpackGetGroupsBaseInfo(invoke("GroupChat", "getGroupsBaseInfo", __packGetGroupsBaseInfo(groupIds, type), connectId, wait), groups, resultIds);
    }

    public boolean notifyMsg(long groupId,
                             String notifyId,
                             int msgSubType,
                             byte[] msg,
                             boolean cmd,
                             long accessId,
                             long receiveId,
                             boolean wait) {
        // Only wait is forwarded. notify takes no connectId, and the boolean it returns is passed
        // back with no reply decoding.
        return notify("GroupChat", "notifyMsg", __packNotifyMsg(groupId, notifyId, msgSubType, msg, cmd, accessId, receiveId), wait);
    }

    //====================================================================================================
    //==================================打包接口==============================================================
    public static byte[] __packCreateGroup(String groupName, ArrayList<GroupUser> users, int groupType, String desc) {
        // Every packer here allocates its exact array up front, so the length arithmetic must
        // agree byte for byte with the writes that follow it.
        PackBuffer _pack_buf = new PackBuffer();
        int _pack_len = PackBuffer.sizeOfString(groupName);
        // The six fixed bytes are: the count byte, groupName's tag 3, the list tag 4 and element
        // tag 6, and the tags 2 and 3 before groupType and desc.
        int _pack_base = _pack_len + 6;
        if (users == null) {
            // A null list is sent as the single count byte 0, so one byte is added to the six
            // fixed ones.
            _pack_len += 7;
        } else {
            // The list length is a varint, then each member adds GroupUser.size(). With two users
            // of sizes 10 and 12 and a groupName whose sizeOfString is 5, this gives
            // sizeOfVarint(2) + 5 + 6 + 22 before groupType and desc are added.
            _pack_len = PackBuffer.sizeOfVarint(users.size()) + _pack_base;
            for (int _pack_i = 0; _pack_i < users.size(); _pack_i++) {
                _pack_len += users.get(_pack_i).size();
            }
        }
        _pack_len += PackBuffer.sizeOfVarint(groupType);
        _pack_len += PackBuffer.sizeOfString(desc);

        byte[] _pack_arr = new byte[_pack_len];

        // No setBuffer call appears in this packer. The put calls below go through _pack_buf after
        // writeFrame, which is handed _pack_arr, the count 4 and groupName's tag 3.
        PayloadUtil.writeFrame(_pack_buf, _pack_arr, (byte) 4, (byte) 3, groupName);
        // List header: tag 4 marks a list, 6 says its elements are nested structures.
        _pack_buf.putByte((byte) 4);
        _pack_buf.putByte((byte) 6);
        if (users == null) _pack_buf.putByte((byte) 0);
        else {
            // The element count precedes the elements. Each GroupUser then writes itself and must
            // produce exactly the size() counted above, or later writes shift or run past the
            // array.
            _pack_buf.putInt(users.size());
            for (int _pack_i = 0; _pack_i < users.size(); ++_pack_i)
                users.get(_pack_i).packData(_pack_buf);
        }
        // groupType is the third field, tagged 2 as an integer. desc follows as the fourth, tagged
        // 3 as a string.
        _pack_buf.putByte((byte) 2);
        _pack_buf.putInt(groupType);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(desc);

        return _pack_arr;
    }

    public static byte[] __packModifyGroupName(long groupId, String groupName) {
        PackBuffer _pack_buf = new PackBuffer();
        // Two header bytes (count 2 and groupId's tag 2), the varint id, then one tag byte and the
        // name. For a name whose sizeOfString is 6, that is 2 + sizeOfVarint(groupId) + 1 + 6.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(groupName);

        byte[] _pack_arr = new byte[_pack_len];

        // The header declares two fields, the first an integer. writeLongAndString then has to
        // supply the id, the tag 3 passed to it and the string to fill the reserved length.
        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, groupName);

        return _pack_arr;
    }

    public static byte[] __packSetGroupAvatar(long groupId, String avatarUrl) {
        PackBuffer _pack_buf = new PackBuffer();
        // Same byte layout as __packModifyGroupName, with the URL as the string field.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(avatarUrl);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, avatarUrl);

        return _pack_arr;
    }

    public static byte[] __packModifyGroupNotice(long groupId, String notice) {
        PackBuffer _pack_buf = new PackBuffer();
        // Nothing bounds notice. The array grows with sizeOfString(notice).
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(notice);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, notice);

        return _pack_arr;
    }

    public static byte[] __packGetJoinedGroups(long syncTime, int groupType) {
        PackBuffer _pack_buf = new PackBuffer();
        // the group type is only sent when it is not 0
        byte _pack_count = (byte) ((groupType == 0) ? 1 : 2);
        // When groupType is 0 the tag and varint for it are not reserved. With groupType 0 the
        // array is just 2 + sizeOfVarint(syncTime) bytes.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(syncTime) +
                ((_pack_count == 1) ? (0) : (1 + PackBuffer.sizeOfVarint(groupType)));

        byte[] _pack_arr = new byte[_pack_len];

        // The count written is the 1 or 2 chosen above, which tells the reader whether a groupType
        // field follows.
        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte(_pack_count); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(syncTime);
        // Guarded by the same count used for the length. Writing groupType unconditionally would
        // run past the array when groupType is 0.
        if (_pack_count != 1) {
            _pack_buf.putByte((byte) 2);
            _pack_buf.putInt(groupType);
        }

        return _pack_arr;
    }

    public static byte[] __packGetGroupBaseInfo(long groupId, String groupCode, String desc, int tag) {
        PackBuffer _pack_buf = new PackBuffer();
        // the tag is only sent when it is not 0
        byte _pack_count = (byte) ((tag == 0) ? 3 : 4);
        // tag 0 removes its 1 + sizeOfVarint(tag) bytes. groupCode and desc are always reserved,
        // even when empty.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(groupCode) +
                1 + PackBuffer.sizeOfString(desc) +
                ((_pack_count == 3) ? (0) : (1 + PackBuffer.sizeOfVarint(tag)));

        byte[] _pack_arr = new byte[_pack_len];

        // Field order on the wire is groupId, groupCode, desc, then tag when nonzero.
        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte(_pack_count); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, groupCode);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(desc);
        // Skipped for tag 0, matching the count of 3 already written.
        if (_pack_count != 3) {
            _pack_buf.putByte((byte) 2);
            _pack_buf.putInt(tag);
        }

        return _pack_arr;
    }

    public static byte[] __packGetGroupInfo(long groupId, long invalidTime) {
        PackBuffer _pack_buf = new PackBuffer();
        // Both values are integers, each costing one tag byte plus its varint. The leading 2
        // covers the count byte and groupId's tag.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfVarint(invalidTime);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        // Tag 2 again because invalidTime is also an integer field.
        _pack_buf.putByte((byte) 2);
        _pack_buf.putLong(invalidTime);

        return _pack_arr;
    }

    public static byte[] __packAddMembers(long groupId, ArrayList<GroupUser> users) {
        PackBuffer _pack_buf = new PackBuffer();
        int _pack_len = PackBuffer.sizeOfVarint(groupId);
        // Four fixed bytes join the id's varint: the count, groupId's tag 2, the list tag 4 and
        // the element tag 6.
        int _pack_base = _pack_len + 4;
        if (users == null) {
            // A null users list becomes one zero count byte, hence 5 instead of 4 plus the list's
            // own bytes.
            _pack_len += 5;
        } else {
            // Each GroupUser reports its own packed size. If packData writes more than size()
            // says, the writes run past the end of the array.
            _pack_len = PackBuffer.sizeOfVarint(users.size()) + _pack_base;
            for (int _pack_i = 0; _pack_i < users.size(); _pack_i++) {
                _pack_len += users.get(_pack_i).size();
            }
        }

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        _pack_buf.putByte((byte) 4);
        _pack_buf.putByte((byte) 6);
        // A null list is written as one 0 byte, matching the extra byte counted for it above.
        if (users == null) _pack_buf.putByte((byte) 0);
        else {
            _pack_buf.putInt(users.size());
            for (int _pack_i = 0; _pack_i < users.size(); ++_pack_i)
                users.get(_pack_i).packData(_pack_buf);
        }

        return _pack_arr;
    }

    public static byte[] __packJoinGroup(long groupId, String groupCode, String msg, String reason) {
        PackBuffer _pack_buf = new PackBuffer();
        // Four fields: the id and three strings, each string costing one tag byte plus
        // sizeOfString.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(groupCode) +
                1 + PackBuffer.sizeOfString(msg) +
                1 + PackBuffer.sizeOfString(reason);

        byte[] _pack_arr = new byte[_pack_len];

        // Count 4. groupCode travels with the id through writeLongAndString, then msg and reason
        // each get their own tag 3.
        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 4); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, groupCode);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(msg);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(reason);

        return _pack_arr;
    }

    public static byte[] __packKickoutMember(long groupId, String userId) {
        PackBuffer _pack_buf = new PackBuffer();
        // Count 2: the integer id and the user id string.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(userId);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, userId);

        return _pack_arr;
    }

    public static byte[] __packKickoutMembers(long groupId, ArrayList<String> kickList) {
        PackBuffer _pack_buf = new PackBuffer();
        int _pack_len = PackBuffer.sizeOfVarint(groupId);
        // Fixed bytes are the count, the id tag, list tag 4 and element tag 3 for strings.
        int _pack_base = _pack_len + 4;
        if (kickList == null) {
            // A null kickList costs a single zero byte, so 5 fixed bytes in total.
            _pack_len += 5;
        } else {
            _pack_len = PackBuffer.sizeOfVarint(kickList.size()) + _pack_base;
            for (int _pack_i = 0; _pack_i < kickList.size(); _pack_i++) {
                // Each id is sized separately with sizeOfString. An empty list adds only
                // sizeOfVarint(0) to the base.
                _pack_len += PackBuffer.sizeOfString(kickList.get(_pack_i));
            }
        }

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        _pack_buf.putByte((byte) 4);
        // Element tag 3: each entry below is written with putString.
        _pack_buf.putByte((byte) 3);
        if (kickList == null) _pack_buf.putByte((byte) 0);
        else {
            _pack_buf.putInt(kickList.size());
            for (int _pack_i = 0; _pack_i < kickList.size(); ++_pack_i)
                _pack_buf.putString(kickList.get(_pack_i));
        }

        return _pack_arr;
    }

    public static byte[] __packPassJoinApply(long groupId, String reason, String msg, String applyId) {
        PackBuffer _pack_buf = new PackBuffer();
        // Fields are reason, msg and applyId after the id. Fields carry tags but no names, so the
        // order of the put calls alone decides which string is which.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(reason) +
                1 + PackBuffer.sizeOfString(msg) +
                1 + PackBuffer.sizeOfString(applyId);

        byte[] _pack_arr = new byte[_pack_len];

        // Count 4 covers the id and the three strings.
        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 4); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, reason);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(msg);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(applyId);

        return _pack_arr;
    }

    public static byte[] __packDelJoinApply(long groupId, String reason, String msg) {
        PackBuffer _pack_buf = new PackBuffer();
        // Three fields, so the count written below is 3. No applyId is part of this request.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(reason) +
                1 + PackBuffer.sizeOfString(msg);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 3); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, reason);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(msg);

        return _pack_arr;
    }

    public static byte[] __packCheckJoinApply(long maxId) {
        // Built without PackBuffer: two header bytes (count 1, tag 2) plus the varint. For maxId
        // 300 the loop writes 0xAC then 0x02.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(maxId) + 2];
        int _pack_pos = 0;
        _pack_arr[_pack_pos++] = 1;
        _pack_arr[_pack_pos++] = 2;
        // varint-encode the id, 7 bits per byte
        while (true) {
            // Takes the low seven bits of what remains. The mask leaves at most 0x7f, so the casts
            // lose nothing.
            byte _pack_byte = (byte) (int) (0x7fL & maxId);
            // Unsigned shift, so a negative maxId still reaches zero after ten bytes instead of
            // looping on sign bits.
            maxId >>>= 7;
            if (maxId > 0L) {
                // Continuation bit, set on every byte except the last one written.
                _pack_byte |= 0x80;
            }
            _pack_arr[_pack_pos++] = _pack_byte;
            // maxId 0 writes a single 0 byte and returns at once, giving the array {1, 2, 0}.
            if (maxId <= 0L) {
                return _pack_arr;
            }
        }
    }

    public static byte[] __packModifyNick(long groupId, String nick) {
        PackBuffer _pack_buf = new PackBuffer();
        // Same two-field layout as the name change, with nick as the string.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(nick);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, nick);

        return _pack_arr;
    }

    public static byte[] __packModifyBackgroup(long groupId, String groupBackground) {
        PackBuffer _pack_buf = new PackBuffer();
        // groupBackground is the string field after the integer id.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(groupBackground);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, groupBackground);

        return _pack_arr;
    }

    public static byte[] __packQuitGroup(long groupId) {
        // Same hand-built layout as __packCheckJoinApply: count 1, tag 2, then the varint group
        // id.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(groupId) + 2];
        int _pack_pos = 0;
        _pack_arr[_pack_pos++] = 1;
        _pack_arr[_pack_pos++] = 2;
        // varint-encode the group id, 7 bits per byte
        while (true) {
            // For groupId 129 the first byte is 0x01 with the continuation bit set, 0x81, and the
            // second is 0x01.
            byte _pack_byte = (byte) (int) (0x7fL & groupId);
            groupId >>>= 7;
            if (groupId > 0L) {
                _pack_byte |= 0x80;
            }
            _pack_arr[_pack_pos++] = _pack_byte;
            if (groupId <= 0L) {
                // Returns as soon as the last byte is written. The loop has no other exit.
                return _pack_arr;
            }
        }
    }

    public static byte[] __packDestroyGroup(long groupId) {
        // Byte-identical to __packQuitGroup for the same id. The two requests differ only in the
        // operation name.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(groupId) + 2];
        int _pack_pos = 0;
        _pack_arr[_pack_pos++] = 1;
        _pack_arr[_pack_pos++] = 2;
        // varint-encode the group id, 7 bits per byte
        while (true) {
            byte _pack_byte = (byte) (int) (0x7fL & groupId);
            // groupId is a parameter copy, so shifting it here leaves the caller's value
            // unchanged.
            groupId >>>= 7;
            if (groupId > 0L) {
                _pack_byte |= 0x80;
            }
            _pack_arr[_pack_pos++] = _pack_byte;
            if (groupId <= 0L) {
                return _pack_arr;
            }
        }
    }

    public static byte[] __packGetMsg(long groupId, long minMsgId, int msgNum, String refer) {
        PackBuffer _pack_buf = new PackBuffer();
        // the refer field is only sent when it is not empty
        byte _pack_count = (byte) ("".equals(refer) ? 3 : 4);
        // The count is 3 for an empty refer and 4 otherwise. With 3, refer's tag and string are
        // not reserved.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfVarint(minMsgId) +
                1 + PackBuffer.sizeOfVarint(msgNum) +
                ((_pack_count == 3) ? (0) : (1 + PackBuffer.sizeOfString(refer)));

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte(_pack_count); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        // pack is given tag 2, minMsgId and a second tag 2. The length above reserves both tags
        // and minMsgId's varint, and putInt then writes msgNum after the second tag.
        PayloadUtil.pack(_pack_buf, (byte) 2, minMsgId, (byte) 2);
        _pack_buf.putInt(msgNum);
        // Tests the same count as the length sum, so the written bytes fit the array exactly.
        if (_pack_count != 3) {
            _pack_buf.putByte((byte) 3);
            _pack_buf.putString(refer);
        }

        return _pack_arr;
    }

    public static byte[] __packGetMsgByDesc(long groupId, long maxId, int msgNumber, String refer) {
        PackBuffer _pack_buf = new PackBuffer();
        // the refer field is only sent when it is not empty
        byte _pack_count = (byte) ("".equals(refer) ? 3 : 4);
        // Mirrors __packGetMsg with maxId and msgNumber in the second and third slots.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfVarint(maxId) +
                1 + PackBuffer.sizeOfVarint(msgNumber) +
                ((_pack_count == 3) ? (0) : (1 + PackBuffer.sizeOfString(refer)));

        byte[] _pack_arr = new byte[_pack_len];

        // The count byte (3 or 4) is followed by groupId's tag 2.
        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte(_pack_count); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        PayloadUtil.pack(_pack_buf, (byte) 2, maxId, (byte) 2);
        _pack_buf.putInt(msgNumber);
        if (_pack_count != 3) {
            _pack_buf.putByte((byte) 3);
            _pack_buf.putString(refer);
        }

        return _pack_arr;
    }

    public static byte[] __packGetGroupMsg(long groupId, long maxId, int msgNumber, boolean forward, boolean resNeed, boolean justMaxNo, String refer) {
        PackBuffer _pack_buf = new PackBuffer();
        // the refer field is only sent when it is not empty
        byte _pack_count = (byte) ("".equals(refer) ? 6 : 7);
        // Each boolean is one of the 0 + 2 terms: a tag 1 byte and a value byte of 0 or 1.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfVarint(maxId) +
                1 + PackBuffer.sizeOfVarint(msgNumber) +
                0 + 2 +
                0 + 2 +
                0 + 2 +
                ((_pack_count == 6) ? (0) : (1 + PackBuffer.sizeOfString(refer)));

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte(_pack_count); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        PayloadUtil.pack(_pack_buf, (byte) 2, maxId, (byte) 2);
        _pack_buf.putInt(msgNumber);
        // forward, resNeed and justMaxNo follow in this fixed order, each as tag 1 plus 1 or 0.
        _pack_buf.putByte((byte) 1);
        _pack_buf.putByte((byte) (forward ? 1 : 0));
        _pack_buf.putByte((byte) 1);
        _pack_buf.putByte((byte) (resNeed ? 1 : 0));
        _pack_buf.putByte((byte) 1);
        _pack_buf.putByte((byte) (justMaxNo ? 1 : 0));
        // Six fields when refer is empty, seven when it holds text.
        if (_pack_count != 6) {
            _pack_buf.putByte((byte) 3);
            _pack_buf.putString(refer);
        }

        return _pack_arr;
    }

    public static byte[] __packGetMsgByType(long groupId, long maxId, int msgNumber, int forward, int type, String refer) {

        PackBuffer _pack_buf = new PackBuffer();
        // trailing fields that hold their default value (-1 / empty) are left out
        int _pack_count;
        // Trims trailing default fields from the end only: refer first, then type, then forward. A
        // field is dropped only if every field after it was dropped too. For example, empty refer,
        // type -1, forward 5 gives count 4; empty refer, type 7, forward -1 gives count 5 and
        // still sends forward as -1.
        if ("".equals(refer)) {
            _pack_count = 5;
            if (type == -1) {
                _pack_count = 4;
                if (forward == -1) {
                    _pack_count = 3;
                }
            }
        } else {
            // A non-empty refer keeps all six fields even when forward or type is -1. A null refer
            // also lands here because it is not equal to "".
            _pack_count = 6;
        }
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfVarint(maxId) +
                1 + PackBuffer.sizeOfVarint(msgNumber);
        // The nested checks mirror the count: 3 stops after msgNumber, 4 adds forward, 5 adds
        // type, 6 adds refer.
        if (_pack_count != 3) {
            _pack_len += 1 + PackBuffer.sizeOfVarint(forward);
            if (_pack_count != 4) {
                _pack_len += 1 + PackBuffer.sizeOfVarint(type);
                if (_pack_count != 5) {
                    _pack_len += 1 + PackBuffer.sizeOfString(refer);
                }
            }
        }

        byte[] _pack_arr = new byte[_pack_len];

        // The int count is narrowed to a byte. It is at most 6, so nothing is lost.
        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) _pack_count); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        PayloadUtil.pack(_pack_buf, (byte) 2, maxId, (byte) 2);
        _pack_buf.putInt(msgNumber);
        // Same nesting as the length sum, so each byte reserved above is written exactly once.
        if (_pack_count != 3) {
            _pack_buf.putByte((byte) 2);
            _pack_buf.putInt(forward);
            if (_pack_count != 4) {
                _pack_buf.putByte((byte) 2);
                _pack_buf.putInt(type);
                if (_pack_count != 5) {
                    _pack_buf.putByte((byte) 3);
                    _pack_buf.putString(refer);
                }
            }
        }

        return _pack_arr;
    }

    public static byte[] __packGetUserOfflineUnreadData() {
        // No fields at all: the whole request is a count byte of 0.
        byte[] _pack_arr = new byte[1];

        _pack_arr[0] = 0;

        return _pack_arr;
    }

    public static byte[] __packSendMsg(long groupId, int accessUserNotify, byte[] msgContent, boolean oldAtAll) {
        PackBuffer _pack_buf = new PackBuffer();
        // Four fields. msgContent is sized with sizeOfBytes behind its tag, and oldAtAll takes the
        // trailing 0 + 2 bytes.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfVarint(accessUserNotify) +
                1 + PackBuffer.sizeOfBytes(msgContent) +
                0 + 2;

        byte[] _pack_arr = new byte[_pack_len];

        // Count 4, and the first field, groupId, is tagged 2.
        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 4); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        _pack_buf.putByte((byte) 2);
        _pack_buf.putInt(accessUserNotify);
        // Tag 8 marks a byte-array field, distinct from the string tag 3.
        _pack_buf.putByte((byte) 8);
        _pack_buf.putBytes(msgContent);
        _pack_buf.putByte((byte) 1);
        _pack_buf.putByte((byte) (oldAtAll ? 1 : 0));
        return _pack_arr;
    }

    public static byte[] __packAckReadMsg(long groupId, ArrayList<Long> msgSeq) {
        PackBuffer _pack_buf = new PackBuffer();
        int _pack_len = PackBuffer.sizeOfVarint(groupId);
        // Four fixed bytes: count, the id tag, list tag 4 and element tag 2 for integers.
        int _pack_base = _pack_len + 4;
        if (msgSeq == null) {
            // A null msgSeq adds one zero byte on top of the four fixed ones.
            _pack_len += 5;
        } else {
            _pack_len = PackBuffer.sizeOfVarint(msgSeq.size()) + _pack_base;
            for (int _pack_i = 0; _pack_i < msgSeq.size(); _pack_i++) {
                // addLongSize is given each sequence number and the running total, and its result
                // becomes the new total.
                _pack_len = PackUtils.addLongSize(msgSeq.get(_pack_i), _pack_len);
            }
        }

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        _pack_buf.putByte((byte) 4);
        _pack_buf.putByte((byte) 2);
        if (msgSeq == null) _pack_buf.putByte((byte) 0);
        else {
            _pack_buf.putInt(msgSeq.size());
            // The index is never incremented in the loop header. writeLongAt receives the element,
            // the buffer, the current index and 1, and its return value becomes the next index; if
            // it does not return a larger one, the loop never ends.
            for (int _pack_i = 0; _pack_i < msgSeq.size(); _pack_i = PackUtils.writeLongAt(msgSeq.get(_pack_i), _pack_buf, _pack_i, 1)) {
            }
        }

        return _pack_arr;
    }

    public static byte[] __packModifyGroupCreator(long groupId, String newCreatorId) {
        PackBuffer _pack_buf = new PackBuffer();
        // Count 2: the id and the new creator's string id.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(newCreatorId);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, newCreatorId);

        return _pack_arr;
    }

    public static byte[] __packAddGroupAdmin(long groupId, String userId) {
        PackBuffer _pack_buf = new PackBuffer();
        // Same layout as __packKickoutMember: integer id, then the user id string.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(userId);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, userId);

        return _pack_arr;
    }

    public static byte[] __packRemoveGroupAdmin(long groupId, String userId) {
        PackBuffer _pack_buf = new PackBuffer();
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(userId);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, userId);

        return _pack_arr;
    }

    public static byte[] __packPassJoinInvite(long groupId, String reason, String msg, String applyId) {
        PackBuffer _pack_buf = new PackBuffer();
        // Byte for byte the same layout as __packPassJoinApply; only the operation name tells them
        // apart.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(reason) +
                1 + PackBuffer.sizeOfString(msg) +
                1 + PackBuffer.sizeOfString(applyId);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 4); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, reason);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(msg);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(applyId);

        return _pack_arr;
    }

    public static byte[] __packModifyGroupJoinAuth(long groupId, boolean needAuth) {
        // Four bytes beyond the varint: count 2 and tag 2 before it, the boolean tag 1 and its
        // value after it.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(groupId) + 4];
        int _pack_pos = 0;
        _pack_arr[_pack_pos++] = 2;
        _pack_arr[_pack_pos++] = 2;
        // varint-encode the group id, then append the boolean field
        while (true) {
            byte _pack_byte = (byte) (int) (0x7fL & groupId);
            groupId >>>= 7;
            if (groupId > 0L) {
                _pack_byte |= 0x80;
            }
            _pack_arr[_pack_pos++] = _pack_byte;
            if (groupId <= 0L) {
                // _pack_pos already points past the last varint byte, so the tag and value fill
                // the final two slots. For groupId 5 and needAuth true the array is {2, 2, 5, 1,
                // 1}.
                _pack_arr[_pack_pos] = 1;
                _pack_arr[_pack_pos + 1] = (byte) (needAuth ? 1 : 0);
                return _pack_arr;
            }
        }
    }

    public static byte[] __packModifyGroupJoinOnlyAdmin(long groupId, boolean onlyAdmin) {
        // Same encoder as __packModifyGroupJoinAuth with onlyAdmin as the flag.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(groupId) + 4];
        int _pack_pos = 0;
        _pack_arr[_pack_pos++] = 2;
        _pack_arr[_pack_pos++] = 2;
        // varint-encode the group id, then append the boolean field
        while (true) {
            byte _pack_byte = (byte) (int) (0x7fL & groupId);
            groupId >>>= 7;
            if (groupId > 0L) {
                _pack_byte |= 0x80;
            }
            _pack_arr[_pack_pos++] = _pack_byte;
            if (groupId <= 0L) {
                _pack_arr[_pack_pos] = 1;
                _pack_arr[_pack_pos + 1] = (byte) (onlyAdmin ? 1 : 0);
                return _pack_arr;
            }
        }
    }

    public static byte[] __packModifyGroupFeedback(long groupId, boolean feedback) {
        // For groupId 0 and feedback false the array is {2, 2, 0, 1, 0}.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(groupId) + 4];
        int _pack_pos = 0;
        _pack_arr[_pack_pos++] = 2;
        _pack_arr[_pack_pos++] = 2;
        // varint-encode the group id, then append the boolean field
        while (true) {
            byte _pack_byte = (byte) (int) (0x7fL & groupId);
            groupId >>>= 7;
            if (groupId > 0L) {
                _pack_byte |= 0x80;
            }
            _pack_arr[_pack_pos++] = _pack_byte;
            if (groupId <= 0L) {
                _pack_arr[_pack_pos] = 1;
                _pack_arr[_pack_pos + 1] = (byte) (feedback ? 1 : 0);
                return _pack_arr;
            }
        }
    }

    public static byte[] __packModifyGroupBackMask(long groupId, boolean feedback) {
        // The boolean parameter is written as the second field exactly as in the other flag
        // packers.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(groupId) + 4];
        int _pack_pos = 0;
        _pack_arr[_pack_pos++] = 2;
        _pack_arr[_pack_pos++] = 2;
        // varint-encode the group id, then append the boolean field
        while (true) {
            byte _pack_byte = (byte) (int) (0x7fL & groupId);
            groupId >>>= 7;
            if (groupId > 0L) {
                _pack_byte |= 0x80;
            }
            _pack_arr[_pack_pos++] = _pack_byte;
            if (groupId <= 0L) {
                _pack_arr[_pack_pos] = 1;
                _pack_arr[_pack_pos + 1] = (byte) (feedback ? 1 : 0);
                return _pack_arr;
            }
        }
    }

    public static byte[] __packModifyUserShowOrder(long groupId, boolean showFirst) {
        // Four extra bytes, as in the other flag packers. showFirst becomes the final byte, 1 or
        // 0.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(groupId) + 4];
        int _pack_pos = 0;
        _pack_arr[_pack_pos++] = 2;
        _pack_arr[_pack_pos++] = 2;
        // varint-encode the group id, then append the boolean field
        while (true) {
            byte _pack_byte = (byte) (int) (0x7fL & groupId);
            groupId >>>= 7;
            if (groupId > 0L) {
                _pack_byte |= 0x80;
            }
            _pack_arr[_pack_pos++] = _pack_byte;
            if (groupId <= 0L) {
                _pack_arr[_pack_pos] = 1;
                _pack_arr[_pack_pos + 1] = (byte) (showFirst ? 1 : 0);
                return _pack_arr;
            }
        }
    }

    public static byte[] __packModifyGroupAt(long groupId, boolean atPri) {
        // atPri becomes the final byte after the boolean tag 1.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(groupId) + 4];
        int _pack_pos = 0;
        _pack_arr[_pack_pos++] = 2;
        _pack_arr[_pack_pos++] = 2;
        // varint-encode the group id, then append the boolean field
        while (true) {
            byte _pack_byte = (byte) (int) (0x7fL & groupId);
            groupId >>>= 7;
            if (groupId > 0L) {
                _pack_byte |= 0x80;
            }
            _pack_arr[_pack_pos++] = _pack_byte;
            if (groupId <= 0L) {
                _pack_arr[_pack_pos] = 1;
                _pack_arr[_pack_pos + 1] = (byte) (atPri ? 1 : 0);
                return _pack_arr;
            }
        }
    }

    public static byte[] __packGetGroupMsgUnreadInfo(long groupId, long maxTime) {
        PackBuffer _pack_buf = new PackBuffer();
        // groupId and maxTime are both integer fields, each one tag byte plus its varint.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfVarint(maxTime);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        _pack_buf.putByte((byte) 2);
        _pack_buf.putLong(maxTime);

        return _pack_arr;
    }

    public static byte[] __packGetGroupMsgUnreadList(long groupId, long messageId) {
        PackBuffer _pack_buf = new PackBuffer();
        // messageId follows groupId as a second integer field.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfVarint(messageId);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        _pack_buf.putByte((byte) 2);
        _pack_buf.putLong(messageId);

        return _pack_arr;
    }

    public static byte[] __packReportGroup(long groupId, String otherId, String desc) {
        PackBuffer _pack_buf = new PackBuffer();
        // Count 3: id, otherId and desc, the two strings in that order.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(otherId) +
                1 + PackBuffer.sizeOfString(desc);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 3); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, otherId);
        _pack_buf.putByte((byte) 3);
        _pack_buf.putString(desc);

        return _pack_arr;
    }

    public static byte[] __packGetGroupBlackList(long groupId, String groupCode) {
        PackBuffer _pack_buf = new PackBuffer();
        // groupCode is always present, even when empty.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(groupCode);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, groupCode);

        return _pack_arr;
    }

    public static byte[] __packSetGroupBlackList(long groupId, ArrayList<String> otherId, boolean del) {
        PackBuffer _pack_buf = new PackBuffer();
        int _pack_len = PackBuffer.sizeOfVarint(groupId);
        // Six fixed bytes: count, id tag, list tag 4, element tag 3, and the trailing boolean's
        // tag and value.
        int _pack_base = _pack_len + 6;
        if (otherId == null) {
            // A null list costs one zero byte, giving seven fixed bytes.
            _pack_len += 7;
        } else {
            _pack_len = PackBuffer.sizeOfVarint(otherId.size()) + _pack_base;
            for (int _pack_i = 0; _pack_i < otherId.size(); _pack_i++) {
                _pack_len += PackBuffer.sizeOfString(otherId.get(_pack_i));
            }
        }

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 3); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        _pack_buf.putByte((byte) 4);
        _pack_buf.putByte((byte) 3);
        if (otherId == null) _pack_buf.putByte((byte) 0);
        else {
            _pack_buf.putInt(otherId.size());
            for (int _pack_i = 0; _pack_i < otherId.size(); ++_pack_i)
                _pack_buf.putString(otherId.get(_pack_i));
        }
        // del is written after the list. Its two bytes are among the six counted in _pack_base.
        _pack_buf.putByte((byte) 1);
        _pack_buf.putByte((byte) (del ? 1 : 0));
        return _pack_arr;
    }

    public static byte[] __packGagGroupMember(long groupId, ArrayList<String> userId, boolean allGag) {
        PackBuffer _pack_buf = new PackBuffer();
        int _pack_len = PackBuffer.sizeOfVarint(groupId);
        // Same six-byte base as __packSetGroupBlackList, with allGag as the trailing boolean.
        int _pack_base = _pack_len + 6;
        if (userId == null) {
            _pack_len += 7;
        } else {
            _pack_len = PackBuffer.sizeOfVarint(userId.size()) + _pack_base;
            for (int _pack_i = 0; _pack_i < userId.size(); _pack_i++) {
                _pack_len += PackBuffer.sizeOfString(userId.get(_pack_i));
            }
        }

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 3); _pack_buf.writeByte((byte) 2);
        _pack_buf.putLong(groupId);
        _pack_buf.putByte((byte) 4);
        _pack_buf.putByte((byte) 3);
        if (userId == null) _pack_buf.putByte((byte) 0);
        else {
            _pack_buf.putInt(userId.size());
            for (int _pack_i = 0; _pack_i < userId.size(); ++_pack_i)
                _pack_buf.putString(userId.get(_pack_i));
        }
        // allGag always follows the list, whether the list was null, empty or filled.
        _pack_buf.putByte((byte) 1);
        _pack_buf.putByte((byte) (allGag ? 1 : 0));
        return _pack_arr;
    }

    public static byte[] __packGetGroupGagList(long groupId, String refer) {
        PackBuffer _pack_buf = new PackBuffer();
        // refer is required here, so there is no count switch as in the message queries.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(refer);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 2); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, refer);

        return _pack_arr;
    }

    public static byte[] __packGetEmojiRecord(long groupId, String userId, long msgSeq) {
        PackBuffer _pack_buf = new PackBuffer();
        // Three fields: id, the userId string, then msgSeq as an integer.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(userId) +
                1 + PackBuffer.sizeOfVarint(msgSeq);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 3); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, userId);
        _pack_buf.putByte((byte) 2);
        _pack_buf.putLong(msgSeq);

        return _pack_arr;
    }

    public static byte[] __packGetEmojiRecordDesc(long groupId, String userId, long msgSeq, int msgNum) {
        PackBuffer _pack_buf = new PackBuffer();
        // Four fields. msgSeq and msgNum go through pack and putInt the same way minMsgId and
        // msgNum do in __packGetMsg.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(userId) +
                1 + PackBuffer.sizeOfVarint(msgSeq) +
                1 + PackBuffer.sizeOfVarint(msgNum);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 4); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, userId);
        PayloadUtil.pack(_pack_buf, (byte) 2, msgSeq, (byte) 2);
        _pack_buf.putInt(msgNum);

        return _pack_arr;
    }

    public static byte[] __packGetGroupMembersBatch(long groupId, String cursor, int role, int limit) {
        PackBuffer _pack_buf = new PackBuffer();
        // cursor is always sent, even when empty. role and limit each get tag 2.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(cursor) +
                1 + PackBuffer.sizeOfVarint(role) +
                1 + PackBuffer.sizeOfVarint(limit);

        byte[] _pack_arr = new byte[_pack_len];

        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 4); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, cursor);
        _pack_buf.putByte((byte) 2);
        _pack_buf.putInt(role);
        _pack_buf.putByte((byte) 2);
        _pack_buf.putInt(limit);

        return _pack_arr;
    }

    public static byte[] __packGetGroupsBaseInfo(ArrayList<Long> groupIds, int type) {
        PackBuffer _pack_buf = new PackBuffer();
        int _pack_len;
        // No id field here: the list is the first field. A null list needs count, list tag,
        // element tag, a zero byte and type's tag, 5 bytes in all.
        if (groupIds == null) {
            _pack_len = 5;
        } else {
            // A non-null list needs four fixed bytes (count, list tag, element tag, type's tag)
            // plus its varint length, and then each id's size.
            _pack_len = PackBuffer.sizeOfVarint(groupIds.size()) + 4;
            for (int _pack_i = 0; _pack_i < groupIds.size(); _pack_i++) {
                _pack_len = PackUtils.addLongSize(groupIds.get(_pack_i), _pack_len);
            }
        }

        // type's varint is added only at allocation, after the list total is known.
        byte[] _pack_arr = new byte[PackBuffer.sizeOfVarint(type) + _pack_len];

        _pack_buf.setWriteArray(_pack_arr);
        // Header written with putByte: count 2, list tag 4, element tag 2 for integer ids.
        _pack_buf.putByte((byte) 2);
        _pack_buf.putByte((byte) 4);
        _pack_buf.putByte((byte) 2);
        if (groupIds == null) _pack_buf.putByte((byte) 0);
        else {
            _pack_buf.putInt(groupIds.size());
            // The index advances only through writeLongAt's return value, as in __packAckReadMsg.
            for (int _pack_i = 0; _pack_i < groupIds.size(); _pack_i = PackUtils.writeLongAt(groupIds.get(_pack_i), _pack_buf, _pack_i, 1)) {
            }
        }
        // type is the second field, tagged 2, written after the whole list.
        _pack_buf.putByte((byte) 2);
        _pack_buf.putInt(type);

        return _pack_arr;
    }

    public static byte[] __packNotifyMsg(long groupId, String notifyId, int msgSubType, byte[] msg, boolean cmd, long accessId, long receiveId) {
        PackBuffer _pack_buf = new PackBuffer();
        // Seven fields ending with accessId and receiveId as integers. The single boolean cmd
        // contributes the 0 + 2 term.
        int _pack_len = 2 +
                PackBuffer.sizeOfVarint(groupId) +
                1 + PackBuffer.sizeOfString(notifyId) +
                1 + PackBuffer.sizeOfVarint(msgSubType) +
                1 + PackBuffer.sizeOfBytes(msg) +
                0 + 2 +
                1 + PackBuffer.sizeOfVarint(accessId) +
                1 + PackBuffer.sizeOfVarint(receiveId);

        byte[] _pack_arr = new byte[_pack_len];

        // Count 7. The first field, groupId, carries tag 2.
        _pack_buf.setBuffer(_pack_arr); _pack_buf.writeByte((byte) 7); _pack_buf.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_pack_buf, groupId, (byte) 3, notifyId);
        _pack_buf.putByte((byte) 2);
        _pack_buf.putInt(msgSubType);
        _pack_buf.putByte((byte) 8);
        _pack_buf.putBytes(msg);
        // cmd is written as tag 1 plus 1 or 0, between the byte array and the two ids.
        _pack_buf.putByte((byte) 1);
        _pack_buf.putByte((byte) (cmd ? 1 : 0));
        _pack_buf.putByte((byte) 2);
        _pack_buf.putLong(accessId);
        _pack_buf.putByte((byte) 2);
        _pack_buf.putLong(receiveId);

        return _pack_arr;
    }

    //==================================解包接口==============================================================
    public static int __unpackCreateGroup(Response2 response, LongHolder groupId, StringHolder groupCode, ArrayList<String> failUserMobiles, ArrayList<String> failUserIds) {
        // A nonzero response.retCode is returned unchanged before response.data is touched. This
        // check opens every unpacker here.
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        // The first value in the body is the service's result code, narrowed to int. If even that
        // cannot be read, the method returns -90006.
        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            byte _js_size;

            // _js_size is the reply's field count. Fewer than 2 means groupId or groupCode is
            // missing and is treated as a length error.
            if ((_js_size = _unpack_buf.getByte()) < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            // Each field is preceded by a type tag that must match: 2 for the integer groupId, 3
            // for the string groupCode.
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            groupId.value = _unpack_buf.getLong();
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 3))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            groupCode.value = _unpack_buf.getString();

            // Fields 3 and 4 are optional. A reply with count 2 leaves both failure lists
            // untouched.
            if (_js_size >= 3) {

                if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");

                // The list length is narrowed to int before the range test, so only its low 32
                // bits are checked.
                int _unpack_len = (int) _unpack_buf.getLong();
                // Rejects negative lengths and anything above 10 * 1024 * 1024 = 10,485,760 before
                // ensureCapacity can reserve that many slots.
                if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                failUserMobiles.ensureCapacity(_unpack_len);
                for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                    // Appended, not replaced: entries already in failUserMobiles stay in front of
                    // the decoded ones.
                    failUserMobiles.add(_unpack_buf.getString());
                }
                // failUserIds is read only when the count says a fourth field exists.
                if (_js_size >= 4) {

                    if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");

                    int _unpack_len0 = (int) _unpack_buf.getLong();
                    if (_unpack_len0 > 1024 * 1024 * 10 || _unpack_len0 < 0)
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    failUserIds.ensureCapacity(_unpack_len0);
                    for (int _unpack_i = 0; _unpack_i < _unpack_len0; ++_unpack_i) {
                        failUserIds.add(_unpack_buf.getString());
                    }
                }
            }
        } catch (PackException e) {
            // A decode failure after the result code still returns that code when it is nonzero,
            // so the caller sees the service's answer. Only a 0 code becomes -90006. Outputs
            // written before the failure keep their new values.
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        // Reached on full decoding. The result may still be nonzero if the service sent fields
        // alongside an error code.
        return _unpack_ret;
    }

    public static int __unpackModifyGroupName(Response2 response) {
        // These single-result replies carry only the varint result code, decoded by hand below
        // without a PackBuffer.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    // The first byte without its top bit ends the number. For data {0xAC, 0x02}:
                    // 0x2C is added and the shift becomes 7, then 0x02 << 7 = 256 gives 300. The
                    // int cast keeps only the low 32 bits.
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                // Clears the continuation bit. The byte cast keeps the value in 0..127 before it
                // is widened and shifted.
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            // Reached when data is empty or every byte has its top bit set, so the method returns
            // -90006.
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackSetGroupAvatar(Response2 response) {
        // Only the result code is returned. Anything after the first complete varint is ignored.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    // A single byte below 0x80 is the whole code; a reply of {0x00} returns 0.
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackModifyGroupNotice(Response2 response) {
        // Same hand decoder; the return is the result code, a nonzero retCode, or -90006.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackGetJoinedGroups(Response2 response, BooleanOutHolder isEnd, ArrayList<GroupInfo> grouplist, LongHolder syncCookie) {
        // Checked before any output holder is touched, so on a nonzero retCode isEnd, grouplist
        // and syncCookie stay as they were.
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Three fields are required here: isEnd, the group list and syncCookie. There is no
            // optional tail.
            if (_unpack_buf.getByte() < 3)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            // isEnd comes first and must carry the boolean tag 1.
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isEnd.value = _unpack_buf.getBoolean();

            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            // Same 0 to 10,485,760 bound as every list in these unpackers.
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            grouplist.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                // A new GroupInfo per entry. Each unpackData call consumes its element's bytes,
                // leaving the buffer at the next entry.
                GroupInfo _unpack_para_arr = new GroupInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                grouplist.add(_unpack_para_arr);
            }

            // syncCookie follows the list, so a failure inside any GroupInfo leaves it unchanged
            // while grouplist keeps the entries already added.
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            syncCookie.value = _unpack_buf.getLong();
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetGroupBaseInfo(Response2 response, GroupInfo groupBaseInfo) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // At least one field is required: the nested group structure.
            if (_unpack_buf.getByte() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            // That field must carry tag 6, a nested structure, decoded by GroupInfo.unpackData.
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            if (groupBaseInfo == null) groupBaseInfo = new GroupInfo();
            groupBaseInfo.unpackData(_unpack_buf);
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetGroupInfo(Response2 response, GroupRenewInfo extInfo, BooleanOutHolder add, ArrayList<GroupUser> users) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Three fields: a tag-6 structure, a boolean and a list of GroupUser.
            if (_unpack_buf.getByte() < 3)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 6))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            if (extInfo == null) extInfo = new GroupRenewInfo();
            extInfo.unpackData(_unpack_buf);
            // add is read only after extInfo has been fully decoded.
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            add.value = _unpack_buf.getBoolean();

            // The member list comes last and is appended to users.
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            users.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupUser _unpack_para_arr = new GroupUser();
                _unpack_para_arr.unpackData(_unpack_buf);
                users.add(_unpack_para_arr);
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackAddMembers(Response2 response, ArrayList<String> succUserMobiles, ArrayList<String> succUserIds) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            byte _js_size;

            // At least one field, the mobile list. succUserIds is read only when the count byte
            // says 2 or more.
            if ((_js_size = _unpack_buf.getByte()) < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            succUserMobiles.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                // Each entry is read as a plain string; no element tag is checked per entry.
                succUserMobiles.add(_unpack_buf.getString());
            }
            // A reply with count 1 returns the result code with succUserIds unchanged.
            if (_js_size >= 2) {

                if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");

                int _unpack_len0 = (int) _unpack_buf.getLong();
                if (_unpack_len0 > 1024 * 1024 * 10 || _unpack_len0 < 0)
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                succUserIds.ensureCapacity(_unpack_len0);
                for (int _unpack_i = 0; _unpack_i < _unpack_len0; ++_unpack_i) {
                    succUserIds.add(_unpack_buf.getString());
                }
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackJoinGroup(Response2 response) {
        // Bare result code decoded by hand, as for the other single-result operations.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    // For the one-byte reply {0x05} this returns 5 without any further reads.
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackKickoutMember(Response2 response) {
        // Returns -90006 for an empty body, since the loop never runs and the throw follows.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackKickoutMembers(Response2 response) {
        // The multi-user kick reply is decoded exactly like the single-user one: only a result
        // code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackPassJoinApply(Response2 response) {
        // The reply holds nothing but the result code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackDelJoinApply(Response2 response) {
        // Same decoding as __unpackPassJoinApply.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackCheckJoinApply(Response2 response, LongHolder minId, ArrayList<JoinGroupApplyInfo> res) {
        // Outputs minId and res are untouched when retCode is nonzero.
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Two fields are required: minId, then the list of applications.
            if (_unpack_buf.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // minId is set before the list is read, so it holds the new value even if a later
            // entry fails to decode.
            minId.value = _unpack_buf.getLong();

            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            // res is appended to; earlier contents are kept in front.
            res.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                JoinGroupApplyInfo _unpack_para_arr = new JoinGroupApplyInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                res.add(_unpack_para_arr);
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackModifyNick(Response2 response) {
        // Only the result code; there are no holders to fill.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackModifyBackgroup(Response2 response) {
        // Same hand decoder; the return is the result code, a nonzero retCode, or -90006.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackQuitGroup(Response2 response) {
        // A multi-byte code such as {0x81, 0x01} decodes to 1 + (1 << 7) = 129.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackDestroyGroup(Response2 response) {
        // Same reply shape as quitGroup.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackGetMsg(Response2 response, ArrayList<GroupMsgInfo> arrInfo, BooleanOutHolder isMin) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Two fields: the message list, then isMin. isMin is written only after every
            // GroupMsgInfo has decoded.
            if (_unpack_buf.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            arrInfo.ensureCapacity(_unpack_len);
            // Each GroupMsgInfo reads its own bytes; a failure stops the loop with earlier
            // messages already in arrInfo.
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupMsgInfo _unpack_para_arr = new GroupMsgInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                arrInfo.add(_unpack_para_arr);
            }

            // The flag after the list must carry the boolean tag 1.
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isMin.value = _unpack_buf.getBoolean();
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetMsgByDesc(Response2 response, ArrayList<GroupMsgInfo> arrInfo, BooleanOutHolder isMax) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Same shape as __unpackGetMsg, with isMax as the trailing flag.
            if (_unpack_buf.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            arrInfo.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupMsgInfo _unpack_para_arr = new GroupMsgInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                arrInfo.add(_unpack_para_arr);
            }

            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            isMax.value = _unpack_buf.getBoolean();
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetGroupMsg(Response2 response, ArrayList<GroupMsgInfo> res, BooleanOutHolder over) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Two fields are required even though the request had six or seven.
            if (_unpack_buf.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            res.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupMsgInfo _unpack_para_arr = new GroupMsgInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                res.add(_unpack_para_arr);
            }

            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // over is written last, only after the list has fully decoded.
            over.value = _unpack_buf.getBoolean();
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetMsgByType(Response2 response, ArrayList<GroupMsgInfo> res, BooleanOutHolder overRet) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // The message list and the trailing boolean, as for the other message queries.
            if (_unpack_buf.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            res.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupMsgInfo _unpack_para_arr = new GroupMsgInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                res.add(_unpack_para_arr);
            }

            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // overRet is written last, only after the list has fully decoded.
            overRet.value = _unpack_buf.getBoolean();
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetUserOfflineUnreadData(Response2 response, ArrayList<GroupMsgUnreadInfo> unread_data_list) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // One list field; no flag follows it.
            if (_unpack_buf.getByte() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            unread_data_list.ensureCapacity(_unpack_len);
            // Each GroupMsgUnreadInfo decodes itself from the shared buffer in order.
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupMsgUnreadInfo _unpack_para_arr = new GroupMsgUnreadInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                unread_data_list.add(_unpack_para_arr);
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackSendMsg(Response2 response, LongHolder accessId, LongHolder receiveId, IntOutHolder errorMac) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        // Set after the retCode check, so a nonzero retCode leaves errorMac as the caller passed
        // it. From here on it reads 0 unless the third field is decoded.
        errorMac.value = 0;
        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            byte _js_size;

            // accessId and receiveId are required; errorMac is the optional third field.
            if ((_js_size = _unpack_buf.getByte()) < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // accessId and receiveId both require the integer tag 2.
            accessId.value = _unpack_buf.getLong();
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 2))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            receiveId.value = _unpack_buf.getLong();

            if (_js_size >= 3) {

                if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 2))
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                // The decoded long is narrowed to int.
                errorMac.value = (int) _unpack_buf.getLong();

            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackAckReadMsg(Response2 response) {
        // The read acknowledgement returns only a result code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackModifyGroupCreator(Response2 response) {
        // Same single-code reply as the other modify operations.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackAddGroupAdmin(Response2 response) {
        // The reply is only the result code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackRemoveGroupAdmin(Response2 response) {
        // Decoded the same way as __unpackAddGroupAdmin.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackPassJoinInvite(Response2 response) {
        // The reply is only the result code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackModifyGroupJoinAuth(Response2 response) {
        // The flag setters all return only a result code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackModifyGroupJoinOnlyAdmin(Response2 response) {
        // Same hand decoder as __unpackModifyGroupJoinAuth.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackModifyGroupFeedback(Response2 response) {
        // The reply is only the result code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackModifyGroupBackMask(Response2 response) {
        // Decoded the same way as the other flag setters.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackModifyUserShowOrder(Response2 response) {
        // The reply is only the result code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackModifyGroupAt(Response2 response) {
        // The last of the flag setters; its reply is only a result code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackGetGroupMsgUnreadInfo(Response2 response, ArrayList<GroupUser> adminList, ArrayList<GroupUser> senderList) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Two list fields are required, both of GroupUser.
            if (_unpack_buf.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            // adminList is filled completely before senderList is started. A failure in the first
            // list leaves senderList untouched.
            adminList.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupUser _unpack_para_arr = new GroupUser();
                _unpack_para_arr.unpackData(_unpack_buf);
                adminList.add(_unpack_para_arr);
            }

            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            // The second list has its own length and the same 10,485,760 bound.
            int _unpack_len0 = (int) _unpack_buf.getLong();
            if (_unpack_len0 > 1024 * 1024 * 10 || _unpack_len0 < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            senderList.ensureCapacity(_unpack_len0);
            for (int _unpack_i = 0; _unpack_i < _unpack_len0; ++_unpack_i) {
                GroupUser _unpack_para_arr = new GroupUser();
                _unpack_para_arr.unpackData(_unpack_buf);
                senderList.add(_unpack_para_arr);
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetGroupMsgUnreadList(Response2 response, ArrayList<String> userIds) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // One list field holding plain strings.
            if (_unpack_buf.getByte() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            userIds.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                // Each id is read as a string with no per-entry tag check.
                userIds.add(_unpack_buf.getString());
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackReportGroup(Response2 response) {
        // Only the result code comes back for a report.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackGetGroupBlackList(Response2 response, ArrayList<BlackUserInfo> users) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // One list field of BlackUserInfo structures.
            if (_unpack_buf.getByte() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            users.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                BlackUserInfo _unpack_para_arr = new BlackUserInfo();
                // Each BlackUserInfo consumes its own bytes from the shared buffer.
                _unpack_para_arr.unpackData(_unpack_buf);
                users.add(_unpack_para_arr);
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackSetGroupBlackList(Response2 response) {
        // The change to the black list returns only a result code.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackGagGroupMember(Response2 response) {
        // Same single-code reply as __unpackSetGroupBlackList.
        if (response.retCode != 0) return response.retCode;

        byte[] _unpack_data = response.data;
        int _unpack_shift = 0;
        long _unpack_value = 0L;
        try {
            // decode the varint return code
            for (int _unpack_pos = 0; _unpack_pos < _unpack_data.length; _unpack_pos++) {
                byte _unpack_byte = _unpack_data[_unpack_pos];
                if ((_unpack_byte & 0x80) == 0) {
                    return (int) (_unpack_value + ((long) _unpack_byte << _unpack_shift));
                }
                _unpack_value += (long) (byte) (_unpack_byte & ~0x80) << _unpack_shift;
                _unpack_shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException e) {
            return -90006;
        }
    }

    public static int __unpackGetGroupGagList(Response2 response, ArrayList<GroupUser> users) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // One list field of GroupUser.
            if (_unpack_buf.getByte() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            users.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupUser _unpack_para_arr = new GroupUser();
                _unpack_para_arr.unpackData(_unpack_buf);
                users.add(_unpack_para_arr);
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetEmojiRecord(Response2 response, ArrayList<EmojiMessageInfo> emojiRecord) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // One list field of EmojiMessageInfo.
            if (_unpack_buf.getByte() < 1)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            emojiRecord.ensureCapacity(_unpack_len);
            // Entries are appended in reply order.
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                EmojiMessageInfo _unpack_para_arr = new EmojiMessageInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                emojiRecord.add(_unpack_para_arr);
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetEmojiRecordDesc(Response2 response, BooleanOutHolder isMax, ArrayList<EmojiMessageInfo> emojiRecord) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Two fields: here the boolean comes before the list, the reverse of the message
            // queries.
            if (_unpack_buf.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // isMax is set before any record is decoded, so it keeps its new value even if a
            // record fails.
            isMax.value = _unpack_buf.getBoolean();

            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            emojiRecord.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                EmojiMessageInfo _unpack_para_arr = new EmojiMessageInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                emojiRecord.add(_unpack_para_arr);
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetGroupMembersBatch(Response2 response, ArrayList<GroupUser> users, BooleanOutHolder noMore) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Two fields: the member list, then noMore.
            if (_unpack_buf.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            users.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupUser _unpack_para_arr = new GroupUser();
                _unpack_para_arr.unpackData(_unpack_buf);
                users.add(_unpack_para_arr);
            }

            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 1))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // noMore is written only after every GroupUser has decoded.
            noMore.value = _unpack_buf.getBoolean();
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }

    public static int __unpackGetGroupsBaseInfo(Response2 response, ArrayList<GroupInfo> groups, ArrayList<Long> resultIds) {
        if (response.retCode != 0) return response.retCode;

        PackBuffer _unpack_buf = new PackBuffer();
        _unpack_buf.setReadArray(response.data);

        int _unpack_ret = 0;
        try {
            _unpack_ret = (int) _unpack_buf.getLong();
        } catch (PackException e) {
            return -90006;
        }

        try {

            // Two lists are required: group structures, then integer ids.
            if (_unpack_buf.getByte() < 2)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            int _unpack_len = (int) _unpack_buf.getLong();
            if (_unpack_len > 1024 * 1024 * 10 || _unpack_len < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            // groups is filled completely before resultIds is started.
            groups.ensureCapacity(_unpack_len);
            for (int _unpack_i = 0; _unpack_i < _unpack_len; ++_unpack_i) {
                GroupInfo _unpack_para_arr = new GroupInfo();
                _unpack_para_arr.unpackData(_unpack_buf);
                groups.add(_unpack_para_arr);
            }

            if (!PackBuffer.matchType(_unpack_buf.getFieldType().type, (byte) 4))
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");

            // resultIds has its own length, checked against the same bound.
            int _unpack_len0 = (int) _unpack_buf.getLong();
            if (_unpack_len0 > 1024 * 1024 * 10 || _unpack_len0 < 0)
                throw new PackException(3, "PACK_LENGTH_ERROR");
            resultIds.ensureCapacity(_unpack_len0);
            for (int _unpack_i = 0; _unpack_i < _unpack_len0; ++_unpack_i) {
                // Each id is read as a long and boxed before being appended.
                resultIds.add(new Long(_unpack_buf.getLong()));
            }
        } catch (PackException e) {
            if (_unpack_ret != 0) return _unpack_ret;
            return -90006;
        }

        return _unpack_ret;
    }
}
