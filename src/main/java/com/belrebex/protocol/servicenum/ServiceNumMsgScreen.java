/*
 * Encodes and decodes a four-field record of begin time, end time, service id and message content
 * to and from a PackBuffer, with size() mirroring packData() so a buffer can be sized first. Every
 * field is optional: trailing fields still at their default (0 or "") are dropped, and when all
 * four are default only a count byte of 0 is written. unpackData() reads the count and returns
 * after that many fields, so any field it doesn't reach keeps its current value.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ServiceNumMsgScreen implements Packable {

	protected long beginTime_ = 0;
	protected long endTime_ = 0;
	protected long srvId_ = 0;
	protected String msgContent_ = "";

	public ServiceNumMsgScreen() {
		super();
	}

	public static ArrayList<String> names() {
		return StringLists.newNameList("beginTime", 4, "endTime", "srvId", "msgContent");
	}

	public long getBeginTime() {
		return beginTime_;
	}

	public long getEndTime() {
		return endTime_;
	}

	public String getMsgContent() {
		return msgContent_;
	}

	public long getSrvId() {
		return srvId_;
	}

	@Override
	public void packData(PackBuffer pak) {
		// Bits run from 0x1 for msgContent_ up to 0x8 for beginTime_, and the nesting sets a bit
		// only when all later fields are default. Example: beginTime_ 5 with the rest at default
		// gives nsbit 0x7 and a count of 4 - 3 = 1, so only beginTime_ is written.
		byte nsbit = 0;
		if (("".equals(msgContent_))) {
			// 该域不需要打包
			nsbit |= 0x1;

			if ((srvId_ == 0)) {
				// 该域不需要打包
				nsbit |= 0x2;

				if ((endTime_ == 0)) {
					// 该域不需要打包
					nsbit |= 0x4;

					if ((beginTime_ == 0)) {
						// 该域不需要打包
						nsbit |= 0x8;
					}// beginTime_

				}// endTime_

			}// srvId_

		}// msgContent_

		// 域数量：从末尾省略的域不计入
		pak.putByte((byte) (4 - Integer.bitCount(nsbit)));
		// A value of 0x0F means all four fields are default, and the count byte of 0 is then the
		// whole encoding. Otherwise beginTime_ is always written, even when it is 0, because some
		// later field is non-default.
		if (nsbit != 0x0F) {
			// 编码域 beginTime
			pak.putByte((byte) 2);
			pak.putLong(beginTime_);

			// 编码域 endTime
			if ((nsbit & 0x4) == 0) {
				pak.putByte((byte) 2);
				pak.putLong(endTime_);
			}

			// 编码域 srvId
			if ((nsbit & 0x2) == 0) {
				pak.putByte((byte) 2);
				pak.putLong(srvId_);
			}

			// 编码域 msgContent
			if ((nsbit & 0x1) == 0) {
				pak.putByte((byte) 3);
				pak.putString(msgContent_);
			}

		}

	}

	public void setBeginTime(long v) {
		beginTime_ = v;
	}

	public void setEndTime(long v) {
		endTime_ = v;
	}

	public void setMsgContent(String v) {
		msgContent_ = v;
	}

	public void setSrvId(long v) {
		srvId_ = v;
	}

	@Override
	public int size() {
		int _size = 0;

		byte nsbit = 0;
		if (("".equals(msgContent_))) {
			// 该域不需要打包
			nsbit |= 0x1;

			if ((srvId_ == 0)) {
				// 该域不需要打包
				nsbit |= 0x2;

				if ((endTime_ == 0)) {
					// 该域不需要打包
					nsbit |= 0x4;

					if ((beginTime_ == 0)) {
						// 该域不需要打包
						nsbit |= 0x8;
					}// beginTime_

				}// endTime_

			}// srvId_

		}// msgContent_

		// nsbits
		_size += 1;
		// This is the same all-default test as in packData(), so the size is one byte in that
		// case.
		if (nsbit != 0x0F) {
			// 编码域 beginTime
			_size += 1;
			_size += PackBuffer.numberSize(beginTime_);

			// 编码域 endTime
			if ((nsbit & 0x4) == 0) {
				_size += 1;
				_size += PackBuffer.numberSize(endTime_);
			}

			// 编码域 srvId
			if ((nsbit & 0x2) == 0) {
				_size += 1;
				_size += PackBuffer.numberSize(srvId_);
			}

			// 编码域 msgContent
			if ((nsbit & 0x1) == 0) {
				_size += 1;
				_size += PackBuffer.stringSize(msgContent_);
			}

		}

		return _size;
	}

	@Override
	public void unpackData(PackBuffer pak) throws PackException {
		// This byte is the field count. There is no minimum, since a count of 0 is valid and
		// leaves every field as it was.
		byte nsbit = pak.readByte();

		// 解码域 beginTime
		if (nsbit < 1)
			return;
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		beginTime_ = pak.readLong();

		// 解码域 endTime
		if (nsbit < 2)
			return;
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		endTime_ = pak.readLong();

		// 解码域 srvId
		if (nsbit < 3)
			return;
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		srvId_ = pak.readLong();

		// 解码域 msgContent
		if (nsbit < 4)
			return;
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		msgContent_ = pak.readString();

		// 取出多余未处理的域
		for (int i = 4; i < nsbit; ++i) {
			pak.skipField();
		}
	}

}
