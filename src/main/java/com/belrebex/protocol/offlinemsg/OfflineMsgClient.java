/*
 * Wraps the remote "OfflineMsg" service as a singleton client. Each operation has a blocking form
 * and an async form. The blocking form packs its arguments, sends them through the inherited
 * invoke, and decodes the reply into lists, maps and holders that the caller supplies. The async
 * form hands the same packed bytes and a callback to the inherited asyncCall. The static __pack
 * helpers write a field-count byte, then each argument behind a one-byte type tag; the static
 * __unpack helpers pass a nonzero transport code straight back, otherwise read the server's return
 * code and then the reply fields in a fixed order. The only state the class declares is the lazily
 * built instance and the lock that guards its creation.
 */
package com.belrebex.protocol.offlinemsg;

import app.event.PayloadUtil;




import holder.BooleanOutHolder;
import holder.LongHolder;

import packer.PackBuffer;

import response.Response2;

import app.wire.DetailPacket;
import app.wire.DeviceRecord;
import app.wire.ListPacket;
import app.wire.PackUtils;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;
import com.belrebex.protocol.groupchat.GetEmojiRecordCallback;
import com.belrebex.protocol.groupchat.GetEmojiRecordDescCallback;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every request goes out under the service name "OfflineMsg", and the method name string is always
 * paired with the pack helper of the same name. A new operation needs all of these to agree: the
 * name string, its packer, and the unpacker that reads the reply.
 */
public class OfflineMsgClient extends ClientHandler {
    /**
     * Held only while the instance is first created. Once uniqInstance is set, get() never touches
     * the lock again.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * volatile, so a thread that reads the field without holding the lock sees a fully built
     * client, not a partly published reference. This is what makes the unlocked fast path in get()
     * sound under the Java memory model.
     */
    private static volatile OfflineMsgClient uniqInstance = null;

    /**
     * Lazily creates the shared client. Once it exists, every call returns it without taking the
     * lock.
     */
    public static OfflineMsgClient get() {
        if (uniqInstance != null) {
            return uniqInstance;
        }
        uniqLock_.lock();
        // Two threads can both pass the unlocked null check. The one that takes the lock second
        // finds the instance already set here and returns it, so get() builds at most one client.
        if (uniqInstance != null) {
            uniqLock_.unlock();
            return uniqInstance;
        }
        // Assigned while the lock is still held. A thread waiting on the lock therefore sees this
        // instance when it re-checks.
        uniqInstance = new OfflineMsgClient();
        uniqLock_.unlock();
        return uniqInstance;
    }

    /**
     * Blocking call with no request arguments. The reply fills eight out-parameters in a fixed
     * order. The int result is one of three things: the transport's nonzero code, the server's own
     * return code, or -90006 when the body cannot be decoded. The lists are added to, not cleared,
     * so pass empty lists unless accumulating is intended.
     */
    public int getSetting(ArrayList<Long> manageOpenAsst, ArrayList<Long> manageMsgAsst, ArrayList<Long> InValid, ArrayList<String> noRecvMsgGroupChat, ArrayList<String> topMsgGroupChat, BooleanOutHolder joinCtrl, ArrayList<String> noRecvMsgSingleChat, ArrayList<String> topMsgSingleChat, int ptimeout, boolean oneway) {
        byte[] getSetting_arg = __packGetSetting();
        Response2 ret = invoke("OfflineMsg", "getSetting", getSetting_arg, ptimeout, oneway);
        return __unpackGetSetting(ret, manageOpenAsst, manageMsgAsst, InValid, noRecvMsgGroupChat, topMsgGroupChat, joinCtrl, noRecvMsgSingleChat, topMsgSingleChat);
    }

    /**
     * Default form: ptimeout 10000 and oneway true. Every overload in this class without those two
     * parameters fills in the same pair.
     */
    public int getSetting(ArrayList<Long> manageOpenAsst, ArrayList<Long> manageMsgAsst, ArrayList<Long> InValid, ArrayList<String> noRecvMsgGroupChat, ArrayList<String> topMsgGroupChat, BooleanOutHolder joinCtrl, ArrayList<String> noRecvMsgSingleChat, ArrayList<String> topMsgSingleChat) {
        return getSetting(manageOpenAsst, manageMsgAsst, InValid, noRecvMsgGroupChat, topMsgGroupChat, joinCtrl, noRecvMsgSingleChat, topMsgSingleChat, 10000, true);
    }

    /**
     * Sends the same single-byte request as the blocking form, but no decoding happens here. The
     * reply goes to asyncCall together with the callback. The boolean result is whatever asyncCall
     * returns, not a server code.
     */
    public boolean async_getSetting(GetSettingCallback callback, int ptimeout, boolean oneway) {
        byte[] getSetting_arg = __packGetSetting();
        return asyncCall("OfflineMsg", "getSetting", getSetting_arg, callback, ptimeout, oneway);
    }

    public boolean async_getSetting(GetSettingCallback callback) {
        return async_getSetting(callback, 10000, true);
    }

    /**
     * The packed bytes are the same as the blocking setGroupMute builds, so the server gets an
     * identical request. Only the way the reply is delivered differs.
     */
    public boolean async_setGroupMute(long gid, String chatId, boolean OnOff, SetGroupMuteCallback callback, int ptimeout, boolean oneway) {
        byte[] setGroupMute_arg = __packSetGroupMute(gid, chatId, OnOff);
        return asyncCall("OfflineMsg", "setGroupMute", setGroupMute_arg, callback, ptimeout, oneway);
    }

    public boolean async_setGroupMute(long gid, String chatId, boolean OnOff, SetGroupMuteCallback callback) {
        return async_setGroupMute(gid, chatId, OnOff, callback, 10000, true);
    }

    /**
     * Shares its encoder layout with setGroupMute: gid, chatId, then the OnOff boolean.
     */
    public boolean async_setGroupTop(long gid, String chatId, boolean OnOff, SetGroupTopCallback callback, int ptimeout, boolean oneway) {
        byte[] setGroupTop_arg = __packSetGroupTop(gid, chatId, OnOff);
        return asyncCall("OfflineMsg", "setGroupTop", setGroupTop_arg, callback, ptimeout, oneway);
    }

    public boolean async_setGroupTop(long gid, String chatId, boolean OnOff, SetGroupTopCallback callback) {
        return async_setGroupTop(gid, chatId, OnOff, callback, 10000, true);
    }

    /**
     * appId is written first and chatId second. The blocking setSingleMute uses the same packer,
     * so both paths order the two strings the same way.
     */
    public boolean async_setSingleMute(String appId, String chatId, boolean OnOff, SetSingleMuteCallback callback, int ptimeout, boolean oneway) {
        byte[] setSingleMute_arg = __packSetSingleMute(appId, chatId, OnOff);
        return asyncCall("OfflineMsg", "setSingleMute", setSingleMute_arg, callback, ptimeout, oneway);
    }

    public boolean async_setSingleMute(String appId, String chatId, boolean OnOff, SetSingleMuteCallback callback) {
        return async_setSingleMute(appId, chatId, OnOff, callback, 10000, true);
    }

    public boolean async_setSingleTop(String appId, String chatId, boolean OnOff, SetSingleTopCallback callback, int ptimeout, boolean oneway) {
        byte[] setSingleTop_arg = __packSetSingleTop(appId, chatId, OnOff);
        return asyncCall("OfflineMsg", "setSingleTop", setSingleTop_arg, callback, ptimeout, oneway);
    }

    public boolean async_setSingleTop(String appId, String chatId, boolean OnOff, SetSingleTopCallback callback) {
        return async_setSingleTop(appId, chatId, OnOff, callback, 10000, true);
    }

    /**
     * Two-field request: appId, then the OnOff flag, encoded as a one-byte boolean.
     */
    public boolean async_setBlack(String appId, boolean OnOff, SetBlackCallback callback, int ptimeout, boolean oneway) {
        byte[] setBlack_arg = __packSetBlack(appId, OnOff);
        return asyncCall("OfflineMsg", "setBlack", setBlack_arg, callback, ptimeout, oneway);
    }

    public boolean async_setBlack(String appId, boolean OnOff, SetBlackCallback callback) {
        return async_setBlack(appId, OnOff, callback, 10000, true);
    }

    /**
     * asstAppId goes first in the frame and appId second. Swapping the arguments would swap their
     * meaning on the server, because the encoding carries only types, not names.
     */
    public boolean async_setAsstOpenntf(String asstAppId, String appId, boolean OnOff, SetAsstOpenntfCallback callback, int ptimeout, boolean oneway) {
        byte[] setAsstOpenntf_arg = __packSetAsstOpenntf(asstAppId, appId, OnOff);
        return asyncCall("OfflineMsg", "setAsstOpenntf", setAsstOpenntf_arg, callback, ptimeout, oneway);
    }

    public boolean async_setAsstOpenntf(String asstAppId, String appId, boolean OnOff, SetAsstOpenntfCallback callback) {
        return async_setAsstOpenntf(asstAppId, appId, OnOff, callback, 10000, true);
    }

    /**
     * The request is the fixed three bytes that __packSetJoinControl builds: field count, boolean
     * tag, value.
     */
    public boolean async_setJoinControl(boolean OnOff, SetJoinControlCallback callback, int ptimeout, boolean oneway) {
        byte[] setJoinControl_arg = __packSetJoinControl(OnOff);
        return asyncCall("OfflineMsg", "setJoinControl", setJoinControl_arg, callback, ptimeout, oneway);
    }

    public boolean async_setJoinControl(boolean OnOff, SetJoinControlCallback callback) {
        return async_setJoinControl(OnOff, callback, 10000, true);
    }

    /**
     * ty and uid are packed exactly as getUserClear packs them. Only the method name string tells
     * the server which operation is meant.
     */
    public boolean async_setUserClearAll(int ty, long uid, SetUserClearAllCallback callback, int ptimeout, boolean oneway) {
        byte[] setUserClearAll_arg = __packSetUserClearAll(ty, uid);
        return asyncCall("OfflineMsg", "setUserClearAll", setUserClearAll_arg, callback, ptimeout, oneway);
    }

    public boolean async_setUserClearAll(int ty, long uid, SetUserClearAllCallback callback) {
        return async_setUserClearAll(ty, uid, callback, 10000, true);
    }

    /**
     * chatType may be null; the encoder then sends a zero count in place of the list. The request
     * carries four fields in the order ty, chatType, chatId, uid.
     */
    public boolean async_setUserClear(int ty, ArrayList<Long> chatType, String chatId, long uid, SetUserClearCallback callback, int ptimeout, boolean oneway) {
        byte[] setUserClear_arg = __packSetUserClear(ty, chatType, chatId, uid);
        return asyncCall("OfflineMsg", "setUserClear", setUserClear_arg, callback, ptimeout, oneway);
    }

    public boolean async_setUserClear(int ty, ArrayList<Long> chatType, String chatId, long uid, SetUserClearCallback callback) {
        return async_setUserClear(ty, chatType, chatId, uid, callback, 10000, true);
    }

    /**
     * Decodes time, then offset, then the chatType list. time and offset are set only if decoding
     * reaches them. On a failure part-way, chatType may hold some elements and the holders may
     * keep their old values.
     */
    public int getUserClear(int ty, long uid, LongHolder time, LongHolder offset, ArrayList<Long> chatType, int ptimeout, boolean oneway) {
        byte[] getUserClear_arg = __packGetUserClear(ty, uid);
        Response2 ret = invoke("OfflineMsg", "getUserClear", getUserClear_arg, ptimeout, oneway);
        return __unpackGetUserClear(ret, time, offset, chatType);
    }

    public int getUserClear(int ty, long uid, LongHolder time, LongHolder offset, ArrayList<Long> chatType) {
        return getUserClear(ty, uid, time, offset, chatType, 10000, true);
    }

    public boolean async_getUserClear(int ty, long uid, GetUserClearCallback callback, int ptimeout, boolean oneway) {
        byte[] getUserClear_arg = __packGetUserClear(ty, uid);
        return asyncCall("OfflineMsg", "getUserClear", getUserClear_arg, callback, ptimeout, oneway);
    }

    public boolean async_getUserClear(int ty, long uid, GetUserClearCallback callback) {
        return async_getUserClear(ty, uid, callback, 10000, true);
    }

    /**
     * Fills time and appends the decoded ListPacket entries to objects. The request is just uid,
     * as a one-field varint built byte by byte.
     */
    public int checkDelData(long uid, LongHolder time, ArrayList<ListPacket> objects, int ptimeout, boolean oneway) {
        byte[] checkDelData_arg = __packCheckDelData(uid);
        Response2 ret = invoke("OfflineMsg", "checkDelData", checkDelData_arg, ptimeout, oneway);
        return __unpackCheckDelData(ret, time, objects);
    }

    public int checkDelData(long uid, LongHolder time, ArrayList<ListPacket> objects) {
        return checkDelData(uid, time, objects, 10000, true);
    }

    public boolean async_checkDelData(long uid, CheckDelDataCallback callback, int ptimeout, boolean oneway) {
        byte[] checkDelData_arg = __packCheckDelData(uid);
        return asyncCall("OfflineMsg", "checkDelData", checkDelData_arg, callback, ptimeout, oneway);
    }

    public boolean async_checkDelData(long uid, CheckDelDataCallback callback) {
        return async_checkDelData(uid, callback, 10000, true);
    }

    /**
     * Passes uid and size into __packGetChatList, the same two integer slots that the blocking
     * getChatList fills with time and limit. Both values are encoded the same way.
     */
    public boolean async_getChatList(long uid, int size, GetChatListCallback callback, int ptimeout, boolean oneway) {
        byte[] getChatList_arg = __packGetChatList(uid, size);
        return asyncCall("OfflineMsg", "getChatList", getChatList_arg, callback, ptimeout, oneway);
    }

    public boolean async_getChatList(long uid, int size, GetChatListCallback callback) {
        return async_getChatList(uid, size, callback, 10000, true);
    }

    /**
     * chatId becomes the single string field of the request.
     */
    public boolean async_delSingleChat(String chatId, DelSingleChatCallback callback, int ptimeout, boolean oneway) {
        byte[] delSingleChat_arg = __packDelSingleChat(chatId);
        return asyncCall("OfflineMsg", "delSingleChat", delSingleChat_arg, callback, ptimeout, oneway);
    }

    public boolean async_delSingleChat(String chatId, DelSingleChatCallback callback) {
        return async_delSingleChat(chatId, callback, 10000, true);
    }

    /**
     * No arguments: the request is the single byte 0, meaning zero fields.
     */
    public boolean async_getSingleUnreadMsg(GetSingleUnreadMsgCallback callback, int ptimeout, boolean oneway) {
        byte[] getSingleUnreadMsg_arg = __packGetSingleUnreadMsg();
        return asyncCall("OfflineMsg", "getSingleUnreadMsg", getSingleUnreadMsg_arg, callback, ptimeout, oneway);
    }

    public boolean async_getSingleUnreadMsg(GetSingleUnreadMsgCallback callback) {
        return async_getSingleUnreadMsg(callback, 10000, true);
    }

    /**
     * chatId is handed to the packer's first string slot and appId to its second, followed by the
     * msgIds list. A null msgIds is sent as an empty count.
     */
    public boolean async_delSingleMsg(String chatId, String appId, ArrayList<Long> msgIds, DelSingleMsgCallback callback, int ptimeout, boolean oneway) {
        byte[] delSingleMsg_arg = __packDelSingleMsg(chatId, appId, msgIds);
        return asyncCall("OfflineMsg", "delSingleMsg", delSingleMsg_arg, callback, ptimeout, oneway);
    }

    public boolean async_delSingleMsg(String chatId, String appId, ArrayList<Long> msgIds, DelSingleMsgCallback callback) {
        return async_delSingleMsg(chatId, appId, msgIds, callback, 10000, true);
    }

    /**
     * gid, chatId and the msgIds list, in that order. A null msgIds list is sent as a zero count.
     */
    public boolean async_delGroupMsg(long gid, String chatId, ArrayList<Long> msgIds, DelGroupMsgCallback callback, int ptimeout, boolean oneway) {
        byte[] delGroupMsg_arg = __packDelGroupMsg(gid, chatId, msgIds);
        return asyncCall("OfflineMsg", "delGroupMsg", delGroupMsg_arg, callback, ptimeout, oneway);
    }

    public boolean async_delGroupMsg(long gid, String chatId, ArrayList<Long> msgIds, DelGroupMsgCallback callback) {
        return async_delGroupMsg(gid, chatId, msgIds, callback, 10000, true);
    }

    /**
     * The decoded DetailPacket entries are appended to chatList, then time_offset is set.
     * time_offset is set only after the whole list has decoded, so on failure it keeps the
     * caller's old value.
     */
    public int getChatList(long time, int limit, ArrayList<DetailPacket> chatList, LongHolder time_offset, int ptimeout, boolean oneway) {
        byte[] getChatList_arg = __packGetChatList(time, limit);
        Response2 ret = invoke("OfflineMsg", "getChatList", getChatList_arg, ptimeout, oneway);
        return __unpackGetChatList(ret, chatList, time_offset);
    }

    public int getChatList(long time, int limit, ArrayList<DetailPacket> chatList, LongHolder time_offset) {
        return getChatList(time, limit, chatList, time_offset, 10000, true);
    }

    /**
     * Appends each decoded DeviceRecord to msgs. The reply holds only the return code and that one
     * list.
     */
    public int getSingleUnreadMsg(ArrayList<DeviceRecord> msgs, int ptimeout, boolean oneway) {
        byte[] getSingleUnreadMsg_arg = __packGetSingleUnreadMsg();
        Response2 ret = invoke("OfflineMsg", "getSingleUnreadMsg", getSingleUnreadMsg_arg, ptimeout, oneway);
        return __unpackGetSingleUnreadMsg(ret, msgs);
    }

    public int getSingleUnreadMsg(ArrayList<DeviceRecord> msgs) {
        return getSingleUnreadMsg(msgs, 10000, true);
    }

    /**
     * Sends chatId, time, limit and the desc flag. It then appends the decoded records to msgs and
     * sets finished from the boolean that follows the list in the reply.
     */
    public int getSingleMsg(String chatId, long time, int limit, boolean desc, ArrayList<DeviceRecord> msgs, BooleanOutHolder finished, int ptimeout, boolean oneway) {
        byte[] getSingleMsg_arg = __packGetSingleMsg(chatId, time, limit, desc);
        Response2 ret = invoke("OfflineMsg", "getSingleMsg", getSingleMsg_arg, ptimeout, oneway);
        return __unpackGetSingleMsg(ret, msgs, finished);
    }

    public int getSingleMsg(String chatId, long time, int limit, boolean desc, ArrayList<DeviceRecord> msgs, BooleanOutHolder finished) {
        return getSingleMsg(chatId, time, limit, desc, msgs, finished, 10000, true);
    }

    /**
     * The reply body is only a varint return code, so this call has no out-parameters.
     */
    public int hideSingleChat(String chatId, int ptimeout, boolean oneway) {
        byte[] hideSingleChat_arg = __packHideSingleChat(chatId);
        Response2 ret = invoke("OfflineMsg", "hideSingleChat", hideSingleChat_arg, ptimeout, oneway);
        return __unpackHideSingleChat(ret);
    }

    public int hideSingleChat(String chatId) {
        return hideSingleChat(chatId, 10000, true);
    }

    /**
     * beginMsgId, perAppMsg and limit are dropped from the end of the request when they hold 0, -1
     * and 0; see __packGetAsstMsg. seq is decoded before the message list.
     */
    public int getAsstMsg(long beginMsgId, int perAppMsg, int limit, LongHolder seq, ArrayList<DeviceRecord> msgs, int ptimeout, boolean oneway) {
        byte[] getAsstMsg_arg = __packGetAsstMsg(beginMsgId, perAppMsg, limit);
        Response2 ret = invoke("OfflineMsg", "getAsstMsg", getAsstMsg_arg, ptimeout, oneway);
        return __unpackGetAsstMsg(ret, seq, msgs);
    }

    public int getAsstMsg(long beginMsgId, int perAppMsg, int limit, LongHolder seq, ArrayList<DeviceRecord> msgs) {
        return getAsstMsg(beginMsgId, perAppMsg, limit, seq, msgs, 10000, true);
    }

    /**
     * Async counterpart of delGroupChat. The request is a single varint field holding gid.
     */
    public boolean async_delGroupChat(long gid, DelGroupChatCallback callback, int ptimeout, boolean oneway) {
        byte[] delGroupChat_arg = __packDelGroupChat(gid);
        return asyncCall("OfflineMsg", "delGroupChat", delGroupChat_arg, callback, ptimeout, oneway);
    }

    public boolean async_delGroupChat(long gid, DelGroupChatCallback callback) {
        return async_delGroupChat(gid, callback, 10000, true);
    }

    /**
     * Returns the server's code from a varint-only reply, or the transport code if that is
     * nonzero.
     */
    public int delGroupChat(long gid, int ptimeout, boolean oneway) {
        byte[] delGroupChat_arg = __packDelGroupChat(gid);
        Response2 ret = invoke("OfflineMsg", "delGroupChat", delGroupChat_arg, ptimeout, oneway);
        return __unpackDelGroupChat(ret);
    }

    public int delGroupChat(long gid) {
        return delGroupChat(gid, 10000, true);
    }

    /**
     * Same byte layout as delGroupChat; only the method name sent differs.
     */
    public boolean async_hideGroupChat(long gid, HideGroupChatCallback callback, int ptimeout, boolean oneway) {
        byte[] hideGroupChat_arg = __packHideGroupChat(gid);
        return asyncCall("OfflineMsg", "hideGroupChat", hideGroupChat_arg, callback, ptimeout, oneway);
    }

    public boolean async_hideGroupChat(long gid, HideGroupChatCallback callback) {
        return async_hideGroupChat(gid, callback, 10000, true);
    }

    /**
     * The request carries gid alone. The reply is a bare return code.
     */
    public int hideGroupChat(long gid, int ptimeout, boolean oneway) {
        byte[] hideGroupChat_arg = __packHideGroupChat(gid);
        Response2 ret = invoke("OfflineMsg", "hideGroupChat", hideGroupChat_arg, ptimeout, oneway);
        return __unpackHideGroupChat(ret);
    }

    public int hideGroupChat(long gid) {
        return hideGroupChat(gid, 10000, true);
    }

    public boolean async_getGroupChatName(ArrayList<Long> groupIds, GetGroupChatNameCallback callback, int ptimeout, boolean oneway) {
        byte[] getGroupChatName_arg = __packGetGroupChatName(groupIds);
        return asyncCall("OfflineMsg", "getGroupChatName", getGroupChatName_arg, callback, ptimeout, oneway);
    }

    public boolean async_getGroupChatName(ArrayList<Long> groupIds, GetGroupChatNameCallback callback) {
        return async_getGroupChatName(groupIds, callback, 10000, true);
    }

    /**
     * Each reply entry maps a group id to a name through TreeMap.put. A group id sent twice by the
     * server keeps only its later name, and names already in chatNames for other ids are left in
     * place.
     */
    public int getGroupChatName(ArrayList<Long> groupIds, TreeMap<Long, String> chatNames, int ptimeout, boolean oneway) {
        byte[] getGroupChatName_arg = __packGetGroupChatName(groupIds);
        Response2 ret = invoke("OfflineMsg", "getGroupChatName", getGroupChatName_arg, ptimeout, oneway);
        return __unpackGetGroupChatName(ret, chatNames);
    }

    public int getGroupChatName(ArrayList<Long> groupIds, TreeMap<Long, String> chatNames) {
        return getGroupChatName(groupIds, chatNames, 10000, true);
    }

    public boolean async_getSingleChatName(ArrayList<String> staffIds, GetSingleChatNameCallback callback, int ptimeout, boolean oneway) {
        byte[] getSingleChatName_arg = __packGetSingleChatName(staffIds);
        return asyncCall("OfflineMsg", "getSingleChatName", getSingleChatName_arg, callback, ptimeout, oneway);
    }

    public boolean async_getSingleChatName(ArrayList<String> staffIds, GetSingleChatNameCallback callback) {
        return async_getSingleChatName(staffIds, callback, 10000, true);
    }

    /**
     * Sends the staffIds strings (a null list becomes a zero count) and puts each returned id and
     * name pair into chatNames.
     */
    public int getSingleChatName(ArrayList<String> staffIds, TreeMap<String, String> chatNames, int ptimeout, boolean oneway) {
        byte[] getSingleChatName_arg = __packGetSingleChatName(staffIds);
        Response2 ret = invoke("OfflineMsg", "getSingleChatName", getSingleChatName_arg, ptimeout, oneway);
        return __unpackGetSingleChatName(ret, chatNames);
    }

    public int getSingleChatName(ArrayList<String> staffIds, TreeMap<String, String> chatNames) {
        return getSingleChatName(staffIds, chatNames, 10000, true);
    }

    public boolean async_getChatName(ArrayList<String> staffIds, ArrayList<Long> groupIds, GetChatNameCallback callback, int ptimeout, boolean oneway) {
        byte[] getChatName_arg = __packGetChatName(staffIds, groupIds);
        return asyncCall("OfflineMsg", "getChatName", getChatName_arg, callback, ptimeout, oneway);
    }

    public boolean async_getChatName(ArrayList<String> staffIds, ArrayList<Long> groupIds, GetChatNameCallback callback) {
        return async_getChatName(staffIds, groupIds, callback, 10000, true);
    }

    /**
     * One request carries both id lists. The reply fills singles first and then groups, and a
     * failure while reading singles leaves groups untouched.
     */
    public int getChatName(ArrayList<String> staffIds, ArrayList<Long> groupIds, TreeMap<String, String> singles, TreeMap<Long, String> groups, int ptimeout, boolean oneway) {
        byte[] getChatName_arg = __packGetChatName(staffIds, groupIds);
        Response2 ret = invoke("OfflineMsg", "getChatName", getChatName_arg, ptimeout, oneway);
        return __unpackGetChatName(ret, singles, groups);
    }

    public int getChatName(ArrayList<String> staffIds, ArrayList<Long> groupIds, TreeMap<String, String> singles, TreeMap<Long, String> groups) {
        return getChatName(staffIds, groupIds, singles, groups, 10000, true);
    }

    /**
     * Three-field request: gid, chatId and the mute flag. The int result comes from the
     * varint-only reply.
     */
    public int setGroupMute(long gid, String chatId, boolean OnOff, int ptimeout, boolean oneway) {
        byte[] setGroupMute_arg = __packSetGroupMute(gid, chatId, OnOff);
        Response2 ret = invoke("OfflineMsg", "setGroupMute", setGroupMute_arg, ptimeout, oneway);
        return __unpackSetGroupMute(ret);
    }

    public int setGroupMute(long gid, String chatId, boolean OnOff) {
        return setGroupMute(gid, chatId, OnOff, 10000, true);
    }

    public int setGroupTop(long gid, String chatId, boolean OnOff, int ptimeout, boolean oneway) {
        byte[] setGroupTop_arg = __packSetGroupTop(gid, chatId, OnOff);
        Response2 ret = invoke("OfflineMsg", "setGroupTop", setGroupTop_arg, ptimeout, oneway);
        return __unpackSetGroupTop(ret);
    }

    public int setGroupTop(long gid, String chatId, boolean OnOff) {
        return setGroupTop(gid, chatId, OnOff, 10000, true);
    }

    public int setSingleMute(String appId, String chatId, boolean OnOff, int ptimeout, boolean oneway) {
        byte[] setSingleMute_arg = __packSetSingleMute(appId, chatId, OnOff);
        Response2 ret = invoke("OfflineMsg", "setSingleMute", setSingleMute_arg, ptimeout, oneway);
        return __unpackSetSingleMute(ret);
    }

    public int setSingleMute(String appId, String chatId, boolean OnOff) {
        return setSingleMute(appId, chatId, OnOff, 10000, true);
    }

    public int setSingleTop(String appId, String chatId, boolean OnOff, int ptimeout, boolean oneway) {
        byte[] setSingleTop_arg = __packSetSingleTop(appId, chatId, OnOff);
        Response2 ret = invoke("OfflineMsg", "setSingleTop", setSingleTop_arg, ptimeout, oneway);
        return __unpackSetSingleTop(ret);
    }

    public int setSingleTop(String appId, String chatId, boolean OnOff) {
        return setSingleTop(appId, chatId, OnOff, 10000, true);
    }

    /**
     * Blocking form of setAsstOpenntf, with the same argument order: asstAppId first, then appId,
     * then OnOff.
     */
    public int setAsstOpenntf(String asstAppId, String appId, boolean OnOff, int ptimeout, boolean oneway) {
        byte[] setAsstOpenntf_arg = __packSetAsstOpenntf(asstAppId, appId, OnOff);
        Response2 ret = invoke("OfflineMsg", "setAsstOpenntf", setAsstOpenntf_arg, ptimeout, oneway);
        return __unpackSetAsstOpenntf(ret);
    }

    public int setAsstOpenntf(String asstAppId, String appId, boolean OnOff) {
        return setAsstOpenntf(asstAppId, appId, OnOff, 10000, true);
    }

    public int setBlack(String appId, boolean OnOff, int ptimeout, boolean oneway) {
        byte[] setBlack_arg = __packSetBlack(appId, OnOff);
        Response2 ret = invoke("OfflineMsg", "setBlack", setBlack_arg, ptimeout, oneway);
        return __unpackSetBlack(ret);
    }

    public int setBlack(String appId, boolean OnOff) {
        return setBlack(appId, OnOff, 10000, true);
    }

    /**
     * The request is always three bytes, whatever OnOff is.
     */
    public int setJoinControl(boolean OnOff, int ptimeout, boolean oneway) {
        byte[] setJoinControl_arg = __packSetJoinControl(OnOff);
        Response2 ret = invoke("OfflineMsg", "setJoinControl", setJoinControl_arg, ptimeout, oneway);
        return __unpackSetJoinControl(ret);
    }

    public int setJoinControl(boolean OnOff) {
        return setJoinControl(OnOff, 10000, true);
    }

    /**
     * The bytes are the same as getUserClear sends for the same ty and uid. The method name alone
     * separates the two operations.
     */
    public int setUserClearAll(int ty, long uid, int ptimeout, boolean oneway) {
        byte[] setUserClearAll_arg = __packSetUserClearAll(ty, uid);
        Response2 ret = invoke("OfflineMsg", "setUserClearAll", setUserClearAll_arg, ptimeout, oneway);
        return __unpackSetUserClearAll(ret);
    }

    public int setUserClearAll(int ty, long uid) {
        return setUserClearAll(ty, uid, 10000, true);
    }

    /**
     * The chatType list sits between ty and chatId in the request, and a null list is sent as a
     * zero count.
     */
    public int setUserClear(int ty, ArrayList<Long> chatType, String chatId, long uid, int ptimeout, boolean oneway) {
        byte[] setUserClear_arg = __packSetUserClear(ty, chatType, chatId, uid);
        Response2 ret = invoke("OfflineMsg", "setUserClear", setUserClear_arg, ptimeout, oneway);
        return __unpackSetUserClear(ret);
    }

    public int setUserClear(int ty, ArrayList<Long> chatType, String chatId, long uid) {
        return setUserClear(ty, chatType, chatId, uid, 10000, true);
    }

    public int delSingleChat(String chatId, int ptimeout, boolean oneway) {
        byte[] delSingleChat_arg = __packDelSingleChat(chatId);
        Response2 ret = invoke("OfflineMsg", "delSingleChat", delSingleChat_arg, ptimeout, oneway);
        return __unpackDelSingleChat(ret);
    }

    public int delSingleChat(String chatId) {
        return delSingleChat(chatId, 10000, true);
    }

    /**
     * chatId is passed to the packer's first string slot and appId to its second. Keep this
     * argument order in line with the async form, which passes them the same way.
     */
    public int delSingleMsg(String chatId, String appId, ArrayList<Long> msgIds, int ptimeout, boolean oneway) {
        byte[] delSingleMsg_arg = __packDelSingleMsg(chatId, appId, msgIds);
        Response2 ret = invoke("OfflineMsg", "delSingleMsg", delSingleMsg_arg, ptimeout, oneway);
        return __unpackDelSingleMsg(ret);
    }

    public int delSingleMsg(String chatId, String appId, ArrayList<Long> msgIds) {
        return delSingleMsg(chatId, appId, msgIds, 10000, true);
    }

    /**
     * Builds the same request as async_delGroupMsg and decodes only a return code.
     */
    public int delGroupMsg(long gid, String chatId, ArrayList<Long> msgIds, int ptimeout, boolean oneway) {
        byte[] delGroupMsg_arg = __packDelGroupMsg(gid, chatId, msgIds);
        Response2 ret = invoke("OfflineMsg", "delGroupMsg", delGroupMsg_arg, ptimeout, oneway);
        return __unpackDelGroupMsg(ret);
    }

    public int delGroupMsg(long gid, String chatId, ArrayList<Long> msgIds) {
        return delGroupMsg(gid, chatId, msgIds, 10000, true);
    }

    /**
     * Async form of getSingleMsg. The desc boolean is the fourth and last request field.
     */
    public boolean async_getSingleMsg(String chatId, long time, int limit, boolean desc, GetSingleMsgCallback callback, int ptimeout, boolean oneway) {
        byte[] getSingleMsg_arg = __packGetSingleMsg(chatId, time, limit, desc);
        return asyncCall("OfflineMsg", "getSingleMsg", getSingleMsg_arg, callback, ptimeout, oneway);
    }

    public boolean async_getSingleMsg(String chatId, long time, int limit, boolean desc, GetSingleMsgCallback callback) {
        return async_getSingleMsg(chatId, time, limit, desc, callback, 10000, true);
    }

    public boolean async_hideSingleChat(String chatId, HideSingleChatCallback callback, int ptimeout, boolean oneway) {
        byte[] hideSingleChat_arg = __packHideSingleChat(chatId);
        return asyncCall("OfflineMsg", "hideSingleChat", hideSingleChat_arg, callback, ptimeout, oneway);
    }

    public boolean async_hideSingleChat(String chatId, HideSingleChatCallback callback) {
        return async_hideSingleChat(chatId, callback, 10000, true);
    }

    /**
     * Same trailing-default trimming as the blocking getAsstMsg, because both call
     * __packGetAsstMsg.
     */
    public boolean async_getAsstMsg(long beginMsgId, int perAppMsg, int limit, GetAsstMsgCallback callback, int ptimeout, boolean oneway) {
        byte[] getAsstMsg_arg = __packGetAsstMsg(beginMsgId, perAppMsg, limit);
        return asyncCall("OfflineMsg", "getAsstMsg", getAsstMsg_arg, callback, ptimeout, oneway);
    }

    public boolean async_getAsstMsg(long beginMsgId, int perAppMsg, int limit, GetAsstMsgCallback callback) {
        return async_getAsstMsg(beginMsgId, perAppMsg, limit, callback, 10000, true);
    }

    /**
     * gid, chatId and seq are packed as an integer, a string and an integer behind a count of
     * three.
     */
    public boolean async_clearGroupMsg(long gid, String chatId, long seq, ClearGroupMsgCallback callback, int ptimeout, boolean oneway) {
        byte[] clearGroupMsg_arg = __packClearGroupMsg(gid, chatId, seq);
        return asyncCall("OfflineMsg", "clearGroupMsg", clearGroupMsg_arg, callback, ptimeout, oneway);
    }

    public boolean async_clearGroupMsg(long gid, String chatId, long seq, ClearGroupMsgCallback callback) {
        return async_clearGroupMsg(gid, chatId, seq, callback, 10000, true);
    }

    /**
     * The reply is a bare return code. A malformed body gives -90006.
     */
    public int clearGroupMsg(long gid, String chatId, long seq, int ptimeout, boolean oneway) {
        byte[] clearGroupMsg_arg = __packClearGroupMsg(gid, chatId, seq);
        Response2 ret = invoke("OfflineMsg", "clearGroupMsg", clearGroupMsg_arg, ptimeout, oneway);
        return __unpackClearGroupMsg(ret);
    }

    public int clearGroupMsg(long gid, String chatId, long seq) {
        return clearGroupMsg(gid, chatId, seq, 10000, true);
    }

    /**
     * appId and chatId are framed first, then seq, three fields in all.
     */
    public boolean async_clearSingleMsg(String appId, String chatId, long seq, ClearSingleMsgCallback callback, int ptimeout, boolean oneway) {
        byte[] clearSingleMsg_arg = __packClearSingleMsg(appId, chatId, seq);
        return asyncCall("OfflineMsg", "clearSingleMsg", clearSingleMsg_arg, callback, ptimeout, oneway);
    }

    public boolean async_clearSingleMsg(String appId, String chatId, long seq, ClearSingleMsgCallback callback) {
        return async_clearSingleMsg(appId, chatId, seq, callback, 10000, true);
    }

    public int clearSingleMsg(String appId, String chatId, long seq, int ptimeout, boolean oneway) {
        byte[] clearSingleMsg_arg = __packClearSingleMsg(appId, chatId, seq);
        Response2 ret = invoke("OfflineMsg", "clearSingleMsg", clearSingleMsg_arg, ptimeout, oneway);
        return __unpackClearSingleMsg(ret);
    }

    public int clearSingleMsg(String appId, String chatId, long seq) {
        return clearSingleMsg(appId, chatId, seq, 10000, true);
    }

    /**
     * The request is a single varint field holding groupId, built by hand like delGroupChat.
     */
    public boolean async_clearGroupUnreadCount(long groupId, ClearGroupUnreadCountCallback callback, int ptimeout, boolean oneway) {
        byte[] clearGroupUnreadCount_arg = __packClearGroupUnreadCount(groupId);
        return asyncCall("OfflineMsg", "clearGroupUnreadCount", clearGroupUnreadCount_arg, callback, ptimeout, oneway);
    }

    public boolean async_clearGroupUnreadCount(long groupId, ClearGroupUnreadCountCallback callback) {
        return async_clearGroupUnreadCount(groupId, callback, 10000, true);
    }

    public int clearGroupUnreadCount(long groupId, int ptimeout, boolean oneway) {
        byte[] clearGroupUnreadCount_arg = __packClearGroupUnreadCount(groupId);
        Response2 ret = invoke("OfflineMsg", "clearGroupUnreadCount", clearGroupUnreadCount_arg, ptimeout, oneway);
        return __unpackClearGroupUnreadCount(ret);
    }

    public int clearGroupUnreadCount(long groupId) {
        return clearGroupUnreadCount(groupId, 10000, true);
    }

    /**
     * appId is the only field, sent as one string.
     */
    public boolean async_clearSingleUnreadCount(String appId, ClearSingleUnreadCountCallback callback, int ptimeout, boolean oneway) {
        byte[] clearSingleUnreadCount_arg = __packClearSingleUnreadCount(appId);
        return asyncCall("OfflineMsg", "clearSingleUnreadCount", clearSingleUnreadCount_arg, callback, ptimeout, oneway);
    }

    public boolean async_clearSingleUnreadCount(String appId, ClearSingleUnreadCountCallback callback) {
        return async_clearSingleUnreadCount(appId, callback, 10000, true);
    }

    public int clearSingleUnreadCount(String appId, int ptimeout, boolean oneway) {
        byte[] clearSingleUnreadCount_arg = __packClearSingleUnreadCount(appId);
        Response2 ret = invoke("OfflineMsg", "clearSingleUnreadCount", clearSingleUnreadCount_arg, ptimeout, oneway);
        return __unpackClearSingleUnreadCount(ret);
    }

    public int clearSingleUnreadCount(String appId) {
        return clearSingleUnreadCount(appId, 10000, true);
    }

    /**
     * msgType and msgSubType may be -1 to leave them out of the request; see
     * __packGetSingleMsgByType. The reply has the same shape as getSingleMsg: a list of records,
     * then finished.
     */
    public int getSingleMsgByType(String appId, long time, int limit, int msgType, int msgSubType, ArrayList<DeviceRecord> msgs, BooleanOutHolder finished, int ptimeout, boolean oneway) {
        byte[] getSingleMsgByType_arg = __packGetSingleMsgByType(appId, time, limit, msgType, msgSubType);
        Response2 ret = invoke("OfflineMsg", "getSingleMsgByType", getSingleMsgByType_arg, ptimeout, oneway);
        return __unpackGetSingleMsgByType(ret, msgs, finished);
    }

    public int getSingleMsgByType(String appId, long time, int limit, int msgType, int msgSubType, ArrayList<DeviceRecord> msgs, BooleanOutHolder finished) {
        return getSingleMsgByType(appId, time, limit, msgType, msgSubType, msgs, finished, 10000, true);
    }

    /**
     * Async form. It shares the packer, so the same -1 omission rules apply.
     */
    public boolean async_getSingleMsgByType(String appId, long time, int limit, int msgType, int msgSubType, GetSingleMsgByTypeCallback callback, int ptimeout, boolean oneway) {
        byte[] getSingleMsgByType_arg = __packGetSingleMsgByType(appId, time, limit, msgType, msgSubType);
        return asyncCall("OfflineMsg", "getSingleMsgByType", getSingleMsgByType_arg, callback, ptimeout, oneway);
    }

    public boolean async_getSingleMsgByType(String appId, long time, int limit, int msgType, int msgSubType, GetSingleMsgByTypeCallback callback) {
        return async_getSingleMsgByType(appId, time, limit, msgType, msgSubType, callback, 10000, true);
    }

    public boolean async_getEmojiRecord(String appId, long time, GetEmojiRecordCallback callback, int ptimeout, boolean oneway) {
        byte[] getEmojiRecord_arg = __packGetEmojiRecord(appId, time);
        return asyncCall("OfflineMsg", "getEmojiRecord", getEmojiRecord_arg, callback, ptimeout, oneway);
    }

    public boolean async_getEmojiRecord(String appId, long time, GetEmojiRecordCallback callback) {
        return async_getEmojiRecord(appId, time, callback, 10000, true);
    }

    /**
     * Sends appId and time, then appends each decoded EmojiMessageInfo to emojiMsg. There is no
     * finished flag in this reply.
     */
    public int getEmojiRecord(String appId, long time, ArrayList<EmojiMessageInfo> emojiMsg, int ptimeout, boolean oneway) {
        byte[] getEmojiRecord_arg = __packGetEmojiRecord(appId, time);
        Response2 ret = invoke("OfflineMsg", "getEmojiRecord", getEmojiRecord_arg, ptimeout, oneway);
        return __unpackGetEmojiRecord(ret, emojiMsg);
    }

    public int getEmojiRecord(String appId, long time, ArrayList<EmojiMessageInfo> emojiMsg) {
        return getEmojiRecord(appId, time, emojiMsg, 10000, true);
    }

    public boolean async_getEmojiRecordDesc(String appId, long time, int limit, GetEmojiRecordDescCallback callback, int ptimeout, boolean oneway) {
        byte[] getEmojiRecordDesc_arg = __packGetEmojiRecordDesc(appId, time, limit);
        return asyncCall("OfflineMsg", "getEmojiRecordDesc", getEmojiRecordDesc_arg, callback, ptimeout, oneway);
    }

    public boolean async_getEmojiRecordDesc(String appId, long time, int limit, GetEmojiRecordDescCallback callback) {
        return async_getEmojiRecordDesc(appId, time, limit, callback, 10000, true);
    }

    /**
     * The reply has finished first and the emoji list second, the reverse of getSingleMsg. Both
     * out-parameters are filled in that order, so a list failure still leaves finished set.
     */
    public int getEmojiRecordDesc(String appId, long time, int limit, BooleanOutHolder finished, ArrayList<EmojiMessageInfo> emojiMsg, int ptimeout, boolean oneway) {
        byte[] getEmojiRecordDesc_arg = __packGetEmojiRecordDesc(appId, time, limit);
        Response2 ret = invoke("OfflineMsg", "getEmojiRecordDesc", getEmojiRecordDesc_arg, ptimeout, oneway);
        return __unpackGetEmojiRecordDesc(ret, finished, emojiMsg);
    }

    public int getEmojiRecordDesc(String appId, long time, int limit, BooleanOutHolder finished, ArrayList<EmojiMessageInfo> emojiMsg) {
        return getEmojiRecordDesc(appId, time, limit, finished, emojiMsg, 10000, true);
    }

    /**
     * A single 0 byte: a field count of zero with nothing following. __packGetSingleUnreadMsg
     * returns the same byte.
     */
    public static byte[] __packGetSetting() {
        return new byte[]{0};
    }

    /**
     * Reads, in order: three lists of longs, two lists of strings, the joinCtrl boolean, then two
     * more string lists. The reply tags only types, never field names, so reading out of order
     * would shift every later field into the wrong out-parameter.
     */
    public static int __unpackGetSetting(Response2 response, ArrayList<Long> manageOpenAsst, ArrayList<Long> manageMsgAsst, ArrayList<Long> InValid, ArrayList<String> noRecvMsgGroupChat, ArrayList<String> topMsgGroupChat, BooleanOutHolder joinCtrl, ArrayList<String> noRecvMsgSingleChat, ArrayList<String> topMsgSingleChat) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        // Each unpacker builds its own PackBuffer over response.data. No decoder state is shared
        // between calls or threads.
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            // The server's return code leads the body, before any type check. If even that cannot
            // be read, the method returns -90006 at once, because there is no server code to keep.
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            // Eight fields follow the return code, so fewer than eight bytes left cannot hold
            // them. Every decoder here uses its own field count as this minimum; for example,
            // getUserClear checks for 3 and getSingleUnreadMsg for 1.
            if (_is_.remaining() < 8) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Only the type of the next tag is checked, 4 for a list here. A mismatch throws and
            // stops decoding, and lists filled before that point keep their elements.
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            // Counts must lie in 0..10485760 (10 × 1024 × 1024) before ensureCapacity. This stops
            // a corrupt count from reserving a huge backing array or passing a negative size.
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Reserves room once instead of growing per add. Nothing is cleared, so new elements
            // land after any the caller's list already holds.
            manageOpenAsst.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                manageOpenAsst.add(new Long(_is_.readLong()));
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            manageMsgAsst.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                manageMsgAsst.add(new Long(_is_.readLong()));
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            InValid.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                InValid.add(new Long(_is_.readLong()));
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            noRecvMsgGroupChat.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                noRecvMsgGroupChat.add(_is_.readString());
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            topMsgGroupChat.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                topMsgGroupChat.add(_is_.readString());
            }
            // joinCtrl sits between the group lists and the single-chat lists, and its tag must be
            // 1, the boolean type, not a list.
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // Written straight into the holder. If decoding stops before this point, joinCtrl
            // keeps whatever value the caller left in it.
            joinCtrl.value = _is_.readBoolean();
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            noRecvMsgSingleChat.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                noRecvMsgSingleChat.add(_is_.readString());
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            topMsgSingleChat.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                topMsgSingleChat.add(_is_.readString());
            }
        } catch (PackException ex) {
            // A PackException after the return code only overrides a zero code. A nonzero server
            // code is returned unchanged, while a success code with a truncated body becomes
            // -90006. Either way the out-parameters keep what was read before the failure.
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Layout: count 3, tag 2 and gid, tag 3 and chatId, tag 1 and the OnOff byte. The fixed part,
     * 3 + 2, counts the count byte, the two tags before gid and chatId, and the boolean tag and
     * its value byte.
     */
    public static byte[] __packSetGroupMute(long gid, String chatId, boolean OnOff) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(gid) + PackBuffer.sizeOfString(chatId) + 3 + 2];
        // The count and the integer tag are written directly, before the helper adds gid and the
        // string field. Moving these two writes would misplace every later byte, since the array
        // is sized exactly.
        _os_.setBuffer(data_); _os_.writeByte((byte) 3); _os_.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_os_, gid, (byte) 3, chatId);
        // Booleans go out as tag 1 followed by one byte, 1 for true and 0 for false. Both are
        // written through writeTag.
        _os_.writeTag((byte) 1);
        _os_.writeTag((byte) (OnOff ? 1 : 0));
        return data_;
    }

    // Decodes the varint return code that is the whole response body.
    public static int __unpackSetGroupMute(Response2 response) {
        // The transport code is checked first, so a failed call never touches response.data.
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            // Decodes a little-endian base-128 varint: the low seven bits of each byte are added
            // at increasing shifts of 7 until a byte with bit 7 clear ends the number.
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    // Last byte reached; the (int) cast keeps only the low 32 bits. Example: bytes
                    // 0xAC 0x02 give 0x2C = 44 at shift 0; then 0x02 has bit 7 clear, so the
                    // result is 44 + (2 << 7) = 300.
                    return (int) (value + ((long) b << shift));
                }
                // Masking bit 7 off leaves a value 0..127, so the byte cast stays positive and
                // sign extension never adds stray high bits.
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            // Reached when the body is empty or every byte had its continuation bit set. The catch
            // just below turns this into -90006, the same code the structured decoders use.
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Byte for byte the same layout as __packSetGroupMute: gid, chatId, then the flag. Only the
     * method name passed to invoke tells them apart.
     */
    public static byte[] __packSetGroupTop(long gid, String chatId, boolean OnOff) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(gid) + PackBuffer.sizeOfString(chatId) + 3 + 2];
        _os_.setBuffer(data_); _os_.writeByte((byte) 3); _os_.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_os_, gid, (byte) 3, chatId);
        _os_.writeTag((byte) 1);
        _os_.writeTag((byte) (OnOff ? 1 : 0));
        return data_;
    }

    /**
     * Same varint-only decoding as __unpackSetGroupMute, returning -90006 on an empty or
     * unterminated body.
     */
    public static int __unpackSetGroupTop(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * The size adds the two string lengths to 3 + 2: the count byte, two string tags, the boolean
     * tag and the value byte. The arguments hand writeFrame the buffer, count 3, string tag 3 and
     * appId, so appId comes first and chatId follows behind its own tag 3.
     */
    public static byte[] __packSetSingleMute(String appId, String chatId, boolean OnOff) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(chatId) + PackBuffer.sizeOfString(appId) + 3 + 2];
        // writeFrame receives the exactly sized array. Any change to the fields written here must
        // also change the size above, or the buffer will be too short or end in unused bytes.
        PayloadUtil.writeFrame(_os_, data_, (byte) 3, (byte) 3, appId);
        _os_.writeTag((byte) 3);
        _os_.writeString(chatId);
        _os_.writeTag((byte) 1);
        _os_.writeTag((byte) (OnOff ? 1 : 0));
        return data_;
    }

    /**
     * Varint-only reply; a nonzero transport code is returned before the body is read.
     */
    public static int __unpackSetSingleMute(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Same layout and size rule as __packSetSingleMute: appId, chatId, then one boolean byte.
     */
    public static byte[] __packSetSingleTop(String appId, String chatId, boolean OnOff) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(chatId) + PackBuffer.sizeOfString(appId) + 3 + 2];
        PayloadUtil.writeFrame(_os_, data_, (byte) 3, (byte) 3, appId);
        _os_.writeTag((byte) 3);
        _os_.writeString(chatId);
        _os_.writeTag((byte) 1);
        _os_.writeTag((byte) (OnOff ? 1 : 0));
        return data_;
    }

    public static int __unpackSetSingleTop(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Two fields, so the fixed part is 2 + 2: the count byte and appId's string tag, then the
     * boolean tag and value. For OnOff false the last byte is 0.
     */
    public static byte[] __packSetBlack(String appId, boolean OnOff) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(appId) + 2 + 2];
        PayloadUtil.writeFrame(_os_, data_, (byte) 2, (byte) 3, appId);
        _os_.writeTag((byte) 1);
        _os_.writeTag((byte) (OnOff ? 1 : 0));
        return data_;
    }

    public static int __unpackSetBlack(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * asstAppId fills the framed first string and appId the second. The size adds both string
     * lengths to the same 3 + 2 fixed bytes as the other two-string toggles.
     */
    public static byte[] __packSetAsstOpenntf(String asstAppId, String appId, boolean OnOff) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(appId) + PackBuffer.sizeOfString(asstAppId) + 3 + 2];
        PayloadUtil.writeFrame(_os_, data_, (byte) 3, (byte) 3, asstAppId);
        _os_.writeTag((byte) 3);
        _os_.writeString(appId);
        _os_.writeTag((byte) 1);
        _os_.writeTag((byte) (OnOff ? 1 : 0));
        return data_;
    }

    public static int __unpackSetAsstOpenntf(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Fixed three bytes: count 1, boolean tag 1, then the value. setJoinControl(true) sends {1, 1,
     * 1} and setJoinControl(false) sends {1, 1, 0}.
     */
    public static byte[] __packSetJoinControl(boolean OnOff) {
        byte[] data_ = new byte[3];
        data_[0] = 1;
        data_[1] = 1;
        data_[2] = (byte) (OnOff ? 1 : 0);
        return data_;
    }

    public static int __unpackSetJoinControl(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * The first writeTag(2) here is the field count, not a type: two fields follow, each behind
     * integer tag 2. The fixed part is 3 bytes: the count and two tags. ty goes through writeInt
     * and uid through writeLong.
     */
    public static byte[] __packSetUserClearAll(int ty, long uid) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(ty) + 3 + PackBuffer.sizeOfVarint(uid)];
        _os_.setOutput(data_);
        _os_.writeTag((byte) 2);
        _os_.writeTag((byte) 2);
        _os_.writeInt(ty);
        _os_.writeTag((byte) 2);
        _os_.writeLong(uid);
        return data_;
    }

    public static int __unpackSetUserClearAll(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Four fields (ty, chatType, chatId, uid), so the leading byte written is 4. The base of 6
     * fixed bytes covers the count, ty's tag, the list tag, the element tag, chatId's string tag
     * and uid's tag; the string and varint lengths are added when the array is made.
     */
    public static byte[] __packSetUserClear(int ty, ArrayList<Long> chatType, String chatId, long uid) {
        PackBuffer _os_ = new PackBuffer();
        int size = PackBuffer.sizeOfVarint(ty) + 6;
        // A null list costs one byte, the zero count written for it below, so the size and the
        // writes stay in step.
        if (chatType == null) {
            size++;
        } else {
            size += PackBuffer.sizeOfVarint(chatType.size());
            for (int _i = 0; _i < chatType.size(); _i++) {
                // The helper takes the running size and returns the new one, so each element's
                // encoded length is folded in one after another.
                size = PackUtils.addLongSize(chatType.get(_i), size);
            }
        }
        // uid and chatId are sized here, not in the base, so that the array length equals exactly
        // the bytes written below.
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(uid) + PackBuffer.sizeOfString(chatId) + size];
        _os_.setOutput(data_);
        // Count 4, then integer tag 2 for ty. The next pair, 4 and then 2, marks a list whose
        // elements are integers.
        _os_.writeTag((byte) 4);
        _os_.writeTag((byte) 2);
        _os_.writeInt(ty);
        _os_.writeTag((byte) 4);
        _os_.writeTag((byte) 2);
        // A null chatType writes a single 0 where the element count would be, so the server reads
        // an empty list and nothing follows.
        if (chatType == null) {
            _os_.writeTag((byte) 0);
        } else {
            _os_.writeInt(chatType.size());
            // writeLongAt writes one element and returns the next index
            for (int _i = 0; _i < chatType.size(); _i = PackUtils.writeLongAt(chatType.get(_i), _os_, _i, 1)) {
            }
        }
        // chatId follows the list behind string tag 3, and uid closes the request behind tag 2.
        _os_.writeTag((byte) 3);
        _os_.writeString(chatId);
        _os_.writeTag((byte) 2);
        _os_.writeLong(uid);
        return data_;
    }

    public static int __unpackSetUserClear(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Same bytes as __packSetUserClearAll for equal ty and uid: count 2, then two tagged integers.
     */
    public static byte[] __packGetUserClear(int ty, long uid) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(ty) + 3 + PackBuffer.sizeOfVarint(uid)];
        _os_.setOutput(data_);
        _os_.writeTag((byte) 2);
        _os_.writeTag((byte) 2);
        _os_.writeInt(ty);
        _os_.writeTag((byte) 2);
        _os_.writeLong(uid);
        return data_;
    }

    /**
     * Reply order: time, offset, then the chatType list. Both holders are set as soon as each
     * value is read, so a failure in the list still leaves them updated.
     */
    public static int __unpackGetUserClear(Response2 response, LongHolder time, LongHolder offset, ArrayList<Long> chatType) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            // Three fields follow the return code, so at least three bytes must remain.
            if (_is_.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The value goes into the holder directly; there is no range check on time or offset.
            time.value = _is_.readLong();
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            offset.value = _is_.readLong();
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            chatType.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                chatType.add(new Long(_is_.readLong()));
            }
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Builds the two header bytes, count 1 and integer tag 2, then writes uid as a varint by hand,
     * without a PackBuffer. The array is sized as these two bytes plus sizeOfVarint(uid).
     */
    public static byte[] __packCheckDelData(long uid) {
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(uid) + 2];
        int pos = 0;
        data_[pos++] = 1;
        data_[pos++] = 2;
        // varint encoding of uid
        while (true) {
            // Takes the low seven bits. Example: uid 300 gives 0x2C and then leaves 2, so bit 7 is
            // set and 0xAC is written; the next pass writes 0x02. The request is {1, 2, 0xAC,
            // 0x02}.
            byte b = (byte) (uid & 0x7fL);
            // The shift is unsigned, so a negative uid is encoded from its 64-bit pattern and
            // still ends once the bits run out: -1 takes ten bytes.
            uid >>>= 7;
            if (uid > 0L) {
                b |= 0x80;
            }
            data_[pos++] = b;
            // After the unsigned shift uid cannot be negative, so this test is true exactly when
            // no bits remain. uid 0 still writes one 0 byte, giving {1, 2, 0}.
            if (uid <= 0L) {
                return data_;
            }
        }
    }

    /**
     * Reply order: time, then a list of ListPacket records. At least two bytes must follow the
     * return code.
     */
    public static int __unpackCheckDelData(Response2 response, LongHolder time, ArrayList<ListPacket> objects) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            if (_is_.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            time.value = _is_.readLong();
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            objects.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                // Each ListPacket gets zero, empty strings and false before unpackData runs. Any
                // field the decoder does not set then has a known value rather than null.
                ListPacket _value_ = new ListPacket();
                _value_.timestamp = 0L;
                _value_.title = "";
                _value_.subtitle = "";
                _value_.enabled = false;
                _value_.unpackData(_is_);
                objects.add(_value_);
            }
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Count 2, integer tag 2, the first value, tag 2 again, the second value. The fixed part, 3,
     * covers the count and both tags. The blocking and async getChatList both use this packer.
     */
    public static byte[] __packGetChatList(long time, int limit) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(time) + 3 + PackBuffer.sizeOfVarint(limit)];
        _os_.setBuffer(data_); _os_.writeByte((byte) 2); _os_.writeByte((byte) 2);
        _os_.writeLong(time);
        _os_.writeTag((byte) 2);
        _os_.writeInt(limit);
        return data_;
    }

    /**
     * Reply order: the DetailPacket list first, then time_offset. A failure while reading the list
     * leaves time_offset unchanged.
     */
    public static int __unpackGetChatList(Response2 response, ArrayList<DetailPacket> chatList, LongHolder time_offset) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            if (_is_.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            chatList.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                DetailPacket _value_ = new DetailPacket();
                _value_.unpackData(_is_);
                chatList.add(_value_);
            }
            // time_offset must be tagged as an integer. A wrong tag keeps the list already decoded
            // but sets the -90006 code when the server reported 0.
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            time_offset.value = _is_.readLong();
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * One string field: the size is the string length plus 2, the count byte and string tag 3.
     */
    public static byte[] __packDelSingleChat(String appId) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(appId) + 2];
        PayloadUtil.writeFrame(_os_, data_, (byte) 1, (byte) 3, appId);
        return data_;
    }

    public static int __unpackDelSingleChat(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Zero fields, the same single byte as __packGetSingleUnreadMsg's twin __packGetSetting.
     */
    public static byte[] __packGetSingleUnreadMsg() {
        return new byte[]{0};
    }

    /**
     * A single list of DeviceRecord follows the return code, so only one byte must remain.
     */
    public static int __unpackGetSingleUnreadMsg(Response2 response, ArrayList<DeviceRecord> msgs) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            if (_is_.remaining() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            msgs.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                DeviceRecord _value_ = new DeviceRecord();
                _value_.unpackData(_is_);
                msgs.add(_value_);
            }
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * One field, a list of strings, written as count 1, list tag 4, element tag 3, then the
     * element count and each string.
     */
    public static byte[] __packGetSingleChatName(ArrayList<String> staffIds) {
        PackBuffer _os_ = new PackBuffer();
        int size;
        // A null list takes 4 bytes: the three tags plus the single zero count. Otherwise the size
        // is the varint length of the count plus those three tags plus each string's size.
        if (staffIds == null) {
            size = 4;
        } else {
            size = PackBuffer.sizeOfVarint(staffIds.size()) + 3;
            for (int _i = 0; _i < staffIds.size(); _i++) {
                size += PackBuffer.sizeOfString(staffIds.get(_i));
            }
        }
        byte[] data_ = new byte[size];
        _os_.setOutput(data_);
        // These three tags come first whether or not staffIds is null. Only what follows them
        // depends on the null check.
        _os_.writeTag((byte) 1);
        _os_.writeTag((byte) 4);
        _os_.writeTag((byte) 3);
        if (staffIds == null) {
            _os_.writeTag((byte) 0);
        } else {
            _os_.writeInt(staffIds.size());
            for (int _i = 0; _i < staffIds.size(); _i++) {
                _os_.writeString(staffIds.get(_i));
            }
        }
        return data_;
    }

    /**
     * The reply holds one map of string to string after the return code.
     */
    public static int __unpackGetSingleChatName(Response2 response, TreeMap<String, String> chatNames) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _size_;
        try {
            if (_is_.remaining() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Tag type 5 marks a map, checked before its entry count is read.
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 5)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _size_ = (int) _is_.readLong();
            if ((_size_ > 10485760) || (_size_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Java evaluates method arguments left to right, so each entry's key is read before
            // its value. TreeMap.put keeps only the last value for a repeated key, and entries
            // already in chatNames stay.
            for (int _i = 0; _i < _size_; _i++) chatNames.put(_is_.readString(), _is_.readString());
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Same shape as __packGetSingleChatName, but the elements are integers, element tag 2. A null
     * groupIds again costs 4 bytes in all.
     */
    public static byte[] __packGetGroupChatName(ArrayList<Long> groupIds) {
        PackBuffer _os_ = new PackBuffer();
        int size;
        if (groupIds == null) {
            size = 4;
        } else {
            size = PackBuffer.sizeOfVarint(groupIds.size()) + 3;
            for (int _i = 0; _i < groupIds.size(); _i++) {
                size = PackUtils.addLongSize(groupIds.get(_i), size);
            }
        }
        byte[] data_ = new byte[size];
        _os_.setOutput(data_);
        _os_.writeTag((byte) 1);
        _os_.writeTag((byte) 4);
        _os_.writeTag((byte) 2);
        if (groupIds == null) {
            _os_.writeTag((byte) 0);
        } else {
            _os_.writeInt(groupIds.size());
            // The update clause does the writing, so the body is empty. The loop ends once
            // writeLongAt's returned index reaches the list size.
            for (int _i = 0; _i < groupIds.size(); _i = PackUtils.writeLongAt(groupIds.get(_i), _os_, _i, 1)) {
            }
        }
        return data_;
    }

    /**
     * A map from Long group id to String name follows the return code.
     */
    public static int __unpackGetGroupChatName(Response2 response, TreeMap<Long, String> chatNames) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _size_;
        try {
            if (_is_.remaining() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 5)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _size_ = (int) _is_.readLong();
            if ((_size_ > 10485760) || (_size_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // The key comes from readLong and is boxed before the name is read, in that
            // left-to-right order.
            for (int _i = 0; _i < _size_; _i++) chatNames.put(new Long(_is_.readLong()), _is_.readString());
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Two list fields: strings under tags 4 and 3, then integers under tags 4 and 2. The base of 5
     * counts the count byte and these four tags. A null staffIds adds one zero count byte, giving
     * 6.
     */
    public static byte[] __packGetChatName(ArrayList<String> staffIds, ArrayList<Long> groupIds) {
        PackBuffer _os_ = new PackBuffer();
        int size;
        // The second list adds only its count and elements here, because its two tags are already
        // in the base. A null groupIds adds one byte for the zero count.
        if (staffIds == null) {
            size = 6;
        } else {
            size = PackBuffer.sizeOfVarint(staffIds.size()) + 5;
            for (int _i = 0; _i < staffIds.size(); _i++) {
                size += PackBuffer.sizeOfString(staffIds.get(_i));
            }
        }
        // A null groupIds costs one byte. Example with both lists null: 6 + 1 = 7 bytes, namely
        // {2, 4, 3, 0, 4, 2, 0}.
        if (groupIds == null) {
            size++;
        } else {
            size += PackBuffer.sizeOfVarint(groupIds.size());
            for (int _i = 0; _i < groupIds.size(); _i++) {
                size = PackUtils.addLongSize(groupIds.get(_i), size);
            }
        }
        byte[] data_ = new byte[size];
        _os_.setOutput(data_);
        _os_.writeTag((byte) 2);
        _os_.writeTag((byte) 4);
        _os_.writeTag((byte) 3);
        if (staffIds == null) {
            _os_.writeTag((byte) 0);
        } else {
            _os_.writeInt(staffIds.size());
            for (int _i = 0; _i < staffIds.size(); _i++) {
                _os_.writeString(staffIds.get(_i));
            }
        }
        _os_.writeTag((byte) 4);
        _os_.writeTag((byte) 2);
        if (groupIds == null) {
            _os_.writeTag((byte) 0);
        } else {
            _os_.writeInt(groupIds.size());
            for (int _i = 0; _i < groupIds.size(); _i = PackUtils.writeLongAt(groupIds.get(_i), _os_, _i, 1)) {
            }
        }
        return data_;
    }

    /**
     * Two maps in order: singles, then groups. At least two bytes must remain, one per map, after
     * the return code.
     */
    public static int __unpackGetChatName(Response2 response, TreeMap<String, String> singles, TreeMap<Long, String> groups) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _size_;
        try {
            if (_is_.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 5)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _size_ = (int) _is_.readLong();
            if ((_size_ > 10485760) || (_size_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            for (int _i = 0; _i < _size_; _i++) singles.put(_is_.readString(), _is_.readString());
            // The second map is type-checked only after the first has been read fully. Its entries
            // are put into groups in the same key-then-value order.
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 5)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _size_ = (int) _is_.readLong();
            if ((_size_ > 10485760) || (_size_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            for (int _i = 0; _i < _size_; _i++) groups.put(new Long(_is_.readLong()), _is_.readString());
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * gid, chatId and a list of integer msgIds, with fixed part 5: the count byte, tags 2 and 3,
     * then the list and element tags 4 and 2. A null list adds one zero-count byte.
     */
    public static byte[] __packDelGroupMsg(long gid, String chatId, ArrayList<Long> msgIds) {
        PackBuffer _os_ = new PackBuffer();
        int size = PackBuffer.sizeOfVarint(gid) + 5 + PackBuffer.sizeOfString(chatId);
        if (msgIds == null) {
            size++;
        } else {
            size += PackBuffer.sizeOfVarint(msgIds.size());
            for (int _i = 0; _i < msgIds.size(); _i++) {
                size = PackUtils.addLongSize(msgIds.get(_i), size);
            }
        }
        byte[] data_ = new byte[size];
        _os_.setBuffer(data_); _os_.writeByte((byte) 3); _os_.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_os_, gid, (byte) 3, chatId);
        _os_.writeTag((byte) 4);
        _os_.writeTag((byte) 2);
        if (msgIds == null) {
            _os_.writeTag((byte) 0);
        } else {
            _os_.writeInt(msgIds.size());
            for (int _i = 0; _i < msgIds.size(); _i = PackUtils.writeLongAt(msgIds.get(_i), _os_, _i, 1)) {
            }
        }
        return data_;
    }

    public static int __unpackDelGroupMsg(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * The first string parameter goes into the framed slot behind count 3, and the second follows
     * behind tag 3. Then comes the msgIds list under tags 4 and 2. The fixed part is 5 bytes, as
     * in __packDelGroupMsg.
     */
    public static byte[] __packDelSingleMsg(String appId, String chatId, ArrayList<Long> msgIds) {
        PackBuffer _os_ = new PackBuffer();
        int size = PackBuffer.sizeOfString(appId) + 5 + PackBuffer.sizeOfString(chatId);
        if (msgIds == null) {
            size++;
        } else {
            size += PackBuffer.sizeOfVarint(msgIds.size());
            for (int _i = 0; _i < msgIds.size(); _i++) {
                size = PackUtils.addLongSize(msgIds.get(_i), size);
            }
        }
        byte[] data_ = new byte[size];
        PayloadUtil.writeFrame(_os_, data_, (byte) 3, (byte) 3, appId);
        _os_.writeTag((byte) 3);
        _os_.writeString(chatId);
        _os_.writeTag((byte) 4);
        _os_.writeTag((byte) 2);
        if (msgIds == null) {
            _os_.writeTag((byte) 0);
        } else {
            _os_.writeInt(msgIds.size());
            for (int _i = 0; _i < msgIds.size(); _i = PackUtils.writeLongAt(msgIds.get(_i), _os_, _i, 1)) {
            }
        }
        return data_;
    }

    public static int __unpackDelSingleMsg(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Four fields: chatId, time, limit and desc. The fixed part, 6, counts the count byte, one
     * string tag, two integer tags, and the boolean tag with its value byte.
     */
    public static byte[] __packGetSingleMsg(String chatId, long time, int limit, boolean desc) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(chatId) + 6 + PackBuffer.sizeOfVarint(time) + PackBuffer.sizeOfVarint(limit)];
        PayloadUtil.writeFrame(_os_, data_, (byte) 4, (byte) 3, chatId);
        // The helper receives tag 2, time and a second tag 2. limit is then written straight
        // after, as the value behind that second tag.
        PayloadUtil.pack(_os_, (byte) 2, time, (byte) 2);
        _os_.writeInt(limit);
        _os_.writeTag((byte) 1);
        _os_.writeTag((byte) (desc ? 1 : 0));
        return data_;
    }

    /**
     * Reply order: a DeviceRecord list first, then the finished boolean.
     */
    public static int __unpackGetSingleMsg(Response2 response, ArrayList<DeviceRecord> msgs, BooleanOutHolder finished) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            if (_is_.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            msgs.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                DeviceRecord _value_ = new DeviceRecord();
                _value_.unpackData(_is_);
                msgs.add(_value_);
            }
            // finished follows the list here, the reverse of __unpackGetEmojiRecordDesc. A wrong
            // tag stops decoding with msgs already filled and finished unchanged.
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            finished.value = _is_.readBoolean();
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Sends appId, time and limit always, then msgType and msgSubType only when the -1 rule keeps
     * them. The first byte tells the server how many fields to read.
     */
    public static byte[] __packGetSingleMsgByType(String appId, long time, int limit, int msgType, int msgSubType) {
        PackBuffer _os_ = new PackBuffer();
        // trailing fields left at -1 are not sent
        byte __fieldsNum_;
        // Fields are only ever dropped from the end. For example, (msgType 7, msgSubType -1) sends
        // 4 fields, and (-1, -1) sends 3. (-1, 5) sends all 5, so msgType goes out as -1, because
        // a value cannot be skipped in the middle.
        if (msgSubType == -1) {
            __fieldsNum_ = 4;
            if (msgType == -1) {
                __fieldsNum_--;
            }
        } else {
            __fieldsNum_ = 5;
        }
        // The base of 4 covers the count byte, the string tag and the integer tags for time and
        // limit. Each optional field kept adds one tag byte plus its varint length.
        int size = PackBuffer.sizeOfString(appId) + 4 + PackBuffer.sizeOfVarint(time) + PackBuffer.sizeOfVarint(limit);
        if (__fieldsNum_ != 3) {
            size += 1 + PackBuffer.sizeOfVarint(msgType);
            if (__fieldsNum_ != 4) {
                size += 1 + PackBuffer.sizeOfVarint(msgSubType);
            }
        }
        byte[] data_ = new byte[size];
        // The computed field count, not a constant, is written as the frame's first byte, so the
        // server reads exactly as many fields as were packed.
        PayloadUtil.writeFrame(_os_, data_, __fieldsNum_, (byte) 3, appId);
        PayloadUtil.pack(_os_, (byte) 2, time, (byte) 2);
        _os_.writeInt(limit);
        if (__fieldsNum_ != 3) {
            _os_.writeTag((byte) 2);
            _os_.writeInt(msgType);
            if (__fieldsNum_ != 4) {
                _os_.writeTag((byte) 2);
                _os_.writeInt(msgSubType);
            }
        }
        return data_;
    }

    /**
     * Same reply shape and checks as __unpackGetSingleMsg: the record list, then finished.
     */
    public static int __unpackGetSingleMsgByType(Response2 response, ArrayList<DeviceRecord> msgs, BooleanOutHolder finished) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            if (_is_.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            msgs.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                DeviceRecord _value_ = new DeviceRecord();
                _value_.unpackData(_is_);
                msgs.add(_value_);
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            finished.value = _is_.readBoolean();
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Three optional integer fields, trimmed from the end when they equal their defaults. Trimming
     * stops at the first field that does not hold its default.
     */
    public static byte[] __packGetAsstMsg(long beginMsgId, int perAppMsg, int limit) {
        PackBuffer _os_ = new PackBuffer();
        // trailing fields left at their defaults are not sent
        byte __fieldsNum_ = (byte) 3;
        // The defaults are checked from the last field back. (0, -1, 0) sends no fields, only {0}.
        // (5, -1, 0) sends one field, beginMsgId. (0, -1, 20) sends all three, since limit is not
        // 0.
        if (0 == limit) {
            __fieldsNum_--;
            if (-1 == perAppMsg) {
                __fieldsNum_--;
                if (0 == beginMsgId) {
                    __fieldsNum_--;
                }
            }
        }
        // One byte for the count, then one tag byte plus the varint length for each field kept.
        // For zero fields the array is a single byte, matching the one writeTag below.
        byte[] data_ = new byte[1 + (__fieldsNum_ == (byte) 0 ? 0 : 1 + PackBuffer.sizeOfVarint(beginMsgId)) + (__fieldsNum_ <= (byte) 1 ? 0 : 1 + PackBuffer.sizeOfVarint(perAppMsg)) + (__fieldsNum_ <= (byte) 2 ? 0 : 1 + PackBuffer.sizeOfVarint(limit))];
        _os_.setOutput(data_);
        _os_.writeTag(__fieldsNum_);
        if (__fieldsNum_ != (byte) 0) {
            _os_.writeTag((byte) 2);
            _os_.writeLong(beginMsgId);
            if (__fieldsNum_ != (byte) 1) {
                _os_.writeTag((byte) 2);
                _os_.writeInt(perAppMsg);
                if (__fieldsNum_ != (byte) 2) {
                    _os_.writeTag((byte) 2);
                    _os_.writeInt(limit);
                }
            }
        }
        return data_;
    }

    /**
     * seq is read before the DeviceRecord list, so a failure in the list still leaves seq set.
     */
    public static int __unpackGetAsstMsg(Response2 response, LongHolder seq, ArrayList<DeviceRecord> msgs) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            if (_is_.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            seq.value = _is_.readLong();
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            msgs.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                DeviceRecord _value_ = new DeviceRecord();
                _value_.unpackData(_is_);
                msgs.add(_value_);
            }
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Three fields, with fixed part 4: the count byte, the string tag and the two integer tags. As
     * in __packGetSingleMsg, the helper writes time and the tag before limit.
     */
    public static byte[] __packGetEmojiRecordDesc(String appId, long time, int limit) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(appId) + 4 + PackBuffer.sizeOfVarint(time) + PackBuffer.sizeOfVarint(limit)];
        PayloadUtil.writeFrame(_os_, data_, (byte) 3, (byte) 3, appId);
        PayloadUtil.pack(_os_, (byte) 2, time, (byte) 2);
        _os_.writeInt(limit);
        return data_;
    }

    /**
     * Reply order: the finished boolean first, then a list of EmojiMessageInfo records. At least
     * two bytes must remain after the return code.
     */
    public static int __unpackGetEmojiRecordDesc(Response2 response, BooleanOutHolder finished, ArrayList<EmojiMessageInfo> emojiMsg) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            if (_is_.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // The boolean tag is checked before the list here, because this reply leads with
            // finished.
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            finished.value = _is_.readBoolean();
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            emojiMsg.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                EmojiMessageInfo _value_ = new EmojiMessageInfo();
                _value_.unpackData(_is_);
                emojiMsg.add(_value_);
            }
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Varint-only reply for delGroupChat, decoded inline like the other single-code replies.
     */
    public static int __unpackDelGroupChat(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Two fields: appId, then time behind integer tag 2. The fixed part, 3, counts the count byte
     * and the two tags.
     */
    public static byte[] __packGetEmojiRecord(String appId, long time) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(appId) + 3 + PackBuffer.sizeOfVarint(time)];
        PayloadUtil.writeFrame(_os_, data_, (byte) 2, (byte) 3, appId);
        _os_.writeTag((byte) 2);
        _os_.writeLong(time);
        return data_;
    }

    /**
     * One list of EmojiMessageInfo follows the return code. There is no finished flag, unlike the
     * Desc variant.
     */
    public static int __unpackGetEmojiRecord(Response2 response, ArrayList<EmojiMessageInfo> emojiMsg) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        PackBuffer _is_ = new PackBuffer();
        _is_.setInput(response.data);
        int _ret_;
        try {
            _ret_ = (int) _is_.readLong();
        } catch (PackException ex) {
            return -90006;
        }
        int _len_;
        try {
            if (_is_.remaining() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchesType(_is_.peekTag().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            _len_ = (int) _is_.readLong();
            if ((_len_ > 10485760) || (_len_ < 0)) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            emojiMsg.ensureCapacity(_len_);
            for (int _i0_ = 0; _i0_ < _len_; _i0_++) {
                EmojiMessageInfo _value_ = new EmojiMessageInfo();
                _value_.unpackData(_is_);
                emojiMsg.add(_value_);
            }
        } catch (PackException ex) {
            if (_ret_ == 0) {
                _ret_ = -90006;
            }
        }
        return _ret_;
    }

    /**
     * Same hand-built varint request as __packCheckDelData: count 1, integer tag 2, then gid in
     * seven-bit groups. gid 0 gives {1, 2, 0}.
     */
    public static byte[] __packHideGroupChat(long gid) {
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(gid) + 2];
        int pos = 0;
        data_[pos++] = 1;
        data_[pos++] = 2;
        // varint encoding of gid
        while (true) {
            byte b = (byte) (gid & 0x7fL);
            gid >>>= 7;
            if (gid > 0L) {
                b |= 0x80;
            }
            data_[pos++] = b;
            if (gid <= 0L) {
                return data_;
            }
        }
    }

    /**
     * Returns the transport code, the server's varint code, or -90006 for an empty or unterminated
     * body.
     */
    public static int __unpackHideGroupChat(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * One string field, sized as the string length plus the count byte and the string tag.
     */
    public static byte[] __packHideSingleChat(String chatId) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(chatId) + 2];
        PayloadUtil.writeFrame(_os_, data_, (byte) 1, (byte) 3, chatId);
        return data_;
    }

    public static int __unpackHideSingleChat(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * Identical bytes to __packHideGroupChat for the same gid. The operation is chosen only by the
     * method name passed alongside.
     */
    public static byte[] __packDelGroupChat(long gid) {
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(gid) + 2];
        int pos = 0;
        data_[pos++] = 1;
        data_[pos++] = 2;
        // varint encoding of gid
        while (true) {
            byte b = (byte) (gid & 0x7fL);
            gid >>>= 7;
            if (gid > 0L) {
                b |= 0x80;
            }
            data_[pos++] = b;
            if (gid <= 0L) {
                return data_;
            }
        }
    }

    /**
     * gid and chatId as in __packSetGroupMute, then seq behind integer tag 2 in place of the
     * boolean. The fixed part, 4, is the count byte plus three tags.
     */
    public static byte[] __packClearGroupMsg(long gid, String chatId, long seq) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(gid) + 4 + PackBuffer.sizeOfString(chatId) + PackBuffer.sizeOfVarint(seq)];
        _os_.setBuffer(data_); _os_.writeByte((byte) 3); _os_.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(_os_, gid, (byte) 3, chatId);
        _os_.writeTag((byte) 2);
        _os_.writeLong(seq);
        return data_;
    }

    public static int __unpackClearGroupMsg(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * A single varint field holding groupId, built byte by byte with the unsigned shift, so
     * negative ids encode from their 64-bit pattern.
     */
    public static byte[] __packClearGroupUnreadCount(long groupId) {
        byte[] data_ = new byte[PackBuffer.sizeOfVarint(groupId) + 2];
        int pos = 0;
        data_[pos++] = 1;
        data_[pos++] = 2;
        // varint encoding of groupId
        while (true) {
            byte b = (byte) (groupId & 0x7fL);
            groupId >>>= 7;
            if (groupId > 0L) {
                b |= 0x80;
            }
            data_[pos++] = b;
            if (groupId <= 0L) {
                return data_;
            }
        }
    }

    public static int __unpackClearGroupUnreadCount(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * appId framed first, chatId behind tag 3, then seq behind tag 2. The fixed part, 4, counts
     * the count byte and three tags.
     */
    public static byte[] __packClearSingleMsg(String appId, String chatId, long seq) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(appId) + 4 + PackBuffer.sizeOfString(chatId) + PackBuffer.sizeOfVarint(seq)];
        PayloadUtil.writeFrame(_os_, data_, (byte) 3, (byte) 3, appId);
        _os_.writeTag((byte) 3);
        _os_.writeString(chatId);
        _os_.writeTag((byte) 2);
        _os_.writeLong(seq);
        return data_;
    }

    public static int __unpackClearSingleMsg(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }

    /**
     * appId is the only field: the count byte 1, string tag 3, then the string.
     */
    public static byte[] __packClearSingleUnreadCount(String appId) {
        PackBuffer _os_ = new PackBuffer();
        byte[] data_ = new byte[PackBuffer.sizeOfString(appId) + 2];
        PayloadUtil.writeFrame(_os_, data_, (byte) 1, (byte) 3, appId);
        return data_;
    }

    /**
     * Varint-only reply, like every other setter and clear operation in this class.
     */
    public static int __unpackClearSingleUnreadCount(Response2 response) {
        int code = response.code;
        if (code != 0) {
            return code;
        }
        byte[] data = response.data;
        int shift = 0;
        long value = 0L;
        int pos = 0;
        try {
            while (pos < data.length) {
                byte b = data[pos++];
                if ((b & 0x80) == 0) {
                    return (int) (value + ((long) b << shift));
                }
                value += (long) (byte) (b & ~0x80) << shift;
                shift += 7;
            }
            throw new PackException(3, "PACK_LENGTH_ERROR");
        } catch (PackException ex) {
            return -90006;
        }
    }
}
