/*
 * Client stub for the FriendApi service's addFriend, addFriendBatch and checkFriend calls. Each
 * call is packed into an exactly sized byte array by a static __pack method. It is then either
 * sent with invoke and decoded at once by the matching __unpack method, or sent with asyncCall so
 * the matching callback's __process decodes the reply later. Overloads without timeout and
 * allowFast pass 10000 and true. A single shared instance comes from get(), created on first use
 * under a lock.
 */
package com.drarivo.contact.protocol.friendcenter;

import app.event.PayloadUtil;


import packer.PackBuffer;

import response.Response2;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

public class FriendApiClient extends ClientHandler {

	/**
	 * The volatile read skips the lock once an instance exists. The second read under the lock
	 * stops two threads that both passed the first check from each creating an instance.
	 */
	public static FriendApiClient get() {
		FriendApiClient instance_ = uniqInstance;
		if (instance_ != null)
			return instance_;
		uniqLock_.lock();
		instance_ = uniqInstance;
		if (instance_ != null) {
			uniqLock_.unlock();
			return instance_;
		}
		uniqInstance = new FriendApiClient();
		uniqLock_.unlock();
		return uniqInstance;
	}

	public int addFriend(String clientToken, String userId, String mobile, String name, String noteName, String source, String content, String tipContent) {
		return addFriend(clientToken, userId, mobile, name, noteName, source, content, tipContent, 10000, true);
	}

	public int addFriendBatch(String clientToken, String userId, String mobile, java.util.ArrayList<FriendAddInfo> list, String source, String content) {
		return addFriendBatch(clientToken, userId, mobile, list, source, content, 10000, true);
	}

	public boolean async_addFriend(String clientToken, String userId, String mobile, String name, String noteName, String source, String content, String tipContent, AddFriendCallback _cb) {
		return async_addFriend(clientToken, userId, mobile, name, noteName, source, content, tipContent, _cb, 10000, true);
	}

	public boolean async_addFriendBatch(String clientToken, String userId, String mobile, java.util.ArrayList<FriendAddInfo> list, String source, String tipContent, AddFriendBatchCallback _cb) {
		return async_addFriendBatch(clientToken, userId, mobile, list, source, tipContent, _cb, 10000, true);
	}

	public boolean async_checkFriend(String fids, java.util.ArrayList<String> emails, CheckFriendCallback cb) {
		return async_checkFriend(fids, emails, cb, 10000, true);
	}

	public int checkFriend(String fids, java.util.ArrayList<String> emails, java.util.ArrayList<String> list) {
		return checkFriend(fids, emails, list, 10000, true);
	}

	/**
	 * Blocks in invoke for the reply. The unpack step returns a nonzero transport code as it is,
	 * and otherwise the decoded service return code.
	 */
	public int addFriend(String clientToken, String userId, String mobile, String name, String noteName, String source, String content, String tipContent, int timeout, boolean allowFast) {
		Response2 resp_ = invoke("FriendApi", "addFriend", __packAddFriend(clientToken, userId, mobile, name, noteName, source, content, tipContent), timeout, allowFast);
		return __unpackAddFriend(resp_);
	}

	public int addFriendBatch(String clientToken, String userId, String mobile, java.util.ArrayList<FriendAddInfo> list, String source, String content, int timeout, boolean allowFast) {
		Response2 resp_ = invoke("FriendApi", "addFriendBatch", __packAddFriendBatch(clientToken, userId, mobile, list, source, content), timeout, allowFast);
		return __unpackAddFriendBatch(resp_);
	}

	/**
	 * Returns asyncCall's boolean directly; the decoded return code reaches the caller only
	 * through _cb's process, after its __process runs __unpackAddFriend.
	 */
	public boolean async_addFriend(String clientToken, String userId, String mobile, String name, String noteName, String source, String content, String tipContent, AddFriendCallback _cb, int timeout, boolean allowFast) {
		return asyncCall("FriendApi", "addFriend", __packAddFriend(clientToken, userId, mobile, name, noteName, source, content, tipContent), _cb, timeout, allowFast);
	}

	public boolean async_addFriendBatch(String clientToken, String userId, String mobile, java.util.ArrayList<FriendAddInfo> list, String source, String content, AddFriendBatchCallback _cb, int timeout, boolean allowFast) {
		return asyncCall("FriendApi", "addFriendBatch", __packAddFriendBatch(clientToken, userId, mobile, list, source, content), _cb, timeout, allowFast);
	}

	public boolean async_checkFriend(String fids, java.util.ArrayList<String> emails, CheckFriendCallback cb, int timeout, boolean allowFast) {
		return asyncCall("FriendApi", "checkFriend", __packCheckFriend(fids, emails), cb, timeout, allowFast);
	}

	/**
	 * Decoded strings are appended to the caller's list, which is not cleared first.
	 */
	public int checkFriend(String fids, java.util.ArrayList<String> emails, java.util.ArrayList<String> list, int timeout, boolean allowFast) {
		Response2 resp_ = invoke("FriendApi", "checkFriend", __packCheckFriend(fids, emails), timeout, allowFast);
		return __unpackCheckFriend(resp_, list);
	}

	// Type tags written before values: 3 string, 4 list, 6 struct, 0 null list

	public static byte[] __packAddFriend(String clientToken, String userId, String mobile, String name, String noteName, String source, String content, String tipContent) {
		PackBuffer pbuf_ = new PackBuffer();
		// Trailing optional fields that are empty are left out
		int keySet_ = 8;
		if ("".equals(tipContent)) {
			keySet_ = 7;
			if ("".equals(content)) {
				keySet_ = 6;
				if ("".equals(source)) {
					keySet_ = 5;
				}
			}
		}
		int packSize_ = 0;
		// Field count byte plus a type byte for each mandatory field
		packSize_ += 6;
		// The array below is allocated at exactly this total, so every byte written later must be
		// counted here under the same conditions.
		packSize_ += PackBuffer.stringSize(clientToken);
		packSize_ += PackBuffer.stringSize(userId);
		packSize_ += PackBuffer.stringSize(mobile);
		packSize_ += PackBuffer.stringSize(name);
		packSize_ += PackBuffer.stringSize(noteName);
		// Each optional field that is kept adds one type byte plus its string size, nested the
		// same way as the keySet_ choice above.
		if (keySet_ != 5) {
			packSize_ += 1;
			packSize_ += PackBuffer.stringSize(source);
			if (keySet_ != 6) {
				packSize_ += 1;
				packSize_ += PackBuffer.stringSize(content);
				if (keySet_ != 7) {
					packSize_ += 1;
					packSize_ += PackBuffer.stringSize(tipContent);
				}
			}
		}
		byte[] resultBuf_ = new byte[packSize_];
		// writeFrame is given the field count, the first field's type tag and clientToken; the
		// remaining fields follow through pbuf_ in the order their sizes were summed.
		PayloadUtil.writeFrame(pbuf_, resultBuf_, (byte)keySet_, (byte) 3, clientToken);
		pbuf_.putByte((byte) 3);
        pbuf_.putString(userId);
		pbuf_.putByte((byte) 3);
        pbuf_.putString(mobile);
		pbuf_.putByte((byte) 3);
        pbuf_.putString(name);
		pbuf_.putByte((byte) 3);
       pbuf_.putString(noteName);
		if (keySet_ != 5) {
			pbuf_.putByte((byte) 3);
            pbuf_.putString(source);
			if (keySet_ != 6) {
				pbuf_.putByte((byte) 3);
                pbuf_.putString(content);
				if (keySet_ != 7) {
					pbuf_.putByte((byte) 3);
                    pbuf_.putString(tipContent);
				}
			}
		}
		return resultBuf_;
	}

	public static byte[] __packAddFriendBatch(String clientToken, String userId, String mobile, java.util.ArrayList<FriendAddInfo> list, String source, String content) {
		PackBuffer pbuf_ = new PackBuffer();
		// Trailing optional fields that are empty are left out
		int keySet_ = 6;
		// Example: an empty content and an empty source give 4 fields, while an empty source alone
		// with content set keeps all 6.
		if ("".equals(content)) {
			keySet_ = 5;
			if ("".equals(source)) {
				keySet_ = 4;
			}
		}
		int packSize_ = 0;
		// Field count byte, type bytes of the mandatory fields and the list element type
		packSize_ += 6;
		packSize_ += PackBuffer.stringSize(clientToken);
		packSize_ += PackBuffer.stringSize(userId);
		packSize_ += PackBuffer.stringSize(mobile);
		// A null list costs one byte for the 0 written in its place; otherwise it costs a varint
		// element count plus each FriendAddInfo's own size().
		if (list == null)
			packSize_ += 1;
		else {
			packSize_ += PackBuffer.varIntSize(list.size());
			for (int i_ = 0; i_ < list.size(); i_++)
				packSize_ += list.get(i_).size();
		}
		if (keySet_ != 4) {
			packSize_ += 1;
			packSize_ += PackBuffer.stringSize(source);
			if (keySet_ != 5) {
				packSize_ += 1;
				packSize_ += PackBuffer.stringSize(content);
			}
		}
		byte[] resultBuf_ = new byte[packSize_];
		PayloadUtil.writeFrame(pbuf_, resultBuf_, (byte)keySet_, (byte) 3, clientToken);
		pbuf_.putByte((byte) 3);
        pbuf_.putString(userId);
		pbuf_.putByte((byte) 3);
        pbuf_.putString(mobile);
		// List tag 4 followed by element tag 6 for the FriendAddInfo structs, both counted in the
		// leading 6 above.
		pbuf_.putByte((byte) 4);
		pbuf_.putByte((byte) 6);
		if (list == null)
			pbuf_.putByte((byte) 0);
		else {
			pbuf_.putVarInt(list.size());
			// Each element writes its own field count and tagged strings, which is why its size()
			// is summed above.
			for (int i_ = 0; i_ < list.size(); i_++)
				list.get(i_).packData(pbuf_);
		}
		if (keySet_ != 4) {
			pbuf_.putByte((byte) 3);
            pbuf_.putString(source);
			if (keySet_ != 5) {
				pbuf_.putByte((byte) 3);
                pbuf_.putString(content);
			}
		}
		return resultBuf_;
	}

	public static byte[] __packCheckFriend(String fids, java.util.ArrayList<String> emails) {
		PackBuffer pbuf_ = new PackBuffer();
		int packSize_ = 0;
		// Field count byte, string type, list type and list element type
		packSize_ += 4;
		packSize_ += PackBuffer.stringSize(fids);
		// Only a null list is written as a single 0 byte; an empty list takes the else branch and
		// writes a count of 0.
		if (emails == null)
			packSize_ += 1;
		else {
			packSize_ += PackBuffer.varIntSize(emails.size());
			for (int i_ = 0; i_ < emails.size(); i_++)
				packSize_ += PackBuffer.stringSize(emails.get(i_));
		}
		byte[] resultBuf_ = new byte[packSize_];
		// The call always has two fields, so nothing is trimmed here; fids goes as the string
		// first field.
		PayloadUtil.writeFrame(pbuf_, resultBuf_, (byte) 2, (byte) 3, fids);
		pbuf_.putByte((byte) 4);
		pbuf_.putByte((byte) 3);
		if (emails == null)
			pbuf_.putByte((byte) 0);
		else {
			pbuf_.putVarInt(emails.size());
			for (int i_ = 0; i_ < emails.size(); i_++)
				pbuf_.putString(emails.get(i_));
		}
		return resultBuf_;
	}

	public static int __unpackAddFriend(Response2 resp_) {
		// A nonzero transport code is returned as it is, so callers see it in the same int as a
		// service return code.
		if (resp_.code != 0)
			return resp_.code;
		byte[] body_ = resp_.body;
		int shift_ = 0;
		long r_ = 0L;
		try {
			// Varint return code: 7 bits per byte, high bit set on all but the last byte
			for (int pos_ = 0; pos_ < body_.length; pos_++) {
				byte b_ = body_[pos_];
				// Example: bytes 0xAC 0x02 give 44 from the first byte's low seven bits, then 2
				// shifted by 7 adds 256, for a result of 300.
				if ((b_ & 0x80) == 0)
					return (int) (r_ + ((long) b_ << shift_));
				// Masking the sign-extended byte and casting back to byte keeps only its low seven
				// bits before the shift.
				r_ += (long) (byte) (b_ & ~0x80) << shift_;
				shift_ += 7;
			}
			// Reached when the body is empty or every byte has the high bit set; the catch turns
			// this into -90006.
			throw new PackException(3, "PACK_LENGTH_ERROR");
		} catch (PackException e_) {
			return -90006;
		}
	}

	/**
	 * Decodes the body the same way as __unpackAddFriend: the transport code first, then a single
	 * varint.
	 */
	public static int __unpackAddFriendBatch(Response2 resp_) {
		if (resp_.code != 0)
			return resp_.code;
		byte[] body_ = resp_.body;
		int shift_ = 0;
		long r_ = 0L;
		try {
			// Varint return code: 7 bits per byte, high bit set on all but the last byte
			for (int pos_ = 0; pos_ < body_.length; pos_++) {
				byte b_ = body_[pos_];
				if ((b_ & 0x80) == 0)
					return (int) (r_ + ((long) b_ << shift_));
				r_ += (long) (byte) (b_ & ~0x80) << shift_;
				shift_ += 7;
			}
			throw new PackException(3, "PACK_LENGTH_ERROR");
		} catch (PackException e_) {
			return -90006;
		}
	}

	public static int __unpackCheckFriend(Response2 resp_, java.util.ArrayList<String> emails) {
		if (resp_.code != 0)
			return resp_.code;
		PackBuffer pbuf_ = new PackBuffer();
		pbuf_.wrap(resp_.body);
		int r_ = 0;
		try {
			// A return code that cannot be read yields -90006 before the list is touched.
			r_ = (int)pbuf_.readVarInt();
		} catch (PackException e_) {
			return -90006;
		}
		try {

			int sizeEmails = 0;
			// The result record must declare at least one field, and that field must carry list
			// tag 4.
			if (pbuf_.readByte() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");
			if (!PackBuffer.typeMatches(pbuf_.readTypeInfo().type, (byte) 4))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			sizeEmails = (int)pbuf_.readVarInt();
			// Counts above 10485760, or negative after the int cast, are rejected before
			// ensureCapacity can allocate for them.
			if (sizeEmails > 10485760 || sizeEmails < 0)
				throw new PackException(3, "PACK_LENGTH_ERROR");
			emails.ensureCapacity(sizeEmails);
			for (int i_ = 0; i_ < sizeEmails; i_++)
				emails.add(pbuf_.readString());
		} catch (PackException e_) {
			// On a failure after the return code, a nonzero code is returned in place of -90006,
			// and strings already appended stay in the caller's list.
			if (r_ != 0)
				return r_;
			return -90006;
		}
		return r_;
	}

	/**
	 * Guards only the slow path of get(); uniqInstance is volatile so a thread on the fast path
	 * sees a fully built instance.
	 */
	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static volatile FriendApiClient uniqInstance = null;
}
