/*
 * Client side of a remote service addressed as "ServiceNumMgr". Each operation has a static __pack
 * method that serializes its arguments into a byte array and a static __unpack method that decodes
 * the Response2 reply into caller-supplied holders and lists. Each operation also has a blocking
 * overload that chains pack, the inherited invoke and unpack, and an async_ overload that hands
 * the packed bytes and a callback to the inherited asyncCall. Every request starts with a byte
 * equal to the number of fields that follow, and each field is preceded by a type byte: 2 before
 * integers, 3 before strings, 4 before lists (then the element type), 6 before nested structures
 * and 1 before booleans. Decoders return a nonzero transport code unchanged; otherwise they return
 * the server's leading code, using -90006 when decoding fails and the server code is zero.
 */
package com.belrebex.protocol.servicenum;

import app.event.PayloadUtil;
import packer.PackBuffer;
import app.wire.PackUtils;
import com.drarivo.base.component.aace.handler.ClientHandler;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;
import holder.IntOutHolder;
import holder.LongHolder;
import holder.StringHolder;
import response.Response2;
import com.drarivo.base.component.aace.packer.PackException;
import holder.BooleanOutHolder;
import java.util.TreeMap;

/**
 * All remote traffic goes through invoke and asyncCall, inherited from ClientHandler; apart from
 * the two static singleton fields the class keeps no state, so the static pack and unpack methods
 * need no instance.
 */
public class ServiceNumMgrClient extends ClientHandler {
	/**
	 * Serializes the slow path of get(); it is acquired only when the unlocked read of
	 * uniqInstance finds null.
	 */
	private static ReentrantLock uniqLock_ = new ReentrantLock();
	/**
	 * volatile so that the unlocked read at the top of get() sees either null or a fully
	 * constructed client published by another thread; null until the first get().
	 */
	private static volatile ServiceNumMgrClient uniqInstance = null;

	/**
	 * Two fields: index as a varint and audioMateialInfo as a nested structure. The array holds 2
	 * bytes for the field count and index's type byte, sizeOf(index), 1 byte for the structure's
	 * type byte 6 and audioMateialInfo.size(), so packData must write exactly size() bytes for the
	 * array to be filled exactly. A null info throws NullPointerException at size(), before
	 * anything is allocated.
	 */
	public static byte[] __packAddAudioMaterial(long index, AudioMaterialInfo audioMateialInfo) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 ;
		final byte[] request = new byte[PROXY_INT_SIZE + audioMateialInfo.size()];
		// flag starts at 0 and becomes 2, the type byte of the first field, which is written
		// straight after the field count.
		flag |= 2;
		// request is returned without being copied out of bb, so every write made through bb must
		// land in it; the leading 2 is the number of fields that follow.
		bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		audioMateialInfo.packData(bb);

		return request;
	}


	/**
	 * Sends two fields, or three when action is true: index, the essay structure, then action as a
	 * boolean. The field count held in tag and the extra 2 bytes of size (boolean type byte plus
	 * value) both depend on action, so they always agree; a false action leaves the boolean out
	 * rather than sending 0.
	 */
	public static byte[] __packAddEssayMaterial(long index, EssayMaterialInfo essayMateialInfo, boolean action) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 +
			((action==true)?2:0);
		byte tag = action ? (byte) 3 : 2;
		final byte[] request = new byte[PROXY_INT_SIZE + essayMateialInfo.size()];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte(tag); bb.writeByte(flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		essayMateialInfo.packData(bb);
		// tag differs from 2 only when action is true, so the value byte written below is always
		// 1; a false action never reaches this branch.
		if (tag != 2) {
			bb.putByte((byte) 1);
			bb.putByte((byte) (action ? 1 : 0));

		}
		return request;
	}

	/**
	 * Two fields, index and groupName as a string: 2 bytes for the field count and index's type
	 * byte, sizeOf(index), 1 for the string's type byte 3 and sizeOf(groupName).
	 */
	public static byte[] __packAddFollowUserGroup(long index, String groupName) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 + PackBuffer.sizeOf(groupName);
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
		// writeLongAndString is handed index, the string type byte 3 and groupName; the size above
		// leaves room for exactly one varint, one type byte and the string.
		PayloadUtil.writeLongAndString(bb, index, (byte)3, groupName);
		return request;
	}

	/**
	 * Three fields: orgId, groupId and userIds as a list of longs. The fixed size counts the field
	 * count and orgId's type byte (2), orgId, groupId's type byte (1), groupId, and 2 for the list
	 * type byte 4 and element type byte 2; the element count and elements come on top.
	 */
	public static byte[] __packAddFollowUserGroupMemberBatch(long orgId, long groupId, ArrayList<Long> userIds) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(groupId) + 2
			 ;
		int requestSize;
		if (userIds == null) {
			// A null list costs one byte, the 0 written below where the element count goes, so the
			// list field is still present with a count of zero.
			requestSize = PROXY_INT_SIZE + 1;
		} else {
			// PackUtils.addLongSize is given each element and the running total and returns the
			// new total, so the loop adds the encoded size of every element after the count.
			requestSize = PROXY_INT_SIZE + PackBuffer.sizeOf(userIds.size());
			for (int i = 0; i < userIds.size(); i++) {
				requestSize = PackUtils.addLongSize(userIds.get(i), requestSize);
			}
		}
		final byte[] request = new byte[requestSize];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)3); bb.writeByte(flag);
		bb.putLong(orgId);
		// PayloadUtil.pack receives groupId's type byte 2, groupId and 4, the list's type byte;
		// the next putByte adds the element type byte 2, matching the 2 reserved in the size.
		PayloadUtil.pack(bb, (byte)2, groupId, (byte)4);
		bb.putByte((byte)2);
		if (userIds == null) {
			bb.putByte((byte)0);
		} else {
			bb.putInt(userIds.size());
			// The for header has no increment: PackUtils.writeLongAt writes element i with a step
			// of 1 and returns the next index, so progress through the list depends on that return
			// value.
			for (int i = 0; i < userIds.size(); ){
				i = PackUtils.writeLongAt(userIds.get(i), bb, i, 1);
			}
		}
		return request;
	}

	/**
	 * Three fields, all always present: index, the keyword rule structure and myReply as a
	 * boolean. The trailing 2 in the fixed size reserves the boolean's type byte 1 and its value,
	 * written as 1 for true and 0 for false; a null rule throws NullPointerException at size().
	 */
	public static byte[] __packAddKeywordRule(long index, KeywordRule keywordRuleInfo, boolean myReply) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 + 2
			 ;
		final byte[] request = new byte[PROXY_INT_SIZE + keywordRuleInfo.size()];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)3); bb.writeByte(flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		keywordRuleInfo.packData(bb);
		bb.putByte((byte)1);
		bb.putByte((byte)(myReply?1:0));
		return request;
	}



	/**
	 * Same layout as __packAddAudioMaterial with a PicMaterialInfo as the structure: field count
	 * 2, index as a varint, type byte 6, then the structure's own bytes.
	 */
	public static byte[] __packAddPicMaterial(long index, PicMaterialInfo picMateialInfo) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1  ;
		final byte[] request = new byte[PROXY_INT_SIZE + picMateialInfo.size()];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		picMateialInfo.packData(bb);
		return request;
	}

	/**
	 * One optional structure field. A null sn yields the single byte {0}, a field count of zero;
	 * otherwise the array is 2 + sn.size() bytes: the count 1, the structure type byte 6 and sn's
	 * packed data. No flag variable is needed because the type byte is written with putByte right
	 * after the count.
	 */
	public static byte[] __packAddServiceNum(ServiceNumCreateInfo sn) {
		PackBuffer bb = new PackBuffer();
		final int PROXY_INT_SIZE = 1 ;
		byte tag = sn == null ? (byte) 0 : 1;
		// t_menulist_size only renames tag, which doubles as the field count: 0 for a null sn, 1
		// otherwise.
		byte t_menulist_size = tag;
		final byte[] request = new byte[tag == 0 ? PROXY_INT_SIZE : PROXY_INT_SIZE + 1 + sn.size()];
		bb.setBuffer(request);
		bb.putByte(t_menulist_size);
		if(tag != 0) {
			bb.putByte((byte) 6);
			sn.packData(bb);
		}
		return request;
	}


	/**
	 * Two fields: index and uids as a list of longs. 1 + sizeOf(index) + 1 + 2 covers four single
	 * bytes (field count, index type 2, list type 4, element type 2) plus the index varint.
	 */
	public static byte[] __packAddToBlackList(long index, ArrayList<Long> uids) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 1 + PackBuffer.sizeOf(index) + 1 + 2
			;
		int requestSize;
		if (uids == null) {
			// A null uids is sent as a single 0 in place of the element count, so the list field
			// is still present.
			requestSize = PROXY_INT_SIZE + 1;
		} else {
			requestSize = PROXY_INT_SIZE + PackBuffer.sizeOf(uids.size());
			for (int i = 0; i < uids.size(); i++) {
				requestSize = PackUtils.addLongSize(uids.get(i), requestSize);
			}
		}
		final byte[] request = new byte[requestSize];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
		bb.putLong(index);
		bb.putByte((byte)4);
		bb.putByte((byte)2);
		if (uids == null) {
			bb.putByte((byte)0);
		} else {
			bb.putInt(uids.size());
			for (int i = 0; i < uids.size(); ){
				// writeLongAt both writes element i and returns the next index; the loop has no
				// increment of its own.
				i = PackUtils.writeLongAt(uids.get(i), bb, i, 1);
			}
		}
		return request;
	}

	/**
	 * Same wire shape as __packAddFollowUserGroup: index as a varint and uids as one string field
	 * with type byte 3, not as a list.
	 */
	public static byte[] __packAddToFollowUserList(long index, String uids) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 + PackBuffer.sizeOf(uids);
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
		PayloadUtil.writeLongAndString(bb, index, (byte)3, uids);
		return request;
	}


	/**
	 * Same layout as __packAddAudioMaterial with a VideoMaterialInfo; a null structure fails at
	 * size() before allocation.
	 */
	public static byte[] __packAddVideoMaterial(long index, VideoMaterialInfo videoMateialInfo) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1  ;
		final byte[] request = new byte[PROXY_INT_SIZE + videoMateialInfo.size()];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		videoMateialInfo.packData(bb);
		return request;
	}


	/**
	 * Two varint fields, organizationId then pubRecordId: the bytes are count 2, type 2,
	 * organizationId, type 2, pubRecordId, so the size is three single bytes plus the two varints.
	 */
	public static byte[] __packCancelTimerPubRecord(long organizationId, long pubRecordId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(organizationId) + 1 + PackBuffer.sizeOf(pubRecordId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
			bb.putLong(organizationId);
			bb.putByte((byte)2);
			bb.putLong(pubRecordId);
		}

		return request;
	}

 	/**
 	 * One string field and nothing else: 2 bytes for the field count and the string's type byte,
 	 * plus sizeOf(instr).
 	 */
 	public static byte[] __packCheckSensitiveWords(String instr) {
		PackBuffer bb = new PackBuffer();
		final int PROXY_INT_SIZE = 2 ;
		final byte[] request = new byte[PROXY_INT_SIZE + PackBuffer.sizeOf(instr)];
		// writeFrame receives the buffer, the target array, the field count 1, the string type
		// byte 3 and instr; the same array is then returned.
		PayloadUtil.writeFrame(bb, request, (byte)1 , (byte)3, instr);		return request;
	}

	/**
	 * Four fields in this order: serviceNumId, leaveMsgId, optionIndex and pubRecordId, each
	 * preceded by type byte 2. The size counts five single bytes (field count plus four type
	 * bytes) and the four varints; only position identifies the values on the wire, so callers
	 * must keep this order.
	 */
	public static byte[] __packChoiceLeaveMsg(long serviceNumId, long leaveMsgId,int optionIndex, long pubRecordId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(leaveMsgId) + 1 + PackBuffer.sizeOf(optionIndex)
			+ 1 + PackBuffer.sizeOf(pubRecordId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)4); bb.writeByte(flag);
		bb.putLong(serviceNumId);
		// The size sum needs PayloadUtil.pack to emit leaveMsgId's type byte, leaveMsgId and the
		// type byte for optionIndex, because putInt on the next line is not preceded by a type
		// byte of its own.
		PayloadUtil.pack(bb, (byte)2, leaveMsgId, (byte)2);
		bb.putInt(optionIndex);
		bb.putByte((byte)2);
		bb.putLong(pubRecordId);
		return request;
	}

	/**
	 * One varint field built by hand instead of through PackBuffer: byte 0 is the field count 1,
	 * byte 1 the type byte 2, then serviceNumId. Worked example: 300 gives 300 & 0x7f = 44 with 2
	 * left after the shift, so 0xAC (44 | 0x80) then 0x02, four bytes in all. The array is large
	 * enough only if PackBuffer.sizeOf(serviceNumId) is at least the number of 7-bit groups
	 * produced.
	 */
	public static byte[] __packCloseServiceNum(long serviceNumId) {
		final byte[] request = new byte[PackBuffer.sizeOf(serviceNumId) + 2];
		int pos = 0;
		request[pos++] = 1;
		request[pos++] = 2;
		// serviceNumId as a varint: 7 bits per byte, high bit set while more bytes follow
		while (true) {
			byte b = (byte) (serviceNumId & 0x7fL);
			// The unsigned shift treats a negative id as its 64-bit pattern, which takes ten
			// groups; after the first shift the remaining value is never negative, so the loop
			// always ends.
			serviceNumId >>>= 7;
			if (serviceNumId > 0L) {
				b |= 0x80;
			}
			request[pos++] = b;
			// A zero remainder means this byte, with its high bit clear, was the last; an id of 0
			// exits on the first pass with the single byte 0x00.
			if (serviceNumId <= 0L) {
				return request;
			}
		}
	}

	/**
	 * Two varint fields, reqId then materialId, in the layout of __packCancelTimerPubRecord: count
	 * 2, type 2, reqId, type 2, materialId.
	 */
	public static byte[] __packDelAudioMaterial(long reqId, long materialId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(materialId);
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(materialId);
		}
		return request;
	}

	/**
	 * Identical encoding to __packDelAudioMaterial; the two requests differ only in the method
	 * name passed to invoke or asyncCall.
	 */
	public static byte[] __packDelEssayMaterial(long reqId, long materialId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(materialId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(materialId);
		}
		return request;
	}


	/**
	 * Like the other two-id deletes, but ruleId is an int written with putInt and sized with the
	 * int overload of sizeOf; it still carries type byte 2, the same tag the long before it gets.
	 */
	public static byte[] __packDelKeywordRule(long reqId, int ruleId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(ruleId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putInt(ruleId);
		}
		return request;
	}


	/**
	 * Four fields in the order serviceNumId, pubRecordId, optionIndex, leaveMsgId: the layout of
	 * __packChoiceLeaveMsg with the second and fourth parameters named the other way round; the
	 * bytes follow the parameter order, not the names.
	 */
	public static byte[] __packDelLeaveMsg(long serviceNumId, long pubRecordId,int optionIndex, long leaveMsgId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(pubRecordId) + 1 + PackBuffer.sizeOf(optionIndex)
			+ 1 + PackBuffer.sizeOf(leaveMsgId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];

		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)4); bb.writeByte(flag);
		bb.putLong(serviceNumId);
		PayloadUtil.pack(bb, (byte)2, pubRecordId, (byte)2);
		bb.putInt(optionIndex);
		bb.putByte((byte)2);
		bb.putLong(leaveMsgId);
		return request;
	}


	/**
	 * Same two-varint encoding as __packDelAudioMaterial: reqId, then materialId.
	 */
	public static byte[] __packDelPicMaterial(long reqId, long materialId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(materialId) ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(materialId);
		}

		return request;
	}

	/**
	 * Two varint fields, serviceNumId then pubRecordId, written exactly as in
	 * __packCancelTimerPubRecord.
	 */
	public static byte[] __packDelPubRecord(long serviceNumId, long pubRecordId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(pubRecordId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
			bb.putLong(serviceNumId);
			bb.putByte((byte)2);
			bb.putLong(pubRecordId);
		}

		return request;
	}

	/**
	 * Five fields: the four of __packChoiceLeaveMsg in the same order, then replyId. The field
	 * count is 5 and the size counts six single bytes, the count plus five type bytes, the last
	 * written explicitly before replyId.
	 */
	public static byte[] __packDelReplyLeaveMsg(long serviceNumId, long leaveMsgId,int optionIndex, long pubRecordId, long replyId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(leaveMsgId) + 1 + PackBuffer.sizeOf(optionIndex)
			+ 1 + PackBuffer.sizeOf(pubRecordId) + 1 + PackBuffer.sizeOf(replyId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)5); bb.writeByte(flag);
		bb.putLong(serviceNumId);
		PayloadUtil.pack(bb, (byte)2, leaveMsgId, (byte)2);
		bb.putInt(optionIndex);
		bb.putByte((byte)2);
		bb.putLong(pubRecordId);
		bb.putByte((byte)2);
		bb.putLong(replyId);
		return request;
	}


	/**
	 * Byte for byte the same encoding as __packAddToBlackList, including the single 0 for a null
	 * list; only the method name passed to invoke or asyncCall tells the two requests apart.
	 */
	public static byte[] __packDelToBlackList(long index, ArrayList<Long> uids) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 1 + PackBuffer.sizeOf(index) + 1 + 2
			;
		int requestSize;
		if (uids == null) {
			requestSize = PROXY_INT_SIZE + 1;
		} else {
			requestSize = PROXY_INT_SIZE + PackBuffer.sizeOf(uids.size());
			for (int i = 0; i < uids.size(); i++) {
				requestSize = PackUtils.addLongSize(uids.get(i), requestSize);
			}
		}
		final byte[] request = new byte[requestSize];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
		bb.putLong(index);
		bb.putByte((byte)4);
		bb.putByte((byte)2);
		if (uids == null) {
			bb.putByte((byte)0);
		} else {
			bb.putInt(uids.size());
			for (int i = 0; i < uids.size(); ){
				i = PackUtils.writeLongAt(uids.get(i), bb, i, 1);
			}
		}
		return request;
	}

	/**
	 * Two varint fields, reqId then materialId, as in __packDelAudioMaterial.
	 */
	public static byte[] __packDelVideoMaterial(long reqId, long materialId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(materialId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(materialId);
		}

		return request;
	}

	/**
	 * Four fields: serviceNumId, pubRecordId, approveTimes as an int and remark as a string.
	 * PROXY_INT_SIZE counts four single bytes and the three varints; the allocation adds the
	 * string's type byte 3 and sizeOf(remark), five single bytes in all.
	 */
	public static byte[] __packDoApprove(long serviceNumId, long pubRecordId,int approveTimes, String remark) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 1 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(pubRecordId) + 1 + PackBuffer.sizeOf(approveTimes)
			+ 1 ;
		final byte[] request = new byte[PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(remark)];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)4); bb.writeByte(flag);
		bb.putLong(serviceNumId);
		PayloadUtil.pack(bb, (byte)2, pubRecordId, (byte)2);
		bb.putInt(approveTimes);
		bb.putByte((byte)3);
		bb.putString(remark);
		return request;
	}

	/**
	 * Two fields: orgId and urlWhiteList as a list of strings, tagged 4 for the list and 3 for its
	 * elements. The fixed size counts four single bytes plus the orgId varint; each string adds
	 * its own sizeOf, and a null list is sent as a single 0 count.
	 */
	public static byte[] __packEditUrlWhiteList(long orgId, ArrayList<String> urlWhiteList) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 1 + PackBuffer.sizeOf(orgId) + 1 + 2
			;
		int requestSize;
		if (urlWhiteList == null) {
			requestSize = PROXY_INT_SIZE + 1;
		} else {
			requestSize = PROXY_INT_SIZE + PackBuffer.sizeOf(urlWhiteList.size());
			for (int i = 0; i < urlWhiteList.size(); i++) {
				requestSize += PackBuffer.sizeOf(urlWhiteList.get(i));
			}
		}
		final byte[] request = new byte[requestSize];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
		bb.putLong(orgId);
		bb.putByte((byte)4);
		bb.putByte((byte)3);
		if (urlWhiteList == null) {
			bb.putByte((byte)0);
		} else {
			bb.putInt(urlWhiteList.size());
			// The counter is a long cast back to int for get; it never exceeds the list size,
			// itself an int, so the cast cannot truncate.
			for (long i = 0; i < urlWhiteList.size(); ++i) {
				bb.putString(urlWhiteList.get((int) i));
			}
		}
		return request;
	}

	/**
	 * Two fields, orgId and the filter structure screen with type byte 6; a null screen throws
	 * NullPointerException at size() before anything is written.
	 */
	public static byte[] __packExportPubRecords(long orgId, PubRecordScreen screen) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 ;
		final byte[] request = new byte[PROXY_INT_SIZE + screen.size()];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
		bb.putLong(orgId);
		bb.putByte((byte)6);
		screen.packData(bb);
		return request;
	}

	/**
	 * Two varint fields, serviceNumId then pubRecordId, in the layout of
	 * __packCancelTimerPubRecord.
	 */
	public static byte[] __packGetApproveInfo(long serviceNumId, long pubRecordId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(pubRecordId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
			bb.putLong(serviceNumId);
			bb.putByte((byte)2);
			bb.putLong(pubRecordId);
		}
		return request;
	}

	/**
	 * Three fields, or four when name is not the empty string: orgId, page and pageSize always,
	 * then name as a string. Only the literal empty string counts as absent; "".equals(null) is
	 * false, so a null name takes the four-field path. Example: name "" gives tag 3 and a request
	 * of exactly PROXY_INT_SIZE bytes.
	 */
	public static byte[] __packGetAudioMaterialList(long orgId, int page, int pageSize, String name) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		byte tag = ("".equals(name)) ? (byte) 3 : 4;
		byte t_menulist_size = tag;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(page) + 1 + PackBuffer.sizeOf(pageSize)
			 ;
		// The allocation switches on the same tag as the writes below, so leaving the name out
		// drops both its type byte and its bytes from the size.
		final byte[] request = new byte[tag == 3 ? PROXY_INT_SIZE : PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(name)];
		flag |= 2;
		// t_menulist_size is the tag, written here as the field count.
		bb.setBuffer(request); bb.writeByte(t_menulist_size); bb.writeByte(flag);
		bb.putLong(orgId);
		bb.putByte((byte)2);
		bb.putInt(page);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		// Only in the four-field case are the string's type byte 3 and the name appended after
		// pageSize.
		if (tag != 3){
			bb.putByte((byte)3);
			bb.putString(name);
		}
		return request;
	}

	/**
	 * Same hand-built single-varint request as __packCloseServiceNum, carrying orgId. Example:
	 * orgId 5 fits in one 7-bit group, so the bytes are 1, 2, 0x05 when sizeOf(5) reports one
	 * byte.
	 */
	public static byte[] __packGetAutoReplySetting(long orgId) {
		final byte[] request = new byte[PackBuffer.sizeOf(orgId) + 2];
		int pos = 0;
		request[pos++] = 1;
		request[pos++] = 2;
		// orgId as a varint: 7 bits per byte, high bit set while more bytes follow
		while (true) {
			byte b = (byte) (orgId & 0x7fL);
			orgId >>>= 7;
			if (orgId > 0L) {
				b |= 0x80;
			}
			request[pos++] = b;
			// As in __packCloseServiceNum, the method returns from inside the loop once no bits
			// remain, so there is no code after it.
			if (orgId <= 0L) {
				return request;
			}
		}
	}

	/**
	 * Three varint fields: serviceNumId, page and pageSize, each with type byte 2; the size counts
	 * four single bytes plus the three varints.
	 */
	public static byte[] __packGetBlackList(long serviceNumId, int page, int pageSize) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(page) + 1 + PackBuffer.sizeOf(pageSize) ;
		final byte[] request = new byte[PROXY_INT_SIZE];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)3); bb.writeByte(flag);
		bb.putLong(serviceNumId);
		bb.putByte((byte)2);
		bb.putInt(page);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		return request;
	}

	/**
	 * Two varint fields, reqId then serviceNumId, in the layout of __packCancelTimerPubRecord.
	 */
	public static byte[] __packGetEssayMaterialDetail(long reqId, long serviceNumId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(serviceNumId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)2); bb.writeByte(flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(serviceNumId);
		}
		return request;
	}

	/**
	 * The field count depends on approve and name: approve 0 with an empty name sends 3 fields,
	 * approve 0 with any other name 4, and any nonzero approve 5, in which case name is sent even
	 * when empty. Example: approve 2 with name "" gives tag 5, so the request carries orgId, page,
	 * pageSize, an empty string field and approve.
	 */
	public static byte[] __packGetEssayMaterialList(long orgId, int page, int pageSize, String name, int approve) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		byte tag = (approve == 0) ? ("".equals(name) ? (byte) 3 : (byte) 4) : 5;
		byte t_menulist_size = tag;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(page) + 1 + PackBuffer.sizeOf(pageSize)
			 ;
		// Sizes follow the tag: tag 3 adds nothing, tag 4 adds the string's type byte and
		// sizeOf(name), tag 5 adds those plus approve's type byte and sizeOf(approve).
		final byte[] request = new byte[tag == 3 ? PROXY_INT_SIZE : (tag == 4 ? PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(name) : PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(name) + 1 + PackBuffer.sizeOf(approve))];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte(t_menulist_size); bb.writeByte(flag);
		bb.putLong(orgId);
		bb.putByte((byte)2);
		bb.putInt(page);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		if (tag != 3){
			bb.putByte((byte)3);
			bb.putString(name);
			// Nested inside the name branch because fields are positional: the fifth field,
			// approve, can only be written after the fourth, name.
			if (tag != 4){
				bb.putByte((byte)2);
				bb.putInt(approve);
			}
		}
		return request;
	}

	/**
	 * Same hand-built single-varint request as __packCloseServiceNum, carrying orgId.
	 */
	public static byte[] __packGetFollowUserGroupList(long orgId) {
		final byte[] request = new byte[PackBuffer.sizeOf(orgId) + 2];
		int pos = 0;
		request[pos++] = 1;
		request[pos++] = 2;
		// orgId as a varint: 7 bits per byte, high bit set while more bytes follow
		while (true) {
			byte b = (byte) (orgId & 0x7fL);
			orgId >>>= 7;
			if (orgId > 0L) {
				b |= 0x80;
			}
			request[pos++] = b;
			if (orgId <= 0L) {
				return request;
			}
		}
	}

	/**
	 * Four fields: orgId, groupId, page and pageSize, each with type byte 2; PayloadUtil.pack
	 * writes groupId between its own type byte and page's, matching the five single bytes counted
	 * in the size.
	 */
	public static byte[] __packGetFollowUserGroupMemberList(long orgId, long groupId, int page, int pageSize) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(groupId) + 1 + PackBuffer.sizeOf(page)
			+ 1 + PackBuffer.sizeOf(pageSize)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			bb.setBuffer(request); bb.writeByte((byte)4); bb.writeByte(flag);
			bb.putLong(orgId);
			PayloadUtil.pack(bb, (byte)2, groupId, (byte)2);
			bb.putInt(page);
			bb.putByte((byte)2);
			bb.putInt(pageSize);
		}

		return request;
	}

	/**
	 * groupId 0 leaves the group field out and sends three fields; any other value, negative ones
	 * included, is appended as a fourth varint after page and pageSize.
	 */
	public static byte[] __packGetFollowUserList(long orgId, int page, int pageSize, long groupId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		byte tag = (groupId == 0)? (byte) 3 : 4;
		byte t_menulist_size = tag;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(page) + 1 + PackBuffer.sizeOf(pageSize)
			 ;
		final byte[] request = new byte[tag == 3 ? PROXY_INT_SIZE : PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(groupId)];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte(t_menulist_size); bb.writeByte(flag);
		bb.putLong(orgId);
		bb.putByte((byte)2);
		bb.putInt(page);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		// The group filter goes after pageSize with its own type byte 2, only when the tag is 4.
		if (tag != 3){
			bb.putByte((byte)2);
			bb.putLong(groupId);
		}
		return request;
	}

	/**
	 * Four fields: organizationId, the approve filter structure, pageIndex and pageSize. The
	 * structure's size is folded into PROXY_INT_SIZE here rather than added at the allocation; the
	 * total is the same. A null approveScreen throws NullPointerException at size().
	 */
	public static byte[] __packGetHisTaskList(long organizationId,	ApproveScreen approveScreen, int pageIndex, int pageSize) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(organizationId) + 1 + approveScreen.size() + 1 + PackBuffer.sizeOf(pageIndex)
			+ 1 + PackBuffer.sizeOf(pageSize)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		bb.setBuffer(request); bb.writeByte((byte)4); bb.writeByte(flag);
		bb.putLong(organizationId);
		bb.putByte((byte)6);
		approveScreen.packData(bb);
		bb.putByte((byte)2);
		bb.putInt(pageIndex);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		return request;
	}




    /**
     * Five fields in the order serviceNumId, leaveMsgId, direction, pageSize, type. The base of 6
     * counts the field count and five type bytes, and the int arguments are sized with sizeOfLong
     * like the longs.
     */
    public static byte[] __packGetLeaveMsgList(long serviceNumId, long leaveMsgId, int direction, int pageSize, int type) {
        PackBuffer packer = new PackBuffer();
        int size = 6;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(leaveMsgId);
        size += PackBuffer.sizeOfLong(direction);
        size += PackBuffer.sizeOfLong(pageSize);
        size += PackBuffer.sizeOfLong(type);
        byte[] bytes = new byte[size];
        // The literal 2 after the count is the first field's type byte, written directly instead
        // of through a flag variable.
        packer.setBuffer(bytes); packer.writeByte((byte) 5); packer.writeByte((byte) 2);
        packer.writeLong(serviceNumId);
        // PayloadUtil.pack writes leaveMsgId framed by its own type byte and direction's type
        // byte, which is why writeInt follows with no tag.
        PayloadUtil.pack(packer, (byte) 2, leaveMsgId, (byte) 2);
        packer.writeInt(direction);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        packer.writeByte((byte) 2);
        packer.writeInt(type);
        return bytes;
    }

    /**
     * Four fields: uid, the filter structure screen with type byte 6, pageNumb and pageSize. The
     * base 5 counts the field count and four type bytes; a null screen fails at size().
     */
    public static byte[] __packGetMyApplicationList(long uid, ApproveScreen screen, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(uid);
        size += screen.size();
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 4); packer.writeByte((byte) 2);
        packer.writeLong(uid);
        packer.writeByte((byte) 6);
        screen.packData(packer);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    /**
     * Three fields, or four when searchText is not the empty string, by the same rule as
     * __packGetAudioMaterialList: the base 4 counts the field count and three type bytes, and the
     * optional string adds its type byte and sizeOfString.
     */
    public static byte[] __packGetPicMaterialList(long sponsorId, int pageNumb, int pageSize, String searchText) {
        PackBuffer packer = new PackBuffer();
        byte _type;
        if ("".equals(searchText)) {
            _type = 3;
        } else {
            _type = 4;
        }
        int size = 4;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        if (_type != 3) {
            size += 1;
            size += PackBuffer.sizeOfString(searchText);
        }
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte(_type); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        if (_type != 3) {
            packer.writeByte((byte) 3);
            packer.writeString(searchText);
        }
        return bytes;
    }

    /**
     * No parameters: the request is the single byte 0, a field count of zero.
     */
    public static byte[] __packGetPresetCause() {
        return new byte[]{0};
    }

    /**
     * Four varint fields: senderId, recordId, pageNumb and pageSize; the base 5 counts the field
     * count and four type bytes.
     */
    public static byte[] __packGetPubEssayList(long senderId, long recordId, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(recordId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 4); packer.writeByte((byte) 2);
        packer.writeLong(senderId);
        PayloadUtil.pack(packer, (byte) 2, recordId, (byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    /**
     * Two varint fields, senderId then recordId; the base 3 counts the field count and two type
     * bytes.
     */
    public static byte[] __packGetPubRecordDetail(long senderId, long recordId) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(recordId);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 2); packer.writeByte((byte) 2);
        packer.writeLong(senderId);
        packer.writeByte((byte) 2);
        packer.writeLong(recordId);
        return bytes;
    }

    /**
     * Four fields: senderId, the record filter structure with type byte 6, pageNumb and pageSize,
     * sized like __packGetMyApplicationList.
     */
    public static byte[] __packGetPubRecordList(long senderId, PubRecordScreen screen, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(senderId);
        size += screen.size();
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 4); packer.writeByte((byte) 2);
        packer.writeLong(senderId);
        packer.writeByte((byte) 6);
        screen.packData(packer);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    /**
     * Hand-built single-varint request: field count 1, type byte 2, then serviceNumId in 7-bit
     * groups. The do-while always emits at least one group, so an id of 0 produces 1, 2, 0x00,
     * three bytes.
     */
    public static byte[] __packGetServiceNumBaiscByMgr(long serviceNumId) {
        byte[] bytes = new byte[PackBuffer.sizeOfLong(serviceNumId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (serviceNumId > 0L);
        return bytes;
    }

    /**
     * Same hand-built single-varint request as __packGetServiceNumBaiscByMgr, carrying
     * serviceNumId.
     */
    public static byte[] __packGetServiceNumButtons(long serviceNumId) {
        byte[] bytes = new byte[PackBuffer.sizeOfLong(serviceNumId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (serviceNumId > 0L);
        return bytes;
    }

    /**
     * No parameters: a single byte 0, meaning no fields.
     */
    public static byte[] __packGetServiceNumId() {
        return new byte[]{0};
    }

    /**
     * Three fields, or four when screen is non-null: serviceNumId, pageNumb and pageSize, then
     * screen as a structure with type byte 6. A null screen drops the fourth field instead of
     * failing.
     */
    public static byte[] __packGetServiceNumMsgList(long serviceNumId, int pageNumb, int pageSize, ServiceNumMsgScreen screen) {
        PackBuffer packer = new PackBuffer();
        byte _type;
        if (screen == null) {
            _type = 3;
        } else {
            _type = 4;
        }
        int size = 4;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        // Only a present screen adds its type byte and screen.size() to the allocation, matching
        // the write guarded by the same test below.
        if (_type != 3) {
            size += 1;
            size += screen.size();
        }
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte(_type); packer.writeByte((byte) 2);
        packer.writeLong(serviceNumId);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        if (_type != 3) {
            packer.writeByte((byte) 6);
            screen.packData(packer);
        }
        return bytes;
    }

    /**
     * Four fields: serviceNumId, openId as a string, pageNumb and pageSize. The base 5 counts the
     * field count and four type bytes; writeLongAndString writes the id, the string's type byte 3
     * and openId in one call.
     */
    public static byte[] __packGetServiceNumUserMsgList(long serviceNumId, String openId, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfString(openId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 4); packer.writeByte((byte) 2);
        PayloadUtil.writeLongAndString(packer, serviceNumId, (byte) 3, openId);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    /**
     * Same hand-built single-varint request as __packGetServiceNumBaiscByMgr, carrying senderId.
     */
    public static byte[] __packGetTimerPubRecordList(long senderId) {
        byte[] bytes = new byte[PackBuffer.sizeOfLong(senderId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (senderId & 0x7fL);
            senderId >>>= 7;
            if (senderId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (senderId > 0L);
        return bytes;
    }

    /**
     * Four fields: serviceNumId, the approve filter structure, pageNumb and pageSize, laid out as
     * in __packGetMyApplicationList.
     */
    public static byte[] __packGetTodoList(long serviceNumId, ApproveScreen screen, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += screen.size();
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 4); packer.writeByte((byte) 2);
        packer.writeLong(serviceNumId);
        packer.writeByte((byte) 6);
        screen.packData(packer);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    /**
     * Same hand-built single-varint request as __packGetServiceNumBaiscByMgr.
     */
    public static byte[] __packGetTodoNum(long serviceNumId) {
        byte[] bytes = new byte[PackBuffer.sizeOfLong(serviceNumId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (serviceNumId > 0L);
        return bytes;
    }

    /**
     * Same hand-built single-varint request as __packGetServiceNumBaiscByMgr, carrying
     * serviceNumId.
     */
    public static byte[] __packGetUrlWhiteList(long serviceNumId) {
        byte[] bytes = new byte[PackBuffer.sizeOfLong(serviceNumId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (serviceNumId > 0L);
        return bytes;
    }

    /**
     * One field, a list of strings: field count 1, list type byte 4, element type byte 3, then the
     * element count and each string. A null list gives exactly four bytes, 1, 4, 3 and a 0 count;
     * otherwise the size is 3 plus the count's encoded size plus every string's size.
     */
    public static byte[] __packGetUserIconName(ArrayList<String> openIdList) {
        PackBuffer packer = new PackBuffer();
        int size;
        if (openIdList == null) {
            size = 4;
        } else {
            size = PackBuffer.sizeOfLong(openIdList.size()) + 3;
            for (int i = 0; i < openIdList.size(); i++) {
                size += PackBuffer.sizeOfString(openIdList.get(i));
            }
        }
        byte[] bytes = new byte[size];
        // The only packer here that attaches the array with wrap rather than setBuffer; the array
        // is still what the method returns.
        packer.wrap(bytes);
        packer.writeByte((byte) 1);
        packer.writeByte((byte) 4);
        packer.writeByte((byte) 3);
        if (openIdList == null) {
            packer.writeByte((byte) 0);
        } else {
            packer.writeInt(openIdList.size());
            for (int i = 0; i < openIdList.size(); i++) {
                packer.writeString(openIdList.get(i));
            }
        }
        return bytes;
    }

    /**
     * Three or four fields, chosen by whether searchText is the empty string, exactly as in
     * __packGetPicMaterialList.
     */
    public static byte[] __packGetVideoMaterialList(long sponsorId, int pageNumb, int pageSize, String searchText) {
        PackBuffer packer = new PackBuffer();
        byte _type;
        if ("".equals(searchText)) {
            _type = 3;
        } else {
            _type = 4;
        }
        int size = 4;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        if (_type != 3) {
            size += 1;
            size += PackBuffer.sizeOfString(searchText);
        }
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte(_type); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        if (_type != 3) {
            packer.writeByte((byte) 3);
            packer.writeString(searchText);
        }
        return bytes;
    }

    /**
     * Two fields: sponsorId and the audio structure with type byte 6. The base 3 counts the field
     * count and two type bytes; a null materialInfo fails at size().
     */
    public static byte[] __packModAudioMaterial(long sponsorId, AudioMaterialInfo materialInfo) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += materialInfo.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 2); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        materialInfo.packData(packer);
        return bytes;
    }

    /**
     * Two fields, or three when notExsitServerId is true: sponsorId, the essay structure and then
     * a boolean. The extra 2 bytes and the field count 3 both follow the flag, so a false flag
     * sends no boolean at all.
     */
    public static byte[] __packModEssayMaterial(long sponsorId, EssayMaterialInfo materialInfo, boolean notExsitServerId) {
        PackBuffer packer = new PackBuffer();
        byte _type;
        if (!notExsitServerId) {
            _type = 2;
        } else {
            _type = 3;
        }
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += materialInfo.size();
        if (_type != 2) {
            size += 2;
        }
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte(_type); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        materialInfo.packData(packer);
        // _type differs from 2 only when notExsitServerId is true, so the value byte written below
        // is always 1.
        if (_type != 2) {
            packer.writeByte((byte) 1);
            packer.writeByte((byte) (notExsitServerId ? 1 : 0));
        }
        return bytes;
    }

    /**
     * Three fields: sponsorId, groupId and groupName. PayloadUtil.pack is given groupId's type
     * byte 2 and the string's type byte 3, so writeString follows with no tag of its own; the base
     * 4 counts the field count and three type bytes.
     */
    public static byte[] __packModFollowUserGroupName(long sponsorId, long groupId, String groupName) {
        PackBuffer packer = new PackBuffer();
        int size = 4;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += PackBuffer.sizeOfLong(groupId);
        size += PackBuffer.sizeOfString(groupName);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 3); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        PayloadUtil.pack(packer, (byte) 2, groupId, (byte) 3);
        packer.writeString(groupName);
        return bytes;
    }

    /**
     * Three fields, all always present: sponsorId, the rule structure and isAdd as a boolean. The
     * base 5 is the field count, three type bytes (2, 6, 1) and the boolean's value byte.
     */
    public static byte[] __packModKeywordRule(long sponsorId, KeywordRule rule, boolean isAdd) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += rule.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 3); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        rule.packData(packer);
        packer.writeByte((byte) 1);
        packer.writeByte((byte) (isAdd ? 1 : 0));
        return bytes;
    }

    /**
     * Two fields, sponsorId and the picture structure, laid out as in __packModAudioMaterial.
     */
    public static byte[] __packModPicMaterial(long sponsorId, PicMaterialInfo materialInfo) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += materialInfo.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 2); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        materialInfo.packData(packer);
        return bytes;
    }

    /**
     * Four fields: senderId, serviceNumId, toStatus and an essay structure. The base 5 counts the
     * field count and four type bytes; the structure is always sent, so a null essayBasicUnUSe
     * throws NullPointerException at size().
     */
    public static byte[] __packModPubEssay(long senderId, long serviceNumId, int toStatus, EssayBasic essayBasicUnUSe) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(toStatus);
        size += essayBasicUnUSe.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 4); packer.writeByte((byte) 2);
        packer.writeLong(senderId);
        PayloadUtil.pack(packer, (byte) 2, serviceNumId, (byte) 2);
        packer.writeInt(toStatus);
        packer.writeByte((byte) 6);
        essayBasicUnUSe.packData(packer);
        return bytes;
    }

    /**
     * Two fields, sponsorId and the service-number structure, laid out as in
     * __packModAudioMaterial; unlike __packAddServiceNum, a null structure is not special-cased
     * and fails at size().
     */
    public static byte[] __packModServiceNum(long sponsorId, ServiceNumCreateInfo createInfo) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += createInfo.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 2); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        createInfo.packData(packer);
        return bytes;
    }

    /**
     * Two fields, sponsorId and the video structure, laid out as in __packModAudioMaterial.
     */
    public static byte[] __packModVideoMaterial(long sponsorId, VideoMaterialInfo materialInfo) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += materialInfo.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 2); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        materialInfo.packData(packer);
        return bytes;
    }

    /**
     * Three varint fields: serviceNumId, senderId and status; PayloadUtil.pack writes senderId
     * between its type byte and status's, and the base 4 counts the field count and three type
     * bytes.
     */
    public static byte[] __packRecallPubEssay(long serviceNumId, long senderId, int status) {
        PackBuffer packer = new PackBuffer();
        int size = 4;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(status);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 3); packer.writeByte((byte) 2);
        packer.writeLong(serviceNumId);
        PayloadUtil.pack(packer, (byte) 2, senderId, (byte) 2);
        packer.writeInt(status);
        return bytes;
    }

    /**
     * Two varint fields, sponsorId then recordId; the base 3 counts the field count and two type
     * bytes.
     */
    public static byte[] __packRecallPublication(long sponsorId, long recordId) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += PackBuffer.sizeOfLong(recordId);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 2); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 2);
        packer.writeLong(recordId);
        return bytes;
    }

    /**
     * Same encoding as __packAddFollowUserGroupMemberBatch: senderId, groupId and a list of longs,
     * a null list being sent as a single 0 count. The base 5 covers the field count, the two id
     * type bytes, and the list and element type bytes.
     */
    public static byte[] __packRemoveFollowUserGroupMemberBatch(long senderId, long groupId, ArrayList<Long> openIdList) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(groupId);
        if (openIdList == null) {
            size += 1;
        } else {
            size += PackBuffer.sizeOfLong(openIdList.size());
            for (int i = 0; i < openIdList.size(); i++) {
                // PackUtils.sizeOfLongPlus is given the element and the old total and returns the
                // new running total.
                size = PackUtils.sizeOfLongPlus(openIdList.get(i), size);
            }
        }
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 3); packer.writeByte((byte) 2);
        packer.writeLong(senderId);
        PayloadUtil.pack(packer, (byte) 2, groupId, (byte) 4);
        packer.writeByte((byte) 2);
        if (openIdList == null) {
            packer.writeByte((byte) 0);
        } else {
            packer.writeInt(openIdList.size());
            // packAndAdvance writes the element and returns the next index
            for (int i = 0; i < openIdList.size(); i = PackUtils.writeLongAt(openIdList.get(i), packer, i, 1)) {
            }
        }
        return bytes;
    }

    /**
     * Five fields: serviceNumId, replyId, status, msgId and msg as a string. The base 6 counts the
     * field count and five type bytes, the last being the string's 3.
     */
    public static byte[] __packReplyLeaveMsg(long serviceNumId, long replyId, int status, long msgId, String msg) {
        PackBuffer packer = new PackBuffer();
        int size = 6;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(replyId);
        size += PackBuffer.sizeOfLong(status);
        size += PackBuffer.sizeOfLong(msgId);
        size += PackBuffer.sizeOfString(msg);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 5); packer.writeByte((byte) 2);
        packer.writeLong(serviceNumId);
        PayloadUtil.pack(packer, (byte) 2, replyId, (byte) 2);
        packer.writeInt(status);
        packer.writeByte((byte) 2);
        packer.writeLong(msgId);
        packer.writeByte((byte) 3);
        packer.writeString(msg);
        return bytes;
    }

    /**
     * Three fields: serviceNumId, replyId and msg. PayloadUtil.pack receives replyId's type byte 2
     * and the string's type byte 3, so writeString follows directly; the base 4 counts the field
     * count and three type bytes.
     */
    public static byte[] __packReplyServiceNumMsg(long serviceNumId, long replyId, String msg) {
        PackBuffer packer = new PackBuffer();
        int size = 4;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(replyId);
        size += PackBuffer.sizeOfString(msg);
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 3); packer.writeByte((byte) 2);
        packer.writeLong(serviceNumId);
        PayloadUtil.pack(packer, (byte) 2, replyId, (byte) 3);
        packer.writeString(msg);
        return bytes;
    }

    /**
     * One string field, built exactly like __packCheckSensitiveWords: 2 bytes for the field count
     * and type byte, plus the string.
     */
    public static byte[] __packSearchServiceNum(String searchText) {
        PackBuffer packer = new PackBuffer();
        int size = 2;
        size += PackBuffer.sizeOfString(searchText);
        byte[] bytes = new byte[size];
        PayloadUtil.writeFrame(packer, bytes, (byte) 1, (byte) 3, searchText);
        return bytes;
    }

    /**
     * Three fields: senderId, serviceNumId and the send settings as a structure. PayloadUtil.pack
     * is given serviceNumId's type byte 2 and the structure's type byte 6, after which packData
     * writes the settings; a null essayRecord fails at size().
     */
    public static byte[] __packSendPubRecordByEssayMaterial(long senderId, long serviceNumId, SendPubRecordSetting essayRecord) {
        PackBuffer packer = new PackBuffer();
        int size = 4;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += essayRecord.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 3); packer.writeByte((byte) 2);
        packer.writeLong(senderId);
        PayloadUtil.pack(packer, (byte) 2, serviceNumId, (byte) 6);
        essayRecord.packData(packer);
        return bytes;
    }

    /**
     * Three fields always: sponsorId, the reply structure and isAdd as a boolean, with the size
     * and layout of __packModKeywordRule.
     */
    public static byte[] __packSetKeywordReply(long sponsorId, KeywordReply reply, boolean isAdd) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += reply.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 3); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        reply.packData(packer);
        packer.writeByte((byte) 1);
        packer.writeByte((byte) (isAdd ? 1 : 0));
        return bytes;
    }

    /**
     * Same layout as __packSetKeywordReply, with an AutoMsg as the structure.
     */
    public static byte[] __packSetNewFollowReply(long sponsorId, AutoMsg reply, boolean isAdd) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += reply.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 3); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        reply.packData(packer);
        packer.writeByte((byte) 1);
        packer.writeByte((byte) (isAdd ? 1 : 0));
        return bytes;
    }

    /**
     * Encoded exactly like __packSetNewFollowReply; the two requests differ only in the method
     * name given to invoke or asyncCall.
     */
    public static byte[] __packSetNewMessageReply(long sponsorId, AutoMsg reply, boolean isAdd) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += reply.size();
        byte[] bytes = new byte[size];
        packer.setBuffer(bytes); packer.writeByte((byte) 3); packer.writeByte((byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        reply.packData(packer);
        packer.writeByte((byte) 1);
        packer.writeByte((byte) (isAdd ? 1 : 0));
        return bytes;
    }

    /**
     * Two fields built by hand: field count 2, type byte 2, sponsorId in 7-bit groups, then type
     * byte 1 and the boolean value. Example: sponsorId 1 and isOpen true give 2, 2, 0x01, 1, 1,
     * five bytes, which is sizeOfLong(1) + 4 when that reports one byte.
     */
    public static byte[] __packSetOpenKeywordReply(long sponsorId, boolean isOpen) {
        byte[] bytes = new byte[PackBuffer.sizeOfLong(sponsorId) + 4];
        int pos = 0;
        // two fields: the id as a varint in 7-bit groups, then a boolean
        bytes[pos++] = 2;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (sponsorId & 0x7fL);
            sponsorId >>>= 7;
            if (sponsorId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (sponsorId > 0L);
        // pos is not advanced past these two bytes, so the fixed +4 in the allocation (two leading
        // bytes, boolean type byte and value) must cover them exactly.
        bytes[pos] = 1;
        bytes[pos + 1] = (byte) (isOpen ? 1 : 0);
        return bytes;
    }



    /**
     * Produces the same bytes as __packSetOpenKeywordReply for the same arguments: count 2, type
     * 2, the id in 7-bit groups, then type byte 1 and 1 or 0.
     */
    public static byte[] __packSetOpenNewFollowReply(long sessionId, boolean open) {
        byte[] data = new byte[PackBuffer.sizeOfLong(sessionId) + 4];
        int pos = 0;
        data[pos++] = 2;
        data[pos++] = 2;
        // sessionId is written as a 7-bit variable-length integer
        long val = sessionId;
        do {
            byte b = (byte)(val & 0x7F);
            val >>>= 7;
            if (val > 0) b |= 0x80;
            data[pos++] = b;
        } while (val > 0);
        // The boolean's type byte 1 and its value fill the last two of the four fixed bytes
        // reserved in the allocation.
        data[pos++] = 1;
        data[pos++] = (byte)(open ? 1 : 0);
        return data;
    }

    /**
     * Encoded exactly like __packSetOpenNewFollowReply; only the method name used by the caller
     * differs.
     */
    public static byte[] __packSetOpenNewMessageReply(long sessionId, boolean open) {
        byte[] data = new byte[PackBuffer.sizeOfLong(sessionId) + 4];
        int pos = 0;
        data[pos++] = 2;
        data[pos++] = 2;
        // sessionId is written as a 7-bit variable-length integer
        long val = sessionId;
        do {
            byte b = (byte)(val & 0x7F);
            val >>>= 7;
            if (val > 0) b |= 0x80;
            data[pos++] = b;
        } while (val > 0);
        data[pos++] = 1;
        data[pos++] = (byte)(open ? 1 : 0);
        return data;
    }

    /**
     * Two or three fields: serviceNumId, buttonList as a list of ButtonInfo structures (list type
     * 4, element type 6), and isUpdate as a boolean only when true. The base 4 counts the field
     * count, serviceNumId's type byte and the two list type bytes; each button adds its size(),
     * and a null list costs one byte.
     */
    public static byte[] __packSetServiceNumButtons(long serviceNumId,ArrayList<ButtonInfo> buttonList,boolean isUpdate) {
        PackBuffer pack = new PackBuffer();
        byte fieldCount = 0;
        // fieldCount equals the number of fields written below: 2 for serviceNumId and the list, 3 when
        // the trailing isUpdate field is added.
        if(!isUpdate){
            fieldCount = 2;
        }else{
            fieldCount = 3;
        }
        // Example: isUpdate false and a null list give 4 + sizeOfLong(serviceNumId) + 1 bytes:
        // count 2, type 2, the id, 4, 6 and a 0 count.
        int dataSize = 4 + PackBuffer.sizeOfLong(serviceNumId) + (buttonList == null ? 1 : PackBuffer.sizeOfLong(buttonList.size()));
        if(buttonList != null){
            for(int i=0;i<buttonList.size();i++){
                dataSize += buttonList.get(i).size();
            }
        }
        // The boolean's type byte and value add 2 bytes only in the three-field case, keeping the
        // size in step with the write at the end.
        if(fieldCount!=2){
            dataSize += 2;
        }
        byte[] packData = new byte[dataSize];
        pack.setBuffer(packData); pack.writeByte(fieldCount); pack.writeByte((byte)2);
        pack.writeLong(serviceNumId);
        pack.writeByte((byte)4);
        pack.writeByte((byte)6);
        // A null list is still written as a zero count rather than skipped, so the field count in
        // fieldCount stays correct.
        if(buttonList == null){
            pack.writeByte((byte) 0);
        }else{
            pack.writeInt(buttonList.size());
            for(int i=0;i<buttonList.size();i++){
                buttonList.get(i).packData(pack);
            }
        }
        if(fieldCount!=2){
            pack.writeByte((byte) 1);
            // Reached only when isUpdate is true, so the value byte here is always 1.
            pack.writeByte((byte)(isUpdate ? 1 : 0));
        }
        return packData;
    }


    /**
     * Two varint fields, serviceNumId then essayMaterialId; the base 3 counts the field count and
     * two type bytes.
     */
    public static byte[] __packSubmitEssayMaterial(long serviceNumId,long essayMaterialId) {
        PackBuffer pack = new PackBuffer();
        int dataSize = 3 + PackBuffer.sizeOfLong(serviceNumId) + PackBuffer.sizeOfLong(essayMaterialId);
        byte[] packData = new byte[dataSize];
        pack.setBuffer(packData); pack.writeByte((byte)2); pack.writeByte((byte)2);
        pack.writeLong(serviceNumId);
        pack.writeByte((byte)2);
        pack.writeLong(essayMaterialId);
        return packData;
    }

    /**
     * Four fields: leaveMsgId, topTime, topStatus and serviceNumId, with topTime written through
     * PayloadUtil.pack between its type byte and topStatus's. The base 5 counts the field count
     * and four type bytes.
     */
    public static byte[] __packTopLeaveMsg(long leaveMsgId,long topTime,int topStatus,long serviceNumId) {
        PackBuffer pack = new PackBuffer();
        int dataSize = 5 + PackBuffer.sizeOfLong(leaveMsgId) + PackBuffer.sizeOfLong(topTime) + PackBuffer.sizeOfLong(topStatus) + PackBuffer.sizeOfLong(serviceNumId);
        byte[] packData = new byte[dataSize];
        pack.setBuffer(packData); pack.writeByte((byte)4); pack.writeByte((byte)2);
        pack.writeLong(leaveMsgId);
        PayloadUtil.pack(pack,(byte)2,topTime,(byte)2);
        pack.writeInt(topStatus);
        pack.writeByte((byte)2);
        pack.writeLong(serviceNumId);
        return packData;
    }

    /**
     * Byte for byte the same encoding as __packTopLeaveMsg; only the method name passed with the
     * request differs.
     */
    public static byte[] __packUnchoiceLeaveMsg(long leaveMsgId,long topTime,int topStatus,long serviceNumId) {
        PackBuffer pack = new PackBuffer();
        int dataSize = 5 + PackBuffer.sizeOfLong(leaveMsgId) + PackBuffer.sizeOfLong(topTime) + PackBuffer.sizeOfLong(topStatus) + PackBuffer.sizeOfLong(serviceNumId);
        byte[] packData = new byte[dataSize];
        pack.setBuffer(packData); pack.writeByte((byte)4); pack.writeByte((byte)2);
        pack.writeLong(leaveMsgId);
        PayloadUtil.pack(pack,(byte)2,topTime,(byte)2);
        pack.writeInt(topStatus);
        pack.writeByte((byte)2);
        pack.writeLong(serviceNumId);
        return packData;
    }

    /**
     * Also identical to __packTopLeaveMsg; the request is told apart only by its method name.
     */
    public static byte[] __packUntopLeaveMsg(long leaveMsgId,long topTime,int topStatus,long serviceNumId) {
        PackBuffer pack = new PackBuffer();
        int dataSize = 5 + PackBuffer.sizeOfLong(leaveMsgId) + PackBuffer.sizeOfLong(topTime) + PackBuffer.sizeOfLong(topStatus) + PackBuffer.sizeOfLong(serviceNumId);
        byte[] packData = new byte[dataSize];
        pack.setBuffer(packData); pack.writeByte((byte)4); pack.writeByte((byte)2);
        pack.writeLong(leaveMsgId);
        PayloadUtil.pack(pack,(byte)2,topTime,(byte)2);
        pack.writeInt(topStatus);
        pack.writeByte((byte)2);
        pack.writeLong(serviceNumId);
        return packData;
    }

    public static int __unpackAddAudioMaterial(final Response2 responseData, final LongHolder audioMaterialId, final StringHolder mediaId) {
        // respCode is what a decode failure returns: -90006 unless the server's own code turns out
        // nonzero.
        int respCode = -90006;
        // A nonzero transport code in responseData.code is returned unchanged and the payload is
        // never read.
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            // The payload starts with the server's result code as a varint; if even that cannot be
            // read, the outer catch returns -90006.
            responseCode = unpack.readLong();
            try {
                // The threshold 2 equals the number of fields decoded below; a shorter reply is
                // rejected before any holder is touched.
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // Each field's type is checked before its value is read: 2 for the long here, then
                // 3 for the string.
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // audioMaterialId is set before mediaId's type is checked, so a failure on the
                // second field still leaves the first filled in.
                audioMaterialId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                mediaId.value = unpack.readString();
            } catch (PackException e1) {
                // A nonzero server code takes precedence over the decode error; a zero code with a
                // broken payload is reported as -90006.
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        // After a clean decode the server code is returned as read, narrowed to int, whatever its
        // value.
        return (int)responseCode;
    }

    /**
     * Decodes a long into noticeResultId and a string into noticeTime, with the same code handling
     * as __unpackAddAudioMaterial: transport code first, then the server code, -90006 when
     * decoding fails under a zero server code.
     */
    public static int __unpackAddEssayMaterial(final Response2 responseData, final LongHolder noticeResultId, final StringHolder noticeTime) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeResultId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeTime.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same two-field decode as __unpackAddAudioMaterial, filling groupId with the long and time
     * with the string.
     */
    public static int __unpackAddFollowUserGroup(final Response2 responseData, final LongHolder groupId, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                groupId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * One string field, read into hasId after a type check for 3; the length guard is 1 because
     * only that field follows the server code.
     */
    public static int __unpackAddFollowUserGroupMemberBatch(final Response2 responseData, final StringHolder hasId) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                hasId.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Decodes a single string into time; the server code read first is what the method returns on
     * success.
     */
    public static int __unpackAddKeywordRule(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Long then string into noticeResultId and noticeTime, as in __unpackAddEssayMaterial.
     */
    public static int __unpackAddPicMaterial(final Response2 responseData, final LongHolder noticeResultId, final StringHolder noticeTime) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeResultId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeTime.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Long then string into bigVGroupId and time; a failure on the string leaves bigVGroupId
     * already set.
     */
    public static int __unpackAddServiceNum(final Response2 responseData, final LongHolder bigVGroupId, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                bigVGroupId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Single string field into hasId, with the same checks as
     * __unpackAddFollowUserGroupMemberBatch.
     */
    public static int __unpackAddToBlackList(final Response2 responseData, final StringHolder hasId) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                hasId.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Three fields: two varints narrowed to int with a plain cast, so values outside the int range
     * wrap, then a string into time; the length guard is 3 to match.
     */
    public static int __unpackAddToFollowUserList(final Response2 responseData, final IntOutHolder bigVGroupITotalMemberId, final IntOutHolder memberCount, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 3) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                bigVGroupITotalMemberId.value = (int)unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                memberCount.value = (int)unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Long then string into noticeResultId and noticeTime, with the same handling as
     * __unpackAddPicMaterial.
     */
    public static int __unpackAddVideoMaterial(final Response2 responseData, final LongHolder noticeResultId, final StringHolder noticeTime) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeResultId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeTime.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Single string field into time; bytes after it are not read.
     */
    public static int __unpackCancelTimerPubRecord(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Decodes a list of strings into sensitiveWords, then a string into time. The list field is
     * checked against type byte 4 and its element count is read as a varint before the elements.
     */
    public static int __unpackCheckSensitiveWords(final Response2 responseData, final ArrayList<String> sensitiveWords, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)4)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                int size = (int)unpack.readLong();
                // Counts above 10485760 or below zero are rejected before ensureCapacity, so a
                // corrupt count cannot make the list reserve a huge array.
                if (size > 10485760 || size < 0) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                sensitiveWords.ensureCapacity(size);
                // --size >= 0 runs exactly size times; words are appended, so entries already in
                // the caller's list stay in front of them.
                while (--size >= 0) {
                    final String tempVar = unpack.readString();
                    sensitiveWords.add(tempVar);
                }
                // The trailing string's type is checked only after every element is read, since
                // the elements are read with readString and no per-element tag.
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Single string into time, as in __unpackCancelTimerPubRecord.
     */
    public static int __unpackChoiceLeaveMsg(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Single string into time; this decoder reads nothing beyond it, so any further bytes are
     * ignored.
     */
    public static int __unpackCloseServiceNum(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Single string into time, with the transport code, server code and -90006 handled as in the
     * decoders above.
     */
    public static int __unpackDelAudioMaterial(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Single string into time; a zero server code with a missing or mistyped string yields -90006.
     */
    public static int __unpackDelEssayMaterial(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Single string into time, checked against type byte 3 before it is read.
     */
    public static int __unpackDelKeywordRule(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Single string into time; the only holder touched is time, and only after the type check
     * passes.
     */
    public static int __unpackDelLeaveMsg(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

/*
 * Response2 decoders for the service-number management calls. Each static method reads one
 * Response2 payload into its out-parameters and returns an int code.
 */

	public static int __unpackDelPicMaterial( Response2 _rsp, StringHolder errMsg )
	{
		// Uses retCode rather than code: a nonzero value is returned as is and the payload is not
		// decoded.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		// _pw_begin holds the server code once read; it stays 0 if that first read fails, which
		// the catch turns into -90006.
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			// Reads one byte and rejects the reply when it is below 1, the number of fields
			// decoded after the server code.
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			// The field must carry type 3; errMsg receives the string only after that match.
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			// A nonzero server code is kept even when decoding fails after it; otherwise the
			// result is -90006.
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackDelPubRecord( Response2 _rsp, StringHolder errMsg )
	{
		// Same single-string decode as __unpackDelPicMaterial, errMsg receiving the string.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackDelReplyLeaveMsg( Response2 _rsp, StringHolder errMsg )
	{
		// Single string into errMsg; retCode nonzero short-circuits before the buffer is filled.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackDelToBlackList( Response2 _rsp, StringHolder errMsg )
	{
		// Single string into errMsg, decoded exactly as in __unpackDelPicMaterial.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackDelVideoMaterial( Response2 _rsp, StringHolder errMsg )
	{
		// Single string into errMsg; the byte checked first must be at least 1.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackDoApprove( Response2 _rsp, StringHolder errMsg )
	{
		// Single string into errMsg; a failed read of the server code leaves _pw_begin at 0 and
		// returns -90006.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackEditUrlWhiteList( Response2 _rsp, StringHolder errMsg )
	{
		// Single string into errMsg, same checks as the delete decoders above.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackExportPubRecords( Response2 _rsp, StringHolder key, StringHolder errMsg )
	{
		// Two strings, key then errMsg, each checked against type 3; the first byte read must be
		// at least 2. If errMsg fails to decode, key has already been set.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			key.value = _pw.unpackString();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetApproveInfo( Response2 _rsp, ApproveInfo info, StringHolder errMsg )
	{
		// A structure with type 6 decoded into info, then errMsg; the byte read first must be at
		// least 2.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 6);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			// A null info is replaced by a fresh object so the structure's bytes are still
			// consumed and errMsg after it can be read; that object stays local to this call.
			if ( info == null )
				info = new ApproveInfo();
			info.unpackData(_pw);
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetAudioMaterialList( Response2 _rsp, IntOutHolder totalCount, ArrayList<AudioMaterialInfo> listAudio, StringHolder errMsg )
	{
		// Three fields: totalCount as a varint narrowed to int, listAudio as a list of structures,
		// then errMsg.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			// A count above 10485760 or below zero is a length error, raised before ensureCapacity
			// can reserve space for it.
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listAudio.ensureCapacity( _length_value );

			// Each element is a new AudioMaterialInfo filled by unpackData and appended, so
			// earlier entries in listAudio are kept.
			for ( int i = 0; i < _length_value; i++ ) {
			AudioMaterialInfo info = new AudioMaterialInfo();
			info.unpackData(_pw);
				listAudio.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetAutoReplySetting( Response2 _rsp, AutoReplySetting setting, StringHolder errMsg )
	{
		// Structure then string; a null setting is replaced locally so its bytes are still
		// consumed before errMsg.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 6);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			if ( setting == null )
				setting = new AutoReplySetting();
			setting.unpackData(_pw);
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetBlackList( Response2 _rsp, IntOutHolder totalCount, ArrayList<FollowUser> listUser, StringHolder errMsg )
	{
		// totalCount, then a list of FollowUser structures appended to listUser, then errMsg, with
		// the checks of __unpackGetAudioMaterialList.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listUser.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			FollowUser info = new FollowUser();
			info.unpackData(_pw);
				listUser.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetEssayMaterialDetail( Response2 _rsp, EssayMaterialInfo info, StringHolder errMsg )
	{
		// EssayMaterialInfo structure into info, then errMsg; as in __unpackGetApproveInfo a null
		// info is replaced locally.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 6);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			if ( info == null )
				info = new EssayMaterialInfo();
			info.unpackData(_pw);
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetEssayMaterialList( Response2 _rsp, IntOutHolder totalCount, ArrayList<EssayMaterialInfo> listEssay, StringHolder errMsg )
	{
		// totalCount, a list of EssayMaterialInfo appended to listEssay, then errMsg.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listEssay.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			EssayMaterialInfo info = new EssayMaterialInfo();
			info.unpackData(_pw);
				listEssay.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetFollowUserGroupList( Response2 _rsp, ArrayList<FollowUserGroup> listGroup, StringHolder errMsg )
	{
		// Two fields only: a list of FollowUserGroup, then errMsg; the byte read first must be at
		// least 2 and no total precedes the list.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listGroup.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			FollowUserGroup info = new FollowUserGroup();
			info.unpackData(_pw);
				listGroup.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetFollowUserGroupMemberList( Response2 _rsp, IntOutHolder totalCount, ArrayList<FollowUser> listUser, StringHolder errMsg )
	{
		// totalCount, then FollowUser entries appended to listUser, then errMsg.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listUser.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			FollowUser info = new FollowUser();
			info.unpackData(_pw);
				listUser.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetFollowUserList( Response2 _rsp, IntOutHolder totalCount, ArrayList<FollowUser> listUser, StringHolder errMsg )
	{
		// Same decode as __unpackGetFollowUserGroupMemberList: totalCount, FollowUser entries,
		// errMsg.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listUser.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			FollowUser info = new FollowUser();
			info.unpackData(_pw);
				listUser.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

	public static int __unpackGetHisTaskList( Response2 _rsp, IntOutHolder totalCount, ArrayList<ApproveBasicInfo> list, StringHolder errMsg )
	{
		// totalCount, then ApproveBasicInfo entries appended to list, then errMsg.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			list.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			ApproveBasicInfo info = new ApproveBasicInfo();
			info.unpackData(_pw);
				list.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : -90006;
		}

		return _pw_begin;
	}

/*
 * 服务号管理
 */


    public static int __unpackGetLeaveMsgList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<LeaveMsgInfo> oMsgsOut, StringHolder oMsgOut) {
        // nRet starts at -90006 so that a failure to read the leading server code returns that
        // value from the first catch.
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        // A nonzero transport code is returned without reading the payload.
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            // Reading the server code has its own try: if it fails, nRet is still -90006 and is
            // returned at once.
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            // remaining() is compared with 3, the number of fields decoded after the server code.
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // oTotalOut is assigned before the list is decoded, so it stays set if a later field
            // fails.
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            // Negative or oversized counts are rejected before any capacity is reserved.
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            // Each LeaveMsgInfo is decoded in order and appended; nothing in oMsgsOut is cleared
            // first.
            for (int i = 0; i < oMsgsOut_n; i++) {
                final LeaveMsgInfo oMsgsOut_n_i = new LeaveMsgInfo();
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            // A nonzero server code is returned despite the decode failure; a zero code becomes
            // -90006.
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Decoded exactly like __unpackGetLeaveMsgList, but the list elements are ApproveBasicInfo.
     */
    public static int __unpackGetMyApplicationList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<ApproveBasicInfo> oMsgsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            for (int i = 0; i < oMsgsOut_n; i++) {
                final ApproveBasicInfo oMsgsOut_n_i = new ApproveBasicInfo();
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Same shape as __unpackGetLeaveMsgList with PicMaterialInfo elements: total, list, message
     * string.
     */
    public static int __unpackGetPicMaterialList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<PicMaterialInfo> oMsgsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            for (int i = 0; i < oMsgsOut_n; i++) {
                final PicMaterialInfo oMsgsOut_n_i = new PicMaterialInfo();
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * One field, a list of strings, and no trailing message string, so remaining() need only be at
     * least 1.
     */
    public static int __unpackGetPresetCause(Response2 oRes2, ArrayList<String> oCausesOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oCausesOut_n = (int)pbuf.readLong();
            if (oCausesOut_n > 10485760 || oCausesOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oCausesOut.ensureCapacity(oCausesOut_n);
            // Strings are read directly, with no per-element tag, and appended to oCausesOut in
            // order.
            for (int i = 0; i < oCausesOut_n; i++) {
                final String oCausesOut_n_i = pbuf.readString();
                oCausesOut.add(oCausesOut_n_i);
            }
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * A list of EssayInfo, then a boolean with type byte 1 into oFinishOut, then the message
     * string; three fields in all.
     */
    public static int __unpackGetPubEssayList(Response2 oRes2, ArrayList<EssayInfo> oEssaysOut, BooleanOutHolder oFinishOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oEssaysOut_n = (int)pbuf.readLong();
            if (oEssaysOut_n > 10485760 || oEssaysOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oEssaysOut.ensureCapacity(oEssaysOut_n);
            for (int i = 0; i < oEssaysOut_n; i++) {
                final EssayInfo oEssaysOut_n_i = new EssayInfo();
                oEssaysOut_n_i.unpackData(pbuf);
                oEssaysOut.add(oEssaysOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // oFinishOut is set only after every essay has decoded, since fields are read strictly
            // in order.
            oFinishOut.value = pbuf.readBoolean();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * A PubRecord structure with type byte 6, then the message string.
     */
    public static int __unpackGetPubRecordDetail(Response2 oRes2, PubRecord oRecordOut, StringHolder oInfoOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // A null oRecordOut gets a fresh PubRecord so its bytes are consumed before the
            // string; the new object stays local to this call.
            oRecordOut = ((oRecordOut != null) ? oRecordOut : new PubRecord());
            oRecordOut.unpackData(pbuf);
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oInfoOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * totalCount, a list of PubRecord appended to oRecordsOut, then the message; same checks as
     * __unpackGetLeaveMsgList.
     */
    public static int __unpackGetPubRecordList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<PubRecord> oRecordsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oRecordsOut_n = (int)pbuf.readLong();
            if (oRecordsOut_n > 10485760 || oRecordsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oRecordsOut.ensureCapacity(oRecordsOut_n);
            for (int i = 0; i < oRecordsOut_n; i++) {
                final PubRecord oRecordsOut_n_i = new PubRecord();
                oRecordsOut_n_i.unpackData(pbuf);
                oRecordsOut.add(oRecordsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Structure then string, with a local ServiceNumBasicMgr standing in when the caller passes
     * null.
     */
    public static int __unpackGetServiceNumBaiscByMgr(Response2 oRes2, ServiceNumBasicMgr oServiceNumOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oServiceNumOut = ((oServiceNumOut != null) ? oServiceNumOut : new ServiceNumBasicMgr());
            oServiceNumOut.unpackData(pbuf);
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * ServiceNumButtonInfo structure then string, as in __unpackGetServiceNumBaiscByMgr.
     */
    public static int __unpackGetServiceNumButtons(Response2 oRes2, ServiceNumButtonInfo oServiceNumButtonsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oServiceNumButtonsOut = ((oServiceNumButtonsOut != null) ? oServiceNumButtonsOut : new ServiceNumButtonInfo());
            oServiceNumButtonsOut.unpackData(pbuf);
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Three fields: the id as a full long, an int narrowed from a varint, and the message string.
     */
    public static int __unpackGetServiceNumId(Response2 oRes2, LongHolder oServiceNumIdOut, IntOutHolder oActivityCntOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oServiceNumIdOut.value = pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oActivityCntOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * totalCount, ServiceNumMsgInfo entries appended to oMsgsOut, then the message string.
     */
    public static int __unpackGetServiceNumMsgList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<ServiceNumMsgInfo> oMsgsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            for (int i = 0; i < oMsgsOut_n; i++) {
                final ServiceNumMsgInfo oMsgsOut_n_i = new ServiceNumMsgInfo();
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * totalCount, then a single ServiceNumUserMsg structure rather than a list, then the string;
     * three fields.
     */
    public static int __unpackGetServiceNumUserMsgList(Response2 oRes2, IntOutHolder oTotalOut, ServiceNumUserMsg oServiceNumUserMsgOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oServiceNumUserMsgOut = ((oServiceNumUserMsgOut != null) ? oServiceNumUserMsgOut : new ServiceNumUserMsg());
            oServiceNumUserMsgOut.unpackData(pbuf);
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Two fields: a list of PubRecord and the message string; no total count precedes the list
     * here.
     */
    public static int __unpackGetTimerPubRecordList(Response2 oRes2, ArrayList<PubRecord> oRecordsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oRecordsOut_n = (int)pbuf.readLong();
            if (oRecordsOut_n > 10485760 || oRecordsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oRecordsOut.ensureCapacity(oRecordsOut_n);
            for (int i = 0; i < oRecordsOut_n; i++) {
                final PubRecord oRecordsOut_n_i = new PubRecord();
                oRecordsOut_n_i.unpackData(pbuf);
                oRecordsOut.add(oRecordsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * totalCount, ApproveBasicInfo entries appended to oMsgsOut, then the message string.
     */
    public static int __unpackGetTodoList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<ApproveBasicInfo> oMsgsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            for (int i = 0; i < oMsgsOut_n; i++) {
                final ApproveBasicInfo oMsgsOut_n_i = new ApproveBasicInfo();
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Two fields: an int count narrowed from a varint, then the message string.
     */
    public static int __unpackGetTodoNum(Response2 oRes2, IntOutHolder oNumOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oNumOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }


	public static int __unpackGetUrlWhiteList(Response2 response, 
			ArrayList<String> notUrl, StringHolder errMsg){
		// A nonzero transport code is returned before any buffer is created.
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		// ret stays -90006 if the server code cannot be read, and the first catch returns it.
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			// At least 2 fields must follow the server code: the list and errMsg.
			if(unpack.remaining() < 2)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 4))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			int notUrl_length = (int)unpack.unpackLong();
			// Counts above 10485760 or below zero raise a length error before ensureCapacity.
			if(notUrl_length > 10485760 || notUrl_length < 0)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			notUrl.ensureCapacity(notUrl_length);
			// Each string is appended to notUrl; existing entries stay in front.
			for(int i = 0; i < notUrl_length; ++i){
				String tmp_notUrl_vlae = null;
				tmp_notUrl_vlae = unpack.unpackString();
				notUrl.add(tmp_notUrl_vlae);
			}
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			// A zero server code is replaced by -90006 so a broken reply never reports zero.
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Decodes a map with type byte 5, string keys to UserIconName structures, then errMsg.
	 */
	public static int __unpackGetUserIconName(Response2 response, 
			TreeMap<String,UserIconName> resultMap, StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 2)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 5))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			int resultMap_length = (int)unpack.unpackLong();
			if(resultMap_length > 10485760 || resultMap_length < 0)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			// Each key string is followed directly by its structure; put overwrites, so a key
			// repeated in the reply keeps only its last value, and entries already in resultMap
			// under other keys remain.
			for(int i = 0; i < resultMap_length; ++i){
				String tmp_resultMap_key = null;
				UserIconName tmp_resultMap_value = null;
				tmp_resultMap_key = unpack.unpackString();
				tmp_resultMap_value = new UserIconName();
				tmp_resultMap_value.unpackData(unpack);
				resultMap.put(tmp_resultMap_key, tmp_resultMap_value);
			}
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * total, then VideoMaterialInfo entries appended to infoList, then errMsg.
	 */
	public static int __unpackGetVideoMaterialList(Response2 response, 
			IntOutHolder total, ArrayList<VideoMaterialInfo> infoList, StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 3)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 2))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			total.value = (int)unpack.unpackLong();
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 4))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			int infoList_length = (int)unpack.unpackLong();
			if(infoList_length > 10485760 || infoList_length < 0)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			infoList.ensureCapacity(infoList_length);
			for(int i = 0; i < infoList_length; ++i){
				VideoMaterialInfo tmp_infoList_vlae = null;
				tmp_infoList_vlae = new VideoMaterialInfo();
				tmp_infoList_vlae.unpackData(unpack);
				infoList.add(tmp_infoList_vlae);
			}
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg, with the code handling of __unpackGetUrlWhiteList.
	 */
	public static int __unpackModAudioMaterial(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg; a remaining count below 1 is a length error.
	 */
	public static int __unpackModEssayMaterial(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg after a type check for 3.
	 */
	public static int __unpackModFollowUserGroupName(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg; decode failures under a zero server code yield -90006.
	 */
	public static int __unpackModKeywordRule(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg, same as __unpackModAudioMaterial.
	 */
	public static int __unpackModPicMaterial(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg; the server code alone is returned on success.
	 */
	public static int __unpackModPubEssay(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg, decoded as in the other mod decoders.
	 */
	public static int __unpackModServiceNum(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg, same as __unpackModPicMaterial.
	 */
	public static int __unpackModVideoMaterial(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg; bytes after it are not read.
	 */
	public static int __unpackRecallPubEssay(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg, same checks as __unpackRecallPubEssay.
	 */
	public static int __unpackRecallPublication(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg; nothing about the removed members comes back.
	 */
	public static int __unpackRemoveFollowUserGroupMemberBatch(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg, same as the other one-string decoders.
	 */
	public static int __unpackReplyLeaveMsg(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into errMsg; a nonzero transport code skips decoding entirely.
	 */
	public static int __unpackReplyServiceNumMsg(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * A list of ServiceNumBasic structures appended to services, then errMsg; two fields.
	 */
	public static int __unpackSearchServiceNum(Response2 response, 
			ArrayList<ServiceNumBasic> services, StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 2)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 4))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			int services_length = (int)unpack.unpackLong();
			if(services_length > 10485760 || services_length < 0)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			services.ensureCapacity(services_length);
			for(int i = 0; i < services_length; ++i){
				ServiceNumBasic tmp_services_vlae = null;
				tmp_services_vlae = new ServiceNumBasic();
				tmp_services_vlae.unpackData(unpack);
				services.add(tmp_services_vlae);
			}
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into msgContent, with the usual transport, server and -90006 handling.
	 */
	public static int __unpackSendPubRecordByEssayMaterial(Response2 response, 
			StringHolder msgContent){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			msgContent.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into resultMsg after a type check for 3.
	 */
	public static int __unpackSetKeywordReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into resultMsg, same as __unpackSetKeywordReply.
	 */
	public static int __unpackSetNewFollowReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into resultMsg, same as __unpackSetNewFollowReply.
	 */
	public static int __unpackSetNewMessageReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into resultMsg; a remaining count below 1 is a length error.
	 */
	public static int __unpackSetOpenKeywordReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Single string into resultMsg, decoded as in __unpackSetOpenKeywordReply.
	 */
	public static int __unpackSetOpenNewFollowReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}




    public static int __unpackSetOpenNewMessageReply(Response2 data, StringHolder result)
    {
        // A nonzero transport code short-circuits decoding.
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            // If the server code cannot be read, -90006 is returned directly.
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            // The string field's type is checked through peekTag, and the value is read with
            // readData.
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.value = inBuff.readData();
            // On success the server code is returned as read.
            return ret;
        }
        catch (PackException e)
        {
            // a non-zero server code is reported instead of the unpack failure
            if (ret != 0)
            {
                return ret;
            }
        }
        // Reached only from the catch when the server code was zero.
        return -90006;
    }

    /**
     * Decoded like __unpackSetOpenNewMessageReply: server code, then one string into result.
     */
    public static int __unpackSetServiceNumButtons(Response2 data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    /**
     * Server code, then one string into result, with the fallbacks of
     * __unpackSetOpenNewMessageReply.
     */
    public static int __unpackSubmitEssayMaterial(Response2 data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    /**
     * Server code, then one string into result; a zero code with a broken string yields -90006.
     */
    public static int __unpackTopLeaveMsg(Response2 data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    /**
     * Same decode as __unpackTopLeaveMsg.
     */
    public static int __unpackUnchoiceLeaveMsg(Response2 data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    /**
     * Same decode as __unpackTopLeaveMsg; only result is filled.
     */
    public static int __unpackUntopLeaveMsg(Response2 data, StringHolder result)
    {
        if (data.code != 0)
        {
            return data.code;
        }
        PackBuffer inBuff = new PackBuffer();
        inBuff.setData(data.data);
        int ret;
        try
        {
            ret = (int) inBuff.readLong();
        }
        catch (PackException e)
        {
            return -90006;
        }
        try
        {
            if (inBuff.remaining() < 1) throw new PackException(3, "PACK_LENGTH_ERROR");
            if (!PackBuffer.isTypeMatch(inBuff.peekTag().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            result.value = inBuff.readData();
            return ret;
        }
        catch (PackException e)
        {
            if (ret != 0)
            {
                return ret;
            }
        }
        return -90006;
    }

    public static ServiceNumMgrClient get()
    {
        // Fast path without the lock: nothing in this class reassigns uniqInstance once set, so
        // later calls return it without locking.
        if (uniqInstance != null) {
            return uniqInstance;
        }

        uniqLock_.lock();
        // Checked again under the lock because another thread may have created the instance
        // between the first check and acquiring the lock.
        if (uniqInstance != null) {
            uniqLock_.unlock();
            return uniqInstance;
        }
        // Assigned while the lock is held, so at most one client is constructed through get().
        uniqInstance = new ServiceNumMgrClient();
        uniqLock_.unlock();

        return uniqInstance;
    }

    /**
     * Uses 10000 and true as the last two arguments; reqId is sent as the first field, materialId
     * receives the long in the reply and txid the string after it.
     */
    public int addAudioMaterial(long reqId, AudioMaterialInfo info, LongHolder materialId, StringHolder txid)
    {
        return addAudioMaterial(reqId, info, materialId, txid, 10000, true);
    }

    /**
     * cancelTop is the packer's action flag: true adds the boolean field, false omits it.
     */
    public int addEssayMaterial(long reqId, EssayMaterialInfo material, boolean cancelTop, LongHolder materialId, StringHolder txid)
    {
        return addEssayMaterial(reqId, material, cancelTop, materialId, txid, 10000, true);
    }

    /**
     * name goes out as the string field; groupId receives the long in the reply and txid the
     * string.
     */
    public int addFollowUserGroup(long reqId, String name, LongHolder groupId, StringHolder txid)
    {
        return addFollowUserGroup(reqId, name, groupId, txid, 10000, true);
    }

    /**
     * A null userIds is accepted and sent as a zero-count list; txid receives the reply's single
     * string.
     */
    public int addFollowUserGroupMemberBatch(long reqId, long groupId, ArrayList<Long> userIds, StringHolder txid)
    {
        return addFollowUserGroupMemberBatch(reqId, groupId, userIds, txid, 10000, true);
    }

    /**
     * isPublish is always sent as a boolean third field; txid receives the only string in the
     * reply.
     */
    public int addKeywordRule(long reqId, KeywordRule rule, boolean isPublish, StringHolder txid)
    {
        return addKeywordRule(reqId, rule, isPublish, txid, 10000, true);
    }

    /**
     * materialId and txid receive the reply's long and string, in that order.
     */
    public int addPicMaterial(long reqId, PicMaterialInfo info, LongHolder materialId, StringHolder txid)
    {
        return addPicMaterial(reqId, info, materialId, txid, 10000, true);
    }

    /**
     * A null info is sent as a request with no fields; sid receives the reply's long.
     */
    public int addServiceNum(ServiceNumCreateInfo info, LongHolder sid, StringHolder txid)
    {
        return addServiceNum(info, sid, txid, 10000, true);
    }

    /**
     * A null userIds is sent as a zero-count list; txid receives the reply's string.
     */
    public int addToBlackList(long reqId, ArrayList<Long> userIds, StringHolder txid)
    {
        return addToBlackList(reqId, userIds, txid, 10000, true);
    }

    /**
     * groupName is sent as the single string field; uid and oid receive the two ints in the reply
     * and txid the string after them.
     */
    public int addToFollowUserList(long reqId, String groupName, IntOutHolder uid, IntOutHolder oid, StringHolder txid)
    {
        return addToFollowUserList(reqId, groupName, uid, oid, txid, 10000, true);
    }

    /**
     * Video counterpart of addPicMaterial, with the same defaults and outputs.
     */
    public int addVideoMaterial(long reqId, VideoMaterialInfo info, LongHolder materialId, StringHolder txid)
    {
        return addVideoMaterial(reqId, info, materialId, txid, 10000, true);
    }

    /**
     * callBack is passed through to asyncCall and the boolean it returns comes back here; nothing
     * is decoded on this path.
     */
    public boolean async_addAudioMaterial(long reqId, AudioMaterialInfo info, AddAudioMaterialCallback callBack)
    {
        return async_addAudioMaterial(reqId, info, callBack, 10000, true);
    }

    /**
     * cancelTop true makes the request carry a third, boolean field.
     */
    public boolean async_addEssayMaterial(long reqId, EssayMaterialInfo material, boolean cancelTop, AddEssayMaterialCallback callBack)
    {
        return async_addEssayMaterial(reqId, material, cancelTop, callBack, 10000, true);
    }

    /**
     * name is the string field of the request.
     */
    public boolean async_addFollowUserGroup(long reqId, String name, AddFollowUserGroupCallback callBack)
    {
        return async_addFollowUserGroup(reqId, name, callBack, 10000, true);
    }

    /**
     * A null userIds becomes a zero count in the request.
     */
    public boolean async_addFollowUserGroupMemberBatch(long reqId, long groupId, ArrayList<Long> userIds, AddFollowUserGroupMemberBatchCallback callBack)
    {
        return async_addFollowUserGroupMemberBatch(reqId, groupId, userIds, callBack, 10000, true);
    }

    /**
     * isPublish is always sent; there is no two-field form of this request.
     */
    public boolean async_addKeywordRule(long reqId, KeywordRule rule, boolean isPublish, AddKeywordRuleCallback callBack)
    {
        return async_addKeywordRule(reqId, rule, isPublish, callBack, 10000, true);
    }

    /**
     * A null info throws while packing, before asyncCall runs.
     */
    public boolean async_addPicMaterial(long reqId, PicMaterialInfo info, AddPicMaterialCallback callBack)
    {
        return async_addPicMaterial(reqId, info, callBack, 10000, true);
    }

    /**
     * A null info sends a request with zero fields instead of failing.
     */
    public boolean async_addServiceNum(ServiceNumCreateInfo info, AddServiceNumCallback callBack)
    {
        return async_addServiceNum(info, callBack, 10000, true);
    }

    /**
     * A null userIds becomes a zero count in the request.
     */
    public boolean async_addToBlackList(long reqId, ArrayList<Long> userIds, AddToBlackListCallback callBack)
    {
        return async_addToBlackList(reqId, userIds, callBack, 10000, true);
    }

    /**
     * Only reqId and the string groupName are sent.
     */
    public boolean async_addToFollowUserList(long reqId, String groupName, AddToFollowUserListCallback callBack)
    {
        return async_addToFollowUserList(reqId, groupName, callBack, 10000, true);
    }

    /**
     * Video counterpart of async_addPicMaterial.
     */
    public boolean async_addVideoMaterial(long reqId, VideoMaterialInfo info, AddVideoMaterialCallback callBack)
    {
        return async_addVideoMaterial(reqId, info, callBack, 10000, true);
    }

    /**
     * reqId and recordId become the two varint fields of the request.
     */
    public boolean async_cancelTimerPubRecord(long reqId, long recordId, CancelTimerPubRecordCallback callBack)
    {
        return async_cancelTimerPubRecord(reqId, recordId, callBack, 10000, true);
    }

    /**
     * keyword is the request's only field, a string.
     */
    public boolean async_checkSensitiveWords(String keyword, CheckSensitiveWordsCallback callBack)
    {
        return async_checkSensitiveWords(keyword, callBack, 10000, true);
    }

    /**
     * Positions are kept down the call chain: messageId is the first wire field, serviceId the
     * second, type the int third and replyId the fourth, whatever the parameter names at each
     * level.
     */
    public boolean async_choiceLeaveMsg(long messageId, long serviceId, int type, long replyId, ChoiceLeaveMsgCallback callBack)
    {
        return async_choiceLeaveMsg(messageId, serviceId, type, replyId, callBack, 10000, true);
    }

    /**
     * sid is encoded by hand as the request's single varint.
     */
    public boolean async_closeServiceNum(long sid, CloseServiceNumCallback callBack)
    {
        return async_closeServiceNum(sid, callBack, 10000, true);
    }

    /**
     * reqId then materialId, two varint fields.
     */
    public boolean async_delAudioMaterial(long reqId, long materialId, DelAudioMaterialCallback callBack)
    {
        return async_delAudioMaterial(reqId, materialId, callBack, 10000, true);
    }

    /**
     * reqId then materialId, encoded as for the audio delete.
     */
    public boolean async_delEssayMaterial(long reqId, long materialId, DelEssayMaterialCallback callBack)
    {
        return async_delEssayMaterial(reqId, materialId, callBack, 10000, true);
    }

    /**
     * ruleId is an int but travels as a varint field like the long before it.
     */
    public boolean async_delKeywordRule(long reqId, int ruleId, DelKeywordRuleCallback callBack)
    {
        return async_delKeywordRule(reqId, ruleId, callBack, 10000, true);
    }

    /**
     * Positions carry through: messageId, serviceId, type and replyId fill the four fields of
     * __packDelLeaveMsg in that order.
     */
    public boolean async_delLeaveMsg(long messageId, long serviceId, int type, long replyId, DelLeaveMsgCallback callBack)
    {
        return async_delLeaveMsg(messageId, serviceId, type, replyId, callBack, 10000, true);
    }

    /**
     * reqId then materialId, two varint fields.
     */
    public boolean async_delPicMaterial(long reqId, long materialId, DelPicMaterialCallback callBack)
    {
        return async_delPicMaterial(reqId, materialId, callBack, 10000, true);
    }

    /**
     * reqId then recordId, two varint fields.
     */
    public boolean async_delPubRecord(long reqId, long recordId, DelPubRecordCallback callBack)
    {
        return async_delPubRecord(reqId, recordId, callBack, 10000, true);
    }

    /**
     * The five values, in order, become the five fields of __packDelReplyLeaveMsg, requestId being
     * the last.
     */
    public boolean async_delReplyLeaveMsg(long messageId, long serviceId, int type, long replyId, long requestId, DelReplyLeaveMsgCallback callBack)
    {
        return async_delReplyLeaveMsg(messageId, serviceId, type, replyId, requestId, callBack, 10000, true);
    }

    /**
     * Same request bytes as async_addToBlackList for the same arguments; the method name differs.
     */
    public boolean async_delToBlackList(long reqId, ArrayList<Long> userIds, DelToBlackListCallback callBack)
    {
        return async_delToBlackList(reqId, userIds, callBack, 10000, true);
    }

    /**
     * reqId then materialId, two varint fields.
     */
    public boolean async_delVideoMaterial(long reqId, long materialId, DelVideoMaterialCallback callBack)
    {
        return async_delVideoMaterial(reqId, materialId, callBack, 10000, true);
    }

    /**
     * backId is a String and becomes the remark string field; taskAction is the int third field.
     */
    public boolean async_doApprove(long reqId, long taskId, int taskAction, String backId, DoApproveCallback callBack)
    {
        return async_doApprove(reqId, taskId, taskAction, backId, callBack, 10000, true);
    }

    /**
     * A null urls list is sent as a zero count.
     */
    public boolean async_editUrlWhiteList(long reqId, ArrayList<String> urls, EditUrlWhiteListCallback callBack)
    {
        return async_editUrlWhiteList(reqId, urls, callBack, 10000, true);
    }

    /**
     * sc is required: a null screen throws while packing.
     */
    public boolean async_exportPubRecords(long reqId, PubRecordScreen sc, ExportPubRecordsCallback callBack)
    {
        return async_exportPubRecords(reqId, sc, callBack, 10000, true);
    }

    /**
     * reqId then taskId, two varint fields.
     */
    public boolean async_getApproveInfo(long reqId, long taskId, GetApproveInfoCallback callBack)
    {
        return async_getApproveInfo(reqId, taskId, callBack, 10000, true);
    }

    /**
     * An empty searchTerm drops the name field and sends three fields; any other value sends four.
     */
    public boolean async_getAudioMaterialList(long reqId, int pageId, int pageSize, String searchTerm, GetAudioMaterialListCallback callBack)
    {
        return async_getAudioMaterialList(reqId, pageId, pageSize, searchTerm, callBack, 10000, true);
    }

    /**
     * reqId is the single hand-encoded varint.
     */
    public boolean async_getAutoReplySetting(long reqId, GetAutoReplySettingCallback callBack)
    {
        return async_getAutoReplySetting(reqId, callBack, 10000, true);
    }

    /**
     * reqId, page and pageSize, three varint fields.
     */
    public boolean async_getBlackList(long reqId, int page, int pageSize, GetBlackListCallback callBack)
    {
        return async_getBlackList(reqId, page, pageSize, callBack, 10000, true);
    }

    /**
     * reqId then materialId, two varint fields.
     */
    public boolean async_getEssayMaterialDetail(long reqId, long materialId, GetEssayMaterialDetailCallback callBack)
    {
        return async_getEssayMaterialDetail(reqId, materialId, callBack, 10000, true);
    }

    /**
     * matType is the approve value: 0 lets an empty searchTerm drop the name, any other value
     * sends all five fields.
     */
    public boolean async_getEssayMaterialList(long reqId, int pageId, int pageSize, String searchTerm, int matType, GetEssayMaterialListCallback callBack)
    {
        return async_getEssayMaterialList(reqId, pageId, pageSize, searchTerm, matType, callBack, 10000, true);
    }

    /**
     * reqId is the request's only field.
     */
    public boolean async_getFollowUserGroupList(long reqId, GetFollowUserGroupListCallback callBack)
    {
        return async_getFollowUserGroupList(reqId, callBack, 10000, true);
    }

    /**
     * Four varint fields in the order reqId, groupId, page, pageSize.
     */
    public boolean async_getFollowUserGroupMemberList(long reqId, long groupId, int page, int pageSize, GetFollowUserGroupMemberListCallback callBack)
    {
        return async_getFollowUserGroupMemberList(reqId, groupId, page, pageSize, callBack, 10000, true);
    }

    /**
     * groupId 0 omits the group field; the argument order is page, pageSize, then groupId.
     */
    public boolean async_getFollowUserList(long reqId, int page, int pageSize, long groupId, GetFollowUserListCallback callBack)
    {
        return async_getFollowUserList(reqId, page, pageSize, groupId, callBack, 10000, true);
    }

    /**
     * sc must not be null; it is sized before asyncCall.
     */
    public boolean async_getHisTaskList(long reqId, ApproveScreen sc, int page, int pageSize, GetHisTaskListCallback callBack)
    {
        return async_getHisTaskList(reqId, sc, page, pageSize, callBack, 10000, true);
    }

    /**
     * count becomes the fourth wire field and pageSize the fifth, which __packGetLeaveMsgList
     * names pageSize and type; only positions matter on the wire.
     */
    public boolean async_getLeaveMsgList(long messageId, long serviceId, int type, int count, int pageSize, GetLeaveMsgListCallback callBack)
    {
        return async_getLeaveMsgList(messageId, serviceId, type, count, pageSize, callBack, 10000, true);
    }

    /**
     * sc must not be null; it is sized while packing.
     */
    public boolean async_getMyApplicationList(long reqId, ApproveScreen sc, int page, int pageSize, GetMyApplicationListCallback callBack)
    {
        return async_getMyApplicationList(reqId, sc, page, pageSize, callBack, 10000, true);
    }

    /**
     * An empty searchTerm sends three fields, anything else four.
     */
    public boolean async_getPicMaterialList(long reqId, int pageId, int pageSize, String searchTerm, GetPicMaterialListCallback callBack)
    {
        return async_getPicMaterialList(reqId, pageId, pageSize, searchTerm, callBack, 10000, true);
    }

    /**
     * The request is the single byte 0.
     */
    public boolean async_getPresetCause(GetPresetCauseCallback callBack)
    {
        return async_getPresetCause(callBack, 10000, true);
    }

    /**
     * Four varint fields: reqId, recordId, pageId, pageSize.
     */
    public boolean async_getPubEssayList(long reqId, long recordId, int pageId, int pageSize, GetPubEssayListCallback callBack)
    {
        return async_getPubEssayList(reqId, recordId, pageId, pageSize, callBack, 10000, true);
    }

    /**
     * reqId then recordId, two varint fields.
     */
    public boolean async_getPubRecordDetail(long reqId, long recordId, GetPubRecordDetailCallback callBack)
    {
        return async_getPubRecordDetail(reqId, recordId, callBack, 10000, true);
    }

    /**
     * sc is required and packed as a structure.
     */
    public boolean async_getPubRecordList(long reqId, PubRecordScreen sc, int pageId, int pageSize, GetPubRecordListCallback callBack)
    {
        return async_getPubRecordList(reqId, sc, pageId, pageSize, callBack, 10000, true);
    }

    /**
     * reqId is the single hand-encoded varint.
     */
    public boolean async_getServiceNumBaiscByMgr(long reqId, GetServiceNumBaiscByMgrCallback callBack)
    {
        return async_getServiceNumBaiscByMgr(reqId, callBack, 10000, true);
    }

    /**
     * reqId is the single hand-encoded varint.
     */
    public boolean async_getServiceNumButtons(long reqId, GetServiceNumButtonsCallback callBack)
    {
        return async_getServiceNumButtons(reqId, callBack, 10000, true);
    }

    /**
     * Takes no arguments; the request is a single 0 byte.
     */
    public boolean async_getServiceNumId(GetServiceNumIdCallback callBack)
    {
        return async_getServiceNumId(callBack, 10000, true);
    }

    /**
     * A null sc is allowed and just leaves out the filter field.
     */
    public boolean async_getServiceNumMsgList(long reqId, int page, int pageSize, ServiceNumMsgScreen sc, GetServiceNumMsgListCallback callBack)
    {
        return async_getServiceNumMsgList(reqId, page, pageSize, sc, callBack, 10000, true);
    }

    /**
     * userId is sent as the string second field.
     */
    public boolean async_getServiceNumUserMsgList(long serviceId, String userId, int pageId, int pageSize, GetServiceNumUserMsgListCallback callBack)
    {
        return async_getServiceNumUserMsgList(serviceId, userId, pageId, pageSize, callBack, 10000, true);
    }

    /**
     * reqId is the single hand-encoded varint.
     */
    public boolean async_getTimerPubRecordList(long reqId, GetTimerPubRecordListCallback callBack)
    {
        return async_getTimerPubRecordList(reqId, callBack, 10000, true);
    }

    /**
     * sc must not be null; it is sized while packing.
     */
    public boolean async_getTodoList(long reqId, ApproveScreen sc, int page, int pageSize, GetTodoListCallback callBack)
    {
        return async_getTodoList(reqId, sc, page, pageSize, callBack, 10000, true);
    }

    /**
     * reqId is the single hand-encoded varint.
     */
    public boolean async_getTodoNum(long reqId, GetTodoNumCallback callBack)
    {
        return async_getTodoNum(reqId, callBack, 10000, true);
    }

    /**
     * reqId is the single hand-encoded varint.
     */
    public boolean async_getUrlWhiteList(long reqId, GetUrlWhiteListCallback callBack)
    {
        return async_getUrlWhiteList(reqId, callBack, 10000, true);
    }

    /**
     * A null userIDs list sends the four-byte request with a zero count.
     */
    public boolean async_getUserIconName(ArrayList<String> userIDs, GetUserIconNameCallback callBack)
    {
        return async_getUserIconName(userIDs, callBack, 10000, true);
    }

    /**
     * An empty searchTerm sends three fields, anything else four.
     */
    public boolean async_getVideoMaterialList(long reqId, int pageId, int pageSize, String searchTerm, GetVideoMaterialListCallback callBack)
    {
        return async_getVideoMaterialList(reqId, pageId, pageSize, searchTerm, callBack, 10000, true);
    }

    /**
     * info must not be null; it is sized while packing.
     */
    public boolean async_modAudioMaterial(long reqId, AudioMaterialInfo info, ModAudioMaterialCallback callBack)
    {
        return async_modAudioMaterial(reqId, info, callBack, 10000, true);
    }

    /**
     * cancelTop true adds the boolean field; false sends only two fields.
     */
    public boolean async_modEssayMaterial(long reqId, EssayMaterialInfo material, boolean cancelTop, ModEssayMaterialCallback callBack)
    {
        return async_modEssayMaterial(reqId, material, cancelTop, callBack, 10000, true);
    }

    /**
     * groupName goes out as the third, string field.
     */
    public boolean async_modFollowUserGroupName(long reqId, long groupId, String groupName, ModFollowUserGroupNameCallback callBack)
    {
        return async_modFollowUserGroupName(reqId, groupId, groupName, callBack, 10000, true);
    }

    /**
     * isPublish is always sent as the third field.
     */
    public boolean async_modKeywordRule(long reqId, KeywordRule rule, boolean isPublish, ModKeywordRuleCallback callBack)
    {
        return async_modKeywordRule(reqId, rule, isPublish, callBack, 10000, true);
    }

    /**
     * info must not be null; it is sized while packing.
     */
    public boolean async_modPicMaterial(long reqId, PicMaterialInfo info, ModPicMaterialCallback callBack)
    {
        return async_modPicMaterial(reqId, info, callBack, 10000, true);
    }

    /**
     * fieldFlag becomes the int third field and essayInfo the structure after it; a null essayInfo
     * throws while packing.
     */
    public boolean async_modPubEssay(long reqId, long recordId, int fieldFlag, EssayBasic essayInfo, ModPubEssayCallback callBack)
    {
        return async_modPubEssay(reqId, recordId, fieldFlag, essayInfo, callBack, 10000, true);
    }

    /**
     * A null info throws while packing; only the add request treats null specially.
     */
    public boolean async_modServiceNum(long reqId, ServiceNumCreateInfo info, ModServiceNumCallback callBack)
    {
        return async_modServiceNum(reqId, info, callBack, 10000, true);
    }

    /**
     * info must not be null; it is sized while packing.
     */
    public boolean async_modVideoMaterial(long reqId, VideoMaterialInfo info, ModVideoMaterialCallback callBack)
    {
        return async_modVideoMaterial(reqId, info, callBack, 10000, true);
    }

    /**
     * essayId is the int third field, after reqId and recordId.
     */
    public boolean async_recallPubEssay(long reqId, long recordId, int essayId, RecallPubEssayCallback callBack)
    {
        return async_recallPubEssay(reqId, recordId, essayId, callBack, 10000, true);
    }

    /**
     * reqId then recordId, two varint fields.
     */
    public boolean async_recallPublication(long reqId, long recordId, RecallPublicationCallback callBack)
    {
        return async_recallPublication(reqId, recordId, callBack, 10000, true);
    }

    /**
     * A null rmField is sent as a zero count.
     */
    public boolean async_removeFollowUserGroupMemberBatch(long reqId, long groupId, ArrayList<Long> rmField, RemoveFollowUserGroupMemberBatchCallback callBack)
    {
        return async_removeFollowUserGroupMemberBatch(reqId, groupId, rmField, callBack, 10000, true);
    }

    /**
     * The five values fill the fields of __packReplyLeaveMsg in order, content being the string
     * last.
     */
    public boolean async_replyLeaveMsg(long messageId, long serviceId, int type, long replyId, String content, ReplyLeaveMsgCallback callBack)
    {
        return async_replyLeaveMsg(messageId, serviceId, type, replyId, content, callBack, 10000, true);
    }

    /**
     * messageId, subId and the string content, in that order.
     */
    public boolean async_replyServiceNumMsg(long messageId, long subId, String content, ReplyServiceNumMsgCallback callBack)
    {
        return async_replyServiceNumMsg(messageId, subId, content, callBack, 10000, true);
    }

    /**
     * keyword is the only field, a string.
     */
    public boolean async_searchServiceNum(String keyword, SearchServiceNumCallback callBack)
    {
        return async_searchServiceNum(keyword, callBack, 10000, true);
    }

    /**
     * setting is a structure sent after the two ids; null throws while packing.
     */
    public boolean async_sendPubRecordByEssayMaterial(long reqId, long materialId, SendPubRecordSetting setting, SendPubRecordByEssayMaterialCallback callBack)
    {
        return async_sendPubRecordByEssayMaterial(reqId, materialId, setting, callBack, 10000, true);
    }

    /**
     * isEnabled is always sent as the boolean third field.
     */
    public boolean async_setKeywordReply(long reqId, KeywordReply reply, boolean isEnabled, SetKeywordReplyCallback callBack)
    {
        return async_setKeywordReply(reqId, reply, isEnabled, callBack, 10000, true);
    }



    /**
     * autoMsg must not be null because it is sized while packing.
     */
    public boolean async_setNewFollowReply(long serviceNumId, AutoMsg autoMsg, boolean flag, SetNewFollowReplyCallback callback) {
        return this.async_setNewFollowReply(serviceNumId, autoMsg, flag, callback, 10000, true);
    }

    /**
     * Same defaults as async_setNewFollowReply; the boolean is always sent.
     */
    public boolean async_setNewMessageReply(long serviceNumId, AutoMsg autoMsg, boolean flag, SetNewMessageReplyCallback callback) {
        return this.async_setNewMessageReply(serviceNumId, autoMsg, flag, callback, 10000, true);
    }

    /**
     * The request is encoded by hand: the id, then the boolean.
     */
    public boolean async_setOpenKeywordReply(long serviceNumId, boolean open, SetOpenKeywordReplyCallback callback) {
        return this.async_setOpenKeywordReply(serviceNumId, open, callback, 10000, true);
    }

    /**
     * Hand-encoded id and boolean, as for the keyword switch.
     */
    public boolean async_setOpenNewFollowReply(long serviceNumId, boolean open, SetOpenNewFollowReplyCallback callback) {
        return this.async_setOpenNewFollowReply(serviceNumId, open, callback, 10000, true);
    }

    /**
     * Hand-encoded id and boolean, byte for byte the same as the follow-reply switch.
     */
    public boolean async_setOpenNewMessageReply(long serviceNumId, boolean open, SetOpenNewMessageReplyCallback callback) {
        return this.async_setOpenNewMessageReply(serviceNumId, open, callback, 10000, true);
    }

    /**
     * flag true adds the third, boolean field; a null buttons list is sent as an empty list.
     */
    public boolean async_setServiceNumButtons(long serviceNumId, ArrayList<ButtonInfo> buttons, boolean flag, SetServiceNumButtonsCallback callback) {
        return this.async_setServiceNumButtons(serviceNumId, buttons, flag, callback, 10000, true);
    }

    /**
     * serviceNumId then materialId, two varint fields.
     */
    public boolean async_submitEssayMaterial(long serviceNumId, long materialId, SubmitEssayMaterialCallback callback) {
        return this.async_submitEssayMaterial(serviceNumId, materialId, callback, 10000, true);
    }

    /**
     * The four values fill the fields of __packTopLeaveMsg in order.
     */
    public boolean async_topLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, TopLeaveMsgCallback callback) {
        return this.async_topLeaveMsg(serviceNumId, targetId, targetType, msgId, callback, 10000, true);
    }

    /**
     * Same request bytes as async_topLeaveMsg; only the method name sent differs.
     */
    public boolean async_unchoiceLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, UnchoiceLeaveMsgCallback callback) {
        return this.async_unchoiceLeaveMsg(serviceNumId, targetId, targetType, msgId, callback, 10000, true);
    }

    /**
     * Same request bytes as async_topLeaveMsg; only the method name sent differs.
     */
    public boolean async_untopLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, UntopLeaveMsgCallback callback) {
        return this.async_untopLeaveMsg(serviceNumId, targetId, targetType, msgId, callback, 10000, true);
    }

    /**
     * Blocking: returns the transport code, the server code or -90006, and fills errMsg when the
     * string decodes.
     */
    public int cancelTimerPubRecord(long serviceNumId, long recordId, StringHolder errMsg) {
        return this.cancelTimerPubRecord(serviceNumId, recordId, errMsg, 10000, true);
    }

    /**
     * words receives the decoded list, appended after any entries it already has.
     */
    public int checkSensitiveWords(String text, ArrayList<String> words, StringHolder errMsg) {
        return this.checkSensitiveWords(text, words, errMsg, 10000, true);
    }

    /**
     * Positional: targetId is the second wire field, targetType the int third, msgId the fourth.
     */
    public int choiceLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.choiceLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    /**
     * serviceNumId is encoded by hand as the only field.
     */
    public int closeServiceNum(long serviceNumId, StringHolder errMsg) {
        return this.closeServiceNum(serviceNumId, errMsg, 10000, true);
    }

    /**
     * serviceNumId then materialId, two varint fields.
     */
    public int delAudioMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.delAudioMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    /**
     * serviceNumId then materialId, two varint fields.
     */
    public int delEssayMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.delEssayMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    /**
     * ruleId travels as a varint field.
     */
    public int delKeywordRule(long serviceNumId, int ruleId, StringHolder errMsg) {
        return this.delKeywordRule(serviceNumId, ruleId, errMsg, 10000, true);
    }

    /**
     * The values fill __packDelLeaveMsg in argument order.
     */
    public int delLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.delLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    /**
     * serviceNumId then materialId, two varint fields.
     */
    public int delPicMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.delPicMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    /**
     * serviceNumId then recordId, two varint fields.
     */
    public int delPubRecord(long serviceNumId, long recordId, StringHolder errMsg) {
        return this.delPubRecord(serviceNumId, recordId, errMsg, 10000, true);
    }

    /**
     * replyId is the fifth field.
     */
    public int delReplyLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, long replyId, StringHolder errMsg) {
        return this.delReplyLeaveMsg(serviceNumId, targetId, targetType, msgId, replyId, errMsg, 10000, true);
    }

    /**
     * A null userList is a zero count.
     */
    public int delToBlackList(long serviceNumId, ArrayList<Long> userList, StringHolder errMsg) {
        return this.delToBlackList(serviceNumId, userList, errMsg, 10000, true);
    }

    /**
     * serviceNumId then materialId, two varint fields.
     */
    public int delVideoMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.delVideoMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    /**
     * status is the int third field and remark the string fourth.
     */
    public int doApprove(long serviceNumId, long approveId, int status, String remark, StringHolder errMsg) {
        return this.doApprove(serviceNumId, approveId, status, remark, errMsg, 10000, true);
    }

    /**
     * A null urls list is sent as a zero count.
     */
    public int editUrlWhiteList(long serviceNumId, ArrayList<String> urls, StringHolder errMsg) {
        return this.editUrlWhiteList(serviceNumId, urls, errMsg, 10000, true);
    }

    /**
     * output receives the first string of the reply and errMsg the second.
     */
    public int exportPubRecords(long serviceNumId, PubRecordScreen screen, StringHolder output, StringHolder errMsg) {
        return this.exportPubRecords(serviceNumId, screen, output, errMsg, 10000, true);
    }

    /**
     * info is filled in place when it is non-null.
     */
    public int getApproveInfo(long serviceNumId, long approveId, ApproveInfo info, StringHolder errMsg) {
        return this.getApproveInfo(serviceNumId, approveId, info, errMsg, 10000, true);
    }

    /**
     * An empty keyword drops the name field; list receives the decoded items, appended.
     */
    public int getAudioMaterialList(long serviceNumId, int start, int size, String keyword, IntOutHolder total, ArrayList<AudioMaterialInfo> list, StringHolder errMsg) {
        return this.getAudioMaterialList(serviceNumId, start, size, keyword, total, list, errMsg, 10000, true);
    }

    /**
     * setting is filled in place when it is non-null.
     */
    public int getAutoReplySetting(long serviceNumId, AutoReplySetting setting, StringHolder errMsg) {
        return this.getAutoReplySetting(serviceNumId, setting, errMsg, 10000, true);
    }

    /**
     * total gets the count and list the appended users.
     */
    public int getBlackList(long serviceNumId, int start, int size, IntOutHolder total, ArrayList<FollowUser> list, StringHolder errMsg) {
        return this.getBlackList(serviceNumId, start, size, total, list, errMsg, 10000, true);
    }

    /**
     * info is filled in place when it is non-null.
     */
    public int getEssayMaterialDetail(long serviceNumId, long materialId, EssayMaterialInfo info, StringHolder errMsg) {
        return this.getEssayMaterialDetail(serviceNumId, materialId, info, errMsg, 10000, true);
    }

    /**
     * type is the approve value, which makes five fields when nonzero.
     */
    public int getEssayMaterialList(long serviceNumId, int start, int size, String keyword, int type, IntOutHolder total, ArrayList<EssayMaterialInfo> list, StringHolder errMsg) {
        return this.getEssayMaterialList(serviceNumId, start, size, keyword, type, total, list, errMsg, 10000, true);
    }

    /**
     * list receives the groups, appended.
     */
    public int getFollowUserGroupList(long serviceNumId, ArrayList<FollowUserGroup> list, StringHolder errMsg) {
        return this.getFollowUserGroupList(serviceNumId, list, errMsg, 10000, true);
    }

    /**
     * Four varint fields; total and list are filled from the reply.
     */
    public int getFollowUserGroupMemberList(long serviceNumId, long groupId, int start, int size, IntOutHolder total, ArrayList<FollowUser> list, StringHolder errMsg) {
        return this.getFollowUserGroupMemberList(serviceNumId, groupId, start, size, total, list, errMsg, 10000, true);
    }

    /**
     * groupId 0 sends no group filter.
     */
    public int getFollowUserList(long serviceNumId, int start, int size, long groupId, IntOutHolder total, ArrayList<FollowUser> list, StringHolder errMsg) {
        return this.getFollowUserList(serviceNumId, start, size, groupId, total, list, errMsg, 10000, true);
    }

    /**
     * screen must not be null; total and list are filled from the reply.
     */
    public int getHisTaskList(long serviceNumId, ApproveScreen screen, int start, int size, IntOutHolder total, ArrayList<ApproveBasicInfo> list, StringHolder errMsg) {
        return this.getHisTaskList(serviceNumId, screen, start, size, total, list, errMsg, 10000, true);
    }

    /**
     * start and size are the fourth and fifth wire fields; the decoder fills total, appends to
     * list and sets errMsg.
     */
    public int getLeaveMsgList(long serviceNumId, long targetId, int targetType, int start, int size, IntOutHolder total, ArrayList<LeaveMsgInfo> list, StringHolder errMsg) {
        return this.getLeaveMsgList(serviceNumId, targetId, targetType, start, size, total, list, errMsg, 10000, true);
    }

    /**
     * screen must not be null; it is sized while packing.
     */
    public int getMyApplicationList(long serviceNumId, ApproveScreen screen, int start, int size, IntOutHolder total, ArrayList<ApproveBasicInfo> list, StringHolder errMsg) {
        return this.getMyApplicationList(serviceNumId, screen, start, size, total, list, errMsg, 10000, true);
    }

    /**
     * An empty keyword sends three fields, anything else four.
     */
    public int getPicMaterialList(long serviceNumId, int start, int size, String keyword, IntOutHolder total, ArrayList<PicMaterialInfo> list, StringHolder errMsg) {
        return this.getPicMaterialList(serviceNumId, start, size, keyword, total, list, errMsg, 10000, true);
    }

    /**
     * Only causes is filled; the reply has no message string.
     */
    public int getPresetCause(ArrayList<String> causes) {
        return this.getPresetCause(causes, 10000, true);
    }

    /**
     * hasMore receives the boolean that follows the essay list.
     */
    public int getPubEssayList(long serviceNumId, long recordId, int start, int size, ArrayList<EssayInfo> list, BooleanOutHolder hasMore, StringHolder errMsg) {
        return this.getPubEssayList(serviceNumId, recordId, start, size, list, hasMore, errMsg, 10000, true);
    }

    /**
     * record is filled in place when it is non-null.
     */
    public int getPubRecordDetail(long serviceNumId, long recordId, PubRecord record, StringHolder errMsg) {
        return this.getPubRecordDetail(serviceNumId, recordId, record, errMsg, 10000, true);
    }

    /**
     * screen is required; total and list are filled from the reply.
     */
    public int getPubRecordList(long serviceNumId, PubRecordScreen screen, int start, int size, IntOutHolder total, ArrayList<PubRecord> list, StringHolder errMsg) {
        return this.getPubRecordList(serviceNumId, screen, start, size, total, list, errMsg, 10000, true);
    }

    /**
     * basic is filled in place when it is non-null.
     */
    public int getServiceNumBaiscByMgr(long serviceNumId, ServiceNumBasicMgr basic, StringHolder errMsg) {
        return this.getServiceNumBaiscByMgr(serviceNumId, basic, errMsg, 10000, true);
    }

    /**
     * info is filled in place when it is non-null.
     */
    public int getServiceNumButtons(long serviceNumId, ServiceNumButtonInfo info, StringHolder errMsg) {
        return this.getServiceNumButtons(serviceNumId, info, errMsg, 10000, true);
    }

    /**
     * type receives the int read after the id.
     */
    public int getServiceNumId(LongHolder serviceNumId, IntOutHolder type, StringHolder errMsg) {
        return this.getServiceNumId(serviceNumId, type, errMsg, 10000, true);
    }

    /**
     * A null screen leaves out the filter field.
     */
    public int getServiceNumMsgList(long serviceNumId, int start, int size, ServiceNumMsgScreen screen, IntOutHolder total, ArrayList<ServiceNumMsgInfo> list, StringHolder errMsg) {
        return this.getServiceNumMsgList(serviceNumId, start, size, screen, total, list, errMsg, 10000, true);
    }

    /**
     * userMsg is filled in place; total receives the count before it.
     */
    public int getServiceNumUserMsgList(long serviceNumId, String userId, int start, int size, IntOutHolder total, ServiceNumUserMsg userMsg, StringHolder errMsg) {
        return this.getServiceNumUserMsgList(serviceNumId, userId, start, size, total, userMsg, errMsg, 10000, true);
    }

    /**
     * list receives the timed records, appended.
     */
    public int getTimerPubRecordList(long serviceNumId, ArrayList<PubRecord> list, StringHolder errMsg) {
        return this.getTimerPubRecordList(serviceNumId, list, errMsg, 10000, true);
    }

    /**
     * screen is required; total and list are filled from the reply.
     */
    public int getTodoList(long serviceNumId, ApproveScreen screen, int start, int size, IntOutHolder total, ArrayList<ApproveBasicInfo> list, StringHolder errMsg) {
        return this.getTodoList(serviceNumId, screen, start, size, total, list, errMsg, 10000, true);
    }

    /**
     * count receives the int in the reply.
     */
    public int getTodoNum(long serviceNumId, IntOutHolder count, StringHolder errMsg) {
        return this.getTodoNum(serviceNumId, count, errMsg, 10000, true);
    }

    /**
     * urls receives the decoded strings, appended.
     */
    public int getUrlWhiteList(long serviceNumId, ArrayList<String> urls, StringHolder errMsg) {
        return this.getUrlWhiteList(serviceNumId, urls, errMsg, 10000, true);
    }

    /**
     * iconNames gets one entry per decoded key, later duplicates overwriting earlier ones.
     */
    public int getUserIconName(ArrayList<String> userIds, TreeMap<String, UserIconName> iconNames, StringHolder errMsg) {
        return this.getUserIconName(userIds, iconNames, errMsg, 10000, true);
    }

    /**
     * An empty keyword sends three fields, anything else four.
     */
    public int getVideoMaterialList(long serviceNumId, int start, int size, String keyword, IntOutHolder total, ArrayList<VideoMaterialInfo> list, StringHolder errMsg) {
        return this.getVideoMaterialList(serviceNumId, start, size, keyword, total, list, errMsg, 10000, true);
    }

    /**
     * info must not be null; it is sized while packing.
     */
    public int modAudioMaterial(long serviceNumId, AudioMaterialInfo info, StringHolder errMsg) {
        return this.modAudioMaterial(serviceNumId, info, errMsg, 10000, true);
    }

    /**
     * flag true adds the boolean field to the request.
     */
    public int modEssayMaterial(long serviceNumId, EssayMaterialInfo info, boolean flag, StringHolder errMsg) {
        return this.modEssayMaterial(serviceNumId, info, flag, errMsg, 10000, true);
    }

    /**
     * name goes out as the third, string field.
     */
    public int modFollowUserGroupName(long serviceNumId, long groupId, String name, StringHolder errMsg) {
        return this.modFollowUserGroupName(serviceNumId, groupId, name, errMsg, 10000, true);
    }

    /**
     * flag is always sent as the boolean third field.
     */
    public int modKeywordRule(long serviceNumId, KeywordRule rule, boolean flag, StringHolder errMsg) {
        return this.modKeywordRule(serviceNumId, rule, flag, errMsg, 10000, true);
    }

    /**
     * info must not be null; it is sized while packing.
     */
    public int modPicMaterial(long serviceNumId, PicMaterialInfo info, StringHolder errMsg) {
        return this.modPicMaterial(serviceNumId, info, errMsg, 10000, true);
    }

    /**
     * index is the int third field.
     */
    public int modPubEssay(long serviceNumId, long recordId, int index, EssayBasic essay, StringHolder errMsg) {
        return this.modPubEssay(serviceNumId, recordId, index, essay, errMsg, 10000, true);
    }

    /**
     * info must not be null; it is sized while packing.
     */
    public int modServiceNum(long serviceNumId, ServiceNumCreateInfo info, StringHolder errMsg) {
        return this.modServiceNum(serviceNumId, info, errMsg, 10000, true);
    }

    /**
     * info must not be null; it is sized while packing.
     */
    public int modVideoMaterial(long serviceNumId, VideoMaterialInfo info, StringHolder errMsg) {
        return this.modVideoMaterial(serviceNumId, info, errMsg, 10000, true);
    }

    /**
     * index is the int third field.
     */
    public int recallPubEssay(long serviceNumId, long recordId, int index, StringHolder errMsg) {
        return this.recallPubEssay(serviceNumId, recordId, index, errMsg, 10000, true);
    }

    /**
     * serviceNumId then recordId, two varint fields.
     */
    public int recallPublication(long serviceNumId, long recordId, StringHolder errMsg) {
        return this.recallPublication(serviceNumId, recordId, errMsg, 10000, true);
    }

    /**
     * A null userList is sent as a zero count.
     */
    public int removeFollowUserGroupMemberBatch(long serviceNumId, long groupId, ArrayList<Long> userList, StringHolder errMsg) {
        return this.removeFollowUserGroupMemberBatch(serviceNumId, groupId, userList, errMsg, 10000, true);
    }

    /**
     * content is the string fifth field.
     */
    public int replyLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, String content, StringHolder errMsg) {
        return this.replyLeaveMsg(serviceNumId, targetId, targetType, msgId, content, errMsg, 10000, true);
    }

    /**
     * content is the string third field.
     */
    public int replyServiceNumMsg(long serviceNumId, long msgId, String content, StringHolder errMsg) {
        return this.replyServiceNumMsg(serviceNumId, msgId, content, errMsg, 10000, true);
    }

    /**
     * keyword is the only field; list receives the matches, appended.
     */
    public int searchServiceNum(String keyword, ArrayList<ServiceNumBasic> list, StringHolder errMsg) {
        return this.searchServiceNum(keyword, list, errMsg, 10000, true);
    }

    /**
     * setting must not be null; it is sized while packing.
     */
    public int sendPubRecordByEssayMaterial(long serviceNumId, long materialId, SendPubRecordSetting setting, StringHolder errMsg) {
        return this.sendPubRecordByEssayMaterial(serviceNumId, materialId, setting, errMsg, 10000, true);
    }

    /**
     * flag is always sent as the boolean third field.
     */
    public int setKeywordReply(long serviceNumId, KeywordReply reply, boolean flag, StringHolder errMsg) {
        return this.setKeywordReply(serviceNumId, reply, flag, errMsg, 10000, true);
    }

    /**
     * autoMsg must not be null; flag is always sent.
     */
    public int setNewFollowReply(long serviceNumId, AutoMsg autoMsg, boolean flag, StringHolder errMsg) {
        return this.setNewFollowReply(serviceNumId, autoMsg, flag, errMsg, 10000, true);
    }

    /**
     * autoMsg must not be null; flag is always sent.
     */
    public int setNewMessageReply(long serviceNumId, AutoMsg autoMsg, boolean flag, StringHolder errMsg) {
        return this.setNewMessageReply(serviceNumId, autoMsg, flag, errMsg, 10000, true);
    }

    /**
     * The request is encoded by hand: id, then the boolean.
     */
    public int setOpenKeywordReply(long serviceNumId, boolean open, StringHolder errMsg) {
        return this.setOpenKeywordReply(serviceNumId, open, errMsg, 10000, true);
    }

    /**
     * Hand-encoded id and boolean.
     */
    public int setOpenNewFollowReply(long serviceNumId, boolean open, StringHolder errMsg) {
        return this.setOpenNewFollowReply(serviceNumId, open, errMsg, 10000, true);
    }

    /**
     * Hand-encoded id and boolean.
     */
    public int setOpenNewMessageReply(long serviceNumId, boolean open, StringHolder errMsg) {
        return this.setOpenNewMessageReply(serviceNumId, open, errMsg, 10000, true);
    }

    /**
     * flag true adds the boolean field; null buttons is an empty list.
     */
    public int setServiceNumButtons(long serviceNumId, ArrayList<ButtonInfo> buttons, boolean flag, StringHolder errMsg) {
        return this.setServiceNumButtons(serviceNumId, buttons, flag, errMsg, 10000, true);
    }

    /**
     * serviceNumId then materialId, two varint fields.
     */
    public int submitEssayMaterial(long serviceNumId, long materialId, StringHolder errMsg) {
        return this.submitEssayMaterial(serviceNumId, materialId, errMsg, 10000, true);
    }

    /**
     * The four values fill __packTopLeaveMsg in order.
     */
    public int topLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.topLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    /**
     * Same request bytes as topLeaveMsg; only the method name differs.
     */
    public int unchoiceLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.unchoiceLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    /**
     * Same request bytes as topLeaveMsg; only the method name differs.
     */
    public int untopLeaveMsg(long serviceNumId, long targetId, int targetType, long msgId, StringHolder errMsg) {
        return this.untopLeaveMsg(serviceNumId, targetId, targetType, msgId, errMsg, 10000, true);
    }

    public int addAudioMaterial(long serviceNumId, AudioMaterialInfo audioMaterialInfo, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag) {
        // Packing happens first, so a null audioMaterialInfo throws before invoke is called.
        byte[] __buf = this.__packAddAudioMaterial(serviceNumId, audioMaterialInfo);
        // invoke is given the service name, method name, packed bytes, timeout and flag; its
        // Response2 goes straight to the decoder.
        Response2 __resData = this.invoke("ServiceNumMgr", "addAudioMaterial", __buf, timeout, flag);
        return this.__unpackAddAudioMaterial(__resData, resultId, errMsg);
    }

    public int addEssayMaterial(long serviceNumId, EssayMaterialInfo essayMaterialInfo, boolean flag, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag2) {
        // flag decides the packer's optional boolean field; flag2 is the trailing invoke argument.
        byte[] __buf = this.__packAddEssayMaterial(serviceNumId, essayMaterialInfo, flag);
        Response2 __resData = this.invoke("ServiceNumMgr", "addEssayMaterial", __buf, timeout, flag2);
        return this.__unpackAddEssayMaterial(__resData, resultId, errMsg);
    }

    public int addFollowUserGroup(long serviceNumId, String name, LongHolder result, StringHolder errMsg, int timeout, boolean flag) {
        // The group name is packed as a string before invoke; result and errMsg are filled by the
        // decoder.
        byte[] __buf = this.__packAddFollowUserGroup(serviceNumId, name);
        Response2 __resData = this.invoke("ServiceNumMgr", "addFollowUserGroup", __buf, timeout, flag);
        return this.__unpackAddFollowUserGroup(__resData, result, errMsg);
    }

    public int addFollowUserGroupMemberBatch(long serviceNumId, long groupId, ArrayList<Long> userList, StringHolder errMsg, int timeout, boolean flag) {
        // A null userList packs as a zero count, so this never fails in packing for null.
        byte[] __buf = this.__packAddFollowUserGroupMemberBatch(serviceNumId, groupId, userList);
        Response2 __resData = this.invoke("ServiceNumMgr", "addFollowUserGroupMemberBatch", __buf, timeout, flag);
        return this.__unpackAddFollowUserGroupMemberBatch(__resData, errMsg);
    }

    public int addKeywordRule(long serviceNumId, KeywordRule keywordRule, boolean flag, StringHolder errMsg, int timeout, boolean flag2) {
        // flag is always packed as the boolean field; flag2 goes to invoke.
        byte[] __buf = this.__packAddKeywordRule(serviceNumId, keywordRule, flag);
        Response2 __resData = this.invoke("ServiceNumMgr", "addKeywordRule", __buf, timeout, flag2);
        return this.__unpackAddKeywordRule(__resData, errMsg);
    }

    public int addPicMaterial(long serviceNumId, PicMaterialInfo picMaterialInfo, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag) {
        // A null picMaterialInfo throws while packing, before invoke.
        byte[] __buf = this.__packAddPicMaterial(serviceNumId, picMaterialInfo);
        Response2 __resData = this.invoke("ServiceNumMgr", "addPicMaterial", __buf, timeout, flag);
        return this.__unpackAddPicMaterial(__resData, resultId, errMsg);
    }

    public int addServiceNum(ServiceNumCreateInfo serviceNumInfo, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag) {
        // A null serviceNumInfo packs to a zero-field request rather than throwing.
        byte[] __buf = this.__packAddServiceNum(serviceNumInfo);
        Response2 __resData = this.invoke("ServiceNumMgr", "addServiceNum", __buf, timeout, flag);
        return this.__unpackAddServiceNum(__resData, resultId, errMsg);
    }

    public int addToBlackList(long serviceNumId, ArrayList<Long> userList, StringHolder errMsg, int timeout, boolean flag) {
        // The black-list request is packed, sent and decoded in one chain; errMsg gets the reply's
        // string.
        byte[] __buf = this.__packAddToBlackList(serviceNumId, userList);
        Response2 __resData = this.invoke("ServiceNumMgr", "addToBlackList", __buf, timeout, flag);
        return this.__unpackAddToBlackList(__resData, errMsg);
    }

    public int addToFollowUserList(long serviceNumId, String code, IntOutHolder uid, IntOutHolder serviceNumType, StringHolder errMsg, int timeout, boolean flag) {
        // code is sent as the string field; uid and serviceNumType receive the two decoded ints.
        byte[] __buf = this.__packAddToFollowUserList(serviceNumId, code);
        Response2 __resData = this.invoke("ServiceNumMgr", "addToFollowUserList", __buf, timeout, flag);
        return this.__unpackAddToFollowUserList(__resData, uid, serviceNumType, errMsg);
    }

    public int addVideoMaterial(long serviceNumId, VideoMaterialInfo videoMaterialInfo, LongHolder resultId, StringHolder errMsg, int timeout, boolean flag) {
        // A null videoMaterialInfo throws while packing, before invoke.
        byte[] __buf = this.__packAddVideoMaterial(serviceNumId, videoMaterialInfo);
        Response2 __resData = this.invoke("ServiceNumMgr", "addVideoMaterial", __buf, timeout, flag);
        return this.__unpackAddVideoMaterial(__resData, resultId, errMsg);
    }

    public boolean async_addAudioMaterial(long serviceNumId, AudioMaterialInfo audioMaterialInfo, AddAudioMaterialCallback callback, int timeout, boolean flag) {
        byte[] __buf = this.__packAddAudioMaterial(serviceNumId, audioMaterialInfo);
        // asyncCall gets the same service and method names invoke would; its boolean is returned
        // unchanged.
        return this.asyncCall("ServiceNumMgr", "addAudioMaterial", __buf, callback, timeout, flag);
    }

    public boolean async_addEssayMaterial(long serviceNumId, EssayMaterialInfo essayMaterialInfo, boolean flag, AddEssayMaterialCallback callback, int timeout, boolean flag2) {
        // flag selects the optional boolean field in the request; flag2 goes to asyncCall.
        byte[] __buf = this.__packAddEssayMaterial(serviceNumId, essayMaterialInfo, flag);
        return this.asyncCall("ServiceNumMgr", "addEssayMaterial", __buf, callback, timeout, flag2);
    }

    public boolean async_addFollowUserGroup(long serviceNumId, String name, AddFollowUserGroupCallback callback, int timeout, boolean flag) {
        // name is packed as the string field before asyncCall.
        byte[] __buf = this.__packAddFollowUserGroup(serviceNumId, name);
        return this.asyncCall("ServiceNumMgr", "addFollowUserGroup", __buf, callback, timeout, flag);
    }

    public boolean async_addFollowUserGroupMemberBatch(long serviceNumId, long groupId, ArrayList<Long> userList, AddFollowUserGroupMemberBatchCallback callback, int timeout, boolean flag) {
        // A null userList packs as a zero count.
        byte[] __buf = this.__packAddFollowUserGroupMemberBatch(serviceNumId, groupId, userList);
        return this.asyncCall("ServiceNumMgr", "addFollowUserGroupMemberBatch", __buf, callback, timeout, flag);
    }

    public boolean async_addKeywordRule(long serviceNumId, KeywordRule keywordRule, boolean flag, AddKeywordRuleCallback callback, int timeout, boolean flag2) {
        // flag is always packed; flag2 is the trailing asyncCall argument.
        byte[] __buf = this.__packAddKeywordRule(serviceNumId, keywordRule, flag);
        return this.asyncCall("ServiceNumMgr", "addKeywordRule", __buf, callback, timeout, flag2);
    }

    public boolean async_addPicMaterial(long serviceNumId, PicMaterialInfo picMaterialInfo, AddPicMaterialCallback callback, int timeout, boolean flag) {
        // A null picMaterialInfo throws while packing, before asyncCall.
        byte[] __buf = this.__packAddPicMaterial(serviceNumId, picMaterialInfo);
        return this.asyncCall("ServiceNumMgr", "addPicMaterial", __buf, callback, timeout, flag);
    }

    public boolean async_addServiceNum(ServiceNumCreateInfo serviceNumInfo, AddServiceNumCallback callback, int timeout, boolean flag) {
        // A null serviceNumInfo packs to a zero-field request.
        byte[] __buf = this.__packAddServiceNum(serviceNumInfo);
        return this.asyncCall("ServiceNumMgr", "addServiceNum", __buf, callback, timeout, flag);
    }

    public boolean async_addToBlackList(long serviceNumId, ArrayList<Long> userList, AddToBlackListCallback callback, int timeout, boolean flag) {
        // A null userList packs as a zero count.
        byte[] __buf = this.__packAddToBlackList(serviceNumId, userList);
        return this.asyncCall("ServiceNumMgr", "addToBlackList", __buf, callback, timeout, flag);
    }

    public boolean async_addToFollowUserList(long serviceNumId, String code, AddToFollowUserListCallback callback, int timeout, boolean flag) {
        // code is packed as the string field.
        byte[] __buf = this.__packAddToFollowUserList(serviceNumId, code);
        return this.asyncCall("ServiceNumMgr", "addToFollowUserList", __buf, callback, timeout, flag);
    }

    public boolean async_addVideoMaterial(long serviceNumId, VideoMaterialInfo videoMaterialInfo, AddVideoMaterialCallback callback, int timeout, boolean flag) {
        // A null videoMaterialInfo throws while packing, before asyncCall.
        byte[] __buf = this.__packAddVideoMaterial(serviceNumId, videoMaterialInfo);
        return this.asyncCall("ServiceNumMgr", "addVideoMaterial", __buf, callback, timeout, flag);
    }



	// server调用取消定时发布
	public boolean async_cancelTimerPubRecord(final long serviceNumId,final long recordId, final CancelTimerPubRecordCallback callback, final int timeout, final boolean resend) {
		// The packed request holds serviceNumId and recordId as two varint fields; resend is
		// passed through to asyncCall.
		return asyncCall("ServiceNumMgr", "cancelTimerPubRecord", __packCancelTimerPubRecord(serviceNumId,recordId), callback, timeout, resend);
	}

	// 校验敏感字
	public boolean async_checkSensitiveWords(final String text, final CheckSensitiveWordsCallback callback, final int timeout, final boolean resend) {
		// text is the only field, sent as a string.
		return asyncCall("ServiceNumMgr", "checkSensitiveWords", __packCheckSensitiveWords(text), callback, timeout, resend);
	}

	// server选中留言
	public boolean async_choiceLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final ChoiceLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// orgId fills the second wire field and timeType the int third, positions following
		// __packChoiceLeaveMsg.
		return asyncCall("ServiceNumMgr", "choiceLeaveMsg", __packChoiceLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server关闭服务号
	public boolean async_closeServiceNum(final long orgId, final CloseServiceNumCallback callback, final int timeout, final boolean resend) {
		// orgId is the single hand-encoded varint.
		return asyncCall("ServiceNumMgr", "closeServiceNum", __packCloseServiceNum(orgId), callback, timeout, resend);
	}

	// server删除音频素材
	public boolean async_delAudioMaterial(final long serviceNumId,final long audioId, final DelAudioMaterialCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then audioId, two varint fields.
		return asyncCall("ServiceNumMgr", "delAudioMaterial", __packDelAudioMaterial(serviceNumId,audioId), callback, timeout, resend);
	}

	// server删除推文
	public boolean async_delEssayMaterial(final long serviceNumId,final long materailId, final DelEssayMaterialCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then materailId, two varint fields.
		return asyncCall("ServiceNumMgr", "delEssayMaterial", __packDelEssayMaterial(serviceNumId,materailId), callback, timeout, resend);
	}

	// 删除关键字回复规则
	public boolean async_delKeywordRule(final long serviceNumId,final int ruleId, final DelKeywordRuleCallback callback, final int timeout, final boolean resend) {
		// ruleId is written as an int with type byte 2.
		return asyncCall("ServiceNumMgr", "delKeywordRule", __packDelKeywordRule(serviceNumId,ruleId), callback, timeout, resend);
	}

	// 服务号管理员删除留言
	public boolean async_delLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final DelLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// Values fill __packDelLeaveMsg in order: serviceNumId, orgId, timeType, msgId.
		return asyncCall("ServiceNumMgr", "delLeaveMsg", __packDelLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server删除图片素材
	public boolean async_delPicMaterial(final long serviceNumId,final long picId, final DelPicMaterialCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then picId, two varint fields.
		return asyncCall("ServiceNumMgr", "delPicMaterial", __packDelPicMaterial(serviceNumId,picId), callback, timeout, resend);
	}

	// server删除发布记录
	public boolean async_delPubRecord(final long serviceNumId,final long recordId, final DelPubRecordCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then recordId, two varint fields.
		return asyncCall("ServiceNumMgr", "delPubRecord", __packDelPubRecord(serviceNumId,recordId), callback, timeout, resend);
	}

	// 服务号管理员删除留言的回复
	public boolean async_delReplyLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId,final long replyId, final DelReplyLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// Five positional fields, replyId last.
		return asyncCall("ServiceNumMgr", "delReplyLeaveMsg", __packDelReplyLeaveMsg(serviceNumId,orgId,timeType,msgId,replyId), callback, timeout, resend);
	}

	// server移除黑名单
	public boolean async_delToBlackList(final long serviceNumId,final ArrayList<Long> uids, final DelToBlackListCallback callback, final int timeout, final boolean resend) {
		// A null uids packs as a zero count.
		return asyncCall("ServiceNumMgr", "delToBlackList", __packDelToBlackList(serviceNumId,uids), callback, timeout, resend);
	}

	// server删除视频素材
	public boolean async_delVideoMaterial(final long serviceNumId,final long videoId, final DelVideoMaterialCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then videoId, two varint fields.
		return asyncCall("ServiceNumMgr", "delVideoMaterial", __packDelVideoMaterial(serviceNumId,videoId), callback, timeout, resend);
	}

	// server 审批
	public boolean async_doApprove(final long serviceNumId,final long approveId,final int approveType,final String remark, final DoApproveCallback callback, final int timeout, final boolean resend) {
		// remark is the string fourth field; approveType the int third.
		return asyncCall("ServiceNumMgr", "doApprove", __packDoApprove(serviceNumId,approveId,approveType,remark), callback, timeout, resend);
	}

	// server编辑URL白名单
	public boolean async_editUrlWhiteList(final long serviceNumId,final ArrayList<String> url, final EditUrlWhiteListCallback callback, final int timeout, final boolean resend) {
		// A null url list packs as a zero count.
		return asyncCall("ServiceNumMgr", "editUrlWhiteList", __packEditUrlWhiteList(serviceNumId,url), callback, timeout, resend);
	}

	// 导出发布记录
	public boolean async_exportPubRecords(final long serviceNumId,final PubRecordScreen screen, final ExportPubRecordsCallback callback, final int timeout, final boolean resend) {
		// screen must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "exportPubRecords", __packExportPubRecords(serviceNumId,screen), callback, timeout, resend);
	}

	// server获取申请详情
	public boolean async_getApproveInfo(final long serviceNumId,final long approveId, final GetApproveInfoCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then approveId, two varint fields.
		return asyncCall("ServiceNumMgr", "getApproveInfo", __packGetApproveInfo(serviceNumId,approveId), callback, timeout, resend);
	}

	// server获取音频素材列表
	public boolean async_getAudioMaterialList(final long serviceNumId,final int pageIndex,final int pageSize,final String keyword, final GetAudioMaterialListCallback callback, final int timeout, final boolean resend) {
		// An empty keyword packs three fields; anything else four.
		return asyncCall("ServiceNumMgr", "getAudioMaterialList", __packGetAudioMaterialList(serviceNumId,pageIndex,pageSize,keyword), callback, timeout, resend);
	}

	// 获取自动回复设置
	public boolean async_getAutoReplySetting(final long serviceNumId, final GetAutoReplySettingCallback callback, final int timeout, final boolean resend) {
		// serviceNumId is the single hand-encoded varint.
		return asyncCall("ServiceNumMgr", "getAutoReplySetting", __packGetAutoReplySetting(serviceNumId), callback, timeout, resend);
	}

	// server获取黑名单
	public boolean async_getBlackList(final long serviceNumId,final int pageIndex,final int pageSize, final GetBlackListCallback callback, final int timeout, final boolean resend) {
		// Three varint fields.
		return asyncCall("ServiceNumMgr", "getBlackList", __packGetBlackList(serviceNumId,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取推文详情
	public boolean async_getEssayMaterialDetail(final long serviceNumId,final long materialId, final GetEssayMaterialDetailCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then materialId, two varint fields.
		return asyncCall("ServiceNumMgr", "getEssayMaterialDetail", __packGetEssayMaterialDetail(serviceNumId,materialId), callback, timeout, resend);
	}

	// server拉推文列表
	public boolean async_getEssayMaterialList(final long serviceNumId,final int pageIndex,final int pageSize,final String keyWord,final int status, final GetEssayMaterialListCallback callback, final int timeout, final boolean resend) {
		// A nonzero status forces all five fields, including an empty keyword.
		return asyncCall("ServiceNumMgr", "getEssayMaterialList", __packGetEssayMaterialList(serviceNumId,pageIndex,pageSize,keyWord,status), callback, timeout, resend);
	}

	// 获取关注用户分组列表
	public boolean async_getFollowUserGroupList(final long serviceNumId, final GetFollowUserGroupListCallback callback, final int timeout, final boolean resend) {
		// serviceNumId is the single hand-encoded varint.
		return asyncCall("ServiceNumMgr", "getFollowUserGroupList", __packGetFollowUserGroupList(serviceNumId), callback, timeout, resend);
	}

	// 获取关注用户分组成员列表
	public boolean async_getFollowUserGroupMemberList(final long serviceNumId,final long groupId,final int pageIndex,final int pageSize, final GetFollowUserGroupMemberListCallback callback, final int timeout, final boolean resend) {
		// Four varint fields in argument order.
		return asyncCall("ServiceNumMgr", "getFollowUserGroupMemberList", __packGetFollowUserGroupMemberList(serviceNumId,groupId,pageIndex,pageSize), callback, timeout, resend);
	}

	// 获取关注用户列表
	public boolean async_getFollowUserList(final long serviceNumId,final int pageIndex,final int pageSize,final long groupId, final GetFollowUserListCallback callback, final int timeout, final boolean resend) {
		// groupId 0 leaves the group field out.
		return asyncCall("ServiceNumMgr", "getFollowUserList", __packGetFollowUserList(serviceNumId,pageIndex,pageSize,groupId), callback, timeout, resend);
	}

	// server获取已审批列表
	public boolean async_getHisTaskList(final long serviceNumId,final ApproveScreen screen,final int pageIndex,final int pageSize, final GetHisTaskListCallback callback, final int timeout, final boolean resend) {
		// screen must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "getHisTaskList", __packGetHisTaskList(serviceNumId,screen,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取留言列表
	public int getLeaveMsgList(long serviceNumId, long targetId, int targetType, int start, int size, IntOutHolder total, ArrayList<LeaveMsgInfo> list, StringHolder errMsg, int timeout, boolean compress) {
		// start and size become the fourth and fifth wire fields; compress is passed to invoke as
		// its last argument.
		Response2 response = invoke("ServiceNumMgr", "getLeaveMsgList", __packGetLeaveMsgList(serviceNumId, targetId, targetType, start, size), timeout, compress);
		// total, list and errMsg are filled in the order their fields appear in the reply.
		return __unpackGetLeaveMsgList(response, total, list, errMsg);
	}

	public boolean async_getLeaveMsgList(final long serviceNumId,final long orgId,final int timeType,final int pageIndex,final int pageSize, final GetLeaveMsgListCallback callback, final int timeout, final boolean resend) {
		// pageIndex and pageSize fill the fourth and fifth wire fields.
		return asyncCall("ServiceNumMgr", "getLeaveMsgList", __packGetLeaveMsgList(serviceNumId,orgId,timeType,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取申请列表
	public boolean async_getMyApplicationList(final long serviceNumId,final ApproveScreen screen,final int pageIndex,final int pageSize, final GetMyApplicationListCallback callback, final int timeout, final boolean resend) {
		// screen must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "getMyApplicationList", __packGetMyApplicationList(serviceNumId,screen,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取图片素材列表
	public boolean async_getPicMaterialList(final long serviceNumId,final int pageIndex,final int pageSize,final String keyword, final GetPicMaterialListCallback callback, final int timeout, final boolean resend) {
		// An empty keyword packs three fields; anything else four.
		return asyncCall("ServiceNumMgr", "getPicMaterialList", __packGetPicMaterialList(serviceNumId,pageIndex,pageSize,keyword), callback, timeout, resend);
	}

	// server获取预设原因
	public boolean async_getPresetCause(final GetPresetCauseCallback callback, final int timeout, final boolean resend) {
		// The request is the single byte 0.
		return asyncCall("ServiceNumMgr", "getPresetCause", __packGetPresetCause(), callback, timeout, resend);
	}

	// 获取发布推文列表
	public boolean async_getPubEssayList(final long serviceNumId,final long uid,final int pageIndex,final int pageSize, final GetPubEssayListCallback callback, final int timeout, final boolean resend) {
		// Four varint fields in argument order.
		return asyncCall("ServiceNumMgr", "getPubEssayList", __packGetPubEssayList(serviceNumId,uid,pageIndex,pageSize), callback, timeout, resend);
	}

	// 获取发布详情
	public boolean async_getPubRecordDetail(final long serviceNumId,final long recordId, final GetPubRecordDetailCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then recordId, two varint fields.
		return asyncCall("ServiceNumMgr", "getPubRecordDetail", __packGetPubRecordDetail(serviceNumId,recordId), callback, timeout, resend);
	}

	// 获取发布列表
	public boolean async_getPubRecordList(final long serviceNumId,final PubRecordScreen screen,final int pageIndex,final int pageSize, final GetPubRecordListCallback callback, final int timeout, final boolean resend) {
		// screen must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "getPubRecordList", __packGetPubRecordList(serviceNumId,screen,pageIndex,pageSize), callback, timeout, resend);
	}

	// server根据管理员获取服务号基本信息
	public boolean async_getServiceNumBaiscByMgr(final long uid, final GetServiceNumBaiscByMgrCallback callback, final int timeout, final boolean resend) {
		// uid is the single hand-encoded varint.
		return asyncCall("ServiceNumMgr", "getServiceNumBaiscByMgr", __packGetServiceNumBaiscByMgr(uid), callback, timeout, resend);
	}

	// 获取按钮配置
	public boolean async_getServiceNumButtons(final long serviceNumId, final GetServiceNumButtonsCallback callback, final int timeout, final boolean resend) {
		// serviceNumId is the single hand-encoded varint.
		return asyncCall("ServiceNumMgr", "getServiceNumButtons", __packGetServiceNumButtons(serviceNumId), callback, timeout, resend);
	}

	// 获取服务号id
	public boolean async_getServiceNumId(final GetServiceNumIdCallback callback, final int timeout, final boolean resend) {
		// The request is the single byte 0.
		return asyncCall("ServiceNumMgr", "getServiceNumId", __packGetServiceNumId(), callback, timeout, resend);
	}

	// server获取服务号消息列表
	public boolean async_getServiceNumMsgList(final long serviceNumId,final int pageIndex,final int pageSize,final ServiceNumMsgScreen msg, final GetServiceNumMsgListCallback callback, final int timeout, final boolean resend) {
		// A null msg screen drops the fourth field.
		return asyncCall("ServiceNumMgr", "getServiceNumMsgList", __packGetServiceNumMsgList(serviceNumId,pageIndex,pageSize,msg), callback, timeout, resend);
	}

	// 获取服务号消息收发列表
	public boolean async_getServiceNumUserMsgList(final long serviceNumId,final String userKey,final int pageIndex,final int pageSize, final GetServiceNumUserMsgListCallback callback, final int timeout, final boolean resend) {
		// userKey is the string second field.
		return asyncCall("ServiceNumMgr", "getServiceNumUserMsgList", __packGetServiceNumUserMsgList(serviceNumId,userKey,pageIndex,pageSize), callback, timeout, resend);
	}

	// 获取定时发布记录列表
	public boolean async_getTimerPubRecordList(final long serviceNumId, final GetTimerPubRecordListCallback callback, final int timeout, final boolean resend) {
		// serviceNumId is the single hand-encoded varint.
		return asyncCall("ServiceNumMgr", "getTimerPubRecordList", __packGetTimerPubRecordList(serviceNumId), callback, timeout, resend);
	}

	// server获取待办列表
	public boolean async_getTodoList(final long serviceNumId,final ApproveScreen screen,final int pageIndex,final int pageSize, final GetTodoListCallback callback, final int timeout, final boolean resend) {
		// screen must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "getTodoList", __packGetTodoList(serviceNumId,screen,pageIndex,pageSize), callback, timeout, resend);
	}

	// server获取待办数量
	public boolean async_getTodoNum(final long serviceNumId, final GetTodoNumCallback callback, final int timeout, final boolean resend) {
		// serviceNumId is the single hand-encoded varint.
		return asyncCall("ServiceNumMgr", "getTodoNum", __packGetTodoNum(serviceNumId), callback, timeout, resend);
	}

	// server获取URL白名单
	public boolean async_getUrlWhiteList(final long serviceNumId, final GetUrlWhiteListCallback callback, final int timeout, final boolean resend) {
		// serviceNumId is the single hand-encoded varint.
		return asyncCall("ServiceNumMgr", "getUrlWhiteList", __packGetUrlWhiteList(serviceNumId), callback, timeout, resend);
	}

	// server获取用户icon和name
	public boolean async_getUserIconName(final ArrayList<String> userKeys, final GetUserIconNameCallback callback, final int timeout, final boolean resend) {
		// A null userKeys list packs to four bytes with a zero count.
		return asyncCall("ServiceNumMgr", "getUserIconName", __packGetUserIconName(userKeys), callback, timeout, resend);
	}

	// server获取视频素材列表
	public boolean async_getVideoMaterialList(final long serviceNumId,final int pageIndex,final int pageSize,final String keyword, final GetVideoMaterialListCallback callback, final int timeout, final boolean resend) {
		// An empty keyword packs three fields; anything else four.
		return asyncCall("ServiceNumMgr", "getVideoMaterialList", __packGetVideoMaterialList(serviceNumId,pageIndex,pageSize,keyword), callback, timeout, resend);
	}

	// server修改音频素材
	public boolean async_modAudioMaterial(final long serviceNumId,final AudioMaterialInfo audio, final ModAudioMaterialCallback callback, final int timeout, final boolean resend) {
		// audio must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "modAudioMaterial", __packModAudioMaterial(serviceNumId,audio), callback, timeout, resend);
	}

	// server修改或保存推文
	public boolean async_modEssayMaterial(final long serviceNumId,final EssayMaterialInfo essay,final boolean save, final ModEssayMaterialCallback callback, final int timeout, final boolean resend) {
		// save true adds the boolean field.
		return asyncCall("ServiceNumMgr", "modEssayMaterial", __packModEssayMaterial(serviceNumId,essay,save), callback, timeout, resend);
	}

	// 修改关注用户分组名称
	public boolean async_modFollowUserGroupName(final long serviceNumId,final long groupId,final String groupName, final ModFollowUserGroupNameCallback callback, final int timeout, final boolean resend) {
		// groupName is the string third field.
		return asyncCall("ServiceNumMgr", "modFollowUserGroupName", __packModFollowUserGroupName(serviceNumId,groupId,groupName), callback, timeout, resend);
	}

	// 修改关键字回复规则
	public boolean async_modKeywordRule(final long serviceNumId,final KeywordRule keywordRule,final boolean updated, final ModKeywordRuleCallback callback, final int timeout, final boolean resend) {
		// updated is always packed as the boolean third field.
		return asyncCall("ServiceNumMgr", "modKeywordRule", __packModKeywordRule(serviceNumId,keywordRule,updated), callback, timeout, resend);
	}

	// server修改图片素材
	public boolean async_modPicMaterial(final long serviceNumId,final PicMaterialInfo pic, final ModPicMaterialCallback callback, final int timeout, final boolean resend) {
		// pic must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "modPicMaterial", __packModPicMaterial(serviceNumId,pic), callback, timeout, resend);
	}

	// server修改或发布推文信息
	public boolean async_modPubEssay(final long serviceNumId,final long recordId,final int timeType,final EssayBasic essay, final ModPubEssayCallback callback, final int timeout, final boolean resend) {
		// timeType is the int third field and essay the structure fourth.
		return asyncCall("ServiceNumMgr", "modPubEssay", __packModPubEssay(serviceNumId,recordId,timeType,essay), callback, timeout, resend);
	}

	// server修改服务号
	public boolean async_modServiceNum(final long uid,final ServiceNumCreateInfo info, final ModServiceNumCallback callback, final int timeout, final boolean resend) {
		// info must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "modServiceNum", __packModServiceNum(uid,info), callback, timeout, resend);
	}

	// server修改视频素材
	public boolean async_modVideoMaterial(final long serviceNumId,final VideoMaterialInfo video, final ModVideoMaterialCallback callback, final int timeout, final boolean resend) {
		// video must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "modVideoMaterial", __packModVideoMaterial(serviceNumId,video), callback, timeout, resend);
	}

	// 召回推文
	public boolean async_recallPubEssay(final long serviceNumId,final long recordId,final int pubId, final RecallPubEssayCallback callback, final int timeout, final boolean resend) {
		// pubId is the int third field.
		return asyncCall("ServiceNumMgr", "recallPubEssay", __packRecallPubEssay(serviceNumId,recordId,pubId), callback, timeout, resend);
	}

	// 召回发布记录
	public boolean async_recallPublication(final long serviceNumId,final long recordId, final RecallPublicationCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then recordId, two varint fields.
		return asyncCall("ServiceNumMgr", "recallPublication", __packRecallPublication(serviceNumId,recordId), callback, timeout, resend);
	}

	// 批量移除关注用户分组成员
	public boolean async_removeFollowUserGroupMemberBatch(final long serviceNumId,final long groupId,final ArrayList<Long> orgIds, final RemoveFollowUserGroupMemberBatchCallback callback, final int timeout, final boolean resend) {
		// A null orgIds list packs as a zero count.
		return asyncCall("ServiceNumMgr", "removeFollowUserGroupMemberBatch", __packRemoveFollowUserGroupMemberBatch(serviceNumId,groupId,orgIds), callback, timeout, resend);
	}

	// server回复留言
	public boolean async_replyLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId,final String content, final ReplyLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// content is the string fifth field.
		return asyncCall("ServiceNumMgr", "replyLeaveMsg", __packReplyLeaveMsg(serviceNumId,orgId,timeType,msgId,content), callback, timeout, resend);
	}

	// 回复服务号消息
	public boolean async_replyServiceNumMsg(final long serviceNumId,final long targetOrgId,final String content, final ReplyServiceNumMsgCallback callback, final int timeout, final boolean resend) {
		// content is the string third field.
		return asyncCall("ServiceNumMgr", "replyServiceNumMsg", __packReplyServiceNumMsg(serviceNumId,targetOrgId,content), callback, timeout, resend);
	}

	// 搜索服务号
	public boolean async_searchServiceNum(final String keyword, final SearchServiceNumCallback callback, final int timeout, final boolean resend) {
		// keyword is the only field.
		return asyncCall("ServiceNumMgr", "searchServiceNum", __packSearchServiceNum(keyword), callback, timeout, resend);
	}

	// server根据推文发布消息
	public boolean async_sendPubRecordByEssayMaterial(final long serviceNumId,final long uid,final SendPubRecordSetting setting, final SendPubRecordByEssayMaterialCallback callback, final int timeout, final boolean resend) {
		// setting must not be null; it is sized while packing.
		return asyncCall("ServiceNumMgr", "sendPubRecordByEssayMaterial", __packSendPubRecordByEssayMaterial(serviceNumId,uid,setting), callback, timeout, resend);
	}

	// 设置关键字回复
	public boolean async_setKeywordReply(final long serviceNumId,final KeywordReply keywordReply,final boolean open, final SetKeywordReplyCallback callback, final int timeout, final boolean resend) {
		// open is always packed as the boolean third field.
		return asyncCall("ServiceNumMgr", "setKeywordReply", __packSetKeywordReply(serviceNumId,keywordReply,open), callback, timeout, resend);
	}

	// 设置新关注用户自动回复
	public boolean async_setNewFollowReply(final long serviceNumId,final AutoMsg welcomeMsg,final boolean open, final SetNewFollowReplyCallback callback, final int timeout, final boolean resend) {
		// welcomeMsg must not be null; open is always packed.
		return asyncCall("ServiceNumMgr", "setNewFollowReply", __packSetNewFollowReply(serviceNumId,welcomeMsg,open), callback, timeout, resend);
	}

	// 设置新消息自动回复
	public boolean async_setNewMessageReply(final long serviceNumId,final AutoMsg autoMsg,final boolean open, final SetNewMessageReplyCallback callback, final int timeout, final boolean resend) {
		// autoMsg must not be null; open is always packed.
		return asyncCall("ServiceNumMgr", "setNewMessageReply", __packSetNewMessageReply(serviceNumId,autoMsg,open), callback, timeout, resend);
	}

	// 开启关键字自动回复
	public boolean async_setOpenKeywordReply(final long serviceNumId,final boolean open, final SetOpenKeywordReplyCallback callback, final int timeout, final boolean resend) {
		// The request is encoded by hand: id, then boolean.
		return asyncCall("ServiceNumMgr", "setOpenKeywordReply", __packSetOpenKeywordReply(serviceNumId,open), callback, timeout, resend);
	}

	// 启用新关注用户自动回复
	public boolean async_setOpenNewFollowReply(final long serviceNumId,final boolean open, final SetOpenNewFollowReplyCallback callback, final int timeout, final boolean resend) {
		// Hand-encoded id and boolean.
		return asyncCall("ServiceNumMgr", "setOpenNewFollowReply", __packSetOpenNewFollowReply(serviceNumId,open), callback, timeout, resend);
	}

	// 启用新消息自动回复
	public boolean async_setOpenNewMessageReply(final long serviceNumId,final boolean open, final SetOpenNewMessageReplyCallback callback, final int timeout, final boolean resend) {
		// Hand-encoded id and boolean.
		return asyncCall("ServiceNumMgr", "setOpenNewMessageReply", __packSetOpenNewMessageReply(serviceNumId,open), callback, timeout, resend);
	}

	// 设置按钮配置
	public boolean async_setServiceNumButtons(final long serviceNumId,final ArrayList<ButtonInfo> buttons,final boolean publish, final SetServiceNumButtonsCallback callback, final int timeout, final boolean resend) {
		// publish true adds the third field; a null buttons list is an empty list.
		return asyncCall("ServiceNumMgr", "setServiceNumButtons", __packSetServiceNumButtons(serviceNumId,buttons,publish), callback, timeout, resend);
	}

	// server提交推文
	public boolean async_submitEssayMaterial(final long serviceNumId,final long materialId, final SubmitEssayMaterialCallback callback, final int timeout, final boolean resend) {
		// serviceNumId then materialId, two varint fields.
		return asyncCall("ServiceNumMgr", "submitEssayMaterial", __packSubmitEssayMaterial(serviceNumId,materialId), callback, timeout, resend);
	}

	// server置顶留言
	public boolean async_topLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final TopLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// Four positional fields as in __packTopLeaveMsg.
		return asyncCall("ServiceNumMgr", "topLeaveMsg", __packTopLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server取消选中留言
	public boolean async_unchoiceLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final UnchoiceLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// Same bytes as the top request; the method name differs.
		return asyncCall("ServiceNumMgr", "unchoiceLeaveMsg", __packUnchoiceLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server取消置顶留言
	public boolean async_untopLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final UntopLeaveMsgCallback callback, final int timeout, final boolean resend) {
		// Same bytes as the top request; the method name differs.
		return asyncCall("ServiceNumMgr", "untopLeaveMsg", __packUntopLeaveMsg(serviceNumId,orgId,timeType,msgId), callback, timeout, resend);
	}

	// server调用取消定时发布
	public int cancelTimerPubRecord(final long serviceNumId,final long recordId, final StringHolder errMsg, final int timeout, final boolean resend) {
		// invoke's reply goes straight into the decoder, which fills errMsg and returns the code.
		return __unpackCancelTimerPubRecord(invoke("ServiceNumMgr", "cancelTimerPubRecord", __packCancelTimerPubRecord(serviceNumId,recordId), timeout, resend), errMsg);
	}

	// 校验敏感字
	public int checkSensitiveWords(final String text,final ArrayList<String> invalidWords, final StringHolder errMsg, final int timeout, final boolean resend) {
		// invalidWords receives the decoded list, appended, and errMsg the trailing string.
		return __unpackCheckSensitiveWords(invoke("ServiceNumMgr", "checkSensitiveWords", __packCheckSensitiveWords(text), timeout, resend), invalidWords, errMsg);
	}

	// server选中留言
	public int choiceLeaveMsg(final long serviceNumId,final long orgId,final int timeType,final long msgId, final StringHolder errMsg, final int timeout, final boolean resend) {
		// Values fill __packChoiceLeaveMsg by position.
		return __unpackChoiceLeaveMsg(invoke("ServiceNumMgr", "choiceLeaveMsg", __packChoiceLeaveMsg(serviceNumId,orgId,timeType,msgId), timeout, resend), errMsg);
	}

	// server关闭服务号
	public int closeServiceNum(final long orgId, final StringHolder errMsg, final int timeout, final boolean resend) {
		// orgId is the single hand-encoded varint.
		return __unpackCloseServiceNum(invoke("ServiceNumMgr", "closeServiceNum", __packCloseServiceNum(orgId), timeout, resend), errMsg);
	}



	/**
	 * Only _cause_result is filled; the reply carries no message string.
	 */
	public int getPresetCause(ArrayList<String> _cause_result, int timeout, boolean compress) {
		byte[] __v = __packGetPresetCause();
		Response2 response = invoke("ServiceNumMgr", "getPresetCause", __v, timeout, compress);
		return __unpackGetPresetCause(response, _cause_result);
	}

	/**
	 * _screen_id must not be null; total, list and message are filled in reply order.
	 */
	public int getPubRecordList(long _loginUser_id, PubRecordScreen _screen_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<PubRecord> _datas_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetPubRecordList(_loginUser_id, _screen_id, _pageNo_id, _pageSize_id);
		Response2 response = invoke("ServiceNumMgr", "getPubRecordList", __v, timeout, compress);
		return __unpackGetPubRecordList(response, _total_result, _datas_result, _errMsg_result);
	}

	/**
	 * _data_result is filled in place when non-null.
	 */
	public int getPubRecordDetail(long _loginUser_id, long _recordId_id, PubRecord _data_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetPubRecordDetail(_loginUser_id, _recordId_id);
		Response2 response = invoke("ServiceNumMgr", "getPubRecordDetail", __v, timeout, compress);
		return __unpackGetPubRecordDetail(response, _data_result, _errMsg_result);
	}

	/**
	 * _datas_result receives the timed records, appended.
	 */
	public int getTimerPubRecordList(long _loginUser_id, ArrayList<PubRecord> _datas_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetTimerPubRecordList(_loginUser_id);
		Response2 response = invoke("ServiceNumMgr", "getTimerPubRecordList", __v, timeout, compress);
		return __unpackGetTimerPubRecordList(response, _datas_result, _errMsg_result);
	}

	/**
	 * _path_result gets the first string of the reply and _errMsg_result the second.
	 */
	public int exportPubRecords(long _loginUser_id, PubRecordScreen _screen_id, StringHolder _path_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packExportPubRecords(_loginUser_id, _screen_id);
		Response2 response = invoke("ServiceNumMgr", "exportPubRecords", __v, timeout, compress);
		return __unpackExportPubRecords(response, _path_result, _errMsg_result);
	}

	/**
	 * A null _userId_id list packs as a zero count.
	 */
	public int removeFollowUserGroupMemberBatch(long _loginUser_id, long _groupId_id, ArrayList<Long> _userId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packRemoveFollowUserGroupMemberBatch(_loginUser_id, _groupId_id, _userId_id);
		Response2 response = invoke("ServiceNumMgr", "removeFollowUserGroupMemberBatch", __v, timeout, compress);
		return __unpackRemoveFollowUserGroupMemberBatch(response, _errMsg_result);
	}

	/**
	 * Four varint fields; the reply fills total, list and message.
	 */
	public int getFollowUserGroupMemberList(long _loginUser_id, long _groupId_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<FollowUser> _followUserList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetFollowUserGroupMemberList(_loginUser_id, _groupId_id, _pageNo_id, _pageSize_id);
		Response2 response = invoke("ServiceNumMgr", "getFollowUserGroupMemberList", __v, timeout, compress);
		return __unpackGetFollowUserGroupMemberList(response, _total_result, _followUserList_result, _errMsg_result);
	}

	/**
	 * _groupId_id 0 leaves the group field out.
	 */
	public int getFollowUserList(long _loginUser_id, int _pageNo_id, int _pageSize_id, long _groupId_id, IntOutHolder _total_result, ArrayList<FollowUser> _followUserList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetFollowUserList(_loginUser_id, _pageNo_id, _pageSize_id, _groupId_id);
		Response2 response = invoke("ServiceNumMgr", "getFollowUserList", __v, timeout, compress);
		return __unpackGetFollowUserList(response, _total_result, _followUserList_result, _errMsg_result);
	}

	/**
	 * _groupName_id is the string third field.
	 */
	public int modFollowUserGroupName(long _loginUser_id, long _groupId_id, String _groupName_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModFollowUserGroupName(_loginUser_id, _groupId_id, _groupName_id);
		Response2 response = invoke("ServiceNumMgr", "modFollowUserGroupName", __v, timeout, compress);
		return __unpackModFollowUserGroupName(response, _errMsg_result);
	}

	/**
	 * The list is appended to; errMsg follows it in the reply.
	 */
	public int getFollowUserGroupList(long _loginUser_id, ArrayList<FollowUserGroup> _groupList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetFollowUserGroupList(_loginUser_id);
		Response2 response = invoke("ServiceNumMgr", "getFollowUserGroupList", __v, timeout, compress);
		return __unpackGetFollowUserGroupList(response, _groupList_result, _errMsg_result);
	}

	/**
	 * A null _urls_id list packs as a zero count.
	 */
	public int editUrlWhiteList(long _loginUser_id, ArrayList<String> _urls_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packEditUrlWhiteList(_loginUser_id, _urls_id);
		Response2 response = invoke("ServiceNumMgr", "editUrlWhiteList", __v, timeout, compress);
		return __unpackEditUrlWhiteList(response, _errMsg_result);
	}

	/**
	 * _Urls_result receives the strings, appended.
	 */
	public int getUrlWhiteList(long _loginUser_id, ArrayList<String> _Urls_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetUrlWhiteList(_loginUser_id);
		Response2 response = invoke("ServiceNumMgr", "getUrlWhiteList", __v, timeout, compress);
		return __unpackGetUrlWhiteList(response, _Urls_result, _errMsg_result);
	}

	/**
	 * _reason_id is the string fourth field.
	 */
	public int doApprove(long _loginUser_id, long _id_id, int _type_id, String _reason_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDoApprove(_loginUser_id, _id_id, _type_id, _reason_id);
		Response2 response = invoke("ServiceNumMgr", "doApprove", __v, timeout, compress);
		return __unpackDoApprove(response, _errMsg_result);
	}

	/**
	 * _info_result is filled in place when non-null.
	 */
	public int getApproveInfo(long _loginUser_id, long _id_id, ApproveInfo _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetApproveInfo(_loginUser_id, _id_id);
		Response2 response = invoke("ServiceNumMgr", "getApproveInfo", __v, timeout, compress);
		return __unpackGetApproveInfo(response, _info_result, _errMsg_result);
	}

	/**
	 * _screen_id must not be null; it is sized while packing.
	 */
	public int getHisTaskList(long _loginUser_id, ApproveScreen _screen_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<ApproveBasicInfo> _applyList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetHisTaskList(_loginUser_id, _screen_id, _pageNo_id, _pageSize_id);
		Response2 response = invoke("ServiceNumMgr", "getHisTaskList", __v, timeout, compress);
		return __unpackGetHisTaskList(response, _total_result, _applyList_result, _errMsg_result);
	}

	/**
	 * _screen_id must not be null; it is sized while packing.
	 */
	public int getMyApplicationList(long _loginUser_id, ApproveScreen _screen_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<ApproveBasicInfo> _applyList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetMyApplicationList(_loginUser_id, _screen_id, _pageNo_id, _pageSize_id);
		Response2 response = invoke("ServiceNumMgr", "getMyApplicationList", __v, timeout, compress);
		return __unpackGetMyApplicationList(response, _total_result, _applyList_result, _errMsg_result);
	}

	/**
	 * _num_result receives the int from the reply.
	 */
	public int getTodoNum(long _loginUser_id, IntOutHolder _num_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetTodoNum(_loginUser_id);
		Response2 response = invoke("ServiceNumMgr", "getTodoNum", __v, timeout, compress);
		return __unpackGetTodoNum(response, _num_result, _errMsg_result);
	}

	/**
	 * _screen_id must not be null; it is sized while packing.
	 */
	public int getTodoList(long _loginUser_id, ApproveScreen _screen_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<ApproveBasicInfo> _applyList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetTodoList(_loginUser_id, _screen_id, _pageNo_id, _pageSize_id);
		Response2 response = invoke("ServiceNumMgr", "getTodoList", __v, timeout, compress);
		return __unpackGetTodoList(response, _total_result, _applyList_result, _errMsg_result);
	}

	/**
	 * _info_result is filled in place when non-null.
	 */
	public int getAutoReplySetting(long _loginUser_id, AutoReplySetting _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetAutoReplySetting(_loginUser_id);
		Response2 response = invoke("ServiceNumMgr", "getAutoReplySetting", __v, timeout, compress);
		return __unpackGetAutoReplySetting(response, _info_result, _errMsg_result);
	}

	/**
	 * Two varint fields; the reply's string is read through readData.
	 */
	public int submitEssayMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSubmitEssayMaterial(_loginUser_id, _materialId_id);
		Response2 response = invoke("ServiceNumMgr", "submitEssayMaterial", __v, timeout, compress);
		return __unpackSubmitEssayMaterial(response, _errMsg_result);
	}

	/**
	 * _info_result is filled in place when non-null.
	 */
	public int getEssayMaterialDetail(long _loginUser_id, long _materialId_id, EssayMaterialInfo _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetEssayMaterialDetail(_loginUser_id, _materialId_id);
		Response2 response = invoke("ServiceNumMgr", "getEssayMaterialDetail", __v, timeout, compress);
		return __unpackGetEssayMaterialDetail(response, _info_result, _errMsg_result);
	}

	/**
	 * _alsoSend_id true adds the boolean field.
	 */
	public int modEssayMaterial(long _loginUser_id, EssayMaterialInfo _infoNew_id, boolean _alsoSend_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModEssayMaterial(_loginUser_id, _infoNew_id, _alsoSend_id);
		Response2 response = invoke("ServiceNumMgr", "modEssayMaterial", __v, timeout, compress);
		return __unpackModEssayMaterial(response, _errMsg_result);
	}

	/**
	 * Two varint fields; errMsg gets the reply's string.
	 */
	public int delEssayMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelEssayMaterial(_loginUser_id, _materialId_id);
		Response2 response = invoke("ServiceNumMgr", "delEssayMaterial", __v, timeout, compress);
		return __unpackDelEssayMaterial(response, _errMsg_result);
	}

	/**
	 * _hasNext_result receives the boolean after the essay list.
	 */
	public int getPubEssayList(long _id_id, long _materialId_id, int _pageno_id, int _pageSize_id, ArrayList<EssayInfo> _essayList_result, BooleanOutHolder _hasNext_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetPubEssayList(_id_id, _materialId_id, _pageno_id, _pageSize_id);
		Response2 response = invoke("ServiceNumMgr", "getPubEssayList", __v, timeout, compress);
		return __unpackGetPubEssayList(response, _essayList_result, _hasNext_result, _errMsg_result);
	}

	/**
	 * _index_id is the int third field; _essay_id must not be null.
	 */
	public int modPubEssay(long _id_id, long _materialId_id, int _index_id, EssayBasic _essay_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModPubEssay(_id_id, _materialId_id, _index_id, _essay_id);
		Response2 response = invoke("ServiceNumMgr", "modPubEssay", __v, timeout, compress);
		return __unpackModPubEssay(response, _errMsg_result);
	}

	/**
	 * _index_id is the int third field.
	 */
	public int recallPubEssay(long _id_id, long _materialId_id, int _index_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packRecallPubEssay(_id_id, _materialId_id, _index_id);
		Response2 response = invoke("ServiceNumMgr", "recallPubEssay", __v, timeout, compress);
		return __unpackRecallPubEssay(response, _errMsg_result);
	}

	/**
	 * A nonzero _status_id sends all five fields.
	 */
	public int getEssayMaterialList(long _loginUserId_id, int _pageNo_id, int _pageSize_id, String _keyword_id, int _status_id, IntOutHolder _total_result, ArrayList<EssayMaterialInfo> _infoList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetEssayMaterialList(_loginUserId_id, _pageNo_id, _pageSize_id, _keyword_id, _status_id);
		Response2 response = invoke("ServiceNumMgr", "getEssayMaterialList", __v, timeout, compress);
		return __unpackGetEssayMaterialList(response, _total_result, _infoList_result, _errMsg_result);
	}

	/**
	 * _setting_id must not be null; it is sized while packing.
	 */
	public int sendPubRecordByEssayMaterial(long _id_id, long _materialId_id, SendPubRecordSetting _setting_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSendPubRecordByEssayMaterial(_id_id, _materialId_id, _setting_id);
		Response2 response = invoke("ServiceNumMgr", "sendPubRecordByEssayMaterial", __v, timeout, compress);
		return __unpackSendPubRecordByEssayMaterial(response, _errMsg_result);
	}

	/**
	 * Two varint fields; errMsg gets the reply's string.
	 */
	public int delAudioMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelAudioMaterial(_loginUser_id, _materialId_id);
		Response2 response = invoke("ServiceNumMgr", "delAudioMaterial", __v, timeout, compress);
		return __unpackDelAudioMaterial(response, _errMsg_result);
	}

	/**
	 * _ruleId_id travels as a varint field.
	 */
	public int delKeywordRule(long _loginUser_id, int _ruleId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelKeywordRule(_loginUser_id, _ruleId_id);
		Response2 response = invoke("ServiceNumMgr", "delKeywordRule", __v, timeout, compress);
		return __unpackDelKeywordRule(response, _errMsg_result);
	}

	/**
	 * Values fill __packDelLeaveMsg by position.
	 */
	public int delLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id);
		Response2 response = invoke("ServiceNumMgr", "delLeaveMsg", __v, timeout, compress);
		return __unpackDelLeaveMsg(response, _errMsg_result);
	}

	/**
	 * Two varint fields.
	 */
	public int delPicMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelPicMaterial(_loginUser_id, _materialId_id);
		Response2 response = invoke("ServiceNumMgr", "delPicMaterial", __v, timeout, compress);
		return __unpackDelPicMaterial(response, _errMsg_result);
	}

	/**
	 * Two varint fields.
	 */
	public int delPubRecord(long _loginUser_id, long _recordId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelPubRecord(_loginUser_id, _recordId_id);
		Response2 response = invoke("ServiceNumMgr", "delPubRecord", __v, timeout, compress);
		return __unpackDelPubRecord(response, _errMsg_result);
	}

	/**
	 * Five positional fields, the reply id last.
	 */
	public int delReplyLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, long _replyId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelReplyLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id, _replyId_id);
		Response2 response = invoke("ServiceNumMgr", "delReplyLeaveMsg", __v, timeout, compress);
		return __unpackDelReplyLeaveMsg(response, _errMsg_result);
	}

	/**
	 * A null _userId_id list packs as a zero count.
	 */
	public int delToBlackList(long _loginUser_id, ArrayList<Long> _userId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelToBlackList(_loginUser_id, _userId_id);
		Response2 response = invoke("ServiceNumMgr", "delToBlackList", __v, timeout, compress);
		return __unpackDelToBlackList(response, _errMsg_result);
	}

	/**
	 * Two varint fields.
	 */
	public int delVideoMaterial(long _loginUser_id, long _materialId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packDelVideoMaterial(_loginUser_id, _materialId_id);
		Response2 response = invoke("ServiceNumMgr", "delVideoMaterial", __v, timeout, compress);
		return __unpackDelVideoMaterial(response, _errMsg_result);
	}

	/**
	 * An empty _keyword_id drops the name field.
	 */
	public int getAudioMaterialList(long _loginUser_id, int _pageNo_id, int _pageSize_id, String _keyword_id, IntOutHolder _total_result, ArrayList<AudioMaterialInfo> _infoList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetAudioMaterialList(_loginUser_id, _pageNo_id, _pageSize_id, _keyword_id);
		Response2 response = invoke("ServiceNumMgr", "getAudioMaterialList", __v, timeout, compress);
		return __unpackGetAudioMaterialList(response, _total_result, _infoList_result, _errMsg_result);
	}

	/**
	 * Three varint fields; total and list come back.
	 */
	public int getBlackList(long _loginUser_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ArrayList<FollowUser> _userList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetBlackList(_loginUser_id, _pageNo_id, _pageSize_id);
		Response2 response = invoke("ServiceNumMgr", "getBlackList", __v, timeout, compress);
		return __unpackGetBlackList(response, _total_result, _userList_result, _errMsg_result);
	}

	/**
	 * An empty _keyword_id drops the name field.
	 */
	public int getPicMaterialList(long _loginUser_id, int _pageNo_id, int _pageSize_id, String _keyword_id, IntOutHolder _total_result, ArrayList<PicMaterialInfo> _infoList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetPicMaterialList(_loginUser_id, _pageNo_id, _pageSize_id, _keyword_id);
		Response2 response = invoke("ServiceNumMgr", "getPicMaterialList", __v, timeout, compress);
		return __unpackGetPicMaterialList(response, _total_result, _infoList_result, _errMsg_result);
	}

	/**
	 * _info_result is filled in place when non-null.
	 */
	public int getServiceNumBaiscByMgr(long _loginUser_id, ServiceNumBasicMgr _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumBaiscByMgr(_loginUser_id);
		Response2 response = invoke("ServiceNumMgr", "getServiceNumBaiscByMgr", __v, timeout, compress);
		return __unpackGetServiceNumBaiscByMgr(response, _info_result, _errMsg_result);
	}

	/**
	 * _info_result is filled in place when non-null.
	 */
	public int getServiceNumButtons(long _loginUser_id, ServiceNumButtonInfo _info_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumButtons(_loginUser_id);
		Response2 response = invoke("ServiceNumMgr", "getServiceNumButtons", __v, timeout, compress);
		return __unpackGetServiceNumButtons(response, _info_result, _errMsg_result);
	}

	/**
	 * The request is a single 0 byte; the reply gives a long, an int and a string.
	 */
	public int getServiceNumId(LongHolder _serviceNumId_result, IntOutHolder _type_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumId();
		Response2 response = invoke("ServiceNumMgr", "getServiceNumId", __v, timeout, compress);
		return __unpackGetServiceNumId(response, _serviceNumId_result, _type_result, _errMsg_result);
	}

	/**
	 * A null _screen_id drops the filter field.
	 */
	public int getServiceNumMsgList(long _loginUser_id, int _pageNo_id, int _pageSize_id, ServiceNumMsgScreen _screen_id, IntOutHolder _total_result, ArrayList<ServiceNumMsgInfo> _msgList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumMsgList(_loginUser_id, _pageNo_id, _pageSize_id, _screen_id);
		Response2 response = invoke("ServiceNumMgr", "getServiceNumMsgList", __v, timeout, compress);
		return __unpackGetServiceNumMsgList(response, _total_result, _msgList_result, _errMsg_result);
	}

	/**
	 * _uid_id is the string second field; _userMsg_result is filled in place.
	 */
	public int getServiceNumUserMsgList(long _loginUser_id, String _uid_id, int _pageNo_id, int _pageSize_id, IntOutHolder _total_result, ServiceNumUserMsg _userMsg_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetServiceNumUserMsgList(_loginUser_id, _uid_id, _pageNo_id, _pageSize_id);
		Response2 response = invoke("ServiceNumMgr", "getServiceNumUserMsgList", __v, timeout, compress);
		return __unpackGetServiceNumUserMsgList(response, _total_result, _userMsg_result, _errMsg_result);
	}

	/**
	 * Repeated keys in the reply overwrite earlier entries in _iconNames_result.
	 */
	public int getUserIconName(ArrayList<String> _uids_id, TreeMap<String, UserIconName> _iconNames_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetUserIconName(_uids_id);
		Response2 response = invoke("ServiceNumMgr", "getUserIconName", __v, timeout, compress);
		return __unpackGetUserIconName(response, _iconNames_result, _errMsg_result);
	}

	/**
	 * An empty _keyword_id drops the name field.
	 */
	public int getVideoMaterialList(long _loginUser_id, int _pageNo_id, int _pageSize_id, String _keyword_id, IntOutHolder _total_result, ArrayList<VideoMaterialInfo> _infoList_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packGetVideoMaterialList(_loginUser_id, _pageNo_id, _pageSize_id, _keyword_id);
		Response2 response = invoke("ServiceNumMgr", "getVideoMaterialList", __v, timeout, compress);
		return __unpackGetVideoMaterialList(response, _total_result, _infoList_result, _errMsg_result);
	}

	/**
	 * _info_id must not be null; it is sized while packing.
	 */
	public int modAudioMaterial(long _loginUser_id, AudioMaterialInfo _info_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModAudioMaterial(_loginUser_id, _info_id);
		Response2 response = invoke("ServiceNumMgr", "modAudioMaterial", __v, timeout, compress);
		return __unpackModAudioMaterial(response, _errMsg_result);
	}

	/**
	 * _isOpen_id is always packed as the boolean third field.
	 */
	public int modKeywordRule(long _loginUser_id, KeywordRule _rule_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModKeywordRule(_loginUser_id, _rule_id, _isOpen_id);
		Response2 response = invoke("ServiceNumMgr", "modKeywordRule", __v, timeout, compress);
		return __unpackModKeywordRule(response, _errMsg_result);
	}

	/**
	 * _info_id must not be null; it is sized while packing.
	 */
	public int modPicMaterial(long _loginUser_id, PicMaterialInfo _info_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModPicMaterial(_loginUser_id, _info_id);
		Response2 response = invoke("ServiceNumMgr", "modPicMaterial", __v, timeout, compress);
		return __unpackModPicMaterial(response, _errMsg_result);
	}

	/**
	 * _info_id must not be null; it is sized while packing.
	 */
	public int modServiceNum(long _loginUser_id, ServiceNumCreateInfo _info_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModServiceNum(_loginUser_id, _info_id);
		Response2 response = invoke("ServiceNumMgr", "modServiceNum", __v, timeout, compress);
		return __unpackModServiceNum(response, _errMsg_result);
	}

	/**
	 * _info_id must not be null; it is sized while packing.
	 */
	public int modVideoMaterial(long _loginUser_id, VideoMaterialInfo _info_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packModVideoMaterial(_loginUser_id, _info_id);
		Response2 response = invoke("ServiceNumMgr", "modVideoMaterial", __v, timeout, compress);
		return __unpackModVideoMaterial(response, _errMsg_result);
	}

	/**
	 * Two varint fields.
	 */
	public int recallPublication(long _loginUser_id, long _recordId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packRecallPublication(_loginUser_id, _recordId_id);
		Response2 response = invoke("ServiceNumMgr", "recallPublication", __v, timeout, compress);
		return __unpackRecallPublication(response, _errMsg_result);
	}

	/**
	 * _content_id is the string fifth field.
	 */
	public int replyLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, String _content_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packReplyLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id, _content_id);
		Response2 response = invoke("ServiceNumMgr", "replyLeaveMsg", __v, timeout, compress);
		return __unpackReplyLeaveMsg(response, _errMsg_result);
	}

	/**
	 * _content_id is the string third field.
	 */
	public int replyServiceNumMsg(long _loginUser_id, long _msgId_id, String _content_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packReplyServiceNumMsg(_loginUser_id, _msgId_id, _content_id);
		Response2 response = invoke("ServiceNumMgr", "replyServiceNumMsg", __v, timeout, compress);
		return __unpackReplyServiceNumMsg(response, _errMsg_result);
	}

	/**
	 * _list_result receives the matches, appended.
	 */
	public int searchServiceNum(String _keyword_id, ArrayList<ServiceNumBasic> _list_result, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSearchServiceNum(_keyword_id);
		Response2 response = invoke("ServiceNumMgr", "searchServiceNum", __v, timeout, compress);
		return __unpackSearchServiceNum(response, _list_result, _errMsg_result);
	}

	/**
	 * _isOpen_id is always packed.
	 */
	public int setKeywordReply(long _loginUser_id, KeywordReply _reply_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetKeywordReply(_loginUser_id, _reply_id, _isOpen_id);
		Response2 response = invoke("ServiceNumMgr", "setKeywordReply", __v, timeout, compress);
		return __unpackSetKeywordReply(response, _errMsg_result);
	}

	/**
	 * _msg_id must not be null; _isOpen_id is always packed.
	 */
	public int setNewFollowReply(long _loginUser_id, AutoMsg _msg_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetNewFollowReply(_loginUser_id, _msg_id, _isOpen_id);
		Response2 response = invoke("ServiceNumMgr", "setNewFollowReply", __v, timeout, compress);
		return __unpackSetNewFollowReply(response, _errMsg_result);
	}

	/**
	 * _msg_id must not be null; _isOpen_id is always packed.
	 */
	public int setNewMessageReply(long _loginUser_id, AutoMsg _msg_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetNewMessageReply(_loginUser_id, _msg_id, _isOpen_id);
		Response2 response = invoke("ServiceNumMgr", "setNewMessageReply", __v, timeout, compress);
		return __unpackSetNewMessageReply(response, _errMsg_result);
	}

	/**
	 * Hand-encoded id and boolean.
	 */
	public int setOpenKeywordReply(long _loginUser_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetOpenKeywordReply(_loginUser_id, _isOpen_id);
		Response2 response = invoke("ServiceNumMgr", "setOpenKeywordReply", __v, timeout, compress);
		return __unpackSetOpenKeywordReply(response, _errMsg_result);
	}

	/**
	 * Hand-encoded id and boolean.
	 */
	public int setOpenNewFollowReply(long _loginUser_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetOpenNewFollowReply(_loginUser_id, _isOpen_id);
		Response2 response = invoke("ServiceNumMgr", "setOpenNewFollowReply", __v, timeout, compress);
		return __unpackSetOpenNewFollowReply(response, _errMsg_result);
	}

	/**
	 * Hand-encoded id and boolean; the reply's string is read through readData.
	 */
	public int setOpenNewMessageReply(long _loginUser_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetOpenNewMessageReply(_loginUser_id, _isOpen_id);
		Response2 response = invoke("ServiceNumMgr", "setOpenNewMessageReply", __v, timeout, compress);
		return __unpackSetOpenNewMessageReply(response, _errMsg_result);
	}

	/**
	 * _isOpen_id true adds the third field; null buttons is an empty list.
	 */
	public int setServiceNumButtons(long _loginUser_id, ArrayList<ButtonInfo> _buttons_id, boolean _isOpen_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packSetServiceNumButtons(_loginUser_id, _buttons_id, _isOpen_id);
		Response2 response = invoke("ServiceNumMgr", "setServiceNumButtons", __v, timeout, compress);
		return __unpackSetServiceNumButtons(response, _errMsg_result);
	}

	/**
	 * Four positional fields as in __packTopLeaveMsg.
	 */
	public int topLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packTopLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id);
		Response2 response = invoke("ServiceNumMgr", "topLeaveMsg", __v, timeout, compress);
		return __unpackTopLeaveMsg(response, _errMsg_result);
	}

	/**
	 * Same bytes as topLeaveMsg; the method name differs.
	 */
	public int unchoiceLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packUnchoiceLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id);
		Response2 response = invoke("ServiceNumMgr", "unchoiceLeaveMsg", __v, timeout, compress);
		return __unpackUnchoiceLeaveMsg(response, _errMsg_result);
	}

	/**
	 * Same bytes as topLeaveMsg; the method name differs.
	 */
	public int untopLeaveMsg(long _loginUser_id, long _materialId_id, int _index_id, long _msgId_id, StringHolder _errMsg_result, int timeout, boolean compress) {
		byte[] __v = __packUntopLeaveMsg(_loginUser_id, _materialId_id, _index_id, _msgId_id);
		Response2 response = invoke("ServiceNumMgr", "untopLeaveMsg", __v, timeout, compress);
		return __unpackUntopLeaveMsg(response, _errMsg_result);
	}
}
