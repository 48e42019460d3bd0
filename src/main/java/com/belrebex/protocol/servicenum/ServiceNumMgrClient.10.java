package com.belrebex.protocol.servicenum;

import S8.BooleanOutHolder;
import S8.IntOutHolder;
import S8.LongHolder;
import S8.StringHolder;

import com.drarivo.base.component.aace.handler.AaceClient;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Typed client for the remote "ServiceNumMgr" service. Every method follows the same three steps:
 * pack the inputs into a byte array, send it with invoke under the service name and an operation
 * name, then unpack the response bytes into the caller's out-parameters. Parameters ending in _id
 * are request inputs that go to the pack helper. Parameters ending in _result are holders or
 * collections the caller supplies and the unpack helper fills. The int returned is whatever the
 * unpack helper returns for that response.
 */
public class ServiceNumMgrClient extends AaceClient {

	/**
	 * This operation takes no request inputs, so the packed request depends only on the pack
	 * helper. The causes come back only through _cause_result.
	 */
	public int getPresetCause(ArrayList<String> _cause_result, int timeout, boolean compress) {
		byte[] __v = __packGetPresetCause();
		// The string "getPresetCause" is the operation name sent over the wire. Renaming this Java
		// method leaves the call unchanged, but editing the string points the call at another
		// remote operation. The same holds for every method below.
		byte[] response = invoke("ServiceNumMgr", "getPresetCause", __v, timeout, compress);
		return __unpackGetPresetCause(response, _cause_result);
	}

	/**
	 * The filter object, page number and page size are packed with the login user id. The total
	 * count and the current page come back separately in _total_result and _datas_result.
	 */
	public int getPubRecordList(long _loginUser_id, PubRecordScreen _screen_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<PubRecord> _datas_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetPubRecordList(_loginUser_id, _screen_id, _pageNo_id, _pageSize_id);
		byte[] response = invoke("ServiceNumMgr", "getPubRecordList", __v, timeout, compress);
		return __unpackGetPubRecordList(response, _total_result, _datas_result, _errMsg_result);
	}

	/**
	 * The record is unpacked into the caller's PubRecord instance, not returned as a new object.
	 */
	public int getPubRecordDetail(long _loginUser_id, long _recordId_id, PubRecord _data_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetPubRecordDetail(_loginUser_id, _recordId_id);
		byte[] response = invoke("ServiceNumMgr", "getPubRecordDetail", __v, timeout, compress);
		return __unpackGetPubRecordDetail(response, _data_result, _errMsg_result);
	}

	public int getTimerPubRecordList(long _loginUser_id, ArrayList<PubRecord> _datas_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetTimerPubRecordList(_loginUser_id);
		byte[] response = invoke("ServiceNumMgr", "getTimerPubRecordList", __v, timeout, compress);
		return __unpackGetTimerPubRecordList(response, _datas_result, _errMsg_result);
	}

	/**
	 * Only the filter is sent, with no paging. The export result comes back as a string in
	 * _path_result.
	 */
	public int exportPubRecords(long _loginUser_id, PubRecordScreen _screen_id, StringHolder _path_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packExportPubRecords(_loginUser_id, _screen_id);
		byte[] response = invoke("ServiceNumMgr", "exportPubRecords", __v, timeout, compress);
		return __unpackExportPubRecords(response, _path_result, _errMsg_result);
	}

	/**
	 * The user ids are sent as one list in a single request, so the whole batch goes out in one
	 * invoke call.
	 */
	public int removeFollowUserGroupMemberBatch(long _loginUser_id, long _groupId_id, ArrayList<Long> _userId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packRemoveFollowUserGroupMemberBatch(_loginUser_id, _groupId_id, _userId_id);
		byte[] response = invoke("ServiceNumMgr", "removeFollowUserGroupMemberBatch", __v, timeout, compress);
		return __unpackRemoveFollowUserGroupMemberBatch(response, _errMsg_result);
	}

	public int getFollowUserGroupMemberList(long _loginUser_id, long _groupId_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<FollowUser> _followUserList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetFollowUserGroupMemberList(_loginUser_id, _groupId_id, _pageNo_id, _pageSize_id);
		byte[] response = invoke("ServiceNumMgr", "getFollowUserGroupMemberList", __v, timeout, compress);
		return __unpackGetFollowUserGroupMemberList(response, _total_result, _followUserList_result, _errMsg_result);
	}

	/**
	 * The argument order here is pageNo, pageSize, groupId. getFollowUserGroupMemberList takes
	 * groupId before the paging values. The pack call keeps this method's own order, so callers
	 * moving between the two must not swap positions.
	 */
	public int getFollowUserList(long _loginUser_id, int _pageNo_id, int _pageSize_id, long _groupId_id, IntOutHolder _total_result, ArrayList<FollowUser> _followUserList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetFollowUserList(_loginUser_id, _pageNo_id, _pageSize_id, _groupId_id);
		byte[] response = invoke("ServiceNumMgr", "getFollowUserList", __v, timeout, compress);
		return __unpackGetFollowUserList(response, _total_result, _followUserList_result, _errMsg_result);
	}

	public int modFollowUserGroupName(long _loginUser_id, long _groupId_id, String _groupName_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModFollowUserGroupName(_loginUser_id, _groupId_id, _groupName_id);
		byte[] response = invoke("ServiceNumMgr", "modFollowUserGroupName", __v, timeout, compress);
		return __unpackModFollowUserGroupName(response, _errMsg_result);
	}

	public int getFollowUserGroupList(long _loginUser_id, ArrayList<FollowUserGroup> _groupList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetFollowUserGroupList(_loginUser_id);
		byte[] response = invoke("ServiceNumMgr", "getFollowUserGroupList", __v, timeout, compress);
		return __unpackGetFollowUserGroupList(response, _groupList_result, _errMsg_result);
	}

	/**
	 * The full list of URLs is packed as the request body. getUrlWhiteList returns the list in the
	 * same List<String> form.
	 */
	public int editUrlWhiteList(long _loginUser_id, ArrayList<String> _urls_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packEditUrlWhiteList(_loginUser_id, _urls_id);
		byte[] response = invoke("ServiceNumMgr", "editUrlWhiteList", __v, timeout, compress);
		return __unpackEditUrlWhiteList(response, _errMsg_result);
	}

	public int getUrlWhiteList(long _loginUser_id, ArrayList<String> _Urls_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetUrlWhiteList(_loginUser_id);
		byte[] response = invoke("ServiceNumMgr", "getUrlWhiteList", __v, timeout, compress);
		return __unpackGetUrlWhiteList(response, _Urls_result, _errMsg_result);
	}

	/**
	 * The id, the int type and the reason string are packed together. The response is unpacked
	 * only into _errMsg_result, so the caller gets no data beyond the int return value.
	 */
	public int doApprove(long _loginUser_id, long _id_id, int _type_id, String _reason_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDoApprove(_loginUser_id, _id_id, _type_id, _reason_id);
		byte[] response = invoke("ServiceNumMgr", "doApprove", __v, timeout, compress);
		return __unpackDoApprove(response, _errMsg_result);
	}

	/**
	 * The approval data is unpacked into the caller's ApproveInfo instance.
	 */
	public int getApproveInfo(long _loginUser_id, long _id_id, ApproveInfo _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetApproveInfo(_loginUser_id, _id_id);
		byte[] response = invoke("ServiceNumMgr", "getApproveInfo", __v, timeout, compress);
		return __unpackGetApproveInfo(response, _info_result, _errMsg_result);
	}

	/**
	 * getHisTaskList, getMyApplicationList and getTodoList have identical parameter shapes and
	 * differ only in the operation name sent. A call sent under the wrong name still compiles and
	 * runs.
	 */
	public int getHisTaskList(long _loginUser_id, ApproveScreen _screen_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<ApproveBasicInfo> _applyList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetHisTaskList(_loginUser_id, _screen_id, _pageNo_id, _pageSize_id);
		byte[] response = invoke("ServiceNumMgr", "getHisTaskList", __v, timeout, compress);
		return __unpackGetHisTaskList(response, _total_result, _applyList_result, _errMsg_result);
	}

	public int getMyApplicationList(long _loginUser_id, ApproveScreen _screen_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<ApproveBasicInfo> _applyList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetMyApplicationList(_loginUser_id, _screen_id, _pageNo_id, _pageSize_id);
		byte[] response = invoke("ServiceNumMgr", "getMyApplicationList", __v, timeout, compress);
		return __unpackGetMyApplicationList(response, _total_result, _applyList_result, _errMsg_result);
	}

	/**
	 * Only a count is returned, via _num_result. getTodoList gives the paged entries with their
	 * own total.
	 */
	public int getTodoNum(long _loginUser_id, IntOutHolder _num_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetTodoNum(_loginUser_id);
		byte[] response = invoke("ServiceNumMgr", "getTodoNum", __v, timeout, compress);
		return __unpackGetTodoNum(response, _num_result, _errMsg_result);
	}

	public int getTodoList(long _loginUser_id, ApproveScreen _screen_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<ApproveBasicInfo> _applyList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetTodoList(_loginUser_id, _screen_id, _pageNo_id, _pageSize_id);
		byte[] response = invoke("ServiceNumMgr", "getTodoList", __v, timeout, compress);
		return __unpackGetTodoList(response, _total_result, _applyList_result, _errMsg_result);
	}

	/**
	 * The settings are unpacked into the caller's AutoReplySetting instance.
	 */
	public int getAutoReplySetting(long _loginUser_id, AutoReplySetting _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetAutoReplySetting(_loginUser_id);
		byte[] response = invoke("ServiceNumMgr", "getAutoReplySetting", __v, timeout, compress);
		return __unpackGetAutoReplySetting(response, _info_result, _errMsg_result);
	}

	public int submitEssayMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSubmitEssayMaterial(_loginUser_id, _materialId_id);
		byte[] response = invoke("ServiceNumMgr", "submitEssayMaterial", __v, timeout, compress);
		return __unpackSubmitEssayMaterial(response, _errMsg_result);
	}

	/**
	 * The material is unpacked into the caller's EssayMaterialInfo instance.
	 */
	public int getEssayMaterialDetail(long _loginUser_id, long _materialId_id, EssayMaterialInfo _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetEssayMaterialDetail(_loginUser_id, _materialId_id);
		byte[] response = invoke("ServiceNumMgr", "getEssayMaterialDetail", __v, timeout, compress);
		return __unpackGetEssayMaterialDetail(response, _info_result, _errMsg_result);
	}

	/**
	 * _alsoSend_id is packed with the new material info, so the edit and the send flag go out in
	 * the same request.
	 */
	public int modEssayMaterial(long _loginUser_id, EssayMaterialInfo _infoNew_id, boolean _alsoSend_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModEssayMaterial(_loginUser_id, _infoNew_id, _alsoSend_id);
		byte[] response = invoke("ServiceNumMgr", "modEssayMaterial", __v, timeout, compress);
		return __unpackModEssayMaterial(response, _errMsg_result);
	}

	public int delEssayMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelEssayMaterial(_loginUser_id, _materialId_id);
		byte[] response = invoke("ServiceNumMgr", "delEssayMaterial", __v, timeout, compress);
		return __unpackDelEssayMaterial(response, _errMsg_result);
	}

	/**
	 * Paging here reports _hasNext_result, a boolean, instead of a total count. The first argument
	 * is named _id_id, not _loginUser_id.
	 */
	public int getPubEssayList(long _id_id, long _materialId_id, int _pageno_id, int _pageSize_id, ArrayList<EssayInfo> _essayList_result, BooleanOutHolder _hasNext_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetPubEssayList(_id_id, _materialId_id, _pageno_id, _pageSize_id);
		byte[] response = invoke("ServiceNumMgr", "getPubEssayList", __v, timeout, compress);
		return __unpackGetPubEssayList(response, _essayList_result, _hasNext_result, _errMsg_result);
	}

	/**
	 * An essay is addressed by material id plus an int index within that material. recallPubEssay
	 * uses the same addressing.
	 */
	public int modPubEssay(long _id_id, long _materialId_id, int _index_id, EssayBasic _essay_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModPubEssay(_id_id, _materialId_id, _index_id, _essay_id);
		byte[] response = invoke("ServiceNumMgr", "modPubEssay", __v, timeout, compress);
		return __unpackModPubEssay(response, _errMsg_result);
	}

	public int recallPubEssay(long _id_id, long _materialId_id, int _index_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packRecallPubEssay(_id_id, _materialId_id, _index_id);
		byte[] response = invoke("ServiceNumMgr", "recallPubEssay", __v, timeout, compress);
		return __unpackRecallPubEssay(response, _errMsg_result);
	}

	/**
	 * Besides paging and keyword, this list takes an int status filter. The audio, picture and
	 * video material lists take no status.
	 */
	public int getEssayMaterialList(long _loginUserId_id, int _pageNo_id, int _pageSize_id, String _keyword_id, int _status_id, IntOutHolder _total_result, ArrayList<EssayMaterialInfo> _infoList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetEssayMaterialList(_loginUserId_id, _pageNo_id, _pageSize_id, _keyword_id, _status_id);
		byte[] response = invoke("ServiceNumMgr", "getEssayMaterialList", __v, timeout, compress);
		return __unpackGetEssayMaterialList(response, _total_result, _infoList_result, _errMsg_result);
	}

	/**
	 * The first argument is _id_id, as in the other essay-publishing calls. The send options
	 * travel in a SendPubRecordSetting object packed together with the material id.
	 */
	public int sendPubRecordByEssayMaterial(long _id_id, long _materialId_id, SendPubRecordSetting _setting_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSendPubRecordByEssayMaterial(_id_id, _materialId_id, _setting_id);
		byte[] response = invoke("ServiceNumMgr", "sendPubRecordByEssayMaterial", __v, timeout, compress);
		return __unpackSendPubRecordByEssayMaterial(response, _errMsg_result);
	}

	public int delAudioMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelAudioMaterial(_loginUser_id, _materialId_id);
		byte[] response = invoke("ServiceNumMgr", "delAudioMaterial", __v, timeout, compress);
		return __unpackDelAudioMaterial(response, _errMsg_result);
	}

	/**
	 * Keyword rules are identified by an int here, while the material and record deletions take
	 * long ids.
	 */
	public int delKeywordRule(long _loginUser_id, int _ruleId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelKeywordRule(_loginUser_id, _ruleId_id);
		byte[] response = invoke("ServiceNumMgr", "delKeywordRule", __v, timeout, compress);
		return __unpackDelKeywordRule(response, _errMsg_result);
	}

	/**
	 * A leave message is addressed by material id, index and message id, in that order.
	 * delReplyLeaveMsg adds a reply id after these. The top, untop and unchoice calls use the same
	 * three-part address.
	 */
	public int delLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id);
		byte[] response = invoke("ServiceNumMgr", "delLeaveMsg", __v, timeout, compress);
		return __unpackDelLeaveMsg(response, _errMsg_result);
	}

	public int delPicMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelPicMaterial(_loginUser_id, _materialId_id);
		byte[] response = invoke("ServiceNumMgr", "delPicMaterial", __v, timeout, compress);
		return __unpackDelPicMaterial(response, _errMsg_result);
	}

	public int delPubRecord(long _loginUser_id, long _recordId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelPubRecord(_loginUser_id, _recordId_id);
		byte[] response = invoke("ServiceNumMgr", "delPubRecord", __v, timeout, compress);
		return __unpackDelPubRecord(response, _errMsg_result);
	}

	/**
	 * All four ids are packed in parameter order: material, index, message, then reply.
	 */
	public int delReplyLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, long _replyId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelReplyLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id, _replyId_id);
		byte[] response = invoke("ServiceNumMgr", "delReplyLeaveMsg", __v, timeout, compress);
		return __unpackDelReplyLeaveMsg(response, _errMsg_result);
	}

	/**
	 * All user ids in the list are packed into one request.
	 */
	public int delToBlackList(long _loginUser_id, ArrayList<Long> _userId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelToBlackList(_loginUser_id, _userId_id);
		byte[] response = invoke("ServiceNumMgr", "delToBlackList", __v, timeout, compress);
		return __unpackDelToBlackList(response, _errMsg_result);
	}

	public int delVideoMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelVideoMaterial(_loginUser_id, _materialId_id);
		byte[] response = invoke("ServiceNumMgr", "delVideoMaterial", __v, timeout, compress);
		return __unpackDelVideoMaterial(response, _errMsg_result);
	}

	/**
	 * The audio, picture and video list calls share this shape: paging, keyword, total and a typed
	 * info list. Only the element type and the operation name differ.
	 */
	public int getAudioMaterialList(long _loginUser_id, int _pageNo_id, int _pageSize_id, String _keyword_id, IntOutHolder _total_result, ArrayList<AudioMaterialInfo> _infoList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetAudioMaterialList(_loginUser_id, _pageNo_id, _pageSize_id, _keyword_id);
		byte[] response = invoke("ServiceNumMgr", "getAudioMaterialList", __v, timeout, compress);
		return __unpackGetAudioMaterialList(response, _total_result, _infoList_result, _errMsg_result);
	}

	public int getBlackList(long _loginUser_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<FollowUser> _userList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetBlackList(_loginUser_id, _pageNo_id, _pageSize_id);
		byte[] response = invoke("ServiceNumMgr", "getBlackList", __v, timeout, compress);
		return __unpackGetBlackList(response, _total_result, _userList_result, _errMsg_result);
	}

	public int getPicMaterialList(long _loginUser_id, int _pageNo_id, int _pageSize_id, String _keyword_id, IntOutHolder _total_result, ArrayList<PicMaterialInfo> _infoList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetPicMaterialList(_loginUser_id, _pageNo_id, _pageSize_id, _keyword_id);
		byte[] response = invoke("ServiceNumMgr", "getPicMaterialList", __v, timeout, compress);
		return __unpackGetPicMaterialList(response, _total_result, _infoList_result, _errMsg_result);
	}

	/**
	 * The operation name is spelled "getServiceNumBaiscByMgr" in the method name, the pack and
	 * unpack helpers and the wire string. All four must keep the same spelling for the call to
	 * reach the remote operation.
	 */
	public int getServiceNumBaiscByMgr(long _loginUser_id, ServiceNumBasicMgr _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumBaiscByMgr(_loginUser_id);
		byte[] response = invoke("ServiceNumMgr", "getServiceNumBaiscByMgr", __v, timeout, compress);
		return __unpackGetServiceNumBaiscByMgr(response, _info_result, _errMsg_result);
	}

	/**
	 * The buttons come back inside one ServiceNumButtonInfo object. setServiceNumButtons instead
	 * sends a list of ButtonInfo plus an open flag.
	 */
	public int getServiceNumButtons(long _loginUser_id, ServiceNumButtonInfo _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumButtons(_loginUser_id);
		byte[] response = invoke("ServiceNumMgr", "getServiceNumButtons", __v, timeout, compress);
		return __unpackGetServiceNumButtons(response, _info_result, _errMsg_result);
	}

	/**
	 * This call carries no login user id, unlike most operations here. Both the id (a long, in
	 * LongHolder) and a type code (in IntOutHolder) come back from a single response.
	 */
	public int getServiceNumId(LongHolder _serviceNumId_result, IntOutHolder _type_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumId();
		byte[] response = invoke("ServiceNumMgr", "getServiceNumId", __v, timeout, compress);
		return __unpackGetServiceNumId(response, _serviceNumId_result, _type_result, _errMsg_result);
	}

	/**
	 * The filter object comes after the paging values here, unlike getPubRecordList, where it
	 * comes before them.
	 */
	public int getServiceNumMsgList(long _loginUser_id, int _pageNo_id, int _pageSize_id, ServiceNumMsgScreen _screen_id, IntOutHolder _total_result, ArrayList<ServiceNumMsgInfo> _msgList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumMsgList(_loginUser_id, _pageNo_id, _pageSize_id, _screen_id);
		byte[] response = invoke("ServiceNumMgr", "getServiceNumMsgList", __v, timeout, compress);
		return __unpackGetServiceNumMsgList(response, _total_result, _msgList_result, _errMsg_result);
	}

	/**
	 * The user is named by a String uid, not a long id. The messages come back in one
	 * ServiceNumUserMsg object, with the total in _total_result.
	 */
	public int getServiceNumUserMsgList(long _loginUser_id, String _uid_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ServiceNumUserMsg _userMsg_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumUserMsgList(_loginUser_id, _uid_id, _pageNo_id, _pageSize_id);
		byte[] response = invoke("ServiceNumMgr", "getServiceNumUserMsgList", __v, timeout, compress);
		return __unpackGetServiceNumUserMsgList(response, _total_result, _userMsg_result, _errMsg_result);
	}

	/**
	 * Input is a list of uid strings. The result is keyed by String in a TreeMap supplied by the
	 * caller, so entries iterate in the map's sort order rather than request order.
	 */
	public int getUserIconName(ArrayList<String> _uids_id, TreeMap<String, UserIconName> _iconNames_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetUserIconName(_uids_id);
		byte[] response = invoke("ServiceNumMgr", "getUserIconName", __v, timeout, compress);
		return __unpackGetUserIconName(response, _iconNames_result, _errMsg_result);
	}

	public int getVideoMaterialList(long _loginUser_id, int _pageNo_id, int _pageSize_id, String _keyword_id, IntOutHolder _total_result, ArrayList<VideoMaterialInfo> _infoList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetVideoMaterialList(_loginUser_id, _pageNo_id, _pageSize_id, _keyword_id);
		byte[] response = invoke("ServiceNumMgr", "getVideoMaterialList", __v, timeout, compress);
		return __unpackGetVideoMaterialList(response, _total_result, _infoList_result, _errMsg_result);
	}

	public int modAudioMaterial(long _loginUser_id, AudioMaterialInfo _info_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModAudioMaterial(_loginUser_id, _info_id);
		byte[] response = invoke("ServiceNumMgr", "modAudioMaterial", __v, timeout, compress);
		return __unpackModAudioMaterial(response, _errMsg_result);
	}

	/**
	 * The rule and its open flag are packed into one request.
	 */
	public int modKeywordRule(long _loginUser_id, KeywordRule _rule_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModKeywordRule(_loginUser_id, _rule_id, _isOpen_id);
		byte[] response = invoke("ServiceNumMgr", "modKeywordRule", __v, timeout, compress);
		return __unpackModKeywordRule(response, _errMsg_result);
	}

	public int modPicMaterial(long _loginUser_id, PicMaterialInfo _info_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModPicMaterial(_loginUser_id, _info_id);
		byte[] response = invoke("ServiceNumMgr", "modPicMaterial", __v, timeout, compress);
		return __unpackModPicMaterial(response, _errMsg_result);
	}

	public int modServiceNum(long _loginUser_id, ServiceNumCreateInfo _info_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModServiceNum(_loginUser_id, _info_id);
		byte[] response = invoke("ServiceNumMgr", "modServiceNum", __v, timeout, compress);
		return __unpackModServiceNum(response, _errMsg_result);
	}

	public int modVideoMaterial(long _loginUser_id, VideoMaterialInfo _info_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModVideoMaterial(_loginUser_id, _info_id);
		byte[] response = invoke("ServiceNumMgr", "modVideoMaterial", __v, timeout, compress);
		return __unpackModVideoMaterial(response, _errMsg_result);
	}

	/**
	 * Addressed by record id, the same id used by getPubRecordDetail and delPubRecord.
	 */
	public int recallPublication(long _loginUser_id, long _recordId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packRecallPublication(_loginUser_id, _recordId_id);
		byte[] response = invoke("ServiceNumMgr", "recallPublication", __v, timeout, compress);
		return __unpackRecallPublication(response, _errMsg_result);
	}

	public int replyLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, String _content_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packReplyLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id, _content_id);
		byte[] response = invoke("ServiceNumMgr", "replyLeaveMsg", __v, timeout, compress);
		return __unpackReplyLeaveMsg(response, _errMsg_result);
	}

	/**
	 * A service-number message is addressed by its long message id alone. Leave-message replies
	 * need the material id and index as well.
	 */
	public int replyServiceNumMsg(long _loginUser_id, long _msgId_id, String _content_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packReplyServiceNumMsg(_loginUser_id, _msgId_id, _content_id);
		byte[] response = invoke("ServiceNumMgr", "replyServiceNumMsg", __v, timeout, compress);
		return __unpackReplyServiceNumMsg(response, _errMsg_result);
	}

	/**
	 * No login user id is sent. Only the keyword is packed.
	 */
	public int searchServiceNum(String _keyword_id, ArrayList<ServiceNumBasic> _list_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSearchServiceNum(_keyword_id);
		byte[] response = invoke("ServiceNumMgr", "searchServiceNum", __v, timeout, compress);
		return __unpackSearchServiceNum(response, _list_result, _errMsg_result);
	}

	/**
	 * The reply content and its open flag go out together. setOpenKeywordReply changes only the
	 * flag.
	 */
	public int setKeywordReply(long _loginUser_id, KeywordReply _reply_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetKeywordReply(_loginUser_id, _reply_id, _isOpen_id);
		byte[] response = invoke("ServiceNumMgr", "setKeywordReply", __v, timeout, compress);
		return __unpackSetKeywordReply(response, _errMsg_result);
	}

	/**
	 * The message and its open flag go out together. setOpenNewFollowReply changes only the flag.
	 */
	public int setNewFollowReply(long _loginUser_id, AutoMsg _msg_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetNewFollowReply(_loginUser_id, _msg_id, _isOpen_id);
		byte[] response = invoke("ServiceNumMgr", "setNewFollowReply", __v, timeout, compress);
		return __unpackSetNewFollowReply(response, _errMsg_result);
	}

	/**
	 * The message and its open flag go out together. setOpenNewMessageReply changes only the flag.
	 */
	public int setNewMessageReply(long _loginUser_id, AutoMsg _msg_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetNewMessageReply(_loginUser_id, _msg_id, _isOpen_id);
		byte[] response = invoke("ServiceNumMgr", "setNewMessageReply", __v, timeout, compress);
		return __unpackSetNewMessageReply(response, _errMsg_result);
	}

	/**
	 * Only the boolean is sent, so the stored reply content is not part of this request.
	 */
	public int setOpenKeywordReply(long _loginUser_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetOpenKeywordReply(_loginUser_id, _isOpen_id);
		byte[] response = invoke("ServiceNumMgr", "setOpenKeywordReply", __v, timeout, compress);
		return __unpackSetOpenKeywordReply(response, _errMsg_result);
	}

	public int setOpenNewFollowReply(long _loginUser_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetOpenNewFollowReply(_loginUser_id, _isOpen_id);
		byte[] response = invoke("ServiceNumMgr", "setOpenNewFollowReply", __v, timeout, compress);
		return __unpackSetOpenNewFollowReply(response, _errMsg_result);
	}

	public int setOpenNewMessageReply(long _loginUser_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetOpenNewMessageReply(_loginUser_id, _isOpen_id);
		byte[] response = invoke("ServiceNumMgr", "setOpenNewMessageReply", __v, timeout, compress);
		return __unpackSetOpenNewMessageReply(response, _errMsg_result);
	}

	/**
	 * The whole button list is packed with the open flag in one request.
	 */
	public int setServiceNumButtons(long _loginUser_id, ArrayList<ButtonInfo> _buttons_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetServiceNumButtons(_loginUser_id, _buttons_id, _isOpen_id);
		byte[] response = invoke("ServiceNumMgr", "setServiceNumButtons", __v, timeout, compress);
		return __unpackSetServiceNumButtons(response, _errMsg_result);
	}

	public int topLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packTopLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id);
		byte[] response = invoke("ServiceNumMgr", "topLeaveMsg", __v, timeout, compress);
		return __unpackTopLeaveMsg(response, _errMsg_result);
	}

	public int unchoiceLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packUnchoiceLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id);
		byte[] response = invoke("ServiceNumMgr", "unchoiceLeaveMsg", __v, timeout, compress);
		return __unpackUnchoiceLeaveMsg(response, _errMsg_result);
	}

	public int untopLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packUntopLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id);
		byte[] response = invoke("ServiceNumMgr", "untopLeaveMsg", __v, timeout, compress);
		return __unpackUntopLeaveMsg(response, _errMsg_result);
	}
}
