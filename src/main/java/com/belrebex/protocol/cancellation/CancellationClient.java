/*
 * Client for the Cancellation service calls cancelBusi and cancelUser. Each call packs its
 * arguments into a byte frame and sends it by service and method name through the inherited invoke
 * or asyncCall. The reply is decoded into an int result code plus a reason string, either at once
 * or later by CancelBusiCallback or CancelUserCallback. Short overloads pass a timeout of 10000
 * and useRequest true, and get hands out one shared instance.
 */
package com.belrebex.protocol.cancellation;

import app.event.PayloadUtil;

import response.Response2;

import packer.PackBuffer;

import holder.StringHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public class CancellationClient extends ClientHandler  {
	/**
	 * The buffer is sized for exactly two string fields; writeFrame gets 2, matching that field
	 * count, and 3, the String tag, with busiid, and reason is then written as the second field.
	 */
	public static byte[] __packCancelBusi(String busiid, String reason) {
		PackBuffer _os = new PackBuffer();
		// one byte for the field count, then tag and value per field
		byte[] _buffer = new byte[
			1
 		+ 1 +  (PackBuffer.stringSize(busiid))
 		+ 1 +  (PackBuffer.stringSize(reason))
		];
		PayloadUtil.writeFrame(_os, _buffer, (byte) 2, (byte) 3, busiid);
		_os.writeTag((byte) 3); // String
		_os.writeString(reason);
		return _buffer;
	}
	/**
	 * Single-field variant: writeFrame gets a count of 1 and the reason string, and nothing is
	 * written after it.
	 */
	public static byte[] __packCancelUser(String reason) {
		PackBuffer _os = new PackBuffer();
		byte[] _buffer = new byte[
			1
 		+ 1 +  (PackBuffer.stringSize(reason))
		];
		PayloadUtil.writeFrame(_os, _buffer, (byte) 1, (byte) 3, reason);
		return _buffer;
	}
	/**
	 * A nonzero response code is returned unchanged; otherwise the body holds a varint result code
	 * followed by a tagged string copied into reason.
	 */
	public static int __unpackCancelBusi(
		Response2 _response,
		StringHolder reason
		) {
		int _rc = _response.code;
		if(_rc != 0)
			return _rc;

		PackBuffer _buffer = new PackBuffer();
		_buffer.setData(_response.data);
		try {
			_rc = (int) _buffer.readVarLong();
			// A missing tag byte or a non-String tag aborts before reason is assigned.
			if(_buffer.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
			if(!PackBuffer.isType(_buffer.readTag().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			reason.value = _buffer.readString();
		} catch(PackException e) {
			// A nonzero decoded code survives a later decoding error; only a failure after a 0
			// code, for example a body of just 0 with no tag, becomes -90006.
			_rc = (_rc != 0) ? _rc : -90006;
		}
		return _rc;
	}
	/**
	 * Decodes exactly like __unpackCancelBusi, with the same -90006 fallback.
	 */
	public static int __unpackCancelUser(
		Response2 _response,
		StringHolder reason
		) {
		int _rc = _response.code;
		if(_rc != 0)
			return _rc;

		PackBuffer _buffer = new PackBuffer();
		_buffer.setData(_response.data);
		try {
			_rc = (int) _buffer.readVarLong();
			if(_buffer.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
			if(!PackBuffer.isType(_buffer.readTag().type, (byte) 3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			reason.value = _buffer.readString();
		} catch(PackException e) {
			_rc = (_rc != 0) ? _rc : -90006;
		}
		return _rc;
	}
	public boolean async_cancelBusi( String busiid, String reason,  CancelBusiCallback callback){
		return async_cancelBusi(busiid, reason, callback, 10000, true);
	}
	public boolean async_cancelUser( String reason,  CancelUserCallback callback){
		return async_cancelUser(reason, callback, 10000, true);
	}
	public int cancelBusi( String busiid, String reason,  StringHolder reason_){
		return cancelBusi(busiid, reason, reason_, 10000, true);
	}
	public int cancelUser( String reason,  StringHolder reason_){
		return cancelUser(reason, reason_, 10000, true);
	}
	public boolean async_cancelBusi( String busiid, String reason,  CancelBusiCallback callback,  int timeout, boolean useRequest){
		return asyncCall("Cancellation", "cancelBusi", CancellationClient.__packCancelBusi(busiid, reason), callback, timeout, useRequest);
	}
	public boolean async_cancelUser( String reason,  CancelUserCallback callback,  int timeout, boolean useRequest){
		return asyncCall("Cancellation", "cancelUser", CancellationClient.__packCancelUser(reason), callback, timeout, useRequest);
	}
	/**
	 * Blocks in invoke for the reply, then decodes it into reason_ and returns the code.
	 */
	public int cancelBusi( String busiid, String reason,  StringHolder reason_, int timeout, boolean useRequest){
		return __unpackCancelBusi(invoke("Cancellation", "cancelBusi", CancellationClient.__packCancelBusi(busiid, reason), timeout, useRequest),  reason_);
	}
	public int cancelUser( String reason,  StringHolder reason_, int timeout, boolean useRequest){
		return __unpackCancelUser(invoke("Cancellation", "cancelUser", CancellationClient.__packCancelUser(reason), timeout, useRequest),  reason_);
	}


	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile CancellationClient uniqInstance = null;
	/**
	 * The volatile field lets the fast path skip the lock once set, and the second check under the
	 * lock keeps two racing first callers from each building an instance.
	 */
	public static CancellationClient get(){
		if(uniqInstance != null) return uniqInstance;
		uniqLock_.lock();
		if(uniqInstance != null) { uniqLock_.unlock(); return uniqInstance; }
		uniqInstance = new CancellationClient();
		uniqLock_.unlock();
		return uniqInstance;
	}
}
