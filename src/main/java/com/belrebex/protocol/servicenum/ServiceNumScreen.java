/*
 * Encodes and decodes a name and a status to and from a PackBuffer. name_ is always written and
 * status_ is dropped when it is 0, so the leading count byte is 1 or 2. size() repeats that choice
 * to return the byte count that packData() writes. unpackData() reads name_, reads status_ only
 * when the count allows, and skips any further fields.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ServiceNumScreen implements Packable {

	protected String name_;
	protected int status_ = 0;

	public ServiceNumScreen() {
		super();
	}

	public static ArrayList<String> names() {
		return StringLists.newPairList(2, "name", "status");
	}

	public String getName() {
		return name_;
	}

	public int getStatus() {
		return status_;
	}

	@Override
	public void packData(PackBuffer pak) {
		byte nsbit = 0;
		// Example: a status_ of 0 sets bit 0x1 and gives a count of 2 - 1 = 1, so only name_
		// follows.
		if ((status_ == 0)) {
			// 该域不需要打包
			nsbit |= 0x1;
		}// status_

		// 域数量：从末尾省略的域不计入
		pak.putByte((byte) (2 - Integer.bitCount(nsbit)));
		// 编码域 name
		pak.putByte((byte) 3);
		pak.putString(name_);

		// 编码域 status
		if ((nsbit & 0x1) == 0) {
			pak.putByte((byte) 2);
			pak.putInt(status_);
		}

	}

	public void setName(String v) {
		name_ = v;
	}

	public void setStatus(int v) {
		status_ = v;
	}

	@Override
	public int size() {
		int _size = 0;

		byte nsbit = 0;
		if ((status_ == 0)) {
			// 该域不需要打包
			nsbit |= 0x1;
		}// status_

		// nsbits
		_size += 1;

		// 编码域 name
		_size += 1;
		_size += PackBuffer.stringSize(name_);

		// 编码域 status
		if ((nsbit & 0x1) == 0) {
			_size += 1;
			_size += PackBuffer.numberSize(status_);
		}

		return _size;
	}

	@Override
	public void unpackData(PackBuffer pak) throws PackException {
		// A count of 0 lacks the required name_ field and is treated as a length error.
		byte nsbit = pak.readByte();
		if (nsbit < 1)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		// 解码域 name
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		name_ = pak.readString();

		do {

			// 解码域 status
			if (nsbit < 2)
				break;
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			// status_ is decoded as a long and narrowed to int, even though packData() writes it
			// with putInt.
			status_ = (int) pak.readLong();
		} while (false);

		// 取出多余未处理的域
		for (int i = 2; i < nsbit; ++i) {
			pak.skipField();
		}
	}

}
