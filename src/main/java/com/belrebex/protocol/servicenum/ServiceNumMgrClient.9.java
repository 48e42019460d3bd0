package com.belrebex.protocol.servicenum;

import holder.StringHolder;

import com.drarivo.base.component.aace.handler.AudioFileSendCallback;

import java.util.ArrayList;

// Client calls to the ServiceNumMgr service. Each call packs its arguments and sends them by
// method name, either asynchronously with a callback or synchronously with an error holder.
public class ServiceNumMgrClient extends AudioFileSendCallback {

	// server调用取消定时发布
	public boolean async_cancelTimerPubRecord(final long serviceNumId,final long recordId, final CancelTimerPubRecordCallback callback, final int timeout, final boolean resend) {
		// The strings "ServiceNumMgr" and "cancelTimerPubRecord" pick the remote service and
		// method. Renaming this Java method changes nothing on the wire, but editing either string
		// sends the call elsewhere. timeout and resend are passed through untouched, and this
		// class supplies no defaults for them.
		return asyncCall("ServiceNumMgr", "cancelTimerPubRecord", __packCancelTimerPubRecord(serviceNumId,recordId), callback, timeout, resend);
	}

	// 校验敏感字
	public boolean async_checkSensitiveWords(final String text, final CheckSensitiveWordsCallback callback, final int timeout, final boolean resend) {
		// Only text is sent. Each callback type belongs to one call, so passing a callback meant
		// for another method fails at compile time, not at run time.
		return asyncCall("ServiceNumMgr", "checkSensitiveWords", __packCheckSensitiveWords(text), callback, timeout, resend);
	}

	// server选中留言
	public boolean async_choiceLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final ChoiceLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// The values reach the packer in the order serviceNumId, orgId, timeType, msgId. Three of
		// them are long, so swapping two still compiles and silently sends the wrong ids.
		// delLeaveMsg, topLeaveMsg, untopLeaveMsg and unchoiceLeaveMsg use this same order.
		return asyncCall("ServiceNumMgr", "choiceLeaveMsg", __packChoiceLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server关闭服务号
	public boolean async_closeServiceNum(final long orgId, final CloseServiceNumCallback callback, final int timeout, final boolean resend) {
		// This call is keyed by orgId alone, not by a serviceNumId like most calls here.
		return asyncCall("ServiceNumMgr", "closeServiceNum", __packCloseServiceNum(orgId), callback, timeout, resend);
	}

	// server删除音频素材
	public boolean async_delAudioMaterial(final long serviceNumId,final long audioId, final DelAudioMaterialCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "delAudioMaterial", __packDelAudioMaterial(serviceNumId,audioId), callback, timeout, resend);
	}

	// server删除推文
	public boolean async_delEssayMaterial(final long serviceNumId,final long materailId, final DelEssayMaterialCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "delEssayMaterial", __packDelEssayMaterial(serviceNumId,materailId), callback, timeout, resend);
	}

	// 删除关键字回复规则
	public boolean async_delKeywordRule(final long serviceNumId,final int ruleId, final DelKeywordRuleCallback callback, final int timeout, final boolean resend) {
		// ruleId is an int, unlike the long ids of the other delete calls, so a long rule id needs
		// a narrowing cast before it reaches this method.
		return asyncCall("ServiceNumMgr", "delKeywordRule", __packDelKeywordRule(serviceNumId,ruleId), callback, timeout, resend);
	}

	// 服务号管理员删除留言
	public boolean async_delLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final DelLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// The argument order matches choiceLeaveMsg: serviceNumId, orgId, timeType, msgId.
		return asyncCall("ServiceNumMgr", "delLeaveMsg", __packDelLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server删除图片素材
	public boolean async_delPicMaterial(final long serviceNumId,final long picId, final DelPicMaterialCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "delPicMaterial", __packDelPicMaterial(serviceNumId,picId), callback, timeout, resend);
	}

	// server删除发布记录
	public boolean async_delPubRecord(final long serviceNumId,final long recordId, final DelPubRecordCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "delPubRecord", __packDelPubRecord(serviceNumId,recordId), callback, timeout, resend);
	}

	// 服务号管理员删除留言的回复
	public boolean async_delReplyLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId,final long replyId, final DelReplyLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// There are five positional values, four of them long. replyId comes last, after the same
		// four values the other leave-message calls send.
		return asyncCall("ServiceNumMgr", "delReplyLeaveMsg", __packDelReplyLeaveMsg(serviceNumId,orgId,timeType,msgId,replyId), callback, timeout, resend);
	}

	// server移除黑名单
	public boolean async_delToBlackList(final long serviceNumId,final ArrayList<Long> uids, final DelToBlackListCallback callback, final int timeout, final boolean resend) {
		// The list is not checked here, so an empty or null list goes straight to the packer.
		return asyncCall("ServiceNumMgr", "delToBlackList", __packDelToBlackList(serviceNumId,uids), callback, timeout, resend);
	}

	// server删除视频素材
	public boolean async_delVideoMaterial(final long serviceNumId,final long videoId, final DelVideoMaterialCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "delVideoMaterial", __packDelVideoMaterial(serviceNumId,videoId), callback, timeout, resend);
	}

	// server 审批
	public boolean async_doApprove(final long serviceNumId,final long approveId,final int approveType,final String remark, final DoApproveCallback callback, final int timeout, final boolean resend) {
		// remark is the only text field and comes after the two ids and approveType.
		return asyncCall("ServiceNumMgr", "doApprove", __packDoApprove(serviceNumId,approveId,approveType,remark), callback, timeout, resend);
	}

	// server编辑URL白名单
	public boolean async_editUrlWhiteList(final long serviceNumId,final ArrayList<String> url, final EditUrlWhiteListCallback callback, final int timeout, final boolean resend) {
		// The whole list is handed over in one call, with no per-entry check in this method.
		return asyncCall("ServiceNumMgr", "editUrlWhiteList", __packEditUrlWhiteList(serviceNumId,url), callback, timeout, resend);
	}

	// 导出发布记录
	public boolean async_exportPubRecords(final long serviceNumId,final PubRecordScreen screen, final ExportPubRecordsCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "exportPubRecords", __packExportPubRecords(serviceNumId,screen), callback, timeout, resend);
	}

	// server获取申请详情
	public boolean async_getApproveInfo(final long serviceNumId,final long approveId, final GetApproveInfoCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getApproveInfo", __packGetApproveInfo(serviceNumId,approveId), callback, timeout, resend);
	}

	// server获取音频素材列表
	public boolean async_getAudioMaterialList(final long serviceNumId,final int pageIndex,final int pageSize,final String keyword, final GetAudioMaterialListCallback callback, final int timeout, final boolean resend) {
		// The paging order is pageIndex then pageSize, with the keyword last. getPicMaterialList
		// and getVideoMaterialList use the same order.
		return asyncCall("ServiceNumMgr", "getAudioMaterialList", __packGetAudioMaterialList(serviceNumId,pageIndex,pageSize,keyword), callback, timeout, resend);
	}

	// 获取自动回复设置
	public boolean async_getAutoReplySetting(final long serviceNumId, final GetAutoReplySettingCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getAutoReplySetting", __packGetAutoReplySetting(serviceNumId), callback, timeout, resend);
	}

	// server获取黑名单
	public boolean async_getBlackList(final long serviceNumId,final int pageIndex,final int pageSize, final GetBlackListCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getBlackList", __packGetBlackList(serviceNumId,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取推文详情
	public boolean async_getEssayMaterialDetail(final long serviceNumId,final long materialId, final GetEssayMaterialDetailCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getEssayMaterialDetail", __packGetEssayMaterialDetail(serviceNumId,materialId), callback, timeout, resend);
	}

	// server拉推文列表
	public boolean async_getEssayMaterialList(final long serviceNumId,final int pageIndex,final int pageSize,final String keyWord,final int status, final GetEssayMaterialListCallback callback, final int timeout, final boolean resend) {
		// keyWord and status follow the paging values. status is an int next to two other ints, so
		// those positions must not be mixed up.
		return asyncCall("ServiceNumMgr", "getEssayMaterialList", __packGetEssayMaterialList(serviceNumId,pageIndex,pageSize,keyWord,status), callback, timeout, resend);
	}

	// 获取关注用户分组列表
	public boolean async_getFollowUserGroupList(final long serviceNumId, final GetFollowUserGroupListCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getFollowUserGroupList", __packGetFollowUserGroupList(serviceNumId), callback, timeout, resend);
	}

	// 获取关注用户分组成员列表
	public boolean async_getFollowUserGroupMemberList(final long serviceNumId,final long groupId,final int pageIndex,final int pageSize, final GetFollowUserGroupMemberListCallback callback, final int timeout, final boolean resend) {
		// groupId comes before pageIndex and pageSize here, but after them in getFollowUserList.
		// Call sites cannot be copied between the two without reordering.
		return asyncCall("ServiceNumMgr", "getFollowUserGroupMemberList", __packGetFollowUserGroupMemberList(serviceNumId,groupId,pageIndex,pageSize), callback, timeout, resend);
	}

	// 获取关注用户列表
	public boolean async_getFollowUserList(final long serviceNumId,final int pageIndex,final int pageSize,final long groupId, final GetFollowUserListCallback callback, final int timeout, final boolean resend) {
		// The order is pageIndex, pageSize, groupId, the reverse placement of
		// getFollowUserGroupMemberList.
		return asyncCall("ServiceNumMgr", "getFollowUserList", __packGetFollowUserList(serviceNumId,pageIndex,pageSize,groupId), callback, timeout, resend);
	}

	// server获取已审批列表
	public boolean async_getHisTaskList(final long serviceNumId,final ApproveScreen screen,final int pageIndex,final int pageSize, final GetHisTaskListCallback callback, final int timeout, final boolean resend) {
		// The screen object comes before the paging values, as in getMyApplicationList and
		// getTodoList.
		return asyncCall("ServiceNumMgr", "getHisTaskList", __packGetHisTaskList(serviceNumId,screen,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取留言列表
	public boolean async_getLeaveMsgList(final long serviceNumId,final long orgId,final int timeType,final int pageIndex,final int pageSize, final GetLeaveMsgListCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getLeaveMsgList", __packGetLeaveMsgList(serviceNumId,orgId,timeType,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取申请列表
	public boolean async_getMyApplicationList(final long serviceNumId,final ApproveScreen screen,final int pageIndex,final int pageSize, final GetMyApplicationListCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getMyApplicationList", __packGetMyApplicationList(serviceNumId,screen,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取图片素材列表
	public boolean async_getPicMaterialList(final long serviceNumId,final int pageIndex,final int pageSize,final String keyword, final GetPicMaterialListCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getPicMaterialList", __packGetPicMaterialList(serviceNumId,pageIndex,pageSize,keyword), callback, timeout, resend);
	}

	// server获取预设原因
	public boolean async_getPresetCause(final GetPresetCauseCallback callback, final int timeout, final boolean resend) {
		// Nothing is passed, but the call still goes through its own packer like every other call.
		return asyncCall("ServiceNumMgr", "getPresetCause", __packGetPresetCause(), callback, timeout, resend);
	}

	// 获取发布推文列表
	public boolean async_getPubEssayList(final long serviceNumId,final long uid,final int pageIndex,final int pageSize, final GetPubEssayListCallback callback, final int timeout, final boolean resend) {
		// uid sits between serviceNumId and the paging values. Both ids are long, so their order
		// matters.
		return asyncCall("ServiceNumMgr", "getPubEssayList", __packGetPubEssayList(serviceNumId,uid,pageIndex,pageSize), callback, timeout, resend);
	}

	// 获取发布详情
	public boolean async_getPubRecordDetail(final long serviceNumId,final long recordId, final GetPubRecordDetailCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getPubRecordDetail", __packGetPubRecordDetail(serviceNumId,recordId), callback, timeout, resend);
	}

	// 获取发布列表
	public boolean async_getPubRecordList(final long serviceNumId,final PubRecordScreen screen,final int pageIndex,final int pageSize, final GetPubRecordListCallback callback, final int timeout, final boolean resend) {
		// The screen comes before the paging values, as in the approval lists. exportPubRecords
		// sends the same screen type without paging.
		return asyncCall("ServiceNumMgr", "getPubRecordList", __packGetPubRecordList(serviceNumId,screen,pageIndex,pageSize), callback, timeout, resend);
	}

	// server根据管理员获取服务号基本信息
	public boolean async_getServiceNumBaiscByMgr(final long uid, final GetServiceNumBaiscByMgrCallback callback, final int timeout, final boolean resend) {
		// This call is keyed by uid, not by a serviceNumId.
		return asyncCall("ServiceNumMgr", "getServiceNumBaiscByMgr", __packGetServiceNumBaiscByMgr(uid), callback, timeout, resend);
	}

	// 获取按钮配置
	public boolean async_getServiceNumButtons(final long serviceNumId, final GetServiceNumButtonsCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getServiceNumButtons", __packGetServiceNumButtons(serviceNumId), callback, timeout, resend);
	}

	// 获取服务号id
	public boolean async_getServiceNumId(final GetServiceNumIdCallback callback, final int timeout, final boolean resend) {
		// No arguments are sent. The id comes back through the callback.
		return asyncCall("ServiceNumMgr", "getServiceNumId", __packGetServiceNumId(), callback, timeout, resend);
	}

	// server获取服务号消息列表
	public boolean async_getServiceNumMsgList(final long serviceNumId,final int pageIndex,final int pageSize,final ServiceNumMsgScreen msg, final GetServiceNumMsgListCallback callback, final int timeout, final boolean resend) {
		// The msg filter comes last, after paging, unlike the screen-first list calls above.
		return asyncCall("ServiceNumMgr", "getServiceNumMsgList", __packGetServiceNumMsgList(serviceNumId,pageIndex,pageSize,msg), callback, timeout, resend);
	}

	// 获取服务号消息收发列表
	public boolean async_getServiceNumUserMsgList(final long serviceNumId,final String userKey,final int pageIndex,final int pageSize, final GetServiceNumUserMsgListCallback callback, final int timeout, final boolean resend) {
		// userKey is a String placed before paging. The other user lookups here take ids as long.
		return asyncCall("ServiceNumMgr", "getServiceNumUserMsgList", __packGetServiceNumUserMsgList(serviceNumId,userKey,pageIndex,pageSize), callback, timeout, resend);
	}

	// 获取定时发布记录列表
	public boolean async_getTimerPubRecordList(final long serviceNumId, final GetTimerPubRecordListCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getTimerPubRecordList", __packGetTimerPubRecordList(serviceNumId), callback, timeout, resend);
	}

	// server获取待办列表
	public boolean async_getTodoList(final long serviceNumId,final ApproveScreen screen,final int pageIndex,final int pageSize, final GetTodoListCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getTodoList", __packGetTodoList(serviceNumId,screen,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取待办数量
	public boolean async_getTodoNum(final long serviceNumId, final GetTodoNumCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getTodoNum", __packGetTodoNum(serviceNumId), callback, timeout, resend);
	}

	// server获取URL白名单
	public boolean async_getUrlWhiteList(final long serviceNumId, final GetUrlWhiteListCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getUrlWhiteList", __packGetUrlWhiteList(serviceNumId), callback, timeout, resend);
	}

	// server获取用户icon和name
	public boolean async_getUserIconName(final ArrayList<String> userKeys, final GetUserIconNameCallback callback, final int timeout, final boolean resend) {
		// This call has no serviceNumId. Only the key list is sent.
		return asyncCall("ServiceNumMgr", "getUserIconName", __packGetUserIconName(userKeys), callback, timeout, resend);
	}

	// server获取视频素材列表
	public boolean async_getVideoMaterialList(final long serviceNumId,final int pageIndex,final int pageSize,final String keyword, final GetVideoMaterialListCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "getVideoMaterialList", __packGetVideoMaterialList(serviceNumId,pageIndex,pageSize,keyword), callback, timeout, resend);
	}

	// server修改音频素材
	public boolean async_modAudioMaterial(final long serviceNumId,final AudioMaterialInfo audio, final ModAudioMaterialCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "modAudioMaterial", __packModAudioMaterial(serviceNumId,audio), callback, timeout, resend);
	}

	// server修改或保存推文
	public boolean async_modEssayMaterial(final long serviceNumId,final EssayMaterialInfo essay,final boolean save, final ModEssayMaterialCallback callback, final int timeout, final boolean resend) {
		// save is sent next to the essay, and this method does not act on it.
		return asyncCall("ServiceNumMgr", "modEssayMaterial", __packModEssayMaterial(serviceNumId,essay,save), callback, timeout, resend);
	}

	// 修改关注用户分组名称
	public boolean async_modFollowUserGroupName(final long serviceNumId,final long groupId,final String groupName, final ModFollowUserGroupNameCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "modFollowUserGroupName", __packModFollowUserGroupName(serviceNumId,groupId,groupName), callback, timeout, resend);
	}

	// 修改关键字回复规则
	public boolean async_modKeywordRule(final long serviceNumId,final KeywordRule keywordRule,final boolean updated, final ModKeywordRuleCallback callback, final int timeout, final boolean resend) {
		// updated is forwarded as given.
		return asyncCall("ServiceNumMgr", "modKeywordRule", __packModKeywordRule(serviceNumId,keywordRule,updated), callback, timeout, resend);
	}

	// server修改图片素材
	public boolean async_modPicMaterial(final long serviceNumId,final PicMaterialInfo pic, final ModPicMaterialCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "modPicMaterial", __packModPicMaterial(serviceNumId,pic), callback, timeout, resend);
	}

	// server修改或发布推文信息
	public boolean async_modPubEssay(final long serviceNumId,final long recordId,final int timeType,final EssayBasic essay, final ModPubEssayCallback callback, final int timeout, final boolean resend) {
		// recordId and timeType come before the essay. recordId is long and timeType is int.
		return asyncCall("ServiceNumMgr", "modPubEssay", __packModPubEssay(serviceNumId,recordId,timeType,essay), callback, timeout, resend);
	}

	// server修改服务号
	public boolean async_modServiceNum(final long uid,final ServiceNumCreateInfo info, final ModServiceNumCallback callback, final int timeout, final boolean resend) {
		// This call is keyed by uid, not by a serviceNumId.
		return asyncCall("ServiceNumMgr", "modServiceNum", __packModServiceNum(uid,info), callback, timeout, resend);
	}

	// server修改视频素材
	public boolean async_modVideoMaterial(final long serviceNumId,final VideoMaterialInfo video, final ModVideoMaterialCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "modVideoMaterial", __packModVideoMaterial(serviceNumId,video), callback, timeout, resend);
	}

	// 召回推文
	public boolean async_recallPubEssay(final long serviceNumId,final long recordId,final int pubId, final RecallPubEssayCallback callback, final int timeout, final boolean resend) {
		// pubId is an int, while recordId right before it is a long.
		return asyncCall("ServiceNumMgr", "recallPubEssay", __packRecallPubEssay(serviceNumId,recordId,pubId), callback, timeout, resend);
	}

	// 召回发布记录
	public boolean async_recallPublication(final long serviceNumId,final long recordId, final RecallPublicationCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "recallPublication", __packRecallPublication(serviceNumId,recordId), callback, timeout, resend);
	}

	// 批量移除关注用户分组成员
	public boolean async_removeFollowUserGroupMemberBatch(final long serviceNumId,final long groupId,final ArrayList<Long> orgIds, final RemoveFollowUserGroupMemberBatchCallback callback, final int timeout, final boolean resend) {
		// orgIds go in one batch. The list is forwarded without any check here.
		return asyncCall("ServiceNumMgr", "removeFollowUserGroupMemberBatch", __packRemoveFollowUserGroupMemberBatch(serviceNumId,groupId,orgIds), callback, timeout, resend);
	}

	// server回复留言
	public boolean async_replyLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId,final String content, final ReplyLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// content comes last, after the four values shared by the other leave-message calls.
		return asyncCall("ServiceNumMgr", "replyLeaveMsg", __packReplyLeaveMsg(serviceNumId,orgId,timeType,msgId,content), callback, timeout, resend);
	}

	// 回复服务号消息
	public boolean async_replyServiceNumMsg(final long serviceNumId,final long targetOrgId,final String content, final ReplyServiceNumMsgCallback callback, final int timeout, final boolean resend) {
		// targetOrgId names the receiving org, and content follows it.
		return asyncCall("ServiceNumMgr", "replyServiceNumMsg", __packReplyServiceNumMsg(serviceNumId,targetOrgId,content), callback, timeout, resend);
	}

	// 搜索服务号
	public boolean async_searchServiceNum(final String keyword, final SearchServiceNumCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "searchServiceNum", __packSearchServiceNum(keyword), callback, timeout, resend);
	}

	// server根据推文发布消息
	public boolean async_sendPubRecordByEssayMaterial(final long serviceNumId,final long uid,final SendPubRecordSetting setting, final SendPubRecordByEssayMaterialCallback callback, final int timeout, final boolean resend) {
		// setting carries the publish options. uid sits between serviceNumId and setting.
		return asyncCall("ServiceNumMgr", "sendPubRecordByEssayMaterial", __packSendPubRecordByEssayMaterial(serviceNumId,uid,setting), callback, timeout, resend);
	}

	// 设置关键字回复
	public boolean async_setKeywordReply(final long serviceNumId,final KeywordReply keywordReply,final boolean open, final SetKeywordReplyCallback callback, final int timeout, final boolean resend) {
		// The open flag travels with the rule set. setOpenKeywordReply sends the flag on its own.
		return asyncCall("ServiceNumMgr", "setKeywordReply", __packSetKeywordReply(serviceNumId,keywordReply,open), callback, timeout, resend);
	}

	// 设置新关注用户自动回复
	public boolean async_setNewFollowReply(final long serviceNumId,final AutoMsg welcomeMsg,final boolean open, final SetNewFollowReplyCallback callback, final int timeout, final boolean resend) {
		// welcomeMsg and open are sent together. setOpenNewFollowReply changes only the flag.
		return asyncCall("ServiceNumMgr", "setNewFollowReply", __packSetNewFollowReply(serviceNumId,welcomeMsg,open), callback, timeout, resend);
	}

	// 设置新消息自动回复
	public boolean async_setNewMessageReply(final long serviceNumId,final AutoMsg autoMsg,final boolean open, final SetNewMessageReplyCallback callback, final int timeout, final boolean resend) {
		// autoMsg and open are sent together. setOpenNewMessageReply changes only the flag.
		return asyncCall("ServiceNumMgr", "setNewMessageReply", __packSetNewMessageReply(serviceNumId,autoMsg,open), callback, timeout, resend);
	}

	// 开启关键字自动回复
	public boolean async_setOpenKeywordReply(final long serviceNumId,final boolean open, final SetOpenKeywordReplyCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "setOpenKeywordReply", __packSetOpenKeywordReply(serviceNumId,open), callback, timeout, resend);
	}

	// 启用新关注用户自动回复
	public boolean async_setOpenNewFollowReply(final long serviceNumId,final boolean open, final SetOpenNewFollowReplyCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "setOpenNewFollowReply", __packSetOpenNewFollowReply(serviceNumId,open), callback, timeout, resend);
	}

	// 启用新消息自动回复
	public boolean async_setOpenNewMessageReply(final long serviceNumId,final boolean open, final SetOpenNewMessageReplyCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "setOpenNewMessageReply", __packSetOpenNewMessageReply(serviceNumId,open), callback, timeout, resend);
	}

	// 设置按钮配置
	public boolean async_setServiceNumButtons(final long serviceNumId,final ArrayList<ButtonInfo> buttons,final boolean publish, final SetServiceNumButtonsCallback callback, final int timeout, final boolean resend) {
		// The full button list goes with the publish flag.
		return asyncCall("ServiceNumMgr", "setServiceNumButtons", __packSetServiceNumButtons(serviceNumId,buttons,publish), callback, timeout, resend);
	}

	// server提交推文
	public boolean async_submitEssayMaterial(final long serviceNumId,final long materialId, final SubmitEssayMaterialCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "submitEssayMaterial", __packSubmitEssayMaterial(serviceNumId,materialId), callback, timeout, resend);
	}

	// server置顶留言
	public boolean async_topLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final TopLeaveMsgCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "topLeaveMsg", __packTopLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server取消选中留言
	public boolean async_unchoiceLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final UnchoiceLeaveMsgCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "unchoiceLeaveMsg", __packUnchoiceLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server取消置顶留言
	public boolean async_untopLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final UntopLeaveMsgCallback callback, final int timeout, final boolean resend) {
		return asyncCall("ServiceNumMgr", "untopLeaveMsg", __packUntopLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server调用取消定时发布
	public int cancelTimerPubRecord(final long serviceNumId,final long recordId, final StringHolder errMsg, final int timeout, final boolean resend) {
		// This uses the same packer as async_cancelTimerPubRecord, so both forms send the same
		// request. Here invoke's reply goes to the unpacker, its int result is returned, and
		// errMsg is handed over with it.
		return __unpackCancelTimerPubRecord(invoke("ServiceNumMgr", "cancelTimerPubRecord", __packCancelTimerPubRecord(serviceNumId,recordId), timeout, resend), errMsg);
	}

	// 校验敏感字
	public int checkSensitiveWords(final String text,final ArrayList<String> invalidWords, final StringHolder errMsg, final int timeout, final boolean resend) {
		// Only text is packed. invalidWords goes to the unpacker with the reply, not into the
		// request, so the caller supplies it as an output list.
		return __unpackCheckSensitiveWords(invoke("ServiceNumMgr", "checkSensitiveWords", __packCheckSensitiveWords(text), timeout, resend), invalidWords, errMsg);
	}

	// server选中留言
	public int choiceLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final StringHolder errMsg, final int timeout, final boolean resend) {
		// The same four values, in the same order, as async_choiceLeaveMsg. The reply is unpacked
		// here and only the int result is returned.
		return __unpackChoiceLeaveMsg(invoke("ServiceNumMgr", "choiceLeaveMsg", __packChoiceLeaveMsg(serviceNumId,orgId,timeType,msgId), timeout, resend), errMsg);
	}

	// server关闭服务号
	public int closeServiceNum(final long orgId, final StringHolder errMsg, final int timeout, final boolean resend) {
		// This is keyed by orgId, as in async_closeServiceNum, and errMsg goes to the unpacker.
		return __unpackCloseServiceNum(invoke("ServiceNumMgr", "closeServiceNum", __packCloseServiceNum(orgId), timeout, resend), errMsg);
	}
}
