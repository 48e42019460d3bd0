/*
 * Client for the CustomerService calls quitCustomerChat and sendMsgToBusiness. Each request is
 * packed into a byte frame and sent by service and method name through the inherited invoke or
 * asyncCall. Both replies carry only a varint result code, read by a hand-written loop.
 * Synchronous overloads return that code; asynchronous ones return asyncCall's boolean and leave
 * decoding to the callback. Default overloads pass a timeout of 10000 and useRequest true, and get
 * hands out one shared instance.
 */
package com.belrebex.protocol.customerservice;

import app.event.PayloadUtil;



import response.Response2;

import packer.PackBuffer;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public class CustomerServiceClient extends ClientHandler  {
	public static byte[] __packQuitCustomerChat(String chatId) {
		PackBuffer _os = new PackBuffer();
		byte[] _buffer = new byte[
			1
 		+ 1 +  (PackBuffer.stringSize(chatId))
		];
		PayloadUtil.writeFrame(_os, _buffer, (byte) 1, (byte) 3, chatId);
		return _buffer;
	}
	/**
	 * Five fields are sized: userId, businessId, appId, chatId and body. writeFrame gets the count
	 * 5 with chatId, then userId, businessId with appId, and body under tag 8 follow.
	 */
	public static byte[] __packSendMsgToBusiness(String chatId, long userId, long businessId, String appId, byte[] body) {
		PackBuffer _os = new PackBuffer();
		byte[] _buffer = new byte[
			1
 		+ 1 +  (PackBuffer.longSize(userId))
 		+ 1 +  (PackBuffer.longSize(businessId))
 		+ 1 +  (PackBuffer.stringSize(appId))
 		+ 1 +  (PackBuffer.stringSize(chatId))
 		+ 1 +  (PackBuffer.bytesSize(body))
		];
		PayloadUtil.writeFrame(_os, _buffer, (byte) 5, (byte) 3, chatId);
		PayloadUtil.pack(_os, (byte) 2, userId, (byte) 2);
		PayloadUtil.writeLongAndString(_os, businessId, (byte) 3, appId);
		_os.writeTag((byte) 8); // Bytes
		_os.writeBytes(body);
		return _buffer;
	}
	public static int __unpackQuitCustomerChat(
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
			// Reads a little-endian base-128 varint: each byte adds its low seven bits at the
			// current shift, and a clear high bit ends it; bytes 0xAC 0x02 give 44 + 2 × 128 =
			// 300.
			while(_i < _buffer.length) {
				byte b = _buffer[_i++];
				ll += (long)(b & 0x7f) << _shift;
				if( (b & 0x80) == 0 ) return (int)ll;
				_shift += 7;
			}
			// Running out of bytes before an ending byte, an empty body included, lands here and
			// yields -90006 because _rc is still 0.
			throw new PackException(3, "PACK_LENGTH_ERROR");
		} catch(PackException e) {
			_rc = (_rc != 0) ? _rc : -90006;
		}
		return _rc;
	}
	public static int __unpackSendMsgToBusiness(
		Response2 _response
		) {
		int _rc = _response.code;
		if(_rc != 0)
			return _rc;

		// Same varint loop as __unpackQuitCustomerChat.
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
	public boolean async_quitCustomerChat( String chatId,  QuitCustomerChatCallback callback){
		return async_quitCustomerChat(chatId, callback, 10000, true);
	}
	public boolean async_sendMsgToBusiness( String chatId, long userId, long businessId, String appId, byte[] body,  SendMsgToBusinessCallback callback){
		return async_sendMsgToBusiness(chatId, userId, businessId, appId, body, callback, 10000, true);
	}
	public int quitCustomerChat( String chatId){
		return quitCustomerChat(chatId, 10000, true);
	}
	public int sendMsgToBusiness( String chatId, long userId, long businessId, String appId, byte[] body){
		return sendMsgToBusiness(chatId, userId, businessId, appId, body, 10000, true);
	}
	/**
	 * Returns asyncCall's boolean, not the service code; the code reaches
	 * QuitCustomerChatCallback.process when the reply is decoded.
	 */
	public boolean async_quitCustomerChat( String chatId,  QuitCustomerChatCallback callback,  int timeout, boolean useRequest){
		return asyncCall("CustomerService", "quitCustomerChat", CustomerServiceClient.__packQuitCustomerChat(chatId), callback, timeout, useRequest);
	}
	public boolean async_sendMsgToBusiness( String chatId, long userId, long businessId, String appId, byte[] body,  SendMsgToBusinessCallback callback,  int timeout, boolean useRequest){
		return asyncCall("CustomerService", "sendMsgToBusiness", CustomerServiceClient.__packSendMsgToBusiness(chatId, userId, businessId, appId, body), callback, timeout, useRequest);
	}
	public int quitCustomerChat( String chatId, int timeout, boolean useRequest){
		return __unpackQuitCustomerChat(invoke("CustomerService", "quitCustomerChat", CustomerServiceClient.__packQuitCustomerChat(chatId), timeout, useRequest));
	}
	public int sendMsgToBusiness( String chatId, long userId, long businessId, String appId, byte[] body, int timeout, boolean useRequest){
		return __unpackSendMsgToBusiness(invoke("CustomerService", "sendMsgToBusiness", CustomerServiceClient.__packSendMsgToBusiness(chatId, userId, businessId, appId, body), timeout, useRequest));
	}


	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile CustomerServiceClient uniqInstance = null;
	/**
	 * Created lazily under the lock with a second check, so concurrent first callers share one
	 * instance.
	 */
	public static CustomerServiceClient get(){
		if(uniqInstance != null) return uniqInstance;
		uniqLock_.lock();
		if(uniqInstance != null) { uniqLock_.unlock(); return uniqInstance; }
		uniqInstance = new CustomerServiceClient();
		uniqLock_.unlock();
		return uniqInstance;
	}
}
