package com.belrebex.protocol.servicenum;

import holder.BooleanOutHolder;
import holder.IntOutHolder;
import holder.LongHolder;
import holder.StringHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;

import java.util.ArrayList;
import java.util.TreeMap;

public class ServiceNumMgrClient extends ClientHandler {

    public boolean async_setNewFollowReply(long serviceNumId, AutoMsg autoMsg, boolean flag, SetNewFollowReplyCallback callback) {
        // This fills in 10000 as the timeout argument and true as the trailing flag. Every short
        // overload in this class hardcodes these same two values, so changing the default means
        // editing each one.
        return this.async_setNewFollowReply(serviceNumId, autoMsg, flag, callback, 10000, true);
    }

    public boolean async_setNewMessageReply(long serviceNumId, AutoMsg autoMsg, boolean flag, SetNewMessageReplyCallback callback) {
        return this.async_setNewMessageReply(serviceNumId, autoMsg, flag, callback, 10000, true);
    }

    public boolean async_setOpenKeywordReply(long serviceNumId, boolean open, SetOpenKeywordReplyCallback callback) {
        return this.async_setOpenKeywordReply(serviceNumId, open, callback, 10000, true);
    }

    public boolean async_setOpenNewFollowReply(long serviceNumId, boolean open, SetOpenNewFollowReplyCallback callback) {
        return this.async_setOpenNewFollowReply(serviceNumId, open, callback, 10000, true);
    }

    public boolean async_setOpenNewMessageReply(long serviceNumId, boolean open, SetOpenNewMessageReplyCallback callback) {
        return this.async_setOpenNewMessageReply(serviceNumId, open, callback, 10000, true);
    }

    /**
     * flag is forwarded unchanged to the full overload together with the button list.
     */
    public boolean async_setServiceNumButtons(long serviceNumId, ArrayList<ButtonInfo> buttons, boolean flag, SetServiceNumButtonsCallback callback) {
        return this.async_setServiceNumButtons(serviceNumId, buttons, flag, callback, 10000, true);
    }

    public boolean async_submitEssayMaterial(long serviceNumId, long materialId, SubmitEssayMaterialCallback callback) {
        return this.async_submitEssayMaterial(serviceNumId, materialId, callback, 10000, true);
    }

    public boolean async_topLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, TopLeaveMsgCallback callback) {
        return this.async_topLeaveMsg(serviceNumId, targetId, targetType, msgId, callback, 10000, true);
    }

    public boolean async_unchoiceLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, UnchoiceLeaveMsgCallback callback) {
        return this.async_unchoiceLeaveMsg(serviceNumId, targetId, targetType, msgId, callback, 10000, true);
    }

    public boolean async_untopLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, UntopLeaveMsgCallback callback) {
        return this.async_untopLeaveMsg(serviceNumId, targetId, targetType, msgId, callback, 10000, true);
    }

    /**
     * Synchronous short form. It passes the same 10000 timeout and true flag as the asynchronous
     * ones and returns the int from the full overload unchanged.
     */
    public int cancelTimerPubRecord(long serviceNumId, long recordId, StringHolder errMsg) {
        return this.cancelTimerPubRecord(serviceNumId, recordId, errMsg, 10000, true);
    }

    /**
     * This is the only synchronous short form here with no service number. The text and words list
     * go straight to the full overload.
     */
    public int checkSensitiveWords(String text, ArrayList<String> words, StringHolder errMsg) {
        return this.checkSensitiveWords(text, words, errMsg, 10000, true);
    }

    public int choiceLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.choiceLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    public int closeServiceNum(long serviceNumId, StringHolder errMsg) {
        return this.closeServiceNum(serviceNumId, errMsg, 10000, true);
    }

    public int delAudioMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.delAudioMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    public int delEssayMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.delEssayMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    public int delKeywordRule(long serviceNumId, int ruleId, StringHolder errMsg) {
        return this.delKeywordRule(serviceNumId, ruleId, errMsg, 10000, true);
    }

    public int delLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.delLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    public int delPicMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.delPicMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    public int delPubRecord(long serviceNumId, long recordId, StringHolder errMsg) {
        return this.delPubRecord(serviceNumId, recordId, errMsg, 10000, true);
    }

    public int delReplyLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, long replyId, StringHolder errMsg) {
        return this.delReplyLeaveMsg(serviceNumId, targetId, targetType, msgId, replyId, errMsg, 10000, true);
    }

    /**
     * userList holds Long ids, as in addToBlackList.
     */
    public int delToBlackList(long serviceNumId, ArrayList<Long> userList, StringHolder errMsg) {
        return this.delToBlackList(serviceNumId, userList, errMsg, 10000, true);
    }

    public int delVideoMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.delVideoMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    /**
     * status and remark are forwarded as given. This layer checks neither.
     */
    public int doApprove(long serviceNumId, long approveId, int status, String remark, StringHolder errMsg) {
        return this.doApprove(serviceNumId, approveId, status, remark, errMsg, 10000, true);
    }

    public int editUrlWhiteList(long serviceNumId, ArrayList<String> urls, StringHolder errMsg) {
        return this.editUrlWhiteList(serviceNumId, urls, errMsg, 10000, true);
    }

    /**
     * The export result comes back in the output holder, separate from errMsg.
     */
    public int exportPubRecords(long serviceNumId, PubRecordScreen screen, StringHolder output, StringHolder errMsg) {
        return this.exportPubRecords(serviceNumId, screen, output, errMsg, 10000, true);
    }

    /**
     * info is supplied by the caller and passed through to the full overload with the ids.
     */
    public int getApproveInfo(long serviceNumId, long approveId, ApproveInfo info, StringHolder errMsg) {
        return this.getApproveInfo(serviceNumId, approveId, info, errMsg, 10000, true);
    }

    /**
     * start and size page through the list, and total is a separate holder from the list itself.
     */
    public int getAudioMaterialList(long serviceNumId, int start, int size, String keyword, IntOutHolder total, ArrayList<AudioMaterialInfo> list, StringHolder errMsg) {
        return this.getAudioMaterialList(serviceNumId, start, size, keyword, total, list, errMsg, 10000, true);
    }

    public int getAutoReplySetting(long serviceNumId, AutoReplySetting setting, StringHolder errMsg) {
        return this.getAutoReplySetting(serviceNumId, setting, errMsg, 10000, true);
    }

    public int getBlackList(long serviceNumId, int start, int size, IntOutHolder total, ArrayList<FollowUser> list, StringHolder errMsg) {
        return this.getBlackList(serviceNumId, start, size, total, list, errMsg, 10000, true);
    }

    public int getEssayMaterialDetail(long serviceNumId, long materialId, EssayMaterialInfo info, StringHolder errMsg) {
        return this.getEssayMaterialDetail(serviceNumId, materialId, info, errMsg, 10000, true);
    }

    /**
     * type is passed after keyword, so the shared paging arguments come first here, unlike
     * getFollowUserList, where groupId follows size.
     */
    public int getEssayMaterialList(long serviceNumId, int start, int size, String keyword, int type, IntOutHolder total, ArrayList<EssayMaterialInfo> list, StringHolder errMsg) {
        return this.getEssayMaterialList(serviceNumId, start, size, keyword, type, total, list, errMsg, 10000, true);
    }

    public int getFollowUserGroupList(long serviceNumId, ArrayList<FollowUserGroup> list, StringHolder errMsg) {
        return this.getFollowUserGroupList(serviceNumId, list, errMsg, 10000, true);
    }

    public int getFollowUserGroupMemberList(long serviceNumId, long groupId, int start, int size, IntOutHolder total, ArrayList<FollowUser> list, StringHolder errMsg) {
        return this.getFollowUserGroupMemberList(serviceNumId, groupId, start, size, total, list, errMsg, 10000, true);
    }

    /**
     * The argument order is start, size, then groupId. getFollowUserGroupMemberList takes groupId
     * before start and size, so the two calls are easy to mix up.
     */
    public int getFollowUserList(long serviceNumId, int start, int size, long groupId, IntOutHolder total, ArrayList<FollowUser> list, StringHolder errMsg) {
        return this.getFollowUserList(serviceNumId, start, size, groupId, total, list, errMsg, 10000, true);
    }

    public int getHisTaskList(long serviceNumId, ApproveScreen screen, int start, int size, IntOutHolder total, ArrayList<ApproveBasicInfo> list, StringHolder errMsg) {
        return this.getHisTaskList(serviceNumId, screen, start, size, total, list, errMsg, 10000, true);
    }

    public int getLeaveMsgList(long serviceNumId, long targetId, int targetType, int start, int size, IntOutHolder total, ArrayList<LeaveMsgInfo> list, StringHolder errMsg) {
        return this.getLeaveMsgList(serviceNumId, targetId, targetType, start, size, total, list, errMsg, 10000, true);
    }

    public int getMyApplicationList(long serviceNumId, ApproveScreen screen, int start, int size, IntOutHolder total, ArrayList<ApproveBasicInfo> list, StringHolder errMsg) {
        return this.getMyApplicationList(serviceNumId, screen, start, size, total, list, errMsg, 10000, true);
    }

    public int getPicMaterialList(long serviceNumId, int start, int size, String keyword, IntOutHolder total, ArrayList<PicMaterialInfo> list, StringHolder errMsg) {
        return this.getPicMaterialList(serviceNumId, start, size, keyword, total, list, errMsg, 10000, true);
    }

    /**
     * This call takes no service number and no error holder. The caller passes only the causes
     * list, and the int return is the only status.
     */
    public int getPresetCause(ArrayList<String> causes) {
        return this.getPresetCause(causes, 10000, true);
    }

    /**
     * Paging here reports hasMore instead of a total count. Callers must keep requesting until it
     * is false, rather than comparing against a total.
     */
    public int getPubEssayList(long serviceNumId, long recordId, int start, int size, ArrayList<EssayInfo> list, BooleanOutHolder hasMore, StringHolder errMsg) {
        return this.getPubEssayList(serviceNumId, recordId, start, size, list, hasMore, errMsg, 10000, true);
    }

    public int getPubRecordDetail(long serviceNumId, long recordId, PubRecord record, StringHolder errMsg) {
        return this.getPubRecordDetail(serviceNumId, recordId, record, errMsg, 10000, true);
    }

    public int getPubRecordList(long serviceNumId, PubRecordScreen screen, int start, int size, IntOutHolder total, ArrayList<PubRecord> list, StringHolder errMsg) {
        return this.getPubRecordList(serviceNumId, screen, start, size, total, list, errMsg, 10000, true);
    }

    public int getServiceNumBaiscByMgr(long serviceNumId, ServiceNumBasicMgr basic, StringHolder errMsg) {
        return this.getServiceNumBaiscByMgr(serviceNumId, basic, errMsg, 10000, true);
    }

    public int getServiceNumButtons(long serviceNumId, ServiceNumButtonInfo info, StringHolder errMsg) {
        return this.getServiceNumButtons(serviceNumId, info, errMsg, 10000, true);
    }

    /**
     * serviceNumId is a holder here rather than an input value, unlike every other call in this
     * class. type comes back alongside it.
     */
    public int getServiceNumId(LongHolder serviceNumId, IntOutHolder type, StringHolder errMsg) {
        return this.getServiceNumId(serviceNumId, type, errMsg, 10000, true);
    }

    /**
     * The screen comes after start and size here, while the approval lists and getPubRecordList
     * take their screen before paging.
     */
    public int getServiceNumMsgList(long serviceNumId, int start, int size, ServiceNumMsgScreen screen, IntOutHolder total, ArrayList<ServiceNumMsgInfo> list, StringHolder errMsg) {
        return this.getServiceNumMsgList(serviceNumId, start, size, screen, total, list, errMsg, 10000, true);
    }

    /**
     * userId is a String here, while the blacklist and group member calls take user ids as Long
     * values.
     */
    public int getServiceNumUserMsgList(long serviceNumId, String userId, int start, int size, IntOutHolder total, ServiceNumUserMsg userMsg, StringHolder errMsg) {
        return this.getServiceNumUserMsgList(serviceNumId, userId, start, size, total, userMsg, errMsg, 10000, true);
    }

    public int getTimerPubRecordList(long serviceNumId, ArrayList<PubRecord> list, StringHolder errMsg) {
        return this.getTimerPubRecordList(serviceNumId, list, errMsg, 10000, true);
    }

    public int getTodoList(long serviceNumId, ApproveScreen screen, int start, int size, IntOutHolder total, ArrayList<ApproveBasicInfo> list, StringHolder errMsg) {
        return this.getTodoList(serviceNumId, screen, start, size, total, list, errMsg, 10000, true);
    }

    public int getTodoNum(long serviceNumId, IntOutHolder count, StringHolder errMsg) {
        return this.getTodoNum(serviceNumId, count, errMsg, 10000, true);
    }

    public int getUrlWhiteList(long serviceNumId, ArrayList<String> urls, StringHolder errMsg) {
        return this.getUrlWhiteList(serviceNumId, urls, errMsg, 10000, true);
    }

    /**
     * iconNames is a TreeMap keyed by the string user ids from userIds. Duplicate ids in the input
     * can only map to one entry.
     */
    public int getUserIconName(ArrayList<String> userIds, TreeMap<String, UserIconName> iconNames, StringHolder errMsg) {
        return this.getUserIconName(userIds, iconNames, errMsg, 10000, true);
    }

    public int getVideoMaterialList(long serviceNumId, int start, int size, String keyword, IntOutHolder total, ArrayList<VideoMaterialInfo> list, StringHolder errMsg) {
        return this.getVideoMaterialList(serviceNumId, start, size, keyword, total, list, errMsg, 10000, true);
    }

    public int modAudioMaterial(long serviceNumId, AudioMaterialInfo info, StringHolder errMsg) {
        return this.modAudioMaterial(serviceNumId, info, errMsg, 10000, true);
    }

    public int modEssayMaterial(long serviceNumId, EssayMaterialInfo info, boolean flag, StringHolder errMsg) {
        return this.modEssayMaterial(serviceNumId, info, flag, errMsg, 10000, true);
    }

    public int modFollowUserGroupName(long serviceNumId, long groupId, String name, StringHolder errMsg) {
        return this.modFollowUserGroupName(serviceNumId, groupId, name, errMsg, 10000, true);
    }

    public int modKeywordRule(long serviceNumId, KeywordRule rule, boolean flag, StringHolder errMsg) {
        return this.modKeywordRule(serviceNumId, rule, flag, errMsg, 10000, true);
    }

    public int modPicMaterial(long serviceNumId, PicMaterialInfo info, StringHolder errMsg) {
        return this.modPicMaterial(serviceNumId, info, errMsg, 10000, true);
    }

    /**
     * index selects one essay inside the publication record identified by recordId.
     */
    public int modPubEssay(long serviceNumId, long recordId, int index, EssayBasic essay, StringHolder errMsg) {
        return this.modPubEssay(serviceNumId, recordId, index, essay, errMsg, 10000, true);
    }

    public int modServiceNum(long serviceNumId, ServiceNumCreateInfo info, StringHolder errMsg) {
        return this.modServiceNum(serviceNumId, info, errMsg, 10000, true);
    }

    public int modVideoMaterial(long serviceNumId, VideoMaterialInfo info, StringHolder errMsg) {
        return this.modVideoMaterial(serviceNumId, info, errMsg, 10000, true);
    }

    /**
     * This recalls one essay by index, whereas recallPublication recalls the whole record.
     */
    public int recallPubEssay(long serviceNumId, long recordId, int index, StringHolder errMsg) {
        return this.recallPubEssay(serviceNumId, recordId, index, errMsg, 10000, true);
    }

    public int recallPublication(long serviceNumId, long recordId, StringHolder errMsg) {
        return this.recallPublication(serviceNumId, recordId, errMsg, 10000, true);
    }

    public int removeFollowUserGroupMemberBatch(long serviceNumId, long groupId, ArrayList<Long> userList, StringHolder errMsg) {
        return this.removeFollowUserGroupMemberBatch(serviceNumId, groupId, userList, errMsg, 10000, true);
    }

    public int replyLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, String content, StringHolder errMsg) {
        return this.replyLeaveMsg(serviceNumId, targetId, targetType, msgId, content, errMsg, 10000, true);
    }

    public int replyServiceNumMsg(long serviceNumId, long msgId, String content, StringHolder errMsg) {
        return this.replyServiceNumMsg(serviceNumId, msgId, content, errMsg, 10000, true);
    }

    /**
     * This search is not scoped by a service number, only by keyword.
     */
    public int searchServiceNum(String keyword, ArrayList<ServiceNumBasic> list, StringHolder errMsg) {
        return this.searchServiceNum(keyword, list, errMsg, 10000, true);
    }

    /**
     * setting travels with the material id, and nothing besides the int status and errMsg comes
     * back.
     */
    public int sendPubRecordByEssayMaterial(long serviceNumId, long materialId, SendPubRecordSetting setting, StringHolder errMsg) {
        return this.sendPubRecordByEssayMaterial(serviceNumId, materialId, setting, errMsg, 10000, true);
    }

    public int setKeywordReply(long serviceNumId, KeywordReply reply, boolean flag, StringHolder errMsg) {
        return this.setKeywordReply(serviceNumId, reply, flag, errMsg, 10000, true);
    }

    public int setNewFollowReply(long serviceNumId, AutoMsg autoMsg, boolean flag, StringHolder errMsg) {
        return this.setNewFollowReply(serviceNumId, autoMsg, flag, errMsg, 10000, true);
    }

    public int setNewMessageReply(long serviceNumId, AutoMsg autoMsg, boolean flag, StringHolder errMsg) {
        return this.setNewMessageReply(serviceNumId, autoMsg, flag, errMsg, 10000, true);
    }

    public int setOpenKeywordReply(long serviceNumId, boolean open, StringHolder errMsg) {
        return this.setOpenKeywordReply(serviceNumId, open, errMsg, 10000, true);
    }

    public int setOpenNewFollowReply(long serviceNumId, boolean open, StringHolder errMsg) {
        return this.setOpenNewFollowReply(serviceNumId, open, errMsg, 10000, true);
    }

    public int setOpenNewMessageReply(long serviceNumId, boolean open, StringHolder errMsg) {
        return this.setOpenNewMessageReply(serviceNumId, open, errMsg, 10000, true);
    }

    public int setServiceNumButtons(long serviceNumId, ArrayList<ButtonInfo> buttons, boolean flag, StringHolder errMsg) {
        return this.setServiceNumButtons(serviceNumId, buttons, flag, errMsg, 10000, true);
    }

    public int submitEssayMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.submitEssayMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    public int topLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.topLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    public int unchoiceLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.unchoiceLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    public int untopLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.untopLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    /**
     * Every full synchronous call runs the same three steps. It packs the arguments, sends the
     * bytes through invoke under service name "ServiceNumMgr" and the operation name given here,
     * and hands the reply straight to the matching unpack method, whose int becomes the return
     * value. The name string and the pack/unpack pair must stay about the same operation, or the
     * reply is read with another operation's layout.
     */
    public int addAudioMaterial(long serviceNumId, AudioMaterialInfo audioMaterialInfo, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag) {
        byte[] __buf = this.__packAddAudioMaterial(serviceNumId, audioMaterialInfo);
        byte[] __resData = this.invoke("ServiceNumMgr", "addAudioMaterial", __buf, timeout, flag);
        return this.__unpackAddAudioMaterial(__resData, resultId, errMsg);
    }

    /**
     * This call takes two booleans with different roles. flag is packed into the request body.
     * flag2 goes to invoke next to timeout, the slot every other call fills with its trailing
     * boolean. Swapping them changes the request without any compile error.
     */
    public int addEssayMaterial(long serviceNumId, EssayMaterialInfo essayMaterialInfo, boolean flag, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag2) {
        byte[] __buf = this.__packAddEssayMaterial(serviceNumId, essayMaterialInfo, flag);
        byte[] __resData = this.invoke("ServiceNumMgr", "addEssayMaterial", __buf, timeout, flag2);
        return this.__unpackAddEssayMaterial(__resData, resultId, errMsg);
    }

    /**
     * Unlike the other add calls, the new id arrives in a holder named result rather than
     * resultId.
     */
    public int addFollowUserGroup(long serviceNumId, String name, LongHolder result, StringHolder errMsg, int timeout, boolean flag) {
        byte[] __buf = this.__packAddFollowUserGroup(serviceNumId, name);
        byte[] __resData = this.invoke("ServiceNumMgr", "addFollowUserGroup", __buf, timeout, flag);
        return this.__unpackAddFollowUserGroup(__resData, result, errMsg);
    }

    /**
     * The unpack step reads only errMsg, so no id or count comes back for the batch.
     */
    public int addFollowUserGroupMemberBatch(long serviceNumId, long groupId, ArrayList<Long> userList, StringHolder errMsg, int timeout, boolean flag) {
        byte[] __buf = this.__packAddFollowUserGroupMemberBatch(serviceNumId, groupId, userList);
        byte[] __resData = this.invoke("ServiceNumMgr", "addFollowUserGroupMemberBatch", __buf, timeout, flag);
        return this.__unpackAddFollowUserGroupMemberBatch(__resData, errMsg);
    }

    /**
     * flag is packed with the rule, and flag2 goes to invoke. The reply fills only errMsg, so no
     * rule id comes back here.
     */
    public int addKeywordRule(long serviceNumId, KeywordRule keywordRule, boolean flag, StringHolder errMsg, int timeout, boolean flag2) {
        byte[] __buf = this.__packAddKeywordRule(serviceNumId, keywordRule, flag);
        byte[] __resData = this.invoke("ServiceNumMgr", "addKeywordRule", __buf, timeout, flag2);
        return this.__unpackAddKeywordRule(__resData, errMsg);
    }

    public int addPicMaterial(long serviceNumId, PicMaterialInfo picMaterialInfo, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag) {
        byte[] __buf = this.__packAddPicMaterial(serviceNumId, picMaterialInfo);
        byte[] __resData = this.invoke("ServiceNumMgr", "addPicMaterial", __buf, timeout, flag);
        return this.__unpackAddPicMaterial(__resData, resultId, errMsg);
    }

    /**
     * This is the only add call that is not scoped by a serviceNumId. The whole request is the
     * create info, and the new id comes back in resultId.
     */
    public int addServiceNum(ServiceNumCreateInfo serviceNumInfo, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag) {
        byte[] __buf = this.__packAddServiceNum(serviceNumInfo);
        byte[] __resData = this.invoke("ServiceNumMgr", "addServiceNum", __buf, timeout, flag);
        return this.__unpackAddServiceNum(__resData, resultId, errMsg);
    }

    /**
     * Like the batch member call, the reply carries nothing beyond errMsg.
     */
    public int addToBlackList(long serviceNumId, ArrayList<Long> userList, StringHolder errMsg, int timeout, boolean flag) {
        byte[] __buf = this.__packAddToBlackList(serviceNumId, userList);
        byte[] __resData = this.invoke("ServiceNumMgr", "addToBlackList", __buf, timeout, flag);
        return this.__unpackAddToBlackList(__resData, errMsg);
    }

    /**
     * The request carries only serviceNumId and code. The reply unpacks into two int holders, uid
     * and serviceNumType, so keep them in this order when calling.
     */
    public int addToFollowUserList(long serviceNumId, String code, IntOutHolder uid, IntOutHolder serviceNumType, StringHolder errMsg, int timeout, boolean flag) {
        byte[] __buf = this.__packAddToFollowUserList(serviceNumId, code);
        byte[] __resData = this.invoke("ServiceNumMgr", "addToFollowUserList", __buf, timeout, flag);
        return this.__unpackAddToFollowUserList(__resData, uid, serviceNumType, errMsg);
    }

    public int addVideoMaterial(long serviceNumId, VideoMaterialInfo videoMaterialInfo, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag) {
        byte[] __buf = this.__packAddVideoMaterial(serviceNumId, videoMaterialInfo);
        byte[] __resData = this.invoke("ServiceNumMgr", "addVideoMaterial", __buf, timeout, flag);
        return this.__unpackAddVideoMaterial(__resData, resultId, errMsg);
    }

    /**
     * This uses the same pack method as addAudioMaterial, so the synchronous and asynchronous
     * paths send identical bytes, and a change to one packer affects both. The boolean returned is
     * asyncCall's own result. Any reply goes to callback instead, which is why this variant takes
     * no result or error holders.
     */
    public boolean async_addAudioMaterial(long serviceNumId, AudioMaterialInfo audioMaterialInfo, AddAudioMaterialCallback callback, int timeout, boolean flag) {
        byte[] __buf = this.__packAddAudioMaterial(serviceNumId, audioMaterialInfo);
        return this.asyncCall("ServiceNumMgr", "addAudioMaterial", __buf, callback, timeout, flag);
    }

    /**
     * Same split as the synchronous version: flag goes into the packed body, and flag2 goes to
     * asyncCall next to timeout.
     */
    public boolean async_addEssayMaterial(long serviceNumId, EssayMaterialInfo essayMaterialInfo, boolean flag, AddEssayMaterialCallback callback, int timeout, boolean flag2) {
        byte[] __buf = this.__packAddEssayMaterial(serviceNumId, essayMaterialInfo, flag);
        return this.asyncCall("ServiceNumMgr", "addEssayMaterial", __buf, callback, timeout, flag2);
    }

    public boolean async_addFollowUserGroup(long serviceNumId, String name, AddFollowUserGroupCallback callback, int timeout, boolean flag) {
        byte[] __buf = this.__packAddFollowUserGroup(serviceNumId, name);
        return this.asyncCall("ServiceNumMgr", "addFollowUserGroup", __buf, callback, timeout, flag);
    }

    public boolean async_addFollowUserGroupMemberBatch(long serviceNumId, long groupId, ArrayList<Long> userList, AddFollowUserGroupMemberBatchCallback callback, int timeout, boolean flag) {
        byte[] __buf = this.__packAddFollowUserGroupMemberBatch(serviceNumId, groupId, userList);
        return this.asyncCall("ServiceNumMgr", "addFollowUserGroupMemberBatch", __buf, callback, timeout, flag);
    }

    public boolean async_addKeywordRule(long serviceNumId, KeywordRule keywordRule, boolean flag, AddKeywordRuleCallback callback, int timeout, boolean flag2) {
        byte[] __buf = this.__packAddKeywordRule(serviceNumId, keywordRule, flag);
        return this.asyncCall("ServiceNumMgr", "addKeywordRule", __buf, callback, timeout, flag2);
    }

    public boolean async_addPicMaterial(long serviceNumId, PicMaterialInfo picMaterialInfo, AddPicMaterialCallback callback, int timeout, boolean flag) {
        byte[] __buf = this.__packAddPicMaterial(serviceNumId, picMaterialInfo);
        return this.asyncCall("ServiceNumMgr", "addPicMaterial", __buf, callback, timeout, flag);
    }

    public boolean async_addServiceNum(ServiceNumCreateInfo serviceNumInfo, AddServiceNumCallback callback, int timeout, boolean flag) {
        byte[] __buf = this.__packAddServiceNum(serviceNumInfo);
        return this.asyncCall("ServiceNumMgr", "addServiceNum", __buf, callback, timeout, flag);
    }

    public boolean async_addToBlackList(long serviceNumId, ArrayList<Long> userList, AddToBlackListCallback callback, int timeout, boolean flag) {
        byte[] __buf = this.__packAddToBlackList(serviceNumId, userList);
        return this.asyncCall("ServiceNumMgr", "addToBlackList", __buf, callback, timeout, flag);
    }

    public boolean async_addToFollowUserList(long serviceNumId, String code, AddToFollowUserListCallback callback, int timeout, boolean flag) {
        byte[] __buf = this.__packAddToFollowUserList(serviceNumId, code);
        return this.asyncCall("ServiceNumMgr", "addToFollowUserList", __buf, callback, timeout, flag);
    }

    public boolean async_addVideoMaterial(long serviceNumId, VideoMaterialInfo videoMaterialInfo, AddVideoMaterialCallback callback, int timeout, boolean flag) {
        byte[] __buf = this.__packAddVideoMaterial(serviceNumId, videoMaterialInfo);
        return this.asyncCall("ServiceNumMgr", "addVideoMaterial", __buf, callback, timeout, flag);
    }
}
