package com.belrebex.protocol.customerservice;

import app.event.PayloadUtil;

import response.Response2;

import packer.PackBuffer;

import holder.BooleanOutHolder;
import holder.LongHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;
import com.belrebex.protocol.customerservicestruct.BusinessChatMsg;
import com.belrebex.protocol.customerservicestruct.ChatInfo;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class CustomerServiceKFClient extends ClientHandler  {
	/**
	 * Field order is kfId, then chatId; the count written in the frame must match the number of
	 * fields that follow.
	 */
	public static byte[] __packClearUnreadCount(String kfId, String chatId) {
		PackBuffer _os = new PackBuffer();
		byte[] _buffer = new byte[
			1
 		+ 1 +  (PackBuffer.stringSize(kfId))
 		+ 1 +  (PackBuffer.stringSize(chatId))
		];
		PayloadUtil.writeFrame(_os, _buffer, (byte) 2, (byte) 3, kfId);
		_os.writeTag((byte) 3); // String
		_os.writeString(chatId);
		return _buffer;
	}
	/**
	 * Four fields in this order: kfId, chatId, timestamp, seq. The two longs use tag 2, and
	 * swapping them would silently exchange the values on the server side.
	 */
	public static byte[] __packGetBusinessMsgs(String kfId, String chatId, long timestamp, long seq) {
		PackBuffer _os = new PackBuffer();
		byte[] _buffer = new byte[
			1
 		+ 1 +  (PackBuffer.stringSize(kfId))
 		+ 1 +  (PackBuffer.stringSize(chatId))
 		+ 1 +  (PackBuffer.longSize(timestamp))
 		+ 1 +  (PackBuffer.longSize(seq))
		];
		PayloadUtil.writeFrame(_os, _buffer, (byte) 4, (byte) 3, kfId);
		_os.writeTag((byte) 3); // String
		_os.writeString(chatId);
		_os.writeTag((byte) 2); // Long
		_os.writeLong(timestamp);
		_os.writeTag((byte) 2); // Long
		_os.writeLong(seq);
		return _buffer;
	}
	public static byte[] __packGetCustomerChatList(String kfId) {
		PackBuffer _os = new PackBuffer();
		byte[] _buffer = new byte[
			1
 		+ 1 +  (PackBuffer.stringSize(kfId))
		];
		PayloadUtil.writeFrame(_os, _buffer, (byte) 1, (byte) 3, kfId);
		return _buffer;
	}
	/**
	 * Three fields in this order: kfId, chatId, then body with tag 8.
	 */
	public static byte[] __packSendMsgToUser(String kfId, String chatId, byte[] body) {
		PackBuffer _os = new PackBuffer();
		byte[] _buffer = new byte[
			1
 		+ 1 +  (PackBuffer.stringSize(kfId))
 		+ 1 +  (PackBuffer.stringSize(chatId))
 		+ 1 +  (PackBuffer.bytesSize(body))
		];
		PayloadUtil.writeFrame(_os, _buffer, (byte) 3, (byte) 3, kfId);
		_os.writeTag((byte) 3); // String
		_os.writeString(chatId);
		_os.writeTag((byte) 8); // Bytes
		_os.writeBytes(body);
		return _buffer;
	}
	/**
	 * A single-varint body with 7 bits per byte, lowest group first. Empty or unterminated data
	 * gives -90006, and a non-zero transport code is returned directly.
	 */
	public static int __unpackClearUnreadCount(
		Response2 _response
		) {
		int _rc = _response.code;
		if(_rc != 0)
			return _rc;

		// the reply body is a single varint result code
		byte[] _buffer = _response.data;
		int _i = 0;
		int _shift = 0;
		long ll = 0;
		try {
			while(_i < _buffer.length) {
				byte b = _buffer[_i++];
				ll += (long)(b & 0x7f) << _shift;
				if( (b & 0x80) == 0 ) return (int)ll;
				_shift += 7;
			}
			throw new PackException(3, "PACK_LENGTH_ERROR");
		} catch(PackException e) {
			_rc = (_rc != 0) ? _rc : -90006;
		}
		return _rc;
	}
	/**
	 * Body: varint result, a list (tag 4) of messages, then a boolean (tag 1). Messages are
	 * appended to the caller's list without clearing it. If decoding fails partway, the list keeps
	 * the entries read so far, and upLoadFull stays unset. A failure keeps a non-zero server code,
	 * or yields -90006 when the server code was 0.
	 */
	public static int __unpackGetBusinessMsgs(
		Response2 _response,
		ArrayList<BusinessChatMsg> msgs,
		BooleanOutHolder upLoadFull
		) {
		int _rc = _response.code;
		if(_rc != 0)
			return _rc;

		PackBuffer _buffer = new PackBuffer();
		_buffer.setData(_response.data);
		try {
			_rc = (int) _buffer.readVarLong();
			// At least the list tag and a one-byte count must remain.
			if(_buffer.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			if(!PackBuffer.isType(_buffer.readTag().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			int _sz = (int) _buffer.readVarLong();
			// A count outside 0..10485760 (10 × 1024 × 1024) is rejected before ensureCapacity can
			// try a negative or huge allocation.
			if(_sz > 10485760 || _sz < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
			for(msgs.ensureCapacity(_sz); _sz>0; _sz--) {
				BusinessChatMsg tmp = new BusinessChatMsg();
				tmp.unpackData(_buffer);
				msgs.add(tmp);
			}
			// The boolean must follow the list directly; any other tag fails the whole reply.
			if(!PackBuffer.isType(_buffer.readTag().type, (byte) 1)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			upLoadFull.value = _buffer.readBoolean();
		} catch(PackException e) {
			_rc = (_rc != 0) ? _rc : -90006;
		}
		return _rc;
	}
	/**
	 * Body: varint result, a list of ChatInfo, then a list of String, both tag 4. Both lists are
	 * appended to without clearing. A failure in the second list leaves chats fully filled and
	 * appkeys partial.
	 */
	public static int __unpackGetCustomerChatList(
		Response2 _response,
		ArrayList<ChatInfo> chats,
		ArrayList<String> appkeys
		) {
		int _rc = _response.code;
		if(_rc != 0)
			return _rc;

		PackBuffer _buffer = new PackBuffer();
		_buffer.setData(_response.data);
		try {
			_rc = (int) _buffer.readVarLong();
			if(_buffer.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			if(!PackBuffer.isType(_buffer.readTag().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			int _sz = (int) _buffer.readVarLong();
			if(_sz > 10485760 || _sz < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
			for(chats.ensureCapacity(_sz); _sz>0; _sz--) {
				ChatInfo tmp = new ChatInfo();
				tmp.unpackData(_buffer);
				chats.add(tmp);
			}
			if(!PackBuffer.isType(_buffer.readTag().type, (byte) 4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			int _sz2 = (int) _buffer.readVarLong();
			// Same 0..10485760 bound as the first list, checked before reserving capacity.
			if(_sz2 > 10485760 || _sz2 < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
			for(appkeys.ensureCapacity(_sz2); _sz2>0; _sz2--) {
				String tmp = _buffer.readString();
				appkeys.add(tmp);
			}
		} catch(PackException e) {
			_rc = (_rc != 0) ? _rc : -90006;
		}
		return _rc;
	}
	/**
	 * Body: varint result, then seq and timestamp as longs (tag 2), in that order. On failure,
	 * either holder may be left unset. A non-zero server code is kept; otherwise the result is
	 * -90006.
	 */
	public static int __unpackSendMsgToUser(
		Response2 _response,
		LongHolder seq,
		LongHolder timestamp
		) {
		int _rc = _response.code;
		if(_rc != 0)
			return _rc;

		PackBuffer _buffer = new PackBuffer();
		_buffer.setData(_response.data);
		try {
			_rc = (int) _buffer.readVarLong();
			if(_buffer.remaining() < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
			if(!PackBuffer.isType(_buffer.readTag().type, (byte) 2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			seq.value = _buffer.readVarLong();
			if(!PackBuffer.isType(_buffer.readTag().type, (byte) 2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			timestamp.value = _buffer.readVarLong();
		} catch(PackException e) {
			_rc = (_rc != 0) ? _rc : -90006;
		}
		return _rc;
	}
	/**
	 * Short overloads use timeout 10000 and useRequest true.
	 */
	public boolean async_clearUnreadCount( String kfId, String chatId,  ClearUnreadCountCallback callback){
		return async_clearUnreadCount(kfId, chatId, callback, 10000, true);
	}
	public boolean async_getBusinessMsgs( String kfId, String chatId, long timestamp, long seq,  GetBusinessMsgsCallback callback){
		return async_getBusinessMsgs(kfId, chatId, timestamp, seq, callback, 10000, true);
	}
	public boolean async_getCustomerChatList( String kfId,  GetCustomerChatListCallback callback){
		return async_getCustomerChatList(kfId, callback, 10000, true);
	}
	public boolean async_sendMsgToUser( String kfId, String chatId, byte[] body,  SendMsgToUserCallback callback){
		return async_sendMsgToUser(kfId, chatId, body, callback, 10000, true);
	}
	public int clearUnreadCount( String kfId, String chatId){
		return clearUnreadCount(kfId, chatId, 10000, true);
	}
	public int getBusinessMsgs( String kfId, String chatId, long timestamp, long seq,  ArrayList<BusinessChatMsg> msgs, BooleanOutHolder upLoadFull){
		return getBusinessMsgs(kfId, chatId, timestamp, seq, msgs, upLoadFull, 10000, true);
	}
	public int getCustomerChatList( String kfId,  ArrayList<ChatInfo> chats, ArrayList<String> appkeys){
		return getCustomerChatList(kfId, chats, appkeys, 10000, true);
	}
	public int sendMsgToUser( String kfId, String chatId, byte[] body,  LongHolder seq, LongHolder timestamp){
		return sendMsgToUser(kfId, chatId, body, seq, timestamp, 10000, true);
	}
	public boolean async_clearUnreadCount( String kfId, String chatId,  ClearUnreadCountCallback callback,  int timeout, boolean useRequest){
		return asyncCall("CustomerServiceKF", "clearUnreadCount", CustomerServiceKFClient.__packClearUnreadCount(kfId, chatId), callback, timeout, useRequest);
	}
	public boolean async_getBusinessMsgs( String kfId, String chatId, long timestamp, long seq,  GetBusinessMsgsCallback callback,  int timeout, boolean useRequest){
		return asyncCall("CustomerServiceKF", "getBusinessMsgs", CustomerServiceKFClient.__packGetBusinessMsgs(kfId, chatId, timestamp, seq), callback, timeout, useRequest);
	}
	public boolean async_getCustomerChatList( String kfId,  GetCustomerChatListCallback callback,  int timeout, boolean useRequest){
		return asyncCall("CustomerServiceKF", "getCustomerChatList", CustomerServiceKFClient.__packGetCustomerChatList(kfId), callback, timeout, useRequest);
	}
	public boolean async_sendMsgToUser( String kfId, String chatId, byte[] body,  SendMsgToUserCallback callback,  int timeout, boolean useRequest){
		return asyncCall("CustomerServiceKF", "sendMsgToUser", CustomerServiceKFClient.__packSendMsgToUser(kfId, chatId, body), callback, timeout, useRequest);
	}
	public int clearUnreadCount( String kfId, String chatId, int timeout, boolean useRequest){
		return __unpackClearUnreadCount(invoke("CustomerServiceKF", "clearUnreadCount", CustomerServiceKFClient.__packClearUnreadCount(kfId, chatId), timeout, useRequest));
	}
	public int getBusinessMsgs( String kfId, String chatId, long timestamp, long seq,  ArrayList<BusinessChatMsg> msgs, BooleanOutHolder upLoadFull, int timeout, boolean useRequest){
		return __unpackGetBusinessMsgs(invoke("CustomerServiceKF", "getBusinessMsgs", CustomerServiceKFClient.__packGetBusinessMsgs(kfId, chatId, timestamp, seq), timeout, useRequest),  msgs,  upLoadFull);
	}
	public int getCustomerChatList( String kfId,  ArrayList<ChatInfo> chats, ArrayList<String> appkeys, int timeout, boolean useRequest){
		return __unpackGetCustomerChatList(invoke("CustomerServiceKF", "getCustomerChatList", CustomerServiceKFClient.__packGetCustomerChatList(kfId), timeout, useRequest),  chats,  appkeys);
	}
	public int sendMsgToUser( String kfId, String chatId, byte[] body,  LongHolder seq, LongHolder timestamp, int timeout, boolean useRequest){
		return __unpackSendMsgToUser(invoke("CustomerServiceKF", "sendMsgToUser", CustomerServiceKFClient.__packSendMsgToUser(kfId, chatId, body), timeout, useRequest),  seq,  timestamp);
	}


	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile CustomerServiceKFClient uniqInstance = null;
	/**
	 * The unlocked read is the fast path; the recheck under the lock keeps racing threads from
	 * building a second instance.
	 */
	public static CustomerServiceKFClient get(){
		if(uniqInstance != null) return uniqInstance;
		uniqLock_.lock();
		if(uniqInstance != null) { uniqLock_.unlock(); return uniqInstance; }
		uniqInstance = new CustomerServiceKFClient();
		uniqLock_.unlock();
		return uniqInstance;
	}
}
