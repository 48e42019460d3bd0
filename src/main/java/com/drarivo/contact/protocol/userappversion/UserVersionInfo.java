/*
 * Carries one user's id, platform number and app version, and converts them to and from the
 * PackBuffer wire form. packData writes a field count of 3, then a type byte and a value for each
 * field. size returns the matching byte total. unpackData reads the same sequence back in order,
 * rejects a short count or a wrong type byte, and skips any fields after the third.
 */
package com.drarivo.contact.protocol.userappversion;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class UserVersionInfo implements Packable {

	/**
	 * Lists the field names in the order in which they are packed and unpacked.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> names = new ArrayList<String>(3);
		names.add("uid");
		names.add("platform");
		names.add("appversion");
		return names;
	}

	// 用户id
	public String getUid() { return uid_; }
	protected String uid_;

	// 平台
	public int getPlatform() { return platform_; }
	protected int platform_;

	// 用户版本
	public String getAppversion() { return appversion_; }
	protected String appversion_;

	@Override
	public void packData(PackBuffer pack) {
		// The first byte is the field count and the second is the type byte for uid; 3 marks a
		// string and 2 an int, the same codes that unpackData checks.
		pack.putByte((byte)3);
		pack.putByte((byte)3);

		pack.putString(uid_);
		pack.putByte((byte)2);
		pack.putInt(platform_);
		pack.putByte((byte)3);
		pack.putString(appversion_);
	}

	@Override
	public int size() {
		// The 4 counts the field-count byte plus one type byte for each of the three fields.
		int total = 4;
		total += PackBuffer.stringSize(uid_);
		total += PackBuffer.intSize(platform_);
		total += PackBuffer.stringSize(appversion_);
		return total;
	}

	@Override
	public void unpackData(PackBuffer pack) throws PackException {
		byte size = pack.readFieldCount();
		if (size < 3) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (!PackBuffer.matchType(pack.readFieldType().baseType, (byte)3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		uid_ = pack.readString();

		if (!PackBuffer.matchType(pack.readFieldType().baseType, (byte)2)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		platform_ = (int)pack.readLong();
		if (!PackBuffer.matchType(pack.readFieldType().baseType, (byte)3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		appversion_ = pack.readString();
		// skip fields added by newer protocol versions
		for(int i = 3; i < size; ++i) {
			pack.skipField();
		}
	}

	public void setUid(String uid_) {
		this.uid_ = uid_;
	}

	public void setPlatform(int platform_) {
		this.platform_ = platform_;
	}

	public void setAppversion(String appversion_) {
		this.appversion_ = appversion_;
	}
}
