/*
 * Client stubs for the remote service "ServiceNumSP": each operation has a static packer that
 * builds a request body, a static unpacker that reads the reply, a pair of async wrappers and a
 * pair of blocking wrappers. A request body starts with a field-count byte, and each field is
 * preceded by a one-byte type tag. The unpackers show the tags as 1 boolean, 2 integer, 3 string,
 * 4 list, 5 map and 6 struct. Integers go out as unsigned 7-bit varints, written either by
 * PackBuffer or by inline loops. The blocking wrappers pass the packed body to the inherited
 * invoke and feed the Response2 it returns straight into the matching unpacker, while the async
 * wrappers pass the body and a callback to the inherited asyncCall. Callers share one instance
 * obtained through get(), which is created lazily under a static lock.
 */
package com.belrebex.protocol.servicenum;

import app.wire.PackUtils;


import app.event.PayloadUtil;

import packer.PackBuffer;

import holder.BooleanOutHolder;

import holder.IntOutHolder;

import holder.LongHolder;

import holder.StringHolder;




import response.Response2;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Declares no instance fields of its own; the request and reply work is done by static packers and
 * unpackers, and the transport comes from the inherited invoke and asyncCall, so one shared
 * instance can serve all callers.
 */
public class ServiceNumSPClient extends ClientHandler {

	/**
	 * Lazily creates the shared client with double-checked locking: after the first call the
	 * unlocked read of the volatile field returns at once, and only the first racing callers take
	 * the lock.
	 */
	static public ServiceNumSPClient get() {
		// Fast path: once an instance is published, the lock is never touched again.
		if (uniqInstance != null)
			return uniqInstance;
		// Only threads that saw null get here; the unlock sits in finally, so a constructor that
		// throws cannot leave the lock held and block later callers.
		uniqLock_.lock();
		try {
			// Re-check under the lock: another thread may have created the client while this one
			// waited, and without this check a second client would be built and replace the first.
			if (uniqInstance != null)
				return uniqInstance;
			// The write to the volatile field publishes a fully built object, so a thread taking
			// the unlocked fast path never sees a half-constructed client.
			uniqInstance = new ServiceNumSPClient();
		} finally {
			uniqLock_.unlock();
		}
		// Read after the lock is released; it is non-null here because this thread or a competitor
		// set it while holding the lock.
		return uniqInstance;
	}

	/**
	 * 封包addAdvertisement
	 */
	static public byte[] __packAddAdvertisement(AdvertisementInfo val) {
		// Layout is field count 1, struct tag 6, then the struct's own bytes; the two extra bytes
		// in the allocation are exactly that header and the rest is the val.size() bytes packData
		// writes.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[val.size() + 2];
		// The writer fills body in place, which is why body and not pack is returned; a null val
		// has already thrown a NullPointerException at val.size() on the line above.
		pack.setBuffer(body); pack.writeByte((byte) 1); pack.writeByte((byte) 6);
		// The struct writes its own contents with no tag of its own; the unpacker side checks tag
		// 6 before calling unpackData, which mirrors this order.
		val.packData(pack);
		return body;
	}

	/**
	 * 封包addBroadcast
	 */
	static public byte[] __packAddBroadcast(BroadcastInfo val) {
		// Same two-byte header as the advertisement packer, count 1 and struct tag 6, followed by
		// the BroadcastInfo bytes; the allocation is val.size() + 2 with nothing to spare.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[val.size() + 2];
		pack.setBuffer(body); pack.writeByte((byte) 1); pack.writeByte((byte) 6);
		// The struct's own packData fills the remaining val.size() bytes; there is no null branch,
		// so a null val throws before this point.
		val.packData(pack);
		return body;
	}

	/**
	 * 封包addSensitiveWords
	 */
	static public byte[] __packAddSensitiveWords(ArrayList<String> val) {
		// Packs one list-of-strings field; body is allocated once and never grown, so the sizing
		// pass and the writing pass must agree byte for byte.
		PackBuffer pack = new PackBuffer();
		byte[] body;
		// A null list is sent as an empty list: 4 bytes holding the count, the list tag, the
		// element tag and a zero length.
		if (val == null)
			body = new byte[4];
		else {
			// Three fixed bytes (count 1, list tag 4, element tag 3) plus the length varint.
			// Example: two words "ab" and "c" have a length that fits one varint byte, so the
			// total is 4 + stringSize("ab") + stringSize("c").
			int bodySize = PackBuffer.varintSize(val.size()) + 3;
			for (int i = 0; i < val.size(); i++)
				bodySize += PackBuffer.stringSize(val.get(i));
			body = new byte[bodySize];
		}
		// Writing starts at the beginning of body in the same order the size was summed.
		pack.setOutBuffer(body);
		pack.putByte((byte) 1);
		pack.putByte((byte) 4);
		// Element tag 3: strings; the id list packer writes 2 here and the struct list packer
		// writes 6.
		pack.putByte((byte) 3);
		// The null branch writes the single zero byte reserved by the 4-byte allocation, so the
		// server sees a zero-length list.
		if (val == null)
			pack.putByte((byte) 0);
		else {
			// Length first as a varint, then each string in list order; the elements carry no tags
			// of their own.
			pack.putInt(val.size());
			for (int i = 0; i < val.size(); i++)
				pack.putString(val.get(i));
		}
		return body;
	}

	/**
	 * 封包checkSensitiveWords
	 */
	static public byte[] __packCheckSensitiveWords(String val) {
		// One string field: PayloadUtil.writeHeaderAndString receives count 1 and tag 3 together
		// with the value and writes them into body, which is sized stringSize(val) + 2 for those
		// two header bytes.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.stringSize(val) + 2];
		PayloadUtil.writeHeaderAndString(pack, body, (byte) 1, (byte) 3, val);
		return body;
	}

	/**
	 * 封包choiceLeaveMsg
	 */
	static public byte[] __packChoiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId) {
		// Four integer fields; the fixed 5 bytes are the field count plus one tag per field, and
		// the four varintSize terms cover the values. Example: serviceNumId 5, itemId 300,
		// itemType 1, userId 7 gives 1 + 5 + 2 + 1 + 1 = 10 bytes.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 5 + PackBuffer.varintSize(itemId) + PackBuffer
				.varintSize(itemType) + PackBuffer.varintSize(userId)];
		// Header: 4 fields, then tag 2 for serviceNumId, whose value putLong writes next.
		pack.setBuffer(body); pack.writeByte((byte) 4); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// Receives tag 2, itemId and another tag 2; the code writes no other tag before itemId or
		// itemType, so by the size count this call supplies both of those tags.
		PayloadUtil.pack(pack, (byte) 2, itemId, (byte) 2);
		// itemType is an int but is sized by varintSize like the longs, so it takes one byte for
		// values 0 to 127.
		pack.putInt(itemType);
		// Tag before userId, the fourth and last field.
		pack.putByte((byte) 2);
		pack.putLong(userId);
		return body;
	}

	/**
	 * 封包closeServiceNum
	 */
	static public byte[] __packCloseServiceNum(long serviceNumId) {
		// Builds the one-field request by hand: count 1, tag 2, then the id's varint; the array is
		// varintSize + 2, so the loop below must emit exactly varintSize(serviceNumId) bytes.
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 2];
		int pos = 0;
		// Field count.
		body[pos++] = 1;
		// Integer tag 2, the same tag the unpackers check before getLong.
		body[pos++] = 2;
		// unsigned varint: low 7 bits per byte, high bit set while more bytes follow
		do {
			// Example: 300 gives 300 & 0x7f = 44 (0x2C); since 300 >>> 7 = 2 is nonzero the byte
			// becomes 0xAC, and the next round writes 0x02, two bytes in all.
			byte b = (byte) (serviceNumId & 0x7fL);
			// Unsigned shift: a negative id is treated as a 64-bit unsigned value and ends after
			// ten bytes, whereas an arithmetic shift would keep it negative and never reach the
			// exit test.
			serviceNumId >>>= 7;
			if (serviceNumId > 0L)
				b |= 0x80;
			// The do-while writes at least one byte, so an id of 0 encodes as the single byte 0x00
			// and still fills the one byte varintSize reserves.
			body[pos++] = b;
		} while (serviceNumId > 0L);
		return body;
	}

	/**
	 * 封包delAdvertisement
	 */
	static public byte[] __packDelAdvertisement(long advertisementId) {
		// Same hand-built layout as closeServiceNum: count 1, tag 2 and the id's varint, in an
		// array of exactly varintSize(advertisementId) + 2 bytes.
		byte[] body = new byte[PackBuffer.varintSize(advertisementId) + 2];
		int pos = 0;
		body[pos++] = 1;
		body[pos++] = 2;
		// unsigned varint: low 7 bits per byte, high bit set while more bytes follow
		do {
			// Example: 128 gives 128 & 0x7f = 0 and 128 >>> 7 = 1, so the bytes are 0x80 then
			// 0x01; 127 would fit one byte, 0x7F.
			byte b = (byte) (advertisementId & 0x7fL);
			// The shift consumes the parameter itself; the method keeps no other copy of the id,
			// which it no longer needs.
			advertisementId >>>= 7;
			if (advertisementId > 0L)
				b |= 0x80;
			// Each byte goes to the next free slot; pos ends equal to body.length when the varint
			// length agrees with varintSize.
			body[pos++] = b;
		} while (advertisementId > 0L);
		return body;
	}

	/**
	 * 封包delBroadcast
	 */
	static public byte[] __packDelBroadcast(long broadcastId) {
		// One integer field built by hand, count 1 and tag 2 then the varint, with no PackBuffer
		// involved.
		byte[] body = new byte[PackBuffer.varintSize(broadcastId) + 2];
		int pos = 0;
		body[pos++] = 1;
		body[pos++] = 2;
		// unsigned varint: low 7 bits per byte, high bit set while more bytes follow
		do {
			// Example: broadcastId 127 yields one byte 0x7F, because 127 >>> 7 is 0 and the
			// continuation bit stays clear.
			byte b = (byte) (broadcastId & 0x7fL);
			// Unsigned shift again, so a negative id still terminates after ten 7-bit groups.
			broadcastId >>>= 7;
			if (broadcastId > 0L)
				b |= 0x80;
			// The high bit set on all but the last byte is what lets the reader find where the
			// varint ends.
			body[pos++] = b;
		} while (broadcastId > 0L);
		return body;
	}

	/**
	 * 封包delLeaveMsg
	 */
	static public byte[] __packDelLeaveMsg(long serviceNumId, long itemId, int itemType, long userId) {
		// Same four-integer layout as choiceLeaveMsg: 5 fixed bytes for the count and four tags,
		// values as varints.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 5 + PackBuffer.varintSize(itemId) + PackBuffer
				.varintSize(itemType) + PackBuffer.varintSize(userId)];
		// Header 4 fields and the tag for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 4); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// By the size count this call supplies the tags before itemId and itemType, since none are
		// written for them elsewhere.
		PayloadUtil.pack(pack, (byte) 2, itemId, (byte) 2);
		pack.putInt(itemType);
		// Tag for userId.
		pack.putByte((byte) 2);
		pack.putLong(userId);
		return body;
	}

	/**
	 * 封包delSensitiveWords
	 */
	static public byte[] __packDelSensitiveWords(ArrayList<Long> val) {
		// List of integer ids: count 1, list tag 4, element tag 2, then the length and each id.
		PackBuffer pack = new PackBuffer();
		byte[] body;
		// A null list is sent as four bytes ending in a zero length, the same shape as the
		// string-list packers.
		if (val == null)
			body = new byte[4];
		else {
			// Three fixed bytes plus the length varint; each id's size is folded in by
			// PackUtils.addLongSize, which takes the running total and returns the new one.
			int bodySize = PackBuffer.varintSize(val.size()) + 3;
			for (int i = 0; i < val.size(); i++)
				bodySize = PackUtils.addLongSize(val.get(i), bodySize);
			body = new byte[bodySize];
		}
		pack.setOutBuffer(body);
		pack.putByte((byte) 1);
		pack.putByte((byte) 4);
		// Element tag 2 marks the elements as integers.
		pack.putByte((byte) 2);
		if (val == null)
			pack.putByte((byte) 0);
		else {
			// Element count as a varint before the ids.
			pack.putInt(val.size());
			// The loop has no increment: writeLongAt receives the current index and its return
			// value becomes the next index, so that call alone decides how far the loop advances.
			for (int i = 0; i < val.size(); )
				i = PackUtils.writeLongAt(val.get(i), pack, i, 1);
		}
		return body;
	}

	/**
	 * 封包doApprove
	 */
	static public byte[] __packDoApprove(long serviceNumId, long itemId, int itemType, String postScript1) {
		// Four fields like the leave-message packers, but the fourth is a string: 5 fixed bytes
		// for the count and tags, with stringSize(postScript1) in place of a fourth varint.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 5 + PackBuffer.varintSize(itemId) + PackBuffer
				.varintSize(itemType) + PackBuffer.stringSize(postScript1)];
		// Header: 4 fields and tag 2 for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 4); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// By the size count this call supplies the tags before itemId and itemType.
		PayloadUtil.pack(pack, (byte) 2, itemId, (byte) 2);
		pack.putInt(itemType);
		// Tag 3 marks postScript1 as a string.
		pack.putByte((byte) 3);
		pack.putString(postScript1);
		return body;
	}

	/**
	 * 封包editAdvertisement
	 */
	static public byte[] __packEditAdvertisement(long advertisementId, AdvertisementInfo adInfo) {
		// Two fields, the id and the struct; the 3 fixed bytes are the count, the integer tag and
		// the struct tag.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(advertisementId) + 3 + adInfo.size()];
		// Header: 2 fields, tag 2 for the id.
		pack.setBuffer(body); pack.writeByte((byte) 2); pack.writeByte((byte) 2);
		pack.putLong(advertisementId);
		// Struct tag 6 sits between the id and adInfo's bytes; a null adInfo has already thrown at
		// adInfo.size() during sizing.
		pack.putByte((byte) 6);
		adInfo.packData(pack);
		return body;
	}

	/**
	 * 封包editRecommendedServiceNum
	 */
	static public byte[] __packEditRecommendedServiceNum(ArrayList<ServiceNumName> val) {
		// List of structs: element tag 6, with each element's size() summed into the allocation
		// and packData written in the same order.
		PackBuffer pack = new PackBuffer();
		byte[] body;
		// Null becomes a four-byte empty list, as in the other list packers.
		if (val == null)
			body = new byte[4];
		else {
			// Three fixed bytes plus the length varint; a null element inside the list would throw
			// at size() here, before any bytes are written.
			int bodySize = PackBuffer.varintSize(val.size()) + 3;
			for (int i = 0; i < val.size(); i++)
				bodySize += val.get(i).size();
			body = new byte[bodySize];
		}
		pack.setOutBuffer(body);
		pack.putByte((byte) 1);
		pack.putByte((byte) 4);
		// Element tag 6: structs.
		pack.putByte((byte) 6);
		if (val == null)
			pack.putByte((byte) 0);
		else {
			// Length, then each struct's bytes back to back with no per-element tag.
			pack.putInt(val.size());
			for (int i = 0; i < val.size(); i++)
				val.get(i).packData(pack);
		}
		return body;
	}

	/**
	 * 封包editTopRecommendations
	 */
	static public byte[] __packEditTopRecommendations(ArrayList<String> val) {
		// List of strings, laid out like addSensitiveWords: count 1, list tag 4, element tag 3,
		// the length and the strings.
		PackBuffer pack = new PackBuffer();
		byte[] body;
		// Null list: four bytes ending in a zero length.
		if (val == null)
			body = new byte[4];
		else {
			// An empty list also gives varintSize(0) + 3 bytes with a zero length written below,
			// so the server receives a zero-length list either way.
			int bodySize = PackBuffer.varintSize(val.size()) + 3;
			for (int i = 0; i < val.size(); i++)
				bodySize += PackBuffer.stringSize(val.get(i));
			body = new byte[bodySize];
		}
		pack.setOutBuffer(body);
		pack.putByte((byte) 1);
		pack.putByte((byte) 4);
		// Element tag 3.
		pack.putByte((byte) 3);
		if (val == null)
			pack.putByte((byte) 0);
		else {
			// Length first, then each string in order.
			pack.putInt(val.size());
			for (int i = 0; i < val.size(); i++)
				pack.putString(val.get(i));
		}
		return body;
	}

	/**
	 * 封包exportPubRecords
	 */
	static public byte[] __packExportPubRecords(PubRecordScreen screen) {
		// One struct field: count 1 and struct tag 6, followed by the filter's bytes; the
		// allocation is screen.size() + 2.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[screen.size() + 2];
		pack.setBuffer(body); pack.writeByte((byte) 1); pack.writeByte((byte) 6);
		// A null screen fails at screen.size() before this call.
		screen.packData(pack);
		return body;
	}

	/**
	 * 封包getAdvertisementInfo
	 */
	static public byte[] __packGetAdvertisementInfo(long advertisementId) {
		// One integer field built by hand with the inline varint loop, sized
		// varintSize(advertisementId) + 2.
		byte[] body = new byte[PackBuffer.varintSize(advertisementId) + 2];
		int pos = 0;
		body[pos++] = 1;
		body[pos++] = 2;
		// unsigned varint: low 7 bits per byte, high bit set while more bytes follow
		do {
			// Low 7 bits of the id; for id 5 this is 5 and the loop ends after one byte.
			byte b = (byte) (advertisementId & 0x7fL);
			// Unsigned shift keeps negative ids finite at ten bytes.
			advertisementId >>>= 7;
			if (advertisementId > 0L)
				b |= 0x80;
			// Continuation bit set only while more groups remain.
			body[pos++] = b;
		} while (advertisementId > 0L);
		return body;
	}

	/**
	 * 封包getAdvertisementList
	 */
	static public byte[] __packGetAdvertisementList() {
		// no arguments: field count 0
		return new byte[]{0};
	}

	/**
	 * 封包getAllServiceNumList
	 */
	static public byte[] __packGetAllServiceNumList() {
		// no arguments: field count 0
		return new byte[]{0};
	}

	/**
	 * 封包getApproveInfo
	 */
	static public byte[] __packGetApproveInfo(long serviceNumId, long itemId) {
		// Two integer fields; 3 fixed bytes for the count and two tags. Example: serviceNumId 1
		// and itemId 1 give 1 + 3 + 1 = 5 bytes.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 3 + PackBuffer.varintSize(itemId)];
		// Header: 2 fields and the tag for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 2); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// Tag before itemId.
		pack.putByte((byte) 2);
		pack.putLong(itemId);
		return body;
	}

	/**
	 * 封包getBroadcastList
	 */
	static public byte[] __packGetBroadcastList() {
		// no arguments: field count 0
		return new byte[]{0};
	}

	/**
	 * 封包getChatWaterMark
	 */
	static public byte[] __packGetChatWaterMark() {
		// no arguments: field count 0
		return new byte[]{0};
	}

	/**
	 * 封包getEmojiList
	 */
	static public byte[] __packGetEmojiList() {
		// no arguments: field count 0
		return new byte[]{0};
	}

	/**
	 * 封包getHisTaskList
	 */
	static public byte[] __packGetHisTaskList(ApproveScreen screen, int skip, int limit) {
		// Three fields: the filter struct, skip and limit; the 4 fixed bytes are the count, the
		// struct tag and two integer tags. Example: skip 0 and limit 20 give screen.size() + 4 + 1
		// + 1.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[screen.size() + 4 + PackBuffer.varintSize(skip) + PackBuffer.varintSize(limit)];
		// Header: 3 fields, struct tag 6 for the screen.
		pack.setBuffer(body); pack.writeByte((byte) 3); pack.writeByte((byte) 6);
		screen.packData(pack);
		// Tag before skip; the struct bytes end just before it.
		pack.putByte((byte) 2);
		pack.putInt(skip);
		// Tag before limit.
		pack.putByte((byte) 2);
		pack.putInt(limit);
		return body;
	}

	/**
	 * 封包getLeaveMsgList
	 */
	static public byte[] __packGetLeaveMsgList(long startMsgTime, long serviceNumId, int keepAsc,
												int limit, int itemType) {
		// Five integer fields; the 6 fixed bytes are the count plus five tags.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(startMsgTime) + 6 + PackBuffer.varintSize(serviceNumId) + PackBuffer
				.varintSize(keepAsc) + PackBuffer.varintSize(limit) + PackBuffer.varintSize(itemType)];
		// Header: 5 fields and the tag for startMsgTime.
		pack.setBuffer(body); pack.writeByte((byte) 5); pack.writeByte((byte) 2);
		pack.putLong(startMsgTime);
		// By the size count this call supplies the tags before serviceNumId and keepAsc, since no
		// other tag is written for them.
		PayloadUtil.pack(pack, (byte) 2, serviceNumId, (byte) 2);
		pack.putInt(keepAsc);
		// Tag before limit.
		pack.putByte((byte) 2);
		pack.putInt(limit);
		// Tag before itemType, the last field.
		pack.putByte((byte) 2);
		pack.putInt(itemType);
		return body;
	}

	/**
	 * 封包getPresetCause
	 */
	static public byte[] __packGetPresetCause() {
		// no arguments: field count 0
		return new byte[]{0};
	}

	/**
	 * 封包getPubRecordDetail
	 */
	static public byte[] __packGetPubRecordDetail(long serviceNumId, long itemId) {
		// Two integer fields with 3 fixed bytes, the same layout as getApproveInfo; the wrappers
		// pass their recordId here as itemId.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 3 + PackBuffer.varintSize(itemId)];
		// Header: 2 fields, tag for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 2); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// Tag before itemId.
		pack.putByte((byte) 2);
		pack.putLong(itemId);
		return body;
	}

	/**
	 * 封包getPubRecordList
	 */
	static public byte[] __packGetPubRecordList(PubRecordScreen screen, int skip, int limit) {
		// Filter struct, skip and limit: 4 fixed bytes for the count and three tags.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[screen.size() + 4 + PackBuffer.varintSize(skip) + PackBuffer.varintSize(limit)];
		// Header: 3 fields and struct tag 6.
		pack.setBuffer(body); pack.writeByte((byte) 3); pack.writeByte((byte) 6);
		screen.packData(pack);
		// Tag before skip.
		pack.putByte((byte) 2);
		pack.putInt(skip);
		// Tag before limit.
		pack.putByte((byte) 2);
		pack.putInt(limit);
		return body;
	}

	/**
	 * 封包getRecommendedServiceNum
	 */
	static public byte[] __packGetRecommendedServiceNum() {
		// no arguments: field count 0
		return new byte[]{0};
	}

	/**
	 * 封包getSensitiveWords
	 */
	static public byte[] __packGetSensitiveWords(long keepAsc, long userId, String word) {
		// Two or three fields depending on word; the header, the size and the final write all
		// depend on the same fieldCount, so they stay in step.
		PackBuffer pack = new PackBuffer();
		// an empty word is left out of the request
		byte fieldCount;
		// Only the exact empty string drops the field; a null word is not equal to "" and takes
		// the three-field path.
		if ("".equals(word))
			fieldCount = (byte) 2;
		else
			fieldCount = (byte) 3;
		// 3 fixed bytes for the count and two tags, plus for a present word one tag byte and its
		// string. Example: keepAsc 1, userId 1 and word "" give 1 + 3 + 1 = 5 bytes.
		byte[] body = new byte[PackBuffer.varintSize(keepAsc) + 3 + PackBuffer.varintSize(userId)
				+ (fieldCount == 2 ? 0 : 1 + PackBuffer.stringSize(word))];
		// fieldCount is the first byte, which tells the server whether the third field follows.
		pack.setBuffer(body); pack.writeByte(fieldCount); pack.writeByte((byte) 2);
		pack.putLong(keepAsc);
		// Tag before userId.
		pack.putByte((byte) 2);
		pack.putLong(userId);
		// Tests the same fieldCount as the sizing, so the word is written only when its bytes were
		// reserved.
		if (fieldCount != 2) {
			// String tag for the word.
			pack.putByte((byte) 3);
			pack.putString(word);
		}
		return body;
	}

	/**
	 * 封包getServiceNumIconName
	 */
	static public byte[] __packGetServiceNumIconName(long serviceNumId) {
		// One integer field built by hand: count, tag 2 and the varint.
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 2];
		int pos = 0;
		body[pos++] = 1;
		body[pos++] = 2;
		// unsigned varint: low 7 bits per byte, high bit set while more bytes follow
		do {
			// Example: serviceNumId 1000 gives 1000 & 0x7f = 104 and 1000 >>> 7 = 7, so the bytes
			// are 0xE8 then 0x07.
			byte b = (byte) (serviceNumId & 0x7fL);
			// Unsigned shift bounds negative ids to ten bytes.
			serviceNumId >>>= 7;
			if (serviceNumId > 0L)
				b |= 0x80;
			// Writes the group; pos ends at body.length.
			body[pos++] = b;
		} while (serviceNumId > 0L);
		return body;
	}

	/**
	 * 封包getServiceNumList
	 */
	static public byte[] __packGetServiceNumList(ServiceNumScreen screen, int skip, int limit) {
		// Filter struct, skip and limit; 4 fixed bytes for the count and three tags.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[screen.size() + 4 + PackBuffer.varintSize(skip) + PackBuffer.varintSize(limit)];
		// Header: 3 fields, struct tag 6.
		pack.setBuffer(body); pack.writeByte((byte) 3); pack.writeByte((byte) 6);
		screen.packData(pack);
		// Tag before skip.
		pack.putByte((byte) 2);
		pack.putInt(skip);
		// Tag before limit.
		pack.putByte((byte) 2);
		pack.putInt(limit);
		return body;
	}

	/**
	 * 封包getServiceNumMsgList
	 */
	static public byte[] __packGetServiceNumMsgList(ServiceNumMsgScreen screen, int skip,
													 int limit) {
		// Same three-field layout with a message filter struct: count, struct tag, two integer
		// tags.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[screen.size() + 4 + PackBuffer.varintSize(skip) + PackBuffer.varintSize(limit)];
		// Header: 3 fields, struct tag 6.
		pack.setBuffer(body); pack.writeByte((byte) 3); pack.writeByte((byte) 6);
		screen.packData(pack);
		// Tag before skip.
		pack.putByte((byte) 2);
		pack.putInt(skip);
		// Tag before limit.
		pack.putByte((byte) 2);
		pack.putInt(limit);
		return body;
	}

	/**
	 * 封包getServiceNumUserMsgList
	 */
	static public byte[] __packGetServiceNumUserMsgList(long serviceNumId, String orgId,
														 int skip, int limit) {
		// Four fields: serviceNumId, orgId, skip and limit; the 5 fixed bytes are the count plus
		// four tags, and orgId is sized by stringSize.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 5 + PackBuffer.stringSize(orgId) + PackBuffer
				.varintSize(skip) + PackBuffer.varintSize(limit)];
		// Header: 4 fields and tag 2 for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 4); pack.writeByte((byte) 2);
		// Writes serviceNumId, then the given tag 3 and orgId; the next explicit writes are the
		// tags for skip and limit.
		PayloadUtil.writeLongAndString(pack, serviceNumId, (byte) 3, orgId);
		// Tag before skip.
		pack.putByte((byte) 2);
		pack.putInt(skip);
		// Tag before limit.
		pack.putByte((byte) 2);
		pack.putInt(limit);
		return body;
	}

	/**
	 * 封包getTodoList
	 */
	static public byte[] __packGetTodoList(ApproveScreen screen, int skip, int limit) {
		// Filter struct, skip and limit: 4 fixed bytes for the count and three tags, the same
		// shape as getHisTaskList.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[screen.size() + 4 + PackBuffer.varintSize(skip) + PackBuffer.varintSize(limit)];
		// Header: 3 fields, struct tag 6.
		pack.setBuffer(body); pack.writeByte((byte) 3); pack.writeByte((byte) 6);
		screen.packData(pack);
		// Tag before skip.
		pack.putByte((byte) 2);
		pack.putInt(skip);
		// Tag before limit.
		pack.putByte((byte) 2);
		pack.putInt(limit);
		return body;
	}

	/**
	 * 封包getTodoNum
	 */
	static public byte[] __packGetTodoNum() {
		// no arguments: field count 0
		return new byte[]{0};
	}

	/**
	 * 封包getTopRecommendations
	 */
	static public byte[] __packGetTopRecommendations() {
		// no arguments: field count 0
		return new byte[]{0};
	}

	/**
	 * 封包getUserIconName
	 */
	static public byte[] __packGetUserIconName(ArrayList<String> userIds) {
		// List of user id strings: count 1, list tag 4, element tag 3, the length and the strings.
		PackBuffer pack = new PackBuffer();
		byte[] body;
		// Null ids are sent as a four-byte empty list.
		if (userIds == null)
			body = new byte[4];
		else {
			// Three fixed bytes plus the length varint and each string's size.
			int bodySize = PackBuffer.varintSize(userIds.size()) + 3;
			for (int i = 0; i < userIds.size(); i++)
				bodySize += PackBuffer.stringSize(userIds.get(i));
			body = new byte[bodySize];
		}
		pack.setOutBuffer(body);
		pack.putByte((byte) 1);
		pack.putByte((byte) 4);
		// Element tag 3.
		pack.putByte((byte) 3);
		if (userIds == null)
			pack.putByte((byte) 0);
		else {
			// Length, then each id in list order.
			pack.putInt(userIds.size());
			for (int i = 0; i < userIds.size(); i++)
				pack.putString(userIds.get(i));
		}
		return body;
	}

	/**
	 * 封包lockServiceNum
	 */
	static public byte[] __packLockServiceNum(long serviceNumId, long appId) {
		// Two integer fields, 3 fixed bytes for the count and two tags.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 3 + PackBuffer.varintSize(appId)];
		// Header: 2 fields and the tag for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 2); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// Tag before appId.
		pack.putByte((byte) 2);
		pack.putLong(appId);
		return body;
	}

	/**
	 * 封包modServiceNum
	 */
	static public byte[] __packModServiceNum(long serviceNumId, ServiceNumSpEditInfo info) {
		// Integer id followed by a struct: 3 fixed bytes for the count, tag 2 and tag 6.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 3 + info.size()];
		// Header: 2 fields and the tag for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 2); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// Struct tag before the edit info; a null info has already thrown at info.size().
		pack.putByte((byte) 6);
		info.packData(pack);
		return body;
	}

	/**
	 * 封包resubmitAdvertisement
	 */
	static public byte[] __packResubmitAdvertisement(long advertisementId) {
		// Hand-built one-field request: count 1, tag 2 and the id's varint.
		byte[] body = new byte[PackBuffer.varintSize(advertisementId) + 2];
		int pos = 0;
		body[pos++] = 1;
		body[pos++] = 2;
		// unsigned varint: low 7 bits per byte, high bit set while more bytes follow
		do {
			// Low 7 bits; an id below 128 ends the loop after this byte.
			byte b = (byte) (advertisementId & 0x7fL);
			// Unsigned shift, so negative ids end after ten bytes.
			advertisementId >>>= 7;
			if (advertisementId > 0L)
				b |= 0x80;
			// The continuation bit set above marks all but the last byte.
			body[pos++] = b;
		} while (advertisementId > 0L);
		return body;
	}

	/**
	 * 封包searchServiceNumByName
	 */
	static public byte[] __packSearchServiceNumByName(String name) {
		// One string field, written with its header by PayloadUtil.writeHeaderAndString into a
		// body of stringSize(name) + 2.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.stringSize(name) + 2];
		PayloadUtil.writeHeaderAndString(pack, body, (byte) 1, (byte) 3, name);
		return body;
	}

	/**
	 * 封包setChatWaterMark
	 */
	static public byte[] __packSetChatWaterMark(boolean onoff) {
		// field count 1, boolean type 1, value
		byte[] body = new byte[3];
		body[0] = 1;
		body[1] = 1;
		// true encodes as 1 and false as 0 in a single byte, the value the unpacker side reads
		// with getBoolean after tag 1.
		body[2] = (byte) (onoff ? 1 : 0);
		return body;
	}

	/**
	 * 封包setEmojiStatus
	 */
	static public byte[] __packSetEmojiStatus(long itemId, boolean isEmoji) {
		// Two fields: the id as integer and a boolean; the 4 fixed bytes are the count, tag 2,
		// boolean tag 1 and the boolean byte itself.
		byte[] body = new byte[PackBuffer.varintSize(itemId) + 4];
		int pos = 0;
		// Field count 2.
		body[pos++] = 2;
		// Integer tag for itemId.
		body[pos++] = 2;
		// unsigned varint: low 7 bits per byte, high bit set while more bytes follow
		do {
			// Low 7 bits of itemId.
			byte b = (byte) (itemId & 0x7fL);
			// Unsigned shift keeps negative ids finite.
			itemId >>>= 7;
			if (itemId > 0L)
				b |= 0x80;
			// After the loop pos points just past the varint.
			body[pos++] = b;
		} while (itemId > 0L);
		// Boolean tag 1 in the first of the two trailing bytes; pos is not advanced because these
		// are the last two slots of body.
		body[pos] = 1;
		// true is 1 and false is 0.
		body[pos + 1] = (byte) (isEmoji ? 1 : 0);
		return body;
	}

	/**
	 * 封包shutDownAdvertisement
	 */
	static public byte[] __packShutDownAdvertisement(long advertisementId) {
		// Hand-built one-field request: count 1, tag 2 and the id's varint, sized varintSize + 2.
		byte[] body = new byte[PackBuffer.varintSize(advertisementId) + 2];
		int pos = 0;
		body[pos++] = 1;
		body[pos++] = 2;
		// unsigned varint: low 7 bits per byte, high bit set while more bytes follow
		do {
			// Low 7 bits of the id.
			byte b = (byte) (advertisementId & 0x7fL);
			// Unsigned shift bounds the loop to ten rounds for negative ids.
			advertisementId >>>= 7;
			if (advertisementId > 0L)
				b |= 0x80;
			// Byte stored; the loop stops once the shifted id reaches 0.
			body[pos++] = b;
		} while (advertisementId > 0L);
		return body;
	}

	/**
	 * 封包topLeaveMsg
	 */
	static public byte[] __packTopLeaveMsg(long serviceNumId, long itemId, int itemType, long userId) {
		// Four integer fields: 5 fixed bytes for the count and four tags, values as varints.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 5 + PackBuffer.varintSize(itemId) + PackBuffer
				.varintSize(itemType) + PackBuffer.varintSize(userId)];
		// Header: 4 fields and the tag for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 4); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// By the size count this call supplies the tags before itemId and itemType.
		PayloadUtil.pack(pack, (byte) 2, itemId, (byte) 2);
		pack.putInt(itemType);
		// Tag before userId.
		pack.putByte((byte) 2);
		pack.putLong(userId);
		return body;
	}

	/**
	 * 封包unchoiceLeaveMsg
	 */
	static public byte[] __packUnchoiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId) {
		// Same four-integer layout as the other leave-message packers.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 5 + PackBuffer.varintSize(itemId) + PackBuffer
				.varintSize(itemType) + PackBuffer.varintSize(userId)];
		// Header: 4 fields and the tag for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 4); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// Supplies the tags before itemId and itemType, as the size count shows.
		PayloadUtil.pack(pack, (byte) 2, itemId, (byte) 2);
		pack.putInt(itemType);
		// Tag before userId.
		pack.putByte((byte) 2);
		pack.putLong(userId);
		return body;
	}

	/**
	 * 封包unlockServiceNum
	 */
	static public byte[] __packUnlockServiceNum(long serviceNumId) {
		// Hand-built one-field request: count, tag 2 and varint.
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 2];
		int pos = 0;
		body[pos++] = 1;
		body[pos++] = 2;
		// unsigned varint: low 7 bits per byte, high bit set while more bytes follow
		do {
			// Low 7 bits of serviceNumId.
			byte b = (byte) (serviceNumId & 0x7fL);
			// Unsigned shift, ten bytes at most for a negative id.
			serviceNumId >>>= 7;
			if (serviceNumId > 0L)
				b |= 0x80;
			// Byte stored at the next slot.
			body[pos++] = b;
		} while (serviceNumId > 0L);
		return body;
	}

	/**
	 * 封包untopLeaveMsg
	 */
	static public byte[] __packUntopLeaveMsg(long serviceNumId, long itemId, int itemType, long userId) {
		// Same four-integer layout: 5 fixed bytes plus four varints.
		PackBuffer pack = new PackBuffer();
		byte[] body = new byte[PackBuffer.varintSize(serviceNumId) + 5 + PackBuffer.varintSize(itemId) + PackBuffer
				.varintSize(itemType) + PackBuffer.varintSize(userId)];
		// Header: 4 fields and the tag for serviceNumId.
		pack.setBuffer(body); pack.writeByte((byte) 4); pack.writeByte((byte) 2);
		pack.putLong(serviceNumId);
		// Supplies the tags before itemId and itemType, by the size count.
		PayloadUtil.pack(pack, (byte) 2, itemId, (byte) 2);
		pack.putInt(itemType);
		// Tag before userId.
		pack.putByte((byte) 2);
		pack.putLong(userId);
		return body;
	}


	/**
	 * 解包addAdvertisement
	 */
	static public int __unpackAddAdvertisement(Response2 data, LongHolder advertisementId,
												StringHolder msg) {
		// Transport result from invoke comes first; a nonzero code is returned as is and both
		// holders are left untouched.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		// Reader over the reply body; fields are read strictly in order, so the reads below must
		// follow the server's field order.
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// The body opens with the server's own return code as an integer, narrowed to int; it
			// becomes the method's result unless parsing fails while it is 0.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			// A body too short to hold even the return code gives -90006, the same value used
			// below for a malformed reply whose code is 0.
			return -90006;
		}

		try {
			// The reply must declare at least the two fields read below; fewer raise
			// PACK_LENGTH_ERROR into the catch.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Tag 2 is checked before the id is read, so a reply with another type stops parsing
			// instead of misreading bytes.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			advertisementId.value = pack.getLong();
			// Tag 3 before the message string.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// On a parse failure a nonzero server code is returned as is, since an error reply may
			// not carry the full payload; only a zero code becomes -90006. A holder set before the
			// failure keeps its value.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		// Reached after a full parse or after a zero-code failure; a nonzero server code with a
		// complete payload also ends here, with the holders filled.
		return __retCode;
	}

	/**
	 * 解包addBroadcast
	 */
	static public int __unpackAddBroadcast(Response2 data, LongHolder broadcastId,
											StringHolder msg) {
		// A nonzero transport code is returned before the body is read.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code, narrowed to int.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			// Unreadable return code: -90006.
			return -90006;
		}

		try {
			// Two declared fields are needed, the new id and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before broadcastId.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			broadcastId.value = pack.getLong();
			// String tag before msg.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// A nonzero server code survives a parse failure; a zero code is replaced by -90006.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包addSensitiveWords
	 */
	static public int __unpackAddSensitiveWords(Response2 data, ArrayList<String> deleteElem,
												 StringHolder msg) {
		// Transport failures return before parsing.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code from the first integer of the body.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the list field and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// Tag 4 marks a list; its length follows as an integer, then the strings with no
				// per-element tag check.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// 10 << 20 is 10,485,760; a negative count, possible after the int narrowing, or a
				// larger one is rejected before ensureCapacity could try to reserve that many
				// slots.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Elements are appended to the caller's list, which is not cleared first, so
				// earlier entries stay in front and a failure midway leaves the strings read so
				// far.
				deleteElem.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					String o = null;
					o = pack.getString();
					deleteElem.add(o);
				}
			}
			// The message follows the whole list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule: a nonzero server code is returned, otherwise -90006.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包checkSensitiveWords
	 */
	static public int __unpackCheckSensitiveWords(Response2 data, ArrayList<String> word,
												   StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the list and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// List tag 4 before the word list.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same 10,485,760 cap and negative check as the other list readers.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to the caller's list; entries already in it are kept.
				word.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					String o = null;
					o = pack.getString();
					word.add(o);
				}
			}
			// Message string after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Nonzero server code wins over the parse error.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包choiceLeaveMsg
	 */
	static public int __unpackChoiceLeaveMsg(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Only the message is expected, so one declared field is enough; any further fields
			// are left unread.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// String tag before msg.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Nonzero server code is returned as is; a zero code with a bad body becomes -90006.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包closeServiceNum
	 */
	static public int __unpackCloseServiceNum(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule as the other unpackers.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包delAdvertisement
	 */
	static public int __unpackDelAdvertisement(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code from the body's first integer.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Nonzero server code or -90006 on a parse failure.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包delBroadcast
	 */
	static public int __unpackDelBroadcast(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Only the message field is read.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包delLeaveMsg
	 */
	static public int __unpackDelLeaveMsg(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包delSensitiveWords
	 */
	static public int __unpackDelSensitiveWords(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Only the message is read; the reply returns nothing about the deleted ids.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包doApprove
	 */
	static public int __unpackDoApprove(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包editAdvertisement
	 */
	static public int __unpackEditAdvertisement(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包editRecommendedServiceNum
	 */
	static public int __unpackEditRecommendedServiceNum(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包editTopRecommendations
	 */
	static public int __unpackEditTopRecommendations(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包exportPubRecords
	 */
	static public int __unpackExportPubRecords(Response2 data, StringHolder path,
												StringHolder token) {
		// Transport code checked first; both holders stay untouched on a nonzero code.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Two string fields, path then token, with no message field.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// String tag before path.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			path.value = pack.getString();
			// String tag before token; if this check fails, path keeps the value already read.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			token.value = pack.getString();
		} catch (PackException e) {
			// Nonzero server code, or -90006 for a zero code.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getAdvertisementInfo
	 */
	static public int __unpackGetAdvertisementInfo(Response2 data, AdvertisementInfo info,
													StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the struct and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// With a null argument a local object is used, so the struct is still consumed and msg
			// after it can be read.
			if (info == null)
				info = new AdvertisementInfo();
			// Struct tag 6 before unpackData, which reads the struct's fields in place.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 6))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			info.unpackData(pack);
			// Message string after the struct.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Nonzero server code, or -90006; fields unpacked before the failure stay in info.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getAdvertisementList
	 */
	static public int __unpackGetAdvertisementList(Response2 data, ArrayList<AdvertisementListElem> info,
													StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the list and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// List tag 4 before the advertisement list.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Count capped at 10,485,760 and negative counts rejected.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to the caller's list without clearing it.
				info.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					AdvertisementListElem o = null;
					// A fresh element per entry, filled by its own unpackData with no tag check
					// per element.
					o = new AdvertisementListElem();
					o.unpackData(pack);
					info.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule; elements already added stay in info.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getAllServiceNumList
	 */
	static public int __unpackGetAllServiceNumList(Response2 data, ArrayList<ServiceNumName> serviceNumList,
													StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the list and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap and negative check.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to serviceNumList; earlier contents are kept.
				serviceNumList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					ServiceNumName o = null;
					// New element per entry, unpacked in place.
					o = new ServiceNumName();
					o.unpackData(pack);
					serviceNumList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getApproveInfo
	 */
	static public int __unpackGetApproveInfo(Response2 data, ApproveInfo info, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the struct and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// A null info is replaced by a local object so the struct is still consumed before
			// msg.
			if (info == null)
				info = new ApproveInfo();
			// Struct tag 6.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 6))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			info.unpackData(pack);
			// Message after the struct.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getBroadcastList
	 */
	static public int __unpackGetBroadcastList(Response2 data, ArrayList<BroadcastListElem> info,
												StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the list and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to info without clearing it.
				info.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					BroadcastListElem o = null;
					// New element per entry.
					o = new BroadcastListElem();
					o.unpackData(pack);
					info.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getChatWaterMark
	 */
	static public int __unpackGetChatWaterMark(Response2 data, BooleanOutHolder onoff,
												StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the boolean and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Tag 1 is the boolean tag, the same tag setChatWaterMark's packer writes before its
			// value byte.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 1))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// getBoolean reads the single value byte into the holder.
			onoff.value = pack.getBoolean();
			// Message after the flag.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule; onoff keeps a value read before the failure.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getEmojiList
	 */
	static public int __unpackGetEmojiList(Response2 data, ArrayList<EmojiInfo> emojiList,
											StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the list and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap and negative check.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to emojiList; existing entries stay.
				emojiList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					EmojiInfo o = null;
					// New element per entry.
					o = new EmojiInfo();
					o.unpackData(pack);
					emojiList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getHisTaskList
	 */
	static public int __unpackGetHisTaskList(Response2 data, IntOutHolder total,
											  ArrayList<ApproveBasicInfo> retList, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Three declared fields: total, the list and the message.
			if (pack.getFieldNum() < 3)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before total.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// total is read as a long and narrowed to int to fit IntOutHolder; it is read
			// independently of the list length that follows.
			total.value = (int) pack.getLong();
			{
				// List tag 4 for the page of entries.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap and negative check.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to retList without clearing it.
				retList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					ApproveBasicInfo o = null;
					// New element per entry.
					o = new ApproveBasicInfo();
					o.unpackData(pack);
					retList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getLeaveMsgList
	 */
	static public int __unpackGetLeaveMsgList(Response2 data, IntOutHolder total,
											   ArrayList<LeaveMsgInfo> retList, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Three declared fields: total, the list and the message.
			if (pack.getFieldNum() < 3)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before total.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// Narrowed to int for the holder.
			total.value = (int) pack.getLong();
			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to retList.
				retList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					LeaveMsgInfo o = null;
					// New element per entry.
					o = new LeaveMsgInfo();
					o.unpackData(pack);
					retList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getPresetCause
	 */
	static public int __unpackGetPresetCause(Response2 data, ArrayList<String> causeList) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Only the cause list is read; this reply has no message field.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap and negative check.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to causeList without clearing it.
				causeList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					String o = null;
					// Each cause is a bare string with no per-element tag.
					o = pack.getString();
					causeList.add(o);
				}
			}
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getPubRecordDetail
	 */
	static public int __unpackGetPubRecordDetail(Response2 data, PubRecord record,
												  StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the struct and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// A null record is replaced by a local object so the struct is still consumed before
			// msg.
			if (record == null)
				record = new PubRecord();
			// Struct tag 6.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 6))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			record.unpackData(pack);
			// Message after the struct.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getPubRecordList
	 */
	static public int __unpackGetPubRecordList(Response2 data, IntOutHolder total,
												ArrayList<PubRecord> retList, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Three declared fields: total, the list and the message.
			if (pack.getFieldNum() < 3)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before total.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// Narrowed to int for the holder.
			total.value = (int) pack.getLong();
			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to retList.
				retList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					PubRecord o = null;
					// New element per entry.
					o = new PubRecord();
					o.unpackData(pack);
					retList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getRecommendedServiceNum
	 */
	static public int __unpackGetRecommendedServiceNum(Response2 data, ArrayList<ServiceNumName> list,
														StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the list and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to list without clearing it.
				list.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					ServiceNumName o = null;
					// New element per entry.
					o = new ServiceNumName();
					o.unpackData(pack);
					list.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getSensitiveWords
	 */
	static public int __unpackGetSensitiveWords(Response2 data, LongHolder id,
												 ArrayList<WordInfo> info, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Three declared fields: the id, the word list and the message.
			if (pack.getFieldNum() < 3)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before the id.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// Kept as a full long, unlike the int totals in the paging unpackers.
			id.value = pack.getLong();
			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to info.
				info.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					WordInfo o = null;
					// New element per entry.
					o = new WordInfo();
					o.unpackData(pack);
					info.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getServiceNumIconName
	 */
	static public int __unpackGetServiceNumIconName(Response2 data, ServiceNumIconName info,
													 StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the struct and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// A null info is replaced by a local object so the struct is still consumed before
			// msg.
			if (info == null)
				info = new ServiceNumIconName();
			// Struct tag 6.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 6))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			info.unpackData(pack);
			// Message after the struct.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getServiceNumList
	 */
	static public int __unpackGetServiceNumList(Response2 data, IntOutHolder total,
												 ArrayList<ServiceNumBasic> retList, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Three declared fields: total, the list and the message.
			if (pack.getFieldNum() < 3)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before total.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// Narrowed to int for the holder.
			total.value = (int) pack.getLong();
			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to retList.
				retList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					ServiceNumBasic o = null;
					// New element per entry.
					o = new ServiceNumBasic();
					o.unpackData(pack);
					retList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getServiceNumMsgList
	 */
	static public int __unpackGetServiceNumMsgList(Response2 data, IntOutHolder total,
													ArrayList<ServiceNumMsgInfo> retList, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Three declared fields: total, the list and the message.
			if (pack.getFieldNum() < 3)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before total.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// Narrowed to int for the holder.
			total.value = (int) pack.getLong();
			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to retList.
				retList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					ServiceNumMsgInfo o = null;
					// New element per entry.
					o = new ServiceNumMsgInfo();
					o.unpackData(pack);
					retList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getServiceNumUserMsgList
	 */
	static public int __unpackGetServiceNumUserMsgList(Response2 data, IntOutHolder total,
														ServiceNumUserMsg userMsg, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Three declared fields: total, a single struct and the message; unlike the other
			// paging replies the messages arrive inside one struct, not as a list.
			if (pack.getFieldNum() < 3)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before total.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// Narrowed to int for the holder.
			total.value = (int) pack.getLong();
			// A null userMsg is replaced by a local object so the struct is still consumed before
			// msg.
			if (userMsg == null)
				userMsg = new ServiceNumUserMsg();
			// Struct tag 6.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 6))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			userMsg.unpackData(pack);
			// Message after the struct.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getTodoList
	 */
	static public int __unpackGetTodoList(Response2 data, IntOutHolder total,
										   ArrayList<ApproveBasicInfo> retList, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Three declared fields: total, the list and the message.
			if (pack.getFieldNum() < 3)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before total.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// Narrowed to int for the holder.
			total.value = (int) pack.getLong();
			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to retList.
				retList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					ApproveBasicInfo o = null;
					// New element per entry.
					o = new ApproveBasicInfo();
					o.unpackData(pack);
					retList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getTodoNum
	 */
	static public int __unpackGetTodoNum(Response2 data, IntOutHolder total, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the count and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			// Integer tag before total.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// Narrowed to int for the holder.
			total.value = (int) pack.getLong();
			// Message after the count.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getTopRecommendations
	 */
	static public int __unpackGetTopRecommendations(Response2 data, ArrayList<String> orgIdList,
													 StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the list and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to orgIdList without clearing it.
				orgIdList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					String o = null;
					// Bare strings with no per-element tag.
					o = pack.getString();
					orgIdList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包getUserIconName
	 */
	static public int __unpackGetUserIconName(Response2 data, TreeMap<String, UserIconName> userIconMap,
											   StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the map and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// Tag 5 marks a map: an entry count, then for each entry a string key followed by
				// the value struct, with no tags inside.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 5))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same 10,485,760 cap and negative check as the list readers, applied to the entry
				// count.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// TreeMap has no capacity to reserve, so entries go straight in.
				for (int i = 0; i < sz; i++) {
					String k = null;
					// Key first, then its value.
					k = pack.getString();
					UserIconName val = new UserIconName();
					val.unpackData(pack);
					// put replaces any earlier value for the same key, so a duplicate key in the
					// reply leaves only its last value; existing map entries with other keys are
					// kept.
					userIconMap.put(k, val);
				}
			}
			// Message after the map.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule; entries inserted before the failure remain in the map.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包lockServiceNum
	 */
	static public int __unpackLockServiceNum(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包modServiceNum
	 */
	static public int __unpackModServiceNum(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包resubmitAdvertisement
	 */
	static public int __unpackResubmitAdvertisement(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包searchServiceNumByName
	 */
	static public int __unpackSearchServiceNumByName(Response2 data, ArrayList<ServiceNumName> serviceNumList,
													  StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// Needs the list and the message.
			if (pack.getFieldNum() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			{
				// List tag 4.
				if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 4))
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				int sz = (int) pack.getLong();
				// Same count cap.
				if (sz > 10 << 20 || sz < 0)
					throw new PackException(3, "PACK_LENGTH_ERROR");
				// Appends to serviceNumList.
				serviceNumList.ensureCapacity(sz);
				for (int i = 0; i < sz; i++) {
					ServiceNumName o = null;
					// New element per entry.
					o = new ServiceNumName();
					o.unpackData(pack);
					serviceNumList.add(o);
				}
			}
			// Message after the list.
			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包setChatWaterMark
	 */
	static public int __unpackSetChatWaterMark(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包setEmojiStatus
	 */
	static public int __unpackSetEmojiStatus(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包shutDownAdvertisement
	 */
	static public int __unpackShutDownAdvertisement(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包topLeaveMsg
	 */
	static public int __unpackTopLeaveMsg(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包unchoiceLeaveMsg
	 */
	static public int __unpackUnchoiceLeaveMsg(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包unlockServiceNum
	 */
	static public int __unpackUnlockServiceNum(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}

	/**
	 * 解包untopLeaveMsg
	 */
	static public int __unpackUntopLeaveMsg(Response2 data, StringHolder msg) {
		// Transport code checked first.
		int __retCode = data.retCode;
		if (__retCode != 0)
			return __retCode;
		PackBuffer pack = new PackBuffer();
		pack.setInBuffer(data.body);
		try {
			// Server return code.
			int tmpRetCode = (int) pack.getLong();
			__retCode = tmpRetCode;
		} catch (PackException e) {
			return -90006;
		}

		try {
			// One declared field, the message.
			if (pack.getFieldNum() < 1)
				throw new PackException(3, "PACK_LENGTH_ERROR");

			if (!PackBuffer.matchType(pack.getFieldType().baseType, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msg.value = pack.getString();
		} catch (PackException e) {
			// Same failure rule.
			if (__retCode != 0)
				return __retCode;
			else
				__retCode = -90006;
		}

		return __retCode;
	}


	// addAdvertisement
	public boolean async_addAdvertisement(AdvertisementInfo val, AddAdvertisementCallback callback) {
		// Short overload: fills in flag 10000 and noResend true, the same defaults used by the
		// other short overloads.
		return async_addAdvertisement(val, callback, 10000, true);
	}

	// addAdvertisement
	public boolean async_addAdvertisement(AdvertisementInfo val, AddAdvertisementCallback callback, int flag, boolean noResend) {
		// Packs on the calling thread before asyncCall runs, so a packing failure such as a null
		// val throws here and never reaches the callback; the result is asyncCall's boolean.
		return asyncCall("ServiceNumSP", "addAdvertisement", __packAddAdvertisement(val), callback, flag, noResend);
	}

	// addBroadcast
	public boolean async_addBroadcast(BroadcastInfo val, AddBroadcastCallback callback) {
		// Default flag and noResend, then the full overload.
		return async_addBroadcast(val, callback, 10000, true);
	}

	// addBroadcast
	public boolean async_addBroadcast(BroadcastInfo val, AddBroadcastCallback callback, int flag, boolean noResend) {
		// Service name "ServiceNumSP" and the operation name pick the remote call; the body comes
		// from the matching packer.
		return asyncCall("ServiceNumSP", "addBroadcast", __packAddBroadcast(val), callback, flag, noResend);
	}

	// addSensitiveWords
	public boolean async_addSensitiveWords(ArrayList<String> val, AddSensitiveWordsCallback callback) {
		// Default flag and noResend.
		return async_addSensitiveWords(val, callback, 10000, true);
	}

	// addSensitiveWords
	public boolean async_addSensitiveWords(ArrayList<String> val, AddSensitiveWordsCallback callback, int flag, boolean noResend) {
		// A null list is still sent, as the empty list the packer produces for null.
		return asyncCall("ServiceNumSP", "addSensitiveWords", __packAddSensitiveWords(val), callback, flag, noResend);
	}

	// checkSensitiveWords
	public boolean async_checkSensitiveWords(String val, CheckSensitiveWordsCallback callback) {
		// Default flag and noResend.
		return async_checkSensitiveWords(val, callback, 10000, true);
	}

	// checkSensitiveWords
	public boolean async_checkSensitiveWords(String val, CheckSensitiveWordsCallback callback, int flag, boolean noResend) {
		// Packs the single string and hands it to asyncCall with the callback.
		return asyncCall("ServiceNumSP", "checkSensitiveWords", __packCheckSensitiveWords(val), callback, flag, noResend);
	}

	// choiceLeaveMsg
	public boolean async_choiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, ChoiceLeaveMsgCallback callback) {
		// Default flag and noResend.
		return async_choiceLeaveMsg(serviceNumId, itemId, itemType, userId, callback, 10000, true);
	}

	// choiceLeaveMsg
	public boolean async_choiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, ChoiceLeaveMsgCallback callback, int flag, boolean noResend) {
		// The four arguments go to the packer in its field order.
		return asyncCall("ServiceNumSP", "choiceLeaveMsg", __packChoiceLeaveMsg(serviceNumId, itemId, itemType, userId), callback, flag, noResend);
	}

	// closeServiceNum
	public boolean async_closeServiceNum(long serviceNumId, CloseServiceNumCallback callback) {
		// Default flag and noResend.
		return async_closeServiceNum(serviceNumId, callback, 10000, true);
	}

	// closeServiceNum
	public boolean async_closeServiceNum(long serviceNumId, CloseServiceNumCallback callback, int flag, boolean noResend) {
		// Uses the hand-built varint packer.
		return asyncCall("ServiceNumSP", "closeServiceNum", __packCloseServiceNum(serviceNumId), callback, flag, noResend);
	}

	// delAdvertisement
	public boolean async_delAdvertisement(long advertisementId, DelAdvertisementCallback callback) {
		// Default flag and noResend.
		return async_delAdvertisement(advertisementId, callback, 10000, true);
	}

	// delAdvertisement
	public boolean async_delAdvertisement(long advertisementId, DelAdvertisementCallback callback, int flag, boolean noResend) {
		// Hand-built one-field body.
		return asyncCall("ServiceNumSP", "delAdvertisement", __packDelAdvertisement(advertisementId), callback, flag, noResend);
	}

	// delBroadcast
	public boolean async_delBroadcast(long broadcastId, DelBroadcastCallback callback) {
		// Default flag and noResend.
		return async_delBroadcast(broadcastId, callback, 10000, true);
	}

	// delBroadcast
	public boolean async_delBroadcast(long broadcastId, DelBroadcastCallback callback, int flag, boolean noResend) {
		// Hand-built one-field body.
		return asyncCall("ServiceNumSP", "delBroadcast", __packDelBroadcast(broadcastId), callback, flag, noResend);
	}

	// delLeaveMsg
	public boolean async_delLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, DelLeaveMsgCallback callback) {
		// Default flag and noResend.
		return async_delLeaveMsg(serviceNumId, itemId, itemType, userId, callback, 10000, true);
	}

	// delLeaveMsg
	public boolean async_delLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, DelLeaveMsgCallback callback, int flag, boolean noResend) {
		// Same four-field body as choiceLeaveMsg, under its own operation name.
		return asyncCall("ServiceNumSP", "delLeaveMsg", __packDelLeaveMsg(serviceNumId, itemId, itemType, userId), callback, flag, noResend);
	}

	// delSensitiveWords
	public boolean async_delSensitiveWords(ArrayList<Long> val, DelSensitiveWordsCallback callback) {
		// Default flag and noResend.
		return async_delSensitiveWords(val, callback, 10000, true);
	}

	// delSensitiveWords
	public boolean async_delSensitiveWords(ArrayList<Long> val, DelSensitiveWordsCallback callback, int flag, boolean noResend) {
		// Id list body; null is sent as an empty list.
		return asyncCall("ServiceNumSP", "delSensitiveWords", __packDelSensitiveWords(val), callback, flag, noResend);
	}

	// doApprove
	public boolean async_doApprove(long serviceNumId, long itemId, int itemType, String postScript1, DoApproveCallback callback) {
		// Default flag and noResend.
		return async_doApprove(serviceNumId, itemId, itemType, postScript1, callback, 10000, true);
	}

	// doApprove
	public boolean async_doApprove(long serviceNumId, long itemId, int itemType, String postScript1, DoApproveCallback callback, int flag, boolean noResend) {
		// Three integers and the postscript string.
		return asyncCall("ServiceNumSP", "doApprove", __packDoApprove(serviceNumId, itemId, itemType, postScript1), callback, flag, noResend);
	}

	// editAdvertisement
	public boolean async_editAdvertisement(long advertisementId, AdvertisementInfo adInfo, EditAdvertisementCallback callback) {
		// Default flag and noResend.
		return async_editAdvertisement(advertisementId, adInfo, callback, 10000, true);
	}

	// editAdvertisement
	public boolean async_editAdvertisement(long advertisementId, AdvertisementInfo adInfo, EditAdvertisementCallback callback, int flag, boolean noResend) {
		// Id plus struct body.
		return asyncCall("ServiceNumSP", "editAdvertisement", __packEditAdvertisement(advertisementId, adInfo), callback, flag, noResend);
	}

	// editRecommendedServiceNum
	public boolean async_editRecommendedServiceNum(ArrayList<ServiceNumName> val, EditRecommendedServiceNumCallback callback) {
		// Default flag and noResend.
		return async_editRecommendedServiceNum(val, callback, 10000, true);
	}

	// editRecommendedServiceNum
	public boolean async_editRecommendedServiceNum(ArrayList<ServiceNumName> val, EditRecommendedServiceNumCallback callback, int flag, boolean noResend) {
		// Struct list body; null is sent as an empty list.
		return asyncCall("ServiceNumSP", "editRecommendedServiceNum", __packEditRecommendedServiceNum(val), callback, flag, noResend);
	}

	// editTopRecommendations
	public boolean async_editTopRecommendations(ArrayList<String> val, EditTopRecommendationsCallback callback) {
		// Default flag and noResend.
		return async_editTopRecommendations(val, callback, 10000, true);
	}

	// editTopRecommendations
	public boolean async_editTopRecommendations(ArrayList<String> val, EditTopRecommendationsCallback callback, int flag, boolean noResend) {
		// String list body; null is sent as an empty list.
		return asyncCall("ServiceNumSP", "editTopRecommendations", __packEditTopRecommendations(val), callback, flag, noResend);
	}

	// exportPubRecords
	public boolean async_exportPubRecords(PubRecordScreen screen, ExportPubRecordsCallback callback) {
		// Default flag and noResend.
		return async_exportPubRecords(screen, callback, 10000, true);
	}

	// exportPubRecords
	public boolean async_exportPubRecords(PubRecordScreen screen, ExportPubRecordsCallback callback, int flag, boolean noResend) {
		// Single struct body.
		return asyncCall("ServiceNumSP", "exportPubRecords", __packExportPubRecords(screen), callback, flag, noResend);
	}

	// getAdvertisementInfo
	public boolean async_getAdvertisementInfo(long advertisementId, GetAdvertisementInfoCallback callback) {
		// Default flag and noResend.
		return async_getAdvertisementInfo(advertisementId, callback, 10000, true);
	}

	// getAdvertisementInfo
	public boolean async_getAdvertisementInfo(long advertisementId, GetAdvertisementInfoCallback callback, int flag, boolean noResend) {
		// Hand-built one-field body.
		return asyncCall("ServiceNumSP", "getAdvertisementInfo", __packGetAdvertisementInfo(advertisementId), callback, flag, noResend);
	}

	// getAdvertisementList
	public boolean async_getAdvertisementList(GetAdvertisementListCallback callback) {
		// Default flag and noResend.
		return async_getAdvertisementList(callback, 10000, true);
	}

	// getAdvertisementList
	public boolean async_getAdvertisementList(GetAdvertisementListCallback callback, int flag, boolean noResend) {
		// Zero-field body.
		return asyncCall("ServiceNumSP", "getAdvertisementList", __packGetAdvertisementList(), callback, flag, noResend);
	}

	// getAllServiceNumList
	public boolean async_getAllServiceNumList(GetAllServiceNumListCallback callback) {
		// Default flag and noResend.
		return async_getAllServiceNumList(callback, 10000, true);
	}

	// getAllServiceNumList
	public boolean async_getAllServiceNumList(GetAllServiceNumListCallback callback, int flag, boolean noResend) {
		// Zero-field body.
		return asyncCall("ServiceNumSP", "getAllServiceNumList", __packGetAllServiceNumList(), callback, flag, noResend);
	}

	// getApproveInfo
	public boolean async_getApproveInfo(long serviceNumId, long itemId, GetApproveInfoCallback callback) {
		// Default flag and noResend.
		return async_getApproveInfo(serviceNumId, itemId, callback, 10000, true);
	}

	// getApproveInfo
	public boolean async_getApproveInfo(long serviceNumId, long itemId, GetApproveInfoCallback callback, int flag, boolean noResend) {
		// Two-integer body.
		return asyncCall("ServiceNumSP", "getApproveInfo", __packGetApproveInfo(serviceNumId, itemId), callback, flag, noResend);
	}

	// getBroadcastList
	public boolean async_getBroadcastList(GetBroadcastListCallback callback) {
		// Default flag and noResend.
		return async_getBroadcastList(callback, 10000, true);
	}

	// getBroadcastList
	public boolean async_getBroadcastList(GetBroadcastListCallback callback, int flag, boolean noResend) {
		// Zero-field body.
		return asyncCall("ServiceNumSP", "getBroadcastList", __packGetBroadcastList(), callback, flag, noResend);
	}

	// getChatWaterMark
	public boolean async_getChatWaterMark(GetChatWaterMarkCallback callback) {
		// Default flag and noResend.
		return async_getChatWaterMark(callback, 10000, true);
	}

	// getChatWaterMark
	public boolean async_getChatWaterMark(GetChatWaterMarkCallback callback, int flag, boolean noResend) {
		// Zero-field body.
		return asyncCall("ServiceNumSP", "getChatWaterMark", __packGetChatWaterMark(), callback, flag, noResend);
	}

	// getEmojiList
	public boolean async_getEmojiList(GetEmojiListCallback callback) {
		// Default flag and noResend.
		return async_getEmojiList(callback, 10000, true);
	}

	// getEmojiList
	public boolean async_getEmojiList(GetEmojiListCallback callback, int flag, boolean noResend) {
		// Zero-field body.
		return asyncCall("ServiceNumSP", "getEmojiList", __packGetEmojiList(), callback, flag, noResend);
	}

	// getHisTaskList
	public boolean async_getHisTaskList(ApproveScreen screen, int skip, int limit, GetHisTaskListCallback callback) {
		// Default flag and noResend.
		return async_getHisTaskList(screen, skip, limit, callback, 10000, true);
	}

	// getHisTaskList
	public boolean async_getHisTaskList(ApproveScreen screen, int skip, int limit, GetHisTaskListCallback callback, int flag, boolean noResend) {
		// Filter struct plus skip and limit.
		return asyncCall("ServiceNumSP", "getHisTaskList", __packGetHisTaskList(screen, skip, limit), callback, flag, noResend);
	}

	// getLeaveMsgList
	public boolean async_getLeaveMsgList(long startMsgTime, long serviceNumId, int keepAsc, int limit, int itemType, GetLeaveMsgListCallback callback) {
		// Default flag and noResend.
		return async_getLeaveMsgList(startMsgTime, serviceNumId, keepAsc, limit, itemType, callback, 10000, true);
	}

	// getLeaveMsgList
	public boolean async_getLeaveMsgList(long startMsgTime, long serviceNumId, int keepAsc, int limit, int itemType, GetLeaveMsgListCallback callback, int flag, boolean noResend) {
		// Five integer fields in packer order.
		return asyncCall("ServiceNumSP", "getLeaveMsgList", __packGetLeaveMsgList(startMsgTime, serviceNumId, keepAsc, limit, itemType), callback, flag, noResend);
	}

	// getPresetCause
	public boolean async_getPresetCause(GetPresetCauseCallback callback) {
		// Default flag and noResend.
		return async_getPresetCause(callback, 10000, true);
	}

	// getPresetCause
	public boolean async_getPresetCause(GetPresetCauseCallback callback, int flag, boolean noResend) {
		// Zero-field body.
		return asyncCall("ServiceNumSP", "getPresetCause", __packGetPresetCause(), callback, flag, noResend);
	}

	// getPubRecordDetail
	public boolean async_getPubRecordDetail(long serviceNumId, long recordId, GetPubRecordDetailCallback callback) {
		// Default flag and noResend.
		return async_getPubRecordDetail(serviceNumId, recordId, callback, 10000, true);
	}

	// getPubRecordDetail
	public boolean async_getPubRecordDetail(long serviceNumId, long recordId, GetPubRecordDetailCallback callback, int flag, boolean noResend) {
		// recordId travels in the packer's itemId slot.
		return asyncCall("ServiceNumSP", "getPubRecordDetail", __packGetPubRecordDetail(serviceNumId, recordId), callback, flag, noResend);
	}

	// getPubRecordList
	public boolean async_getPubRecordList(PubRecordScreen screen, int skip, int limit, GetPubRecordListCallback callback) {
		// Default flag and noResend.
		return async_getPubRecordList(screen, skip, limit, callback, 10000, true);
	}

	// getPubRecordList
	public boolean async_getPubRecordList(PubRecordScreen screen, int skip, int limit, GetPubRecordListCallback callback, int flag, boolean noResend) {
		// Filter struct plus skip and limit.
		return asyncCall("ServiceNumSP", "getPubRecordList", __packGetPubRecordList(screen, skip, limit), callback, flag, noResend);
	}

	// getRecommendedServiceNum
	public boolean async_getRecommendedServiceNum(GetRecommendedServiceNumCallback callback) {
		// Default flag and noResend.
		return async_getRecommendedServiceNum(callback, 10000, true);
	}

	// getRecommendedServiceNum
	public boolean async_getRecommendedServiceNum(GetRecommendedServiceNumCallback callback, int flag, boolean noResend) {
		// Zero-field body.
		return asyncCall("ServiceNumSP", "getRecommendedServiceNum", __packGetRecommendedServiceNum(), callback, flag, noResend);
	}

	// getSensitiveWords
	public boolean async_getSensitiveWords(long keepAsc, long userId, String word, GetSensitiveWordsCallback callback) {
		// Default flag and noResend.
		return async_getSensitiveWords(keepAsc, userId, word, callback, 10000, true);
	}

	// getSensitiveWords
	public boolean async_getSensitiveWords(long keepAsc, long userId, String word, GetSensitiveWordsCallback callback, int flag, boolean noResend) {
		// An empty word shrinks the body to two fields; a null word does not.
		return asyncCall("ServiceNumSP", "getSensitiveWords", __packGetSensitiveWords(keepAsc, userId, word), callback, flag, noResend);
	}

	// getServiceNumIconName
	public boolean async_getServiceNumIconName(long serviceNumId, GetServiceNumIconNameCallback callback) {
		// Default flag and noResend.
		return async_getServiceNumIconName(serviceNumId, callback, 10000, true);
	}

	// getServiceNumIconName
	public boolean async_getServiceNumIconName(long serviceNumId, GetServiceNumIconNameCallback callback, int flag, boolean noResend) {
		// Hand-built one-field body.
		return asyncCall("ServiceNumSP", "getServiceNumIconName", __packGetServiceNumIconName(serviceNumId), callback, flag, noResend);
	}

	// getServiceNumList
	public boolean async_getServiceNumList(ServiceNumScreen screen, int skip, int limit, GetServiceNumListCallback callback) {
		// Default flag and noResend.
		return async_getServiceNumList(screen, skip, limit, callback, 10000, true);
	}

	// getServiceNumList
	public boolean async_getServiceNumList(ServiceNumScreen screen, int skip, int limit, GetServiceNumListCallback callback, int flag, boolean noResend) {
		// Filter struct plus skip and limit.
		return asyncCall("ServiceNumSP", "getServiceNumList", __packGetServiceNumList(screen, skip, limit), callback, flag, noResend);
	}

	// getServiceNumMsgList
	public boolean async_getServiceNumMsgList(ServiceNumMsgScreen screen, int skip, int limit, GetServiceNumMsgListCallback callback) {
		// Default flag and noResend.
		return async_getServiceNumMsgList(screen, skip, limit, callback, 10000, true);
	}

	// getServiceNumMsgList
	public boolean async_getServiceNumMsgList(ServiceNumMsgScreen screen, int skip, int limit, GetServiceNumMsgListCallback callback, int flag, boolean noResend) {
		// Filter struct plus skip and limit.
		return asyncCall("ServiceNumSP", "getServiceNumMsgList", __packGetServiceNumMsgList(screen, skip, limit), callback, flag, noResend);
	}

	// getServiceNumUserMsgList
	public boolean async_getServiceNumUserMsgList(long serviceNumId, String orgId, int skip, int limit, GetServiceNumUserMsgListCallback callback) {
		// Default flag and noResend.
		return async_getServiceNumUserMsgList(serviceNumId, orgId, skip, limit, callback, 10000, true);
	}

	// getServiceNumUserMsgList
	public boolean async_getServiceNumUserMsgList(long serviceNumId, String orgId, int skip, int limit, GetServiceNumUserMsgListCallback callback, int flag, boolean noResend) {
		// Id, orgId string, skip and limit.
		return asyncCall("ServiceNumSP", "getServiceNumUserMsgList", __packGetServiceNumUserMsgList(serviceNumId, orgId, skip, limit), callback, flag, noResend);
	}

	// getTodoList
	public boolean async_getTodoList(ApproveScreen screen, int skip, int limit, GetTodoListCallback callback) {
		// Default flag and noResend.
		return async_getTodoList(screen, skip, limit, callback, 10000, true);
	}

	// getTodoList
	public boolean async_getTodoList(ApproveScreen screen, int skip, int limit, GetTodoListCallback callback, int flag, boolean noResend) {
		// Filter struct plus skip and limit, the same body shape as getHisTaskList.
		return asyncCall("ServiceNumSP", "getTodoList", __packGetTodoList(screen, skip, limit), callback, flag, noResend);
	}

	// getTodoNum
	public boolean async_getTodoNum(GetTodoNumCallback callback) {
		// Default flag and noResend.
		return async_getTodoNum(callback, 10000, true);
	}

	// getTodoNum
	public boolean async_getTodoNum(GetTodoNumCallback callback, int flag, boolean noResend) {
		// Zero-field body.
		return asyncCall("ServiceNumSP", "getTodoNum", __packGetTodoNum(), callback, flag, noResend);
	}

	// getTopRecommendations
	public boolean async_getTopRecommendations(GetTopRecommendationsCallback callback) {
		// Default flag and noResend.
		return async_getTopRecommendations(callback, 10000, true);
	}

	// getTopRecommendations
	public boolean async_getTopRecommendations(GetTopRecommendationsCallback callback, int flag, boolean noResend) {
		// Zero-field body.
		return asyncCall("ServiceNumSP", "getTopRecommendations", __packGetTopRecommendations(), callback, flag, noResend);
	}

	// getUserIconName
	public boolean async_getUserIconName(ArrayList<String> userIds, GetUserIconNameCallback callback) {
		// Default flag and noResend.
		return async_getUserIconName(userIds, callback, 10000, true);
	}

	// getUserIconName
	public boolean async_getUserIconName(ArrayList<String> userIds, GetUserIconNameCallback callback, int flag, boolean noResend) {
		// String list body; null ids are sent as an empty list.
		return asyncCall("ServiceNumSP", "getUserIconName", __packGetUserIconName(userIds), callback, flag, noResend);
	}

	// lockServiceNum
	public boolean async_lockServiceNum(long serviceNumId, long appId, LockServiceNumCallback callback) {
		// Default flag and noResend.
		return async_lockServiceNum(serviceNumId, appId, callback, 10000, true);
	}

	// lockServiceNum
	public boolean async_lockServiceNum(long serviceNumId, long appId, LockServiceNumCallback callback, int flag, boolean noResend) {
		// Two-integer body.
		return asyncCall("ServiceNumSP", "lockServiceNum", __packLockServiceNum(serviceNumId, appId), callback, flag, noResend);
	}

	// modServiceNum
	public boolean async_modServiceNum(long serviceNumId, ServiceNumSpEditInfo info, ModServiceNumCallback callback) {
		// Default flag and noResend.
		return async_modServiceNum(serviceNumId, info, callback, 10000, true);
	}

	// modServiceNum
	public boolean async_modServiceNum(long serviceNumId, ServiceNumSpEditInfo info, ModServiceNumCallback callback, int flag, boolean noResend) {
		// Id plus struct body.
		return asyncCall("ServiceNumSP", "modServiceNum", __packModServiceNum(serviceNumId, info), callback, flag, noResend);
	}

	// resubmitAdvertisement
	public boolean async_resubmitAdvertisement(long advertisementId, ResubmitAdvertisementCallback callback) {
		// Default flag and noResend.
		return async_resubmitAdvertisement(advertisementId, callback, 10000, true);
	}

	// resubmitAdvertisement
	public boolean async_resubmitAdvertisement(long advertisementId, ResubmitAdvertisementCallback callback, int flag, boolean noResend) {
		// Hand-built one-field body.
		return asyncCall("ServiceNumSP", "resubmitAdvertisement", __packResubmitAdvertisement(advertisementId), callback, flag, noResend);
	}

	// searchServiceNumByName
	public boolean async_searchServiceNumByName(String name, SearchServiceNumByNameCallback callback) {
		// Default flag and noResend.
		return async_searchServiceNumByName(name, callback, 10000, true);
	}

	// searchServiceNumByName
	public boolean async_searchServiceNumByName(String name, SearchServiceNumByNameCallback callback, int flag, boolean noResend) {
		// Single string body.
		return asyncCall("ServiceNumSP", "searchServiceNumByName", __packSearchServiceNumByName(name), callback, flag, noResend);
	}

	// setChatWaterMark
	public boolean async_setChatWaterMark(boolean onoff, SetChatWaterMarkCallback callback) {
		// Default flag and noResend.
		return async_setChatWaterMark(onoff, callback, 10000, true);
	}

	// setChatWaterMark
	public boolean async_setChatWaterMark(boolean onoff, SetChatWaterMarkCallback callback, int flag, boolean noResend) {
		// Three-byte fixed body.
		return asyncCall("ServiceNumSP", "setChatWaterMark", __packSetChatWaterMark(onoff), callback, flag, noResend);
	}

	// setEmojiStatus
	public boolean async_setEmojiStatus(long itemId, boolean isEmoji, SetEmojiStatusCallback callback) {
		// Default flag and noResend.
		return async_setEmojiStatus(itemId, isEmoji, callback, 10000, true);
	}

	// setEmojiStatus
	public boolean async_setEmojiStatus(long itemId, boolean isEmoji, SetEmojiStatusCallback callback, int flag, boolean noResend) {
		// Id varint plus boolean body.
		return asyncCall("ServiceNumSP", "setEmojiStatus", __packSetEmojiStatus(itemId, isEmoji), callback, flag, noResend);
	}

	// shutDownAdvertisement
	public boolean async_shutDownAdvertisement(long advertisementId, ShutDownAdvertisementCallback callback) {
		// Default flag and noResend.
		return async_shutDownAdvertisement(advertisementId, callback, 10000, true);
	}

	// shutDownAdvertisement
	public boolean async_shutDownAdvertisement(long advertisementId, ShutDownAdvertisementCallback callback, int flag, boolean noResend) {
		// Hand-built one-field body.
		return asyncCall("ServiceNumSP", "shutDownAdvertisement", __packShutDownAdvertisement(advertisementId), callback, flag, noResend);
	}

	// topLeaveMsg
	public boolean async_topLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, TopLeaveMsgCallback callback) {
		// Default flag and noResend.
		return async_topLeaveMsg(serviceNumId, itemId, itemType, userId, callback, 10000, true);
	}

	// topLeaveMsg
	public boolean async_topLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, TopLeaveMsgCallback callback, int flag, boolean noResend) {
		// Four-integer body.
		return asyncCall("ServiceNumSP", "topLeaveMsg", __packTopLeaveMsg(serviceNumId, itemId, itemType, userId), callback, flag, noResend);
	}

	// unchoiceLeaveMsg
	public boolean async_unchoiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, UnchoiceLeaveMsgCallback callback) {
		// Default flag and noResend.
		return async_unchoiceLeaveMsg(serviceNumId, itemId, itemType, userId, callback, 10000, true);
	}

	// unchoiceLeaveMsg
	public boolean async_unchoiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, UnchoiceLeaveMsgCallback callback, int flag, boolean noResend) {
		// Four-integer body.
		return asyncCall("ServiceNumSP", "unchoiceLeaveMsg", __packUnchoiceLeaveMsg(serviceNumId, itemId, itemType, userId), callback, flag, noResend);
	}

	// unlockServiceNum
	public boolean async_unlockServiceNum(long serviceNumId, UnlockServiceNumCallback callback) {
		// Default flag and noResend.
		return async_unlockServiceNum(serviceNumId, callback, 10000, true);
	}

	// unlockServiceNum
	public boolean async_unlockServiceNum(long serviceNumId, UnlockServiceNumCallback callback, int flag, boolean noResend) {
		// Hand-built one-field body.
		return asyncCall("ServiceNumSP", "unlockServiceNum", __packUnlockServiceNum(serviceNumId), callback, flag, noResend);
	}

	// untopLeaveMsg
	public boolean async_untopLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, UntopLeaveMsgCallback callback) {
		// Default flag and noResend.
		return async_untopLeaveMsg(serviceNumId, itemId, itemType, userId, callback, 10000, true);
	}

	// untopLeaveMsg
	public boolean async_untopLeaveMsg(long serviceNumId, long itemId, int itemType, long userId, UntopLeaveMsgCallback callback, int flag, boolean noResend) {
		// Four-integer body.
		return asyncCall("ServiceNumSP", "untopLeaveMsg", __packUntopLeaveMsg(serviceNumId, itemId, itemType, userId), callback, flag, noResend);
	}


	// addAdvertisement
	public int addAdvertisement(AdvertisementInfo val, LongHolder advertisementId, StringHolder msg) {
		// Blocking form with the default flag 10000 and noResend true.
		return addAdvertisement(val, advertisementId, msg, 10000, true);
	}

	// addAdvertisement
	public int addAdvertisement(AdvertisementInfo val, LongHolder advertisementId, StringHolder msg, int flag, boolean noResend) {
		// invoke returns the Response2 that the unpacker reads directly; the result is the
		// unpacker's code, and the new id and message arrive through the holders.
		return __unpackAddAdvertisement(invoke("ServiceNumSP", "addAdvertisement", __packAddAdvertisement(val), flag, noResend), advertisementId, msg);
	}

	// addBroadcast
	public int addBroadcast(BroadcastInfo val, LongHolder broadcastId, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return addBroadcast(val, broadcastId, msg, 10000, true);
	}

	// addBroadcast
	public int addBroadcast(BroadcastInfo val, LongHolder broadcastId, StringHolder msg, int flag, boolean noResend) {
		// Reply goes straight into the unpacker, which fills broadcastId and msg.
		return __unpackAddBroadcast(invoke("ServiceNumSP", "addBroadcast", __packAddBroadcast(val), flag, noResend), broadcastId, msg);
	}

	// addSensitiveWords
	public int addSensitiveWords(ArrayList<String> val, ArrayList<String> deleteElem,
								 StringHolder msg) {
		// Blocking form with default flag and noResend.
		return addSensitiveWords(val, deleteElem, msg, 10000, true);
	}

	// addSensitiveWords
	public int addSensitiveWords(ArrayList<String> val, ArrayList<String> deleteElem,
								 StringHolder msg, int flag, boolean noResend) {
		// The reply's string list is appended to deleteElem, which the caller supplies and must
		// not be null.
		return __unpackAddSensitiveWords(invoke("ServiceNumSP", "addSensitiveWords", __packAddSensitiveWords(val), flag, noResend), deleteElem, msg);
	}

	// checkSensitiveWords
	public int checkSensitiveWords(String val, ArrayList<String> word,
								   StringHolder msg) {
		// Blocking form with default flag and noResend.
		return checkSensitiveWords(val, word, msg, 10000, true);
	}

	// checkSensitiveWords
	public int checkSensitiveWords(String val, ArrayList<String> word,
								   StringHolder msg, int flag, boolean noResend) {
		// Matches from the reply are appended to word.
		return __unpackCheckSensitiveWords(invoke("ServiceNumSP", "checkSensitiveWords", __packCheckSensitiveWords(val), flag, noResend), word, msg);
	}

	// choiceLeaveMsg
	public int choiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
							  StringHolder msg) {
		// Blocking form with default flag and noResend.
		return choiceLeaveMsg(serviceNumId, itemId, itemType, userId, msg, 10000, true);
	}

	// choiceLeaveMsg
	public int choiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
							  StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled; the result is the transport code or the server code.
		return __unpackChoiceLeaveMsg(invoke("ServiceNumSP", "choiceLeaveMsg", __packChoiceLeaveMsg(serviceNumId, itemId, itemType, userId), flag, noResend), msg);
	}

	// closeServiceNum
	public int closeServiceNum(long serviceNumId, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return closeServiceNum(serviceNumId, msg, 10000, true);
	}

	// closeServiceNum
	public int closeServiceNum(long serviceNumId, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled from the reply.
		return __unpackCloseServiceNum(invoke("ServiceNumSP", "closeServiceNum", __packCloseServiceNum(serviceNumId), flag, noResend), msg);
	}

	// delAdvertisement
	public int delAdvertisement(long advertisementId, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return delAdvertisement(advertisementId, msg, 10000, true);
	}

	// delAdvertisement
	public int delAdvertisement(long advertisementId, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackDelAdvertisement(invoke("ServiceNumSP", "delAdvertisement", __packDelAdvertisement(advertisementId), flag, noResend), msg);
	}

	// delBroadcast
	public int delBroadcast(long broadcastId, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return delBroadcast(broadcastId, msg, 10000, true);
	}

	// delBroadcast
	public int delBroadcast(long broadcastId, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackDelBroadcast(invoke("ServiceNumSP", "delBroadcast", __packDelBroadcast(broadcastId), flag, noResend), msg);
	}

	// delLeaveMsg
	public int delLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
						   StringHolder msg) {
		// Blocking form with default flag and noResend.
		return delLeaveMsg(serviceNumId, itemId, itemType, userId, msg, 10000, true);
	}

	// delLeaveMsg
	public int delLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
						   StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackDelLeaveMsg(invoke("ServiceNumSP", "delLeaveMsg", __packDelLeaveMsg(serviceNumId, itemId, itemType, userId), flag, noResend), msg);
	}

	// delSensitiveWords
	public int delSensitiveWords(ArrayList<Long> val, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return delSensitiveWords(val, msg, 10000, true);
	}

	// delSensitiveWords
	public int delSensitiveWords(ArrayList<Long> val, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled; a null id list is sent as empty.
		return __unpackDelSensitiveWords(invoke("ServiceNumSP", "delSensitiveWords", __packDelSensitiveWords(val), flag, noResend), msg);
	}

	// doApprove
	public int doApprove(long serviceNumId, long itemId, int itemType, String postScript1,
						 StringHolder msg) {
		// Blocking form with default flag and noResend.
		return doApprove(serviceNumId, itemId, itemType, postScript1, msg, 10000, true);
	}

	// doApprove
	public int doApprove(long serviceNumId, long itemId, int itemType, String postScript1,
						 StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackDoApprove(invoke("ServiceNumSP", "doApprove", __packDoApprove(serviceNumId, itemId, itemType, postScript1), flag, noResend), msg);
	}

	// editAdvertisement
	public int editAdvertisement(long advertisementId, AdvertisementInfo adInfo,
								 StringHolder msg) {
		// Blocking form with default flag and noResend.
		return editAdvertisement(advertisementId, adInfo, msg, 10000, true);
	}

	// editAdvertisement
	public int editAdvertisement(long advertisementId, AdvertisementInfo adInfo,
								 StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackEditAdvertisement(invoke("ServiceNumSP", "editAdvertisement", __packEditAdvertisement(advertisementId, adInfo), flag, noResend), msg);
	}

	// editRecommendedServiceNum
	public int editRecommendedServiceNum(ArrayList<ServiceNumName> val, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return editRecommendedServiceNum(val, msg, 10000, true);
	}

	// editRecommendedServiceNum
	public int editRecommendedServiceNum(ArrayList<ServiceNumName> val, StringHolder msg,
										 int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackEditRecommendedServiceNum(invoke("ServiceNumSP", "editRecommendedServiceNum", __packEditRecommendedServiceNum(val), flag, noResend), msg);
	}

	// editTopRecommendations
	public int editTopRecommendations(ArrayList<String> val, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return editTopRecommendations(val, msg, 10000, true);
	}

	// editTopRecommendations
	public int editTopRecommendations(ArrayList<String> val, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackEditTopRecommendations(invoke("ServiceNumSP", "editTopRecommendations", __packEditTopRecommendations(val), flag, noResend), msg);
	}

	// exportPubRecords
	public int exportPubRecords(PubRecordScreen screen, StringHolder path, StringHolder token) {
		// Blocking form with default flag and noResend.
		return exportPubRecords(screen, path, token, 10000, true);
	}

	// exportPubRecords
	public int exportPubRecords(PubRecordScreen screen, StringHolder path, StringHolder token, int flag, boolean noResend) {
		// Fills path and token; there is no message holder for this operation.
		return __unpackExportPubRecords(invoke("ServiceNumSP", "exportPubRecords", __packExportPubRecords(screen), flag, noResend), path, token);
	}

	// getAdvertisementInfo
	public int getAdvertisementInfo(long advertisementId, AdvertisementInfo info,
									StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getAdvertisementInfo(advertisementId, info, msg, 10000, true);
	}

	// getAdvertisementInfo
	public int getAdvertisementInfo(long advertisementId, AdvertisementInfo info,
									StringHolder msg, int flag, boolean noResend) {
		// The caller's info object is filled in place, so it should be non-null to see the result.
		return __unpackGetAdvertisementInfo(invoke("ServiceNumSP", "getAdvertisementInfo", __packGetAdvertisementInfo(advertisementId), flag, noResend), info, msg);
	}

	// getAdvertisementList
	public int getAdvertisementList(ArrayList<AdvertisementListElem> info, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getAdvertisementList(info, msg, 10000, true);
	}

	// getAdvertisementList
	public int getAdvertisementList(ArrayList<AdvertisementListElem> info, StringHolder msg, int flag, boolean noResend) {
		// Appends the advertisement entries to info.
		return __unpackGetAdvertisementList(invoke("ServiceNumSP", "getAdvertisementList", __packGetAdvertisementList(), flag, noResend), info, msg);
	}

	// getAllServiceNumList
	public int getAllServiceNumList(ArrayList<ServiceNumName> serviceNumList, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getAllServiceNumList(serviceNumList, msg, 10000, true);
	}

	// getAllServiceNumList
	public int getAllServiceNumList(ArrayList<ServiceNumName> serviceNumList, StringHolder msg,
									int flag, boolean noResend) {
		// Appends the entries to serviceNumList.
		return __unpackGetAllServiceNumList(invoke("ServiceNumSP", "getAllServiceNumList", __packGetAllServiceNumList(), flag, noResend), serviceNumList, msg);
	}

	// getApproveInfo
	public int getApproveInfo(long serviceNumId, long itemId, ApproveInfo info,
							  StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getApproveInfo(serviceNumId, itemId, info, msg, 10000, true);
	}

	// getApproveInfo
	public int getApproveInfo(long serviceNumId, long itemId, ApproveInfo info,
							  StringHolder msg, int flag, boolean noResend) {
		// The caller's info is filled in place.
		return __unpackGetApproveInfo(invoke("ServiceNumSP", "getApproveInfo", __packGetApproveInfo(serviceNumId, itemId), flag, noResend), info, msg);
	}

	// getBroadcastList
	public int getBroadcastList(ArrayList<BroadcastListElem> info, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getBroadcastList(info, msg, 10000, true);
	}

	// getBroadcastList
	public int getBroadcastList(ArrayList<BroadcastListElem> info, StringHolder msg, int flag, boolean noResend) {
		// Appends the broadcast entries to info.
		return __unpackGetBroadcastList(invoke("ServiceNumSP", "getBroadcastList", __packGetBroadcastList(), flag, noResend), info, msg);
	}

	// getChatWaterMark
	public int getChatWaterMark(BooleanOutHolder onoff, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getChatWaterMark(onoff, msg, 10000, true);
	}

	// getChatWaterMark
	public int getChatWaterMark(BooleanOutHolder onoff, StringHolder msg, int flag, boolean noResend) {
		// The flag arrives in onoff.
		return __unpackGetChatWaterMark(invoke("ServiceNumSP", "getChatWaterMark", __packGetChatWaterMark(), flag, noResend), onoff, msg);
	}

	// getEmojiList
	public int getEmojiList(ArrayList<EmojiInfo> emojiList, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getEmojiList(emojiList, msg, 10000, true);
	}

	// getEmojiList
	public int getEmojiList(ArrayList<EmojiInfo> emojiList, StringHolder msg, int flag, boolean noResend) {
		// Appends to emojiList.
		return __unpackGetEmojiList(invoke("ServiceNumSP", "getEmojiList", __packGetEmojiList(), flag, noResend), emojiList, msg);
	}

	// getHisTaskList
	public int getHisTaskList(ApproveScreen screen, int skip, int limit, IntOutHolder total,
							  ArrayList<ApproveBasicInfo> retList, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getHisTaskList(screen, skip, limit, total, retList, msg, 10000, true);
	}

	// getHisTaskList
	public int getHisTaskList(ApproveScreen screen, int skip, int limit, IntOutHolder total,
							  ArrayList<ApproveBasicInfo> retList, StringHolder msg, int flag, boolean noResend) {
		// total receives the server's count and retList gets this page's entries appended.
		return __unpackGetHisTaskList(invoke("ServiceNumSP", "getHisTaskList", __packGetHisTaskList(screen, skip, limit), flag, noResend), total, retList, msg);
	}

	// getLeaveMsgList
	public int getLeaveMsgList(long startMsgTime, long serviceNumId, int keepAsc, int limit,
							   int itemType, IntOutHolder total,
							   ArrayList<LeaveMsgInfo> retList, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getLeaveMsgList(startMsgTime, serviceNumId, keepAsc, limit, itemType, total, retList, msg, 10000, true);
	}

	// getLeaveMsgList
	public int getLeaveMsgList(long startMsgTime, long serviceNumId, int keepAsc, int limit,
							   int itemType, IntOutHolder total,
							   ArrayList<LeaveMsgInfo> retList, StringHolder msg, int flag, boolean noResend) {
		// total and the appended retList entries come from the reply.
		return __unpackGetLeaveMsgList(invoke("ServiceNumSP", "getLeaveMsgList", __packGetLeaveMsgList(startMsgTime, serviceNumId, keepAsc, limit, itemType), flag, noResend), total, retList, msg);
	}

	// getPresetCause
	public int getPresetCause(ArrayList<String> causeList) {
		// Blocking form with default flag and noResend.
		return getPresetCause(causeList, 10000, true);
	}

	// getPresetCause
	public int getPresetCause(ArrayList<String> causeList, int flag, boolean noResend) {
		// Fills causeList only; this operation returns no message.
		return __unpackGetPresetCause(invoke("ServiceNumSP", "getPresetCause", __packGetPresetCause(), flag, noResend), causeList);
	}

	// getPubRecordDetail
	public int getPubRecordDetail(long serviceNumId, long recordId, PubRecord record,
								  StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getPubRecordDetail(serviceNumId, recordId, record, msg, 10000, true);
	}

	// getPubRecordDetail
	public int getPubRecordDetail(long serviceNumId, long recordId, PubRecord record,
								  StringHolder msg, int flag, boolean noResend) {
		// recordId is sent as the packer's itemId; the caller's record is filled in place.
		return __unpackGetPubRecordDetail(invoke("ServiceNumSP", "getPubRecordDetail", __packGetPubRecordDetail(serviceNumId, recordId), flag, noResend), record, msg);
	}

	// getPubRecordList
	public int getPubRecordList(PubRecordScreen screen, int skip, int limit, IntOutHolder total,
								ArrayList<PubRecord> retList, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getPubRecordList(screen, skip, limit, total, retList, msg, 10000, true);
	}

	// getPubRecordList
	public int getPubRecordList(PubRecordScreen screen, int skip, int limit, IntOutHolder total,
								ArrayList<PubRecord> retList, StringHolder msg, int flag, boolean noResend) {
		// total and the appended retList entries come from the reply.
		return __unpackGetPubRecordList(invoke("ServiceNumSP", "getPubRecordList", __packGetPubRecordList(screen, skip, limit), flag, noResend), total, retList, msg);
	}

	// getRecommendedServiceNum
	public int getRecommendedServiceNum(ArrayList<ServiceNumName> list, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getRecommendedServiceNum(list, msg, 10000, true);
	}

	// getRecommendedServiceNum
	public int getRecommendedServiceNum(ArrayList<ServiceNumName> list, StringHolder msg,
										int flag, boolean noResend) {
		// Appends the entries to list.
		return __unpackGetRecommendedServiceNum(invoke("ServiceNumSP", "getRecommendedServiceNum", __packGetRecommendedServiceNum(), flag, noResend), list, msg);
	}

	// getSensitiveWords
	public int getSensitiveWords(long keepAsc, long userId, String word, LongHolder id,
								 ArrayList<WordInfo> info, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getSensitiveWords(keepAsc, userId, word, id, info, msg, 10000, true);
	}

	// getSensitiveWords
	public int getSensitiveWords(long keepAsc, long userId, String word, LongHolder id,
								 ArrayList<WordInfo> info, StringHolder msg, int flag, boolean noResend) {
		// id, the appended word entries and msg come from the reply.
		return __unpackGetSensitiveWords(invoke("ServiceNumSP", "getSensitiveWords", __packGetSensitiveWords(keepAsc, userId, word), flag, noResend), id, info, msg);
	}

	// getServiceNumIconName
	public int getServiceNumIconName(long serviceNumId, ServiceNumIconName info,
									 StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getServiceNumIconName(serviceNumId, info, msg, 10000, true);
	}

	// getServiceNumIconName
	public int getServiceNumIconName(long serviceNumId, ServiceNumIconName info,
									 StringHolder msg, int flag, boolean noResend) {
		// The caller's info is filled in place.
		return __unpackGetServiceNumIconName(invoke("ServiceNumSP", "getServiceNumIconName", __packGetServiceNumIconName(serviceNumId), flag, noResend), info, msg);
	}

	// getServiceNumList
	public int getServiceNumList(ServiceNumScreen screen, int skip, int limit,
								 IntOutHolder total,
								 ArrayList<ServiceNumBasic> retList, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getServiceNumList(screen, skip, limit, total, retList, msg, 10000, true);
	}

	// getServiceNumList
	public int getServiceNumList(ServiceNumScreen screen, int skip, int limit,
								 IntOutHolder total,
								 ArrayList<ServiceNumBasic> retList, StringHolder msg, int flag, boolean noResend) {
		// total and the appended retList entries come from the reply.
		return __unpackGetServiceNumList(invoke("ServiceNumSP", "getServiceNumList", __packGetServiceNumList(screen, skip, limit), flag, noResend), total, retList, msg);
	}

	// getServiceNumMsgList
	public int getServiceNumMsgList(ServiceNumMsgScreen screen, int skip, int limit,
									IntOutHolder total,
									ArrayList<ServiceNumMsgInfo> retList, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getServiceNumMsgList(screen, skip, limit, total, retList, msg, 10000, true);
	}

	// getServiceNumMsgList
	public int getServiceNumMsgList(ServiceNumMsgScreen screen, int skip, int limit,
									IntOutHolder total,
									ArrayList<ServiceNumMsgInfo> retList, StringHolder msg, int flag, boolean noResend) {
		// total and the appended retList entries come from the reply.
		return __unpackGetServiceNumMsgList(invoke("ServiceNumSP", "getServiceNumMsgList", __packGetServiceNumMsgList(screen, skip, limit), flag, noResend), total, retList, msg);
	}

	// getServiceNumUserMsgList
	public int getServiceNumUserMsgList(long serviceNumId, String orgId, int skip, int limit,
										IntOutHolder total,
										ServiceNumUserMsg userMsg, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getServiceNumUserMsgList(serviceNumId, orgId, skip, limit, total, userMsg, msg, 10000, true);
	}

	// getServiceNumUserMsgList
	public int getServiceNumUserMsgList(long serviceNumId, String orgId, int skip, int limit,
										IntOutHolder total,
										ServiceNumUserMsg userMsg, StringHolder msg, int flag, boolean noResend) {
		// total and the caller's userMsg struct are filled from the reply.
		return __unpackGetServiceNumUserMsgList(invoke("ServiceNumSP", "getServiceNumUserMsgList", __packGetServiceNumUserMsgList(serviceNumId, orgId, skip, limit), flag, noResend), total, userMsg, msg);
	}

	// getTodoList
	public int getTodoList(ApproveScreen screen, int skip, int limit, IntOutHolder total,
						   ArrayList<ApproveBasicInfo> retList, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getTodoList(screen, skip, limit, total, retList, msg, 10000, true);
	}

	// getTodoList
	public int getTodoList(ApproveScreen screen, int skip, int limit, IntOutHolder total,
						   ArrayList<ApproveBasicInfo> retList, StringHolder msg, int flag, boolean noResend) {
		// total and the appended retList entries come from the reply.
		return __unpackGetTodoList(invoke("ServiceNumSP", "getTodoList", __packGetTodoList(screen, skip, limit), flag, noResend), total, retList, msg);
	}

	// getTodoNum
	public int getTodoNum(IntOutHolder total, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getTodoNum(total, msg, 10000, true);
	}

	// getTodoNum
	public int getTodoNum(IntOutHolder total, StringHolder msg, int flag, boolean noResend) {
		// The count arrives in total.
		return __unpackGetTodoNum(invoke("ServiceNumSP", "getTodoNum", __packGetTodoNum(), flag, noResend), total, msg);
	}

	// getTopRecommendations
	public int getTopRecommendations(ArrayList<String> orgIdList, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getTopRecommendations(orgIdList, msg, 10000, true);
	}

	// getTopRecommendations
	public int getTopRecommendations(ArrayList<String> orgIdList, StringHolder msg, int flag, boolean noResend) {
		// Appends the returned ids to orgIdList.
		return __unpackGetTopRecommendations(invoke("ServiceNumSP", "getTopRecommendations", __packGetTopRecommendations(), flag, noResend), orgIdList, msg);
	}

	// getUserIconName
	public int getUserIconName(ArrayList<String> userIds, TreeMap<String, UserIconName> userIconMap,
							   StringHolder msg) {
		// Blocking form with default flag and noResend.
		return getUserIconName(userIds, userIconMap, msg, 10000, true);
	}

	// getUserIconName
	public int getUserIconName(ArrayList<String> userIds, TreeMap<String, UserIconName> userIconMap,
							   StringHolder msg, int flag, boolean noResend) {
		// Entries are put into userIconMap keyed by the strings in the reply.
		return __unpackGetUserIconName(invoke("ServiceNumSP", "getUserIconName", __packGetUserIconName(userIds), flag, noResend), userIconMap, msg);
	}

	// lockServiceNum
	public int lockServiceNum(long serviceNumId, long appId, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return lockServiceNum(serviceNumId, appId, msg, 10000, true);
	}

	// lockServiceNum
	public int lockServiceNum(long serviceNumId, long appId, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackLockServiceNum(invoke("ServiceNumSP", "lockServiceNum", __packLockServiceNum(serviceNumId, appId), flag, noResend), msg);
	}

	// modServiceNum
	public int modServiceNum(long serviceNumId, ServiceNumSpEditInfo info, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return modServiceNum(serviceNumId, info, msg, 10000, true);
	}

	// modServiceNum
	public int modServiceNum(long serviceNumId, ServiceNumSpEditInfo info, StringHolder msg,
							 int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackModServiceNum(invoke("ServiceNumSP", "modServiceNum", __packModServiceNum(serviceNumId, info), flag, noResend), msg);
	}

	// resubmitAdvertisement
	public int resubmitAdvertisement(long advertisementId, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return resubmitAdvertisement(advertisementId, msg, 10000, true);
	}

	// resubmitAdvertisement
	public int resubmitAdvertisement(long advertisementId, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackResubmitAdvertisement(invoke("ServiceNumSP", "resubmitAdvertisement", __packResubmitAdvertisement(advertisementId), flag, noResend), msg);
	}

	// searchServiceNumByName
	public int searchServiceNumByName(String name, ArrayList<ServiceNumName> serviceNumList,
									  StringHolder msg) {
		// Blocking form with default flag and noResend.
		return searchServiceNumByName(name, serviceNumList, msg, 10000, true);
	}

	// searchServiceNumByName
	public int searchServiceNumByName(String name, ArrayList<ServiceNumName> serviceNumList,
									  StringHolder msg, int flag, boolean noResend) {
		// Appends the matches to serviceNumList.
		return __unpackSearchServiceNumByName(invoke("ServiceNumSP", "searchServiceNumByName", __packSearchServiceNumByName(name), flag, noResend), serviceNumList, msg);
	}

	// setChatWaterMark
	public int setChatWaterMark(boolean onoff, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return setChatWaterMark(onoff, msg, 10000, true);
	}

	// setChatWaterMark
	public int setChatWaterMark(boolean onoff, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackSetChatWaterMark(invoke("ServiceNumSP", "setChatWaterMark", __packSetChatWaterMark(onoff), flag, noResend), msg);
	}

	// setEmojiStatus
	public int setEmojiStatus(long itemId, boolean isEmoji, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return setEmojiStatus(itemId, isEmoji, msg, 10000, true);
	}

	// setEmojiStatus
	public int setEmojiStatus(long itemId, boolean isEmoji, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackSetEmojiStatus(invoke("ServiceNumSP", "setEmojiStatus", __packSetEmojiStatus(itemId, isEmoji), flag, noResend), msg);
	}

	// shutDownAdvertisement
	public int shutDownAdvertisement(long advertisementId, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return shutDownAdvertisement(advertisementId, msg, 10000, true);
	}

	// shutDownAdvertisement
	public int shutDownAdvertisement(long advertisementId, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackShutDownAdvertisement(invoke("ServiceNumSP", "shutDownAdvertisement", __packShutDownAdvertisement(advertisementId), flag, noResend), msg);
	}

	// topLeaveMsg
	public int topLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
						   StringHolder msg) {
		// Blocking form with default flag and noResend.
		return topLeaveMsg(serviceNumId, itemId, itemType, userId, msg, 10000, true);
	}

	// topLeaveMsg
	public int topLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
						   StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackTopLeaveMsg(invoke("ServiceNumSP", "topLeaveMsg", __packTopLeaveMsg(serviceNumId, itemId, itemType, userId), flag, noResend), msg);
	}

	// unchoiceLeaveMsg
	public int unchoiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
								StringHolder msg) {
		// Blocking form with default flag and noResend.
		return unchoiceLeaveMsg(serviceNumId, itemId, itemType, userId, msg, 10000, true);
	}

	// unchoiceLeaveMsg
	public int unchoiceLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
								StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackUnchoiceLeaveMsg(invoke("ServiceNumSP", "unchoiceLeaveMsg", __packUnchoiceLeaveMsg(serviceNumId, itemId, itemType, userId), flag, noResend), msg);
	}

	// unlockServiceNum
	public int unlockServiceNum(long serviceNumId, StringHolder msg) {
		// Blocking form with default flag and noResend.
		return unlockServiceNum(serviceNumId, msg, 10000, true);
	}

	// unlockServiceNum
	public int unlockServiceNum(long serviceNumId, StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackUnlockServiceNum(invoke("ServiceNumSP", "unlockServiceNum", __packUnlockServiceNum(serviceNumId), flag, noResend), msg);
	}

	// untopLeaveMsg
	public int untopLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
							 StringHolder msg) {
		// Blocking form with default flag and noResend.
		return untopLeaveMsg(serviceNumId, itemId, itemType, userId, msg, 10000, true);
	}

	// untopLeaveMsg
	public int untopLeaveMsg(long serviceNumId, long itemId, int itemType, long userId,
							 StringHolder msg, int flag, boolean noResend) {
		// Only msg is filled.
		return __unpackUntopLeaveMsg(invoke("ServiceNumSP", "untopLeaveMsg", __packUntopLeaveMsg(serviceNumId, itemId, itemType, userId), flag, noResend), msg);
	}


	/**
	 * Guards only the creation step in get(); it is static so that all threads contend on the same
	 * lock.
	 */
	static private ReentrantLock uniqLock_ = new ReentrantLock();
	/**
	 * volatile is what makes the unlocked check in get() correct under the Java memory model:
	 * without it a thread could see the reference before the constructor's writes.
	 */
	static private volatile ServiceNumSPClient uniqInstance = null;
}
