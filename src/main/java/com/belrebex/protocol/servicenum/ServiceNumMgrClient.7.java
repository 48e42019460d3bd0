package com.belrebex.protocol.servicenum;

import wire.PackBuffer;

import holder.StringHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import rpc.Response;
import holder.IntOutHolder;
import holder.LongHolder;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Client stub for the service number management calls. The static __unpack helpers decode reply
 * buffers into an int result code plus a StringHolder. The instance methods come in two forms:
 * sync forms that return an int code and fill holders, and async_ forms that return a boolean and
 * report through a callback. The short overloads shown here only add fixed trailing arguments.
 */
public class ServiceNumMgrClient extends ClientHandler
{
    /**
     * Static and shared by all threads; it is used only around the creation of uniqInstance in
     * get().
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();

    private static ServiceNumMgrClient uniqInstance = null;

    /**
     * Decodes a reply that carries a long result code followed by one string payload. The return
     * value is the transport code, the server code, or -90006 when the buffer cannot be read that
     * far.
     */
    public static int __unpackSetOpenNewMessageReply(Response data, StringHolder result)
    {
        // A transport-level failure is returned as is; the buffer is never read and result keeps
        // its old value.
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            // The server result code is written as a long and narrowed here, so only the low 32
            // bits survive. For example, 4294967297 becomes 1.
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            // If not even the code can be read, the reply is reported as -90006 and result is left
            // untouched.
            return -90006;
        }
        try
        {
            // At least one byte must remain so peekTag has a tag to inspect. An empty remainder
            // takes the same path as any other pack error.
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            // The next field must carry tag type 3 before readData is called. Any other type is
            // rejected rather than read into the string.
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // This is the only place result.Value is assigned, so on every failure path the holder
            // keeps whatever the caller put in it.
            result.Value = inBuff.readData();
            // ret is returned even when non-zero, so a payload that sits beside an error code
            // still reaches the caller.
            return ret;
        }
        catch (PackException e)
        {
            // a non-zero server code is reported instead of the unpack failure
            if (ret != 0)
            {
                return ret;
            }
        }
        // Reached only when ret was 0 but the payload could not be read. A success code without a
        // readable payload is therefore turned into -90006.
        return -90006;
    }

    /**
     * Same reply layout and return rules as __unpackSetOpenNewMessageReply: a transport code
     * first, then a long server code cast to int, then a type 3 payload. -90006 is returned when
     * the reply cannot be decoded and the server code was 0.
     */
    public static int __unpackSetServiceNumButtons(Response data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.Value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    /**
     * Same reply layout and return rules as __unpackSetOpenNewMessageReply. result.Value is set
     * only when the type 3 payload is read.
     */
    public static int __unpackSubmitEssayMaterial(Response data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.Value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    /**
     * Same reply layout and return rules as __unpackSetOpenNewMessageReply. A non-zero server code
     * takes precedence over a payload decode failure.
     */
    public static int __unpackTopLeaveMsg(Response data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.Value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    /**
     * Same reply layout and return rules as __unpackSetOpenNewMessageReply. An empty or wrongly
     * typed payload with a zero server code yields -90006.
     */
    public static int __unpackUnchoiceLeaveMsg(Response data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.Value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    /**
     * Same reply layout and return rules as __unpackSetOpenNewMessageReply. The server code keeps
     * only its low 32 bits after the cast.
     */
    public static int __unpackUntopLeaveMsg(Response data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.Value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    /**
     * Returns the one shared client, creating it on the first call.
     */
    public static ServiceNumMgrClient get()
    {
        // Fast path: once the instance exists, it is returned without taking the lock.
        if (uniqInstance != null) {
            return uniqInstance;
        }

        uniqLock_.lock();
        // Checked again under the lock, so a thread that waited while another created the instance
        // does not make a second one.
        if (uniqInstance != null) {
            return uniqInstance;
        }
        uniqInstance = new ServiceNumMgrClient();
        uniqLock_.unlock();

        return uniqInstance;
    }

    /**
     * The sync short overloads all forward to the full overload with the fixed trailing arguments
     * 10000 and true. Changing those values here changes every caller that uses the short form.
     * The int result and the filled holders come from the full overload.
     */
    public int addAudioMaterial(long reqId, AudioMaterialInfo info, LongHolder materialId, StringHolder txid)
    {
        return addAudioMaterial(reqId, info, materialId, txid, 10000, true);
    }

    public int addEssayMaterial(long reqId, EssayMaterialInfo material, boolean cancelTop, LongHolder materialId, StringHolder txid)
    {
        return addEssayMaterial(reqId, material, cancelTop, materialId, txid, 10000, true);
    }

    public int addFollowUserGroup(long reqId, String name, LongHolder groupId, StringHolder txid)
    {
        return addFollowUserGroup(reqId, name, groupId, txid, 10000, true);
    }

    public int addFollowUserGroupMemberBatch(long reqId, long groupId, ArrayList<Long> userIds, StringHolder txid)
    {
        return addFollowUserGroupMemberBatch(reqId, groupId, userIds, txid, 10000, true);
    }

    public int addKeywordRule(long reqId, KeywordRule rule, boolean isPublish, StringHolder txid)
    {
        return addKeywordRule(reqId, rule, isPublish, txid, 10000, true);
    }

    public int addPicMaterial(long reqId, PicMaterialInfo info, LongHolder materialId, StringHolder txid)
    {
        return addPicMaterial(reqId, info, materialId, txid, 10000, true);
    }

    /**
     * Unlike the other sync calls shown, this one takes no reqId. It passes only the create info
     * and the sid and txid holders, plus the same fixed 10000 and true.
     */
    public int addServiceNum(ServiceNumCreateInfo info, LongHolder sid, StringHolder txid)
    {
        return addServiceNum(info, sid, txid, 10000, true);
    }

    public int addToBlackList(long reqId, ArrayList<Long> userIds, StringHolder txid)
    {
        return addToBlackList(reqId, userIds, txid, 10000, true);
    }

    public int addToFollowUserList(long reqId, String groupName, IntOutHolder uid, IntOutHolder oid, StringHolder txid)
    {
        return addToFollowUserList(reqId, groupName, uid, oid, txid, 10000, true);
    }

    public int addVideoMaterial(long reqId, VideoMaterialInfo info, LongHolder materialId, StringHolder txid)
    {
        return addVideoMaterial(reqId, info, materialId, txid, 10000, true);
    }

    /**
     * The async short overloads also forward with 10000 and true. The boolean they return is
     * whatever the full overload returns, and results arrive through the callback rather than
     * holders.
     */
    public boolean async_addAudioMaterial(long reqId, AudioMaterialInfo info, AddAudioMaterialCallback callBack)
    {
        return async_addAudioMaterial(reqId, info, callBack, 10000, true);
    }

    public boolean async_addEssayMaterial(long reqId, EssayMaterialInfo material, boolean cancelTop, AddEssayMaterialCallback callBack)
    {
        return async_addEssayMaterial(reqId, material, cancelTop, callBack, 10000, true);
    }

    public boolean async_addFollowUserGroup(long reqId, String name, AddFollowUserGroupCallback callBack)
    {
        return async_addFollowUserGroup(reqId, name, callBack, 10000, true);
    }

    public boolean async_addFollowUserGroupMemberBatch(long reqId, long groupId, ArrayList<Long> userIds, AddFollowUserGroupMemberBatchCallback callBack)
    {
        return async_addFollowUserGroupMemberBatch(reqId, groupId, userIds, callBack, 10000, true);
    }

    public boolean async_addKeywordRule(long reqId, KeywordRule rule, boolean isPublish, AddKeywordRuleCallback callBack)
    {
        return async_addKeywordRule(reqId, rule, isPublish, callBack, 10000, true);
    }

    public boolean async_addPicMaterial(long reqId, PicMaterialInfo info, AddPicMaterialCallback callBack)
    {
        return async_addPicMaterial(reqId, info, callBack, 10000, true);
    }

    public boolean async_addServiceNum(ServiceNumCreateInfo info, AddServiceNumCallback callBack)
    {
        return async_addServiceNum(info, callBack, 10000, true);
    }

    public boolean async_addToBlackList(long reqId, ArrayList<Long> userIds, AddToBlackListCallback callBack)
    {
        return async_addToBlackList(reqId, userIds, callBack, 10000, true);
    }

    public boolean async_addToFollowUserList(long reqId, String groupName, AddToFollowUserListCallback callBack)
    {
        return async_addToFollowUserList(reqId, groupName, callBack, 10000, true);
    }

    public boolean async_addVideoMaterial(long reqId, VideoMaterialInfo info, AddVideoMaterialCallback callBack)
    {
        return async_addVideoMaterial(reqId, info, callBack, 10000, true);
    }

    public boolean async_cancelTimerPubRecord(long reqId, long recordId, CancelTimerPubRecordCallback callBack)
    {
        return async_cancelTimerPubRecord(reqId, recordId, callBack, 10000, true);
    }

    public boolean async_checkSensitiveWords(String keyword, CheckSensitiveWordsCallback callBack)
    {
        return async_checkSensitiveWords(keyword, callBack, 10000, true);
    }

    /**
     * The leave message calls are keyed by messageId, serviceId, type and replyId instead of
     * reqId. They still get the same fixed trailing arguments.
     */
    public boolean async_choiceLeaveMsg(long messageId, long serviceId, int type, long replyId, ChoiceLeaveMsgCallback callBack)
    {
        return async_choiceLeaveMsg(messageId, serviceId, type, replyId, callBack, 10000, true);
    }

    public boolean async_closeServiceNum(long sid, CloseServiceNumCallback callBack)
    {
        return async_closeServiceNum(sid, callBack, 10000, true);
    }

    public boolean async_delAudioMaterial(long reqId, long materialId, DelAudioMaterialCallback callBack)
    {
        return async_delAudioMaterial(reqId, materialId, callBack, 10000, true);
    }

    public boolean async_delEssayMaterial(long reqId, long materialId, DelEssayMaterialCallback callBack)
    {
        return async_delEssayMaterial(reqId, materialId, callBack, 10000, true);
    }

    public boolean async_delKeywordRule(long reqId, int ruleId, DelKeywordRuleCallback callBack)
    {
        return async_delKeywordRule(reqId, ruleId, callBack, 10000, true);
    }

    public boolean async_delLeaveMsg(long messageId, long serviceId, int type, long replyId, DelLeaveMsgCallback callBack)
    {
        return async_delLeaveMsg(messageId, serviceId, type, replyId, callBack, 10000, true);
    }

    public boolean async_delPicMaterial(long reqId, long materialId, DelPicMaterialCallback callBack)
    {
        return async_delPicMaterial(reqId, materialId, callBack, 10000, true);
    }

    public boolean async_delPubRecord(long reqId, long recordId, DelPubRecordCallback callBack)
    {
        return async_delPubRecord(reqId, recordId, callBack, 10000, true);
    }

    public boolean async_delReplyLeaveMsg(long messageId, long serviceId, int type, long replyId, long requestId, DelReplyLeaveMsgCallback callBack)
    {
        return async_delReplyLeaveMsg(messageId, serviceId, type, replyId, requestId, callBack, 10000, true);
    }

    public boolean async_delToBlackList(long reqId, ArrayList<Long> userIds, DelToBlackListCallback callBack)
    {
        return async_delToBlackList(reqId, userIds, callBack, 10000, true);
    }

    public boolean async_delVideoMaterial(long reqId, long materialId, DelVideoMaterialCallback callBack)
    {
        return async_delVideoMaterial(reqId, materialId, callBack, 10000, true);
    }

    public boolean async_doApprove(long reqId, long taskId, int taskAction, String backId, DoApproveCallback callBack)
    {
        return async_doApprove(reqId, taskId, taskAction, backId, callBack, 10000, true);
    }

    public boolean async_editUrlWhiteList(long reqId, ArrayList<String> urls, EditUrlWhiteListCallback callBack)
    {
        return async_editUrlWhiteList(reqId, urls, callBack, 10000, true);
    }

    public boolean async_exportPubRecords(long reqId, PubRecordScreen sc, ExportPubRecordsCallback callBack)
    {
        return async_exportPubRecords(reqId, sc, callBack, 10000, true);
    }

    public boolean async_getApproveInfo(long reqId, long taskId, GetApproveInfoCallback callBack)
    {
        return async_getApproveInfo(reqId, taskId, callBack, 10000, true);
    }

    public boolean async_getAudioMaterialList(long reqId, int pageId, int pageSize, String searchTerm, GetAudioMaterialListCallback callBack)
    {
        return async_getAudioMaterialList(reqId, pageId, pageSize, searchTerm, callBack, 10000, true);
    }

    public boolean async_getAutoReplySetting(long reqId, GetAutoReplySettingCallback callBack)
    {
        return async_getAutoReplySetting(reqId, callBack, 10000, true);
    }

    public boolean async_getBlackList(long reqId, int page, int pageSize, GetBlackListCallback callBack)
    {
        return async_getBlackList(reqId, page, pageSize, callBack, 10000, true);
    }

    public boolean async_getEssayMaterialDetail(long reqId, long materialId, GetEssayMaterialDetailCallback callBack)
    {
        return async_getEssayMaterialDetail(reqId, materialId, callBack, 10000, true);
    }

    public boolean async_getEssayMaterialList(long reqId, int pageId, int pageSize, String searchTerm, int matType, GetEssayMaterialListCallback callBack)
    {
        return async_getEssayMaterialList(reqId, pageId, pageSize, searchTerm, matType, callBack, 10000, true);
    }

    public boolean async_getFollowUserGroupList(long reqId, GetFollowUserGroupListCallback callBack)
    {
        return async_getFollowUserGroupList(reqId, callBack, 10000, true);
    }

    public boolean async_getFollowUserGroupMemberList(long reqId, long groupId, int page, int pageSize, GetFollowUserGroupMemberListCallback callBack)
    {
        return async_getFollowUserGroupMemberList(reqId, groupId, page, pageSize, callBack, 10000, true);
    }

    public boolean async_getFollowUserList(long reqId, int page, int pageSize, long groupId, GetFollowUserListCallback callBack)
    {
        return async_getFollowUserList(reqId, page, pageSize, groupId, callBack, 10000, true);
    }

    public boolean async_getHisTaskList(long reqId, ApproveScreen sc, int page, int pageSize, GetHisTaskListCallback callBack)
    {
        return async_getHisTaskList(reqId, sc, page, pageSize, callBack, 10000, true);
    }

    public boolean async_getLeaveMsgList(long messageId, long serviceId, int type, int count, int pageSize, GetLeaveMsgListCallback callBack)
    {
        return async_getLeaveMsgList(messageId, serviceId, type, count, pageSize, callBack, 10000, true);
    }

    public boolean async_getMyApplicationList(long reqId, ApproveScreen sc, int page, int pageSize, GetMyApplicationListCallback callBack)
    {
        return async_getMyApplicationList(reqId, sc, page, pageSize, callBack, 10000, true);
    }

    public boolean async_getPicMaterialList(long reqId, int pageId, int pageSize, String searchTerm, GetPicMaterialListCallback callBack)
    {
        return async_getPicMaterialList(reqId, pageId, pageSize, searchTerm, callBack, 10000, true);
    }

    /**
     * Takes no request arguments at all; only the callback and the fixed 10000 and true are passed
     * on.
     */
    public boolean async_getPresetCause(GetPresetCauseCallback callBack)
    {
        return async_getPresetCause(callBack, 10000, true);
    }

    public boolean async_getPubEssayList(long reqId, long recordId, int pageId, int pageSize, GetPubEssayListCallback callBack)
    {
        return async_getPubEssayList(reqId, recordId, pageId, pageSize, callBack, 10000, true);
    }

    public boolean async_getPubRecordDetail(long reqId, long recordId, GetPubRecordDetailCallback callBack)
    {
        return async_getPubRecordDetail(reqId, recordId, callBack, 10000, true);
    }

    public boolean async_getPubRecordList(long reqId, PubRecordScreen sc, int pageId, int pageSize, GetPubRecordListCallback callBack)
    {
        return async_getPubRecordList(reqId, sc, pageId, pageSize, callBack, 10000, true);
    }

    public boolean async_getServiceNumBaiscByMgr(long reqId, GetServiceNumBaiscByMgrCallback callBack)
    {
        return async_getServiceNumBaiscByMgr(reqId, callBack, 10000, true);
    }

    public boolean async_getServiceNumButtons(long reqId, GetServiceNumButtonsCallback callBack)
    {
        return async_getServiceNumButtons(reqId, callBack, 10000, true);
    }

    /**
     * Like async_getPresetCause, this sends no request arguments beyond the fixed trailing ones.
     */
    public boolean async_getServiceNumId(GetServiceNumIdCallback callBack)
    {
        return async_getServiceNumId(callBack, 10000, true);
    }

    public boolean async_getServiceNumMsgList(long reqId, int page, int pageSize, ServiceNumMsgScreen sc, GetServiceNumMsgListCallback callBack)
    {
        return async_getServiceNumMsgList(reqId, page, pageSize, sc, callBack, 10000, true);
    }

    /**
     * This call takes userId as a String, while the blacklist and follow group calls take user ids
     * as Long values.
     */
    public boolean async_getServiceNumUserMsgList(long serviceId, String userId, int pageId, int pageSize, GetServiceNumUserMsgListCallback callBack)
    {
        return async_getServiceNumUserMsgList(serviceId, userId, pageId, pageSize, callBack, 10000, true);
    }

    public boolean async_getTimerPubRecordList(long reqId, GetTimerPubRecordListCallback callBack)
    {
        return async_getTimerPubRecordList(reqId, callBack, 10000, true);
    }

    public boolean async_getTodoList(long reqId, ApproveScreen sc, int page, int pageSize, GetTodoListCallback callBack)
    {
        return async_getTodoList(reqId, sc, page, pageSize, callBack, 10000, true);
    }

    public boolean async_getTodoNum(long reqId, GetTodoNumCallback callBack)
    {
        return async_getTodoNum(reqId, callBack, 10000, true);
    }

    public boolean async_getUrlWhiteList(long reqId, GetUrlWhiteListCallback callBack)
    {
        return async_getUrlWhiteList(reqId, callBack, 10000, true);
    }

    /**
     * The user ids here are Strings in an ArrayList, unlike the Long lists used by addToBlackList
     * and the follow group batch calls.
     */
    public boolean async_getUserIconName(ArrayList<String> userIDs, GetUserIconNameCallback callBack)
    {
        return async_getUserIconName(userIDs, callBack, 10000, true);
    }

    public boolean async_getVideoMaterialList(long reqId, int pageId, int pageSize, String searchTerm, GetVideoMaterialListCallback callBack)
    {
        return async_getVideoMaterialList(reqId, pageId, pageSize, searchTerm, callBack, 10000, true);
    }

    public boolean async_modAudioMaterial(long reqId, AudioMaterialInfo info, ModAudioMaterialCallback callBack)
    {
        return async_modAudioMaterial(reqId, info, callBack, 10000, true);
    }

    public boolean async_modEssayMaterial(long reqId, EssayMaterialInfo material, boolean cancelTop, ModEssayMaterialCallback callBack)
    {
        return async_modEssayMaterial(reqId, material, cancelTop, callBack, 10000, true);
    }

    public boolean async_modFollowUserGroupName(long reqId, long groupId, String groupName, ModFollowUserGroupNameCallback callBack)
    {
        return async_modFollowUserGroupName(reqId, groupId, groupName, callBack, 10000, true);
    }

    public boolean async_modKeywordRule(long reqId, KeywordRule rule, boolean isPublish, ModKeywordRuleCallback callBack)
    {
        return async_modKeywordRule(reqId, rule, isPublish, callBack, 10000, true);
    }

    public boolean async_modPicMaterial(long reqId, PicMaterialInfo info, ModPicMaterialCallback callBack)
    {
        return async_modPicMaterial(reqId, info, callBack, 10000, true);
    }

    public boolean async_modPubEssay(long reqId, long recordId, int fieldFlag, EssayBasic essayInfo, ModPubEssayCallback callBack)
    {
        return async_modPubEssay(reqId, recordId, fieldFlag, essayInfo, callBack, 10000, true);
    }

    public boolean async_modServiceNum(long reqId, ServiceNumCreateInfo info, ModServiceNumCallback callBack)
    {
        return async_modServiceNum(reqId, info, callBack, 10000, true);
    }

    public boolean async_modVideoMaterial(long reqId, VideoMaterialInfo info, ModVideoMaterialCallback callBack)
    {
        return async_modVideoMaterial(reqId, info, callBack, 10000, true);
    }

    public boolean async_recallPubEssay(long reqId, long recordId, int essayId, RecallPubEssayCallback callBack)
    {
        return async_recallPubEssay(reqId, recordId, essayId, callBack, 10000, true);
    }

    public boolean async_recallPublication(long reqId, long recordId, RecallPublicationCallback callBack)
    {
        return async_recallPublication(reqId, recordId, callBack, 10000, true);
    }

    public boolean async_removeFollowUserGroupMemberBatch(long reqId, long groupId, ArrayList<Long> rmField, RemoveFollowUserGroupMemberBatchCallback callBack)
    {
        return async_removeFollowUserGroupMemberBatch(reqId, groupId, rmField, callBack, 10000, true);
    }

    public boolean async_replyLeaveMsg(long messageId, long serviceId, int type, long replyId, String content, ReplyLeaveMsgCallback callBack)
    {
        return async_replyLeaveMsg(messageId, serviceId, type, replyId, content, callBack, 10000, true);
    }

    public boolean async_replyServiceNumMsg(long messageId, long subId, String content, ReplyServiceNumMsgCallback callBack)
    {
        return async_replyServiceNumMsg(messageId, subId, content, callBack, 10000, true);
    }

    public boolean async_searchServiceNum(String keyword, SearchServiceNumCallback callBack)
    {
        return async_searchServiceNum(keyword, callBack, 10000, true);
    }

    public boolean async_sendPubRecordByEssayMaterial(long reqId, long materialId, SendPubRecordSetting setting, SendPubRecordByEssayMaterialCallback callBack)
    {
        return async_sendPubRecordByEssayMaterial(reqId, materialId, setting, callBack, 10000, true);
    }

    public boolean async_setKeywordReply(long reqId, KeywordReply reply, boolean isEnabled, SetKeywordReplyCallback callBack)
    {
        return async_setKeywordReply(reqId, reply, isEnabled, callBack, 10000, true);
    }
}
