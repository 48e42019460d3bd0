package com.drarivo.contact.protocol.userappversion;

import app.event.PayloadUtil;

import response.Response2;

import packer.PackBuffer;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Client for the UserAppVersion service. Each call sends a method name with a packed byte payload,
 * either blocking (invoke) or with a callback (asyncCall).
 */
public class UserAppVersionClient extends ClientHandler {

	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile UserAppVersionClient uniqInstance = null;
	/**
	 * Returns the only instance of the UserAppVersionClient
	 * @return UserAppVersionClient
	 */
	public static UserAppVersionClient get() {
		// The unlocked check skips the lock once the instance exists. The second check under the
		// lock stops two racing threads from each creating an instance.
		if ( uniqInstance != null ) { return uniqInstance; }
		uniqLock_.lock();
		if ( uniqInstance != null ) {
			uniqLock_.unlock();
			return uniqInstance;
		}
		uniqInstance = new UserAppVersionClient();
		uniqLock_.unlock();
		return uniqInstance;

	}

	/**
	 * 
	 * 上传用户当前的app版本信息
	 * @param uid 用户id
	 * @param platform 平台
	 * @param appversion 用户app版本号
	 * @param pushtoken 推送token
	 * @return int
	 */
	public int addUserVersion(String uid, int platform, String appversion, String pushtoken) {
		// The short overloads all use the same defaults: a timeout of 10000 and connWait true.
		return addUserVersion(uid, platform, appversion, pushtoken, 10000, true);
	}

	/**
	 * 
	 * 上传用户当前的app版本信息
	 * @param uid 用户id
	 * @param platform 平台
	 * @param appversion 用户app版本号
	 * @param pushtoken 推送token
	 * @param callback
	 * @return boolean
	 */
	public boolean async_addUserVersion(String uid, int platform, String appversion, String pushtoken, AddUserVersionCallback callback) {
		return async_addUserVersion(uid, platform, appversion, pushtoken, callback, 10000, true);
	}

	/**
	 * 
	 * 获取用户当前的app版本信息
	 * @param uid 用户id
	 * @param callback
	 * @return boolean
	 */
	public boolean async_getUserAppVersion(String uid, GetUserAppVersionCallback callback) {
		return async_getUserAppVersion(uid, callback, 10000, true);
	}

	/**
	 * 
	 * 批量获取用户当前的app版本信息
	 * @param uids 用户id集合
	 * @param callback
	 * @return boolean
	 */
	public boolean async_getUserAppVersionBatch(ArrayList<String> uids, GetUserAppVersionBatchCallback callback) {
		return async_getUserAppVersionBatch(uids, callback, 10000, true);
	}

	/**
	 * 
	 * 获取用户当前的app版本信息
	 * @param uid 用户id
	 * @param userversion 用户版本信息
	 * @return int
	 */
	public int getUserAppVersion(String uid, UserVersionInfo userversion) {
		return getUserAppVersion(uid, userversion, 10000, true);
	}

	/**
	 * 
	 * 批量获取用户当前的app版本信息
	 * @param uids 用户id集合
	 * @param userversionlist 版本信息集合
	 * @return int
	 */
	public int getUserAppVersionBatch(ArrayList<String> uids, ArrayList<UserVersionInfo> userversionlist) {
		return getUserAppVersionBatch(uids, userversionlist, 10000, true);
	}

	/**
	 * 
	 * 上传用户当前的app版本信息
	 * @param uid 用户id
	 * @param platform 平台
	 * @param appversion 用户app版本号
	 * @param pushtoken 推送token
	 * @param timeout timeout
	 * @param connWait connection wait flag
	 * @return int
	 */
	public int addUserVersion(String uid, int platform, String appversion, String pushtoken, int timeout, boolean connWait) {
		byte[] buffer = __packAddUserVersion(uid, platform, appversion, pushtoken);
		Response2 response = this.invoke("UserAppVersion", "addUserVersion", buffer, timeout, connWait);
		return __unpackAddUserVersion(response);
	}

	/**
	 * 
	 * 上传用户当前的app版本信息
	 * @param uid 用户id
	 * @param platform 平台
	 * @param appversion 用户app版本号
	 * @param pushtoken 推送token
	 * @param callback
	 * @param timeout timeout
	 * @param connWait connection wait flag
	 * @return boolean
	 */
	public boolean async_addUserVersion(String uid, int platform, String appversion, String pushtoken, AddUserVersionCallback callback, int timeout, boolean connWait) {
		return this.asyncCall("UserAppVersion", "addUserVersion", __packAddUserVersion(uid, platform, appversion, pushtoken), callback, timeout, connWait);
	}

	/**
	 * 
	 * 获取用户当前的app版本信息
	 * @param uid 用户id
	 * @param callback
	 * @param timeout timeout
	 * @param connWait connection wait flag
	 * @return boolean
	 */
	public boolean async_getUserAppVersion(String uid, GetUserAppVersionCallback callback, int timeout, boolean connWait) {
		return this.asyncCall("UserAppVersion", "getUserAppVersion", __packGetUserAppVersion(uid), callback, timeout, connWait);
	}

	/**
	 * 
	 * 批量获取用户当前的app版本信息
	 * @param uids 用户id集合
	 * @param callback
	 * @param timeout timeout
	 * @param connWait connection wait flag
	 * @return boolean
	 */
	public boolean async_getUserAppVersionBatch(ArrayList<String> uids, GetUserAppVersionBatchCallback callback, int timeout, boolean connWait) {
		return this.asyncCall("UserAppVersion", "getUserAppVersionBatch", __packGetUserAppVersionBatch(uids), callback, timeout, connWait);
	}

	/**
	 * 
	 * 获取用户当前的app版本信息
	 * @param uid 用户id
	 * @param userversion 用户版本信息
	 * @param timeout timeout
	 * @param connWait connection wait flag
	 * @return int
	 */
	public int getUserAppVersion(String uid, UserVersionInfo userversion, int timeout, boolean connWait) {
		byte[] buffer = __packGetUserAppVersion(uid);
		Response2 response = this.invoke("UserAppVersion", "getUserAppVersion", buffer, timeout, connWait);
		return __unpackGetUserAppVersion(response, userversion);
	}

	/**
	 * 
	 * 批量获取用户当前的app版本信息
	 * @param uids 用户id集合
	 * @param userversionlist 版本信息集合
	 * @param timeout timeout
	 * @param connWait connection wait flag
	 * @return int
	 */
	public int getUserAppVersionBatch(ArrayList<String> uids, ArrayList<UserVersionInfo> userversionlist, int timeout, boolean connWait) {
		byte[] buffer = __packGetUserAppVersionBatch(uids);
		Response2 response = this.invoke("UserAppVersion", "getUserAppVersionBatch", buffer, timeout, connWait);
		return __unpackGetUserAppVersionBatch(response, userversionlist);
	}

	// The push token field is left out when it is an empty string
	public static byte[] __packAddUserVersion(String uid, int platform, String appversion, String pushtoken) {
		byte tagtotal = 4;
		// Only an empty string drops the field. A null token is not equal to "", so it is still
		// packed as the fourth field.
		if("".equals(pushtoken)) {
			tagtotal = 3;
		}
		PackBuffer pack = new PackBuffer();
		int total = PackBuffer.stringSize(uid);
		total += PackBuffer.intSize(platform);
		total += PackBuffer.stringSize(appversion);
		if(tagtotal != 3) {
			total += 1;
			total += PackBuffer.stringSize(pushtoken);
		}
		// The buffer is sized exactly. The 4 extra bytes are the field count and the type tags of
		// the first three fields, and the +1 above is the push token's tag. Any change to the put
		// calls below must change this total too.
		byte[] buffer = new byte[total+4];
		PayloadUtil.writeFrame(pack, buffer, tagtotal, (byte)3, uid);
		pack.putByte((byte)2);
		pack.putInt(platform);
		pack.putByte((byte)3);
		pack.putString(appversion);

		if(tagtotal != 3) {
			pack.putByte((byte)3);
			pack.putString(pushtoken);
		}
		return buffer;
	}

	// The response body is a single varint result code
	public static int __unpackAddUserVersion(Response2 response) {
		// A nonzero retcode is returned as it is, before the payload is read.
		int errcode = response.retCode;
		if (errcode != 0) { return errcode; }
		byte[] tmp = response.data;
		long ret = 0;
		try {
			int i = 0;
			long j = 0;
			// This reads a little-endian base-128 varint: 7 bits per byte, and a set high bit
			// means more bytes follow. For example, 0x96 0x01 gives 22 + (1 << 7) = 150.
			for(i = 0; i < tmp.length; ++i) {
				byte b = tmp[i];
				if((b & 0x80) == 0) {
					ret += (long)b << j;
					break;
				} else ret += (long)(b & 0x7f) << j;
				j += 7;
			}
			// Running out of bytes before a byte with a clear high bit returns -90006. Empty data
			// does the same.
			if(i == tmp.length) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
		}catch(PackException pe) {
			return -90006;
		}
		// The cast keeps only the low 32 bits of the decoded value.
		return (int)ret;
	}

	public static byte[] __packGetUserAppVersion(String uid) {
		byte tagtotal = 1;
		PackBuffer pack = new PackBuffer();
		int total = PackBuffer.stringSize(uid);
		// The 2 extra bytes are the field count 1 and the string tag 3 before uid.
		byte[] buffer = new byte[total+2];
		PayloadUtil.writeFrame(pack, buffer, tagtotal, (byte)3, uid);
		return buffer;
	}

	public static byte[] __packGetUserAppVersionBatch(ArrayList<String> uids) {
		byte tagtotal = 1;
		PackBuffer pack = new PackBuffer();
		int total = 0;
		// A null list is sent as an empty one, a single count byte of 0, so total is 1.
		if (uids == null){
			total = 1;
		} else {
			total = PackBuffer.intSize(uids.size());
			for(int i = 0; i < uids.size(); ++i) {
				total += PackBuffer.stringSize(uids.get(i));
			}
		}
		// The 3 header bytes are field count 1, list tag 4 and element tag 3 for strings.
		byte[] buffer = new byte[total+3];
		pack.setWriteBuffer(buffer);
		pack.putByte(tagtotal);
		pack.putByte((byte)4);
		pack.putByte((byte)3);
		if (uids == null){
			pack.putByte((byte)0);
		} else {
			pack.putInt(uids.size());
			for(int i = 0; i < uids.size(); ++i) {
				pack.putString(uids.get(i));
			}
		}
		return buffer;
	}

	public static int __unpackGetUserAppVersion(Response2 response, UserVersionInfo userversion) {
		int errcode = response.retCode;
		if (errcode != 0) { return errcode; }
		PackBuffer pack = new PackBuffer();
		pack.setReadBuffer(response.data);
		// Preset so that a failure while reading the result code itself also returns -90006.
		errcode = -90006;
		try {
			errcode = (int)pack.readLong();
			if(pack.readFieldCount() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!PackBuffer.matchType(pack.readFieldType().baseType, (byte)6)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			if (userversion == null) {
				userversion = new UserVersionInfo();
			}
			userversion.unpackData(pack);
		}catch (PackException pe) {
			// A parse failure only replaces a zero code. A nonzero code read before the failure is
			// kept.
			if(errcode == 0) {
				errcode = -90006;
			}
		}
		return errcode;
	}

	public static int __unpackGetUserAppVersionBatch(Response2 response, ArrayList<UserVersionInfo> userversionlist) {
		int errcode = response.retCode;
		if (errcode != 0) { return errcode; }
		PackBuffer pack = new PackBuffer();
		pack.setReadBuffer(response.data);
		errcode = -90006;
		try {
			errcode = (int)pack.readLong();
			if(pack.readFieldCount() < 1) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			if (!PackBuffer.matchType(pack.readFieldType().baseType, (byte)4)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			int len = (int)pack.readLong();
			// Rejects negative counts and counts above 10485760 (10 * 1024 * 1024) before
			// ensureCapacity, so a corrupt count cannot request a huge allocation.
			if(len > 1024 * 1024 * 10 || len < 0) {
				throw new PackException(3, "PACK_LENGTH_ERROR");
			}
			// Entries are appended and earlier contents of the caller's list stay. On failure, the
			// entries parsed so far remain.
			userversionlist.ensureCapacity(len);
			for(int i = 0; i < len; ++i) {
				UserVersionInfo e = new UserVersionInfo();
				e.unpackData(pack);
				userversionlist.add(e);
			}
		}catch (PackException pe) {
			if(errcode == 0) {
				errcode = -90006;
			}
		}
		return errcode;
	}

}
