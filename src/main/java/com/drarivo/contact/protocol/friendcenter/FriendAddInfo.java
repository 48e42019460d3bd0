/*
 * Packs and unpacks a pair of strings, userId then mobile, in the tagged field format that
 * FriendApiClient's batch call writes. size and packData must agree, because the batch packer
 * reserves size() bytes per element before calling packData. unpackData reads the same layout and
 * tolerates extra trailing fields.
 */
package com.drarivo.contact.protocol.friendcenter;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

public class FriendAddInfo implements Packable {

	public static java.util.ArrayList<String> names() {
		return StringLists.newPairList(2, "userId", "mobile");
	}

	public String getMobile() {
		return mobile_;
	}

	public String getUserId() {
		return userId_;
	}

	public void setMobile(String value) {
		this.mobile_ = value;
	}

	public void setUserId(String value) {
		this.userId_ = value;
	}

	// Packable impl
	@Override
	public void packData(PackBuffer pbuf_) {
		// Field count, then a type tag (3 = string) before each value
		pbuf_.putByte((byte) 2);
		pbuf_.putByte((byte) 3);
        pbuf_.putString(this.userId_);
		pbuf_.putByte((byte) 3);
        pbuf_.putString(this.mobile_);
	}

	@Override
	public void unpackData(PackBuffer pbuf_) throws PackException {
		byte field_ = pbuf_.readByte();
		byte state_ = 0;
		// A count below 2 is rejected, so once past this check both field reads below always run.
		if (field_ < 2)
			throw new PackException(3, "PACK_LENGTH_ERROR");
		if (state_ < field_) {
			if (!PackBuffer.typeMatches(pbuf_.readTypeInfo().type, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.userId_ = pbuf_.readString();
			state_ = 1;
		}
		if (state_ < field_) {
			if (!PackBuffer.typeMatches(pbuf_.readTypeInfo().type, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.mobile_ = pbuf_.readString();
			state_ = 2;
		}
		// Skip fields added by newer protocol versions
		while (state_ < field_) {
			// With a field count of 3, this loop runs once, skipping the one field that follows
			// mobile.
			pbuf_.skipField();
			state_ += 1;
		}
	}

	@Override
	public int size() {
		int packSize_ = 0;
		// One byte for the field count and two for the string type tags, matching what packData
		// writes.
		packSize_ += 1;
		packSize_ += 2;
		packSize_ += PackBuffer.stringSize(userId_);
		packSize_ += PackBuffer.stringSize(mobile_);
		return packSize_;
	}

	protected String userId_;
	protected String mobile_;
}
