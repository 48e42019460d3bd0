/*
 * Encodes and decodes a service id, name and icon to and from a PackBuffer. srvId_ and srvName_
 * are always written, and icon_ is dropped when it equals "", which lowers the leading count byte
 * from 3 to 2. size() repeats packData()'s decision so it returns the matching byte count, and
 * unpackData() requires at least the two fixed fields.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class ServiceNumName implements Packable {

	protected long srvId_;
	protected String srvName_;
	protected String icon_ = "";

	public ServiceNumName() {
		super();
	}

	/**
	 * Lists the field names in the same order that packData() writes them.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> ns = new ArrayList<String>(3);
		ns.add("srvId");
		ns.add("srvName");
		ns.add("icon");
		return ns;
	}

	public String getIcon() {
		return icon_;
	}

	public long getSrvId() {
		return srvId_;
	}

	public String getSrvName() {
		return srvName_;
	}

	@Override
	public void packData(PackBuffer pak) {
		byte nsbit = 0;
		// Only icon_ can be omitted, so its bit 0x4 stands for the third field and bitCount is
		// either 0 or 1. A null icon_ fails the equals test and is therefore not omitted.
		if (("".equals(icon_))) {
			// 该域不需要打包
			nsbit |= 0x4;
		}// icon_

		// 域数量：从末尾省略的域不计入
		pak.putByte((byte) (3 - Integer.bitCount(nsbit)));
		// 编码域 srvId
		pak.putByte((byte) 2);
		pak.putLong(srvId_);

		// 编码域 srvName
		pak.putByte((byte) 3);
		pak.putString(srvName_);

		// 编码域 icon
		if ((nsbit & 0x4) == 0) {
			pak.putByte((byte) 3);
			pak.putString(icon_);
		}

	}

	public void setIcon(String v) {
		icon_ = v;
	}

	public void setSrvId(long v) {
		srvId_ = v;
	}

	public void setSrvName(String v) {
		srvName_ = v;
	}

	@Override
	public int size() {
		int _size = 0;

		byte nsbit = 0;
		if (("".equals(icon_))) {
			// 该域不需要打包
			nsbit |= 0x4;
		}// icon_

		// nsbits
		_size += 1;

		// 编码域 srvId
		_size += 1;
		_size += PackBuffer.numberSize(srvId_);

		// 编码域 srvName
		_size += 1;
		_size += PackBuffer.stringSize(srvName_);

		// 编码域 icon
		if ((nsbit & 0x4) == 0) {
			_size += 1;
			_size += PackBuffer.stringSize(icon_);
		}

		return _size;
	}

	@Override
	public void unpackData(PackBuffer pak) throws PackException {
		byte nsbit = pak.readByte();
		// A count below 2 means srvId_ or srvName_ is missing, which is treated as a length error.
		if (nsbit < 2)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		// 解码域 srvId
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		srvId_ = pak.readLong();

		// 解码域 srvName
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		srvName_ = pak.readString();

		do {

			// 解码域 icon
			if (nsbit < 3)
				break;
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			icon_ = pak.readString();
		} while (false);

		// 取出多余未处理的域
		for (int i = 3; i < nsbit; ++i) {
			pak.skipField();
		}
	}

}
