/*
 * Client for the getServiceNumIdByShortCode call, which sends a short code and receives a service
 * id and name. Both the blocking and the callback forms build the request with
 * __packGetServiceNumIdByShortCode() and send it under the service name "ServiceNumOpenSrv"
 * through methods inherited from ClientHandler. The blocking form decodes the reply with
 * __unpackGetServiceNumIdByShortCode(), which fills the caller's holders and returns a status
 * code. get() lazily creates a single shared instance.
 */
package com.belrebex.protocol.servicenum;

import app.event.PayloadUtil;

import response.Response2;

import packer.PackBuffer;

import holder.LongHolder;
import holder.StringHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public class ServiceNumOpenSrvClient extends ClientHandler {

	public static byte[] __packGetServiceNumIdByShortCode(String code_) {
		PackBuffer pak = new PackBuffer();
		// The array is sized as two bytes plus the encoded size of code_, then handed to
		// PayloadUtil.writeFrame together with the two byte values.
		byte[] payload = new byte[2 + PackBuffer.stringSize(code_)];
		PayloadUtil.writeFrame(pak, payload, (byte)1, (byte) 3, code_);
		return payload;
	}

	/**
	 * A non-zero transport code is returned unchanged. Otherwise the body starts with a long that
	 * becomes the return value, followed by a field count of at least 2, then the srvId and
	 * srvName fields written into the holders.
	 */
	public static int __unpackGetServiceNumIdByShortCode(Response2 rsp_, LongHolder srvId_, StringHolder srvName_) {
		if (rsp_.code != 0) {
			return rsp_.code;
		}
		PackBuffer pak = new PackBuffer();
		pak.setBuffer(rsp_.body);
		int version = -90006;
		int returnedVersion = version;
		try {
			version = (int) pak.readLong();
			returnedVersion = version;
			byte nsbit = pak.readByte();
			if (nsbit < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// 解码域 srvId
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			srvId_.value = pak.readLong();

			// 解码域 srvName
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			srvName_.value = pak.readString();
		} catch (PackException e) {
			// If a decode error follows a version of 0, -90006 is returned instead, so a partly
			// decoded reply is not reported as 0; the holders may already contain partial values.
			// If reading the version itself fails, the initial -90006 is returned.
			if (version == 0) {
				returnedVersion = -90006;
			}
		}
		return returnedVersion;
	}

	private static volatile ServiceNumOpenSrvClient uniqInstance;

	private static ReentrantLock uniqLock_ = new ReentrantLock();

	/**
	 * The volatile read skips the lock once the instance exists, and the second check under the
	 * lock keeps two threads from both creating an instance.
	 */
	public static ServiceNumOpenSrvClient get() {
		// 双重检查的懒加载单例
		if (null != uniqInstance)
			return uniqInstance;
		uniqLock_.lock();
		try {
			if (null != uniqInstance)
				return uniqInstance;
			uniqInstance = new ServiceNumOpenSrvClient();
			return uniqInstance;
		} finally {
			uniqLock_.unlock();
		}
	}

	/**
	 * Passes the same default timeout and secure flag as the blocking overload below.
	 */
	public boolean async_getServiceNumIdByShortCode(String code_, GetServiceNumIdByShortCodeCallback callback_) {
		// 将业务方法调用包裹起来
		return this.async_getServiceNumIdByShortCode(code_, callback_, 10000, true);
	}

	public boolean async_getServiceNumIdByShortCode(String code_, GetServiceNumIdByShortCodeCallback callback_, int timeout_,
			boolean secure_) {
		// 将业务方法调用包裹起来
		return this.asyncCall(
				"ServiceNumOpenSrv", "getServiceNumIdByShortCode",
				__packGetServiceNumIdByShortCode(code_),
				callback_,
				timeout_,
				secure_
		);
	}

	public int getServiceNumIdByShortCode(String code_, LongHolder srvId_, StringHolder srvName_) {
		// 将业务方法调用包裹起来
		return this.getServiceNumIdByShortCode(code_, srvId_, srvName_, 10000, true);
	}

	/**
	 * The response from invoke() goes straight into the unpack helper, whose return value becomes
	 * this method's result.
	 */
	public int getServiceNumIdByShortCode(String code_, LongHolder srvId_, StringHolder srvName_, int timeout_, boolean secure_) {
		// 将业务方法调用包裹起来
		return __unpackGetServiceNumIdByShortCode(
				this.invoke(
						"ServiceNumOpenSrv", "getServiceNumIdByShortCode",
						__packGetServiceNumIdByShortCode(code_),
						timeout_,
						secure_
				),
				srvId_, srvName_
		);
	}

}
