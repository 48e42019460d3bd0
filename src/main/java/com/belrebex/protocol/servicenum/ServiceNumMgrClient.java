package com.belrebex.protocol.servicenum;

import codec.LongStringHeaderPacker;

import app.event.PayloadUtil;

import buffer.PackBuffer;

import app.wire.PackUtils;

import app.wire.BannerClickHandler;

import fields.LongFieldPacker;

import com.drarivo.base.component.aace.handler.AaceHandler;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Static packers for service-number requests. Each one sums the exact encoded length first,
 * allocates the returned array once at that length, then writes into it, so every byte written
 * must be counted in the sum in the same order. Fields carry only a type tag and no id: 2 precedes
 * a number, 3 a string, 4 a list, 6 a nested structure.
 */
public class ServiceNumMgrClient extends AaceHandler {
	private static ReentrantLock uniqLock_ = new ReentrantLock();
	private static ServiceNumMgrClient uniqInstance = null;

	/**
	 * The size counts 2 header bytes (field count and first tag), the index varint, and the 6 tag
	 * before the material's own bytes. audioMateialInfo must be non-null, since its size() is
	 * called before anything is written.
	 */
	public static byte[] __packAddAudioMaterial(long index, AudioMaterialInfo audioMateialInfo) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 ;
		final byte[] request = new byte[PROXY_INT_SIZE + audioMateialInfo.size()];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		audioMateialInfo.packData(bb);

		return request;
	}


	/**
	 * The message carries 3 fields when action is true and 2 when it is false. The extra 2 bytes
	 * are the tag 1 and the value byte written at the end.
	 */
	public static byte[] __packAddEssayMaterial(long index, EssayMaterialInfo essayMateialInfo, boolean action) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 +
			((action==true)?2:0);
		// A false action is never written. It is expressed only by the shorter message, so the
		// last value byte is always 1.
		byte tag = action ? (byte) 3 : 2;
		final byte[] request = new byte[PROXY_INT_SIZE + essayMateialInfo.size()];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, tag, flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		essayMateialInfo.packData(bb);
		if (tag != 2) {
			bb.putByte((byte) 1);
			bb.putByte((byte) (action ? 1 : 0));

		}
		return request;
	}

	public static byte[] __packAddFollowUserGroup(long index, String groupName) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 + PackBuffer.sizeOf(groupName);
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
		LongStringHeaderPacker.pack(bb, index, (byte)3, groupName);
		return request;
	}

	/**
	 * PROXY_INT_SIZE ends with 2 for the list tag byte and the element-type byte written before
	 * the count.
	 */
	public static byte[] __packAddFollowUserGroupMemberBatch(long orgId, long groupId, ArrayList<Long> userIds) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(groupId) + 2
			 ;
		int requestSize;
		// A null list reserves one byte, for the zero count written below in place of a size.
		if (userIds == null) {
			requestSize = PROXY_INT_SIZE + 1;
		} else {
			requestSize = PROXY_INT_SIZE + PackBuffer.sizeOf(userIds.size());
			// This loop and the write loop below must visit the same elements. Changing the list
			// between them leaves the array mis-sized.
			for (int i = 0; i < userIds.size(); i++) {
				requestSize = PackUtils.addLongSize(userIds.get(i), requestSize);
			}
		}
		final byte[] request = new byte[requestSize];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)3, flag);
		bb.putLong(orgId);
		LongFieldPacker.pack(bb, (byte)2, groupId, (byte)4);
		bb.putByte((byte)2);
		if (userIds == null) {
			bb.putByte((byte)0);
		} else {
			bb.putInt(userIds.size());
			for (int i = 0; i < userIds.size(); ){
				// The index moves only through the returned value. A return not greater than i
				// would never end the loop.
				i = BannerClickHandler.packAndAdvance(userIds.get(i), bb, i, 1);
			}
		}
		return request;
	}

	/**
	 * Unlike action in __packAddEssayMaterial, myReply is always sent. The trailing 2 covers its
	 * tag 1 and its value byte.
	 */
	public static byte[] __packAddKeywordRule(long index, KeywordRule keywordRuleInfo, boolean myReply) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 + 2
			 ;
		final byte[] request = new byte[PROXY_INT_SIZE + keywordRuleInfo.size()];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)3, flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		keywordRuleInfo.packData(bb);
		bb.putByte((byte)1);
		bb.putByte((byte)(myReply?1:0));
		return request;
	}



	public static byte[] __packAddPicMaterial(long index, PicMaterialInfo picMateialInfo) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1  ;
		final byte[] request = new byte[PROXY_INT_SIZE + picMateialInfo.size()];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		picMateialInfo.packData(bb);
		return request;
	}

	/**
	 * A null sn encodes as the single byte 0, a zero field count. Otherwise the message is count
	 * 1, tag 6, then the structure.
	 */
	public static byte[] __packAddServiceNum(ServiceNumCreateInfo sn) {
		PackBuffer bb = new PackBuffer();
		final int PROXY_INT_SIZE = 1 ;
		byte tag = sn == null ? (byte) 0 : 1;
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
	 * 1 + index + 1 + 2 gives the same total as the 2 header bytes plus the list tag and element
	 * tag: index + 4.
	 */
	public static byte[] __packAddToBlackList(long index, ArrayList<Long> uids) {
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
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
		bb.putLong(index);
		bb.putByte((byte)4);
		bb.putByte((byte)2);
		if (uids == null) {
			bb.putByte((byte)0);
		} else {
			bb.putInt(uids.size());
			for (int i = 0; i < uids.size(); ){
				i = BannerClickHandler.packAndAdvance(uids.get(i), bb, i, 1);
			}
		}
		return request;
	}

	public static byte[] __packAddToFollowUserList(long index, String uids) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1 + PackBuffer.sizeOf(uids);
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
		LongStringHeaderPacker.pack(bb, index, (byte)3, uids);
		return request;
	}


	public static byte[] __packAddVideoMaterial(long index, VideoMaterialInfo videoMateialInfo) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(index) + 1  ;
		final byte[] request = new byte[PROXY_INT_SIZE + videoMateialInfo.size()];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
		bb.putLong(index);
		bb.putByte((byte)6);
		videoMateialInfo.packData(bb);
		return request;
	}


	public static byte[] __packCancelTimerPubRecord(long organizationId, long pubRecordId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(organizationId) + 1 + PackBuffer.sizeOf(pubRecordId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
			bb.putLong(organizationId);
			bb.putByte((byte)2);
			bb.putLong(pubRecordId);
		}

		return request;
	}

 	/**
 	 * Two bytes are reserved ahead of the string's own encoded length.
 	 */
 	public static byte[] __packCheckSensitiveWords(String instr) {
		PackBuffer bb = new PackBuffer();
		final int PROXY_INT_SIZE = 2 ;
		final byte[] request = new byte[PROXY_INT_SIZE + PackBuffer.sizeOf(instr)];
		PayloadUtil.writeFrame(bb, request, (byte)1 , (byte)3, instr);		return request;
	}

	/**
	 * The field order is serviceNumId, leaveMsgId, optionIndex, pubRecordId. Every field after the
	 * first costs one tag byte.
	 */
	public static byte[] __packChoiceLeaveMsg(long serviceNumId, long leaveMsgId,int optionIndex, long pubRecordId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(leaveMsgId) + 1 + PackBuffer.sizeOf(optionIndex)
			+ 1 + PackBuffer.sizeOf(pubRecordId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)4, flag);
		bb.putLong(serviceNumId);
		LongFieldPacker.pack(bb, (byte)2, leaveMsgId, (byte)2);
		bb.putInt(optionIndex);
		bb.putByte((byte)2);
		bb.putLong(pubRecordId);
		return request;
	}

	public static byte[] __packCloseServiceNum(long serviceNumId) {
		// The length relies on PackBuffer.sizeOf(serviceNumId) counting the same bytes as the loop
		// below. Otherwise the loop writes past the end or leaves trailing zeros.
		final byte[] request = new byte[PackBuffer.sizeOf(serviceNumId) + 2];
		int pos = 0;
		// Field count 1, followed by the number tag 2.
		request[pos++] = 1;
		request[pos++] = 2;
		// serviceNumId as a varint: 7 bits per byte, high bit set while more bytes follow
		while (true) {
			byte b = (byte) (serviceNumId & 0x7fL);
			// The unsigned shift ends the loop for negative ids too, after 10 bytes. Zero writes
			// the single byte 0, and 300 writes 0xAC then 0x02.
			serviceNumId >>>= 7;
			if (serviceNumId > 0L) {
				b |= 0x80;
			}
			request[pos++] = b;
			if (serviceNumId <= 0L) {
				return request;
			}
		}
	}

	public static byte[] __packDelAudioMaterial(long reqId, long materialId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(materialId);
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(materialId);
		}
		return request;
	}

	public static byte[] __packDelEssayMaterial(long reqId, long materialId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(materialId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(materialId);
		}
		return request;
	}


	public static byte[] __packDelKeywordRule(long reqId, int ruleId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(ruleId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putInt(ruleId);
		}
		return request;
	}


	/**
	 * pubRecordId is second and leaveMsgId last here, the reverse of __packChoiceLeaveMsg. Keep
	 * each order as written.
	 */
	public static byte[] __packDelLeaveMsg(long serviceNumId, long pubRecordId,int optionIndex, long leaveMsgId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(pubRecordId) + 1 + PackBuffer.sizeOf(optionIndex)
			+ 1 + PackBuffer.sizeOf(leaveMsgId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];

		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)4, flag);
		bb.putLong(serviceNumId);
		LongFieldPacker.pack(bb, (byte)2, pubRecordId, (byte)2);
		bb.putInt(optionIndex);
		bb.putByte((byte)2);
		bb.putLong(leaveMsgId);
		return request;
	}


	public static byte[] __packDelPicMaterial(long reqId, long materialId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(materialId) ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(materialId);
		}

		return request;
	}

	public static byte[] __packDelPubRecord(long serviceNumId, long pubRecordId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(pubRecordId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
			bb.putLong(serviceNumId);
			bb.putByte((byte)2);
			bb.putLong(pubRecordId);
		}

		return request;
	}

	/**
	 * Five fields. Each of the four after serviceNumId adds one tag byte to the size.
	 */
	public static byte[] __packDelReplyLeaveMsg(long serviceNumId, long leaveMsgId,int optionIndex, long pubRecordId, long replyId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(leaveMsgId) + 1 + PackBuffer.sizeOf(optionIndex)
			+ 1 + PackBuffer.sizeOf(pubRecordId) + 1 + PackBuffer.sizeOf(replyId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)5, flag);
		bb.putLong(serviceNumId);
		LongFieldPacker.pack(bb, (byte)2, leaveMsgId, (byte)2);
		bb.putInt(optionIndex);
		bb.putByte((byte)2);
		bb.putLong(pubRecordId);
		bb.putByte((byte)2);
		bb.putLong(replyId);
		return request;
	}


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
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
		bb.putLong(index);
		bb.putByte((byte)4);
		bb.putByte((byte)2);
		if (uids == null) {
			bb.putByte((byte)0);
		} else {
			bb.putInt(uids.size());
			for (int i = 0; i < uids.size(); ){
				i = BannerClickHandler.packAndAdvance(uids.get(i), bb, i, 1);
			}
		}
		return request;
	}

	public static byte[] __packDelVideoMaterial(long reqId, long materialId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(materialId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(materialId);
		}

		return request;
	}

	/**
	 * The scattered 1s add up to five: the two header bytes, plus the tags before pubRecordId,
	 * approveTimes and remark.
	 */
	public static byte[] __packDoApprove(long serviceNumId, long pubRecordId,int approveTimes, String remark) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 1 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(pubRecordId) + 1 + PackBuffer.sizeOf(approveTimes)
			+ 1 ;
		final byte[] request = new byte[PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(remark)];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)4, flag);
		bb.putLong(serviceNumId);
		LongFieldPacker.pack(bb, (byte)2, pubRecordId, (byte)2);
		bb.putInt(approveTimes);
		bb.putByte((byte)3);
		bb.putString(remark);
		return request;
	}

	/**
	 * The element-type byte is 3 (string), and each entry adds its own PackBuffer.sizeOf length. A
	 * null list reserves one byte for a zero count.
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
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
		bb.putLong(orgId);
		bb.putByte((byte)4);
		bb.putByte((byte)3);
		if (urlWhiteList == null) {
			bb.putByte((byte)0);
		} else {
			bb.putInt(urlWhiteList.size());
			for (long i = 0; i < urlWhiteList.size(); ++i) {
				bb.putString(urlWhiteList.get((int) i));
			}
		}
		return request;
	}

	/**
	 * screen must be non-null, since its size() is needed before allocation.
	 */
	public static byte[] __packExportPubRecords(long orgId, PubRecordScreen screen) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 ;
		final byte[] request = new byte[PROXY_INT_SIZE + screen.size()];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
		bb.putLong(orgId);
		bb.putByte((byte)6);
		screen.packData(bb);
		return request;
	}

	public static byte[] __packGetApproveInfo(long serviceNumId, long pubRecordId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(pubRecordId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
			bb.putLong(serviceNumId);
			bb.putByte((byte)2);
			bb.putLong(pubRecordId);
		}
		return request;
	}

	public static byte[] __packGetAudioMaterialList(long orgId, int page, int pageSize, String name) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		// Only the empty string drops the name field. A null name still makes four fields and goes
		// through PackBuffer.sizeOf and putString.
		byte tag = ("".equals(name)) ? (byte) 3 : 4;
		byte t_menulist_size = tag;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(page) + 1 + PackBuffer.sizeOf(pageSize)
			 ;
		final byte[] request = new byte[tag == 3 ? PROXY_INT_SIZE : PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(name)];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, t_menulist_size, flag);
		bb.putLong(orgId);
		bb.putByte((byte)2);
		bb.putInt(page);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		if (tag != 3){
			bb.putByte((byte)3);
			bb.putString(name);
		}
		return request;
	}

	/**
	 * This is the same hand-written layout as __packCloseServiceNum, with one varint field.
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
			if (orgId <= 0L) {
				return request;
			}
		}
	}

	public static byte[] __packGetBlackList(long serviceNumId, int page, int pageSize) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(serviceNumId) + 1 + PackBuffer.sizeOf(page) + 1 + PackBuffer.sizeOf(pageSize) ;
		final byte[] request = new byte[PROXY_INT_SIZE];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)3, flag);
		bb.putLong(serviceNumId);
		bb.putByte((byte)2);
		bb.putInt(page);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		return request;
	}

	public static byte[] __packGetEssayMaterialDetail(long reqId, long serviceNumId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(reqId) + 1 + PackBuffer.sizeOf(serviceNumId)  ;
		final byte[] request = new byte[PROXY_INT_SIZE];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)2, flag);
			bb.putLong(reqId);
			bb.putByte((byte)2);
			bb.putLong(serviceNumId);
		}
		return request;
	}

	public static byte[] __packGetEssayMaterialList(long orgId, int page, int pageSize, String name, int approve) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		// Fields are told apart only by position, so only trailing fields can be left out. A
		// nonzero approve forces the name to be sent even when it is empty. For example, approve 0
		// with name "" gives 3 fields, and approve 1 gives 5.
		byte tag = (approve == 0) ? ("".equals(name) ? (byte) 3 : (byte) 4) : 5;
		byte t_menulist_size = tag;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(page) + 1 + PackBuffer.sizeOf(pageSize)
			 ;
		// Each branch here must match the fields written below for the same tag value.
		final byte[] request = new byte[tag == 3 ? PROXY_INT_SIZE : (tag == 4 ? PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(name) : PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(name) + 1 + PackBuffer.sizeOf(approve))];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, t_menulist_size, flag);
		bb.putLong(orgId);
		bb.putByte((byte)2);
		bb.putInt(page);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		if (tag != 3){
			bb.putByte((byte)3);
			bb.putString(name);
			if (tag != 4){
				bb.putByte((byte)2);
				bb.putInt(approve);
			}
		}
		return request;
	}

	/**
	 * This is the same hand-written layout as __packCloseServiceNum, with one varint field.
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
	 * Four fields. groupId's tag and page's tag go through LongFieldPacker, and pageSize's tag is
	 * written directly.
	 */
	public static byte[] __packGetFollowUserGroupMemberList(long orgId, long groupId, int page, int pageSize) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(groupId) + 1 + PackBuffer.sizeOf(page)
			+ 1 + PackBuffer.sizeOf(pageSize)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		 {
			flag |= 2;
			androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)4, flag);
			bb.putLong(orgId);
			LongFieldPacker.pack(bb, (byte)2, groupId, (byte)2);
			bb.putInt(page);
			bb.putByte((byte)2);
			bb.putInt(pageSize);
		}

		return request;
	}

	public static byte[] __packGetFollowUserList(long orgId, int page, int pageSize, long groupId) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		// A groupId of 0 is not sent at all, which leaves three fields.
		byte tag = (groupId == 0)? (byte) 3 : 4;
		byte t_menulist_size = tag;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(orgId) + 1 + PackBuffer.sizeOf(page) + 1 + PackBuffer.sizeOf(pageSize)
			 ;
		final byte[] request = new byte[tag == 3 ? PROXY_INT_SIZE : PROXY_INT_SIZE + 1 + PackBuffer.sizeOf(groupId)];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, t_menulist_size, flag);
		bb.putLong(orgId);
		bb.putByte((byte)2);
		bb.putInt(page);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		if (tag != 3){
			bb.putByte((byte)2);
			bb.putLong(groupId);
		}
		return request;
	}

	/**
	 * approveScreen sits between two numbers, so its size() is counted inside PROXY_INT_SIZE
	 * rather than added afterwards. It must be non-null.
	 */
	public static byte[] __packGetHisTaskList(long organizationId,	ApproveScreen approveScreen, int pageIndex, int pageSize) {
		PackBuffer bb = new PackBuffer();
		byte flag = 0;
		final int PROXY_INT_SIZE = 2 + PackBuffer.sizeOf(organizationId) + 1 + approveScreen.size() + 1 + PackBuffer.sizeOf(pageIndex)
			+ 1 + PackBuffer.sizeOf(pageSize)  ;
		final byte[] request = new byte[PROXY_INT_SIZE ];
		flag |= 2;
		androidx.constraintlayout.core.state.c_2.a(bb, request, (byte)4, flag);
		bb.putLong(organizationId);
		bb.putByte((byte)6);
		approveScreen.packData(bb);
		bb.putByte((byte)2);
		bb.putInt(pageIndex);
		bb.putByte((byte)2);
		bb.putInt(pageSize);
		return request;
	}
 }
