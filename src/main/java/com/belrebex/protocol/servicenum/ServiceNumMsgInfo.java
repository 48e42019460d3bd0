/*
 * Encodes and decodes an eleven-field message record to and from a PackBuffer. size() predicts the
 * byte count that packData() will write, so both methods run the same omission test. Starting from
 * the last field and working backwards, trailing fields that still hold their default are dropped
 * until the first non-default one. After a leading count byte, each written field is a type tag
 * byte followed by its value. unpackData() reads that count and stops after that many fields, so
 * any field it doesn't reach keeps its current value, and it skips any extra trailing fields.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import androidx.sqlite.db.StringListHelper;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ServiceNumMsgInfo implements Packable {

	protected long id_;
	protected String uid_;
	protected String name_;
	protected String content_;
	protected long leaveTime_;
	/**
	 * The fields from followId_ on have defaults that the packer compares against to decide
	 * whether they can be left off the end, while id_ through leaveTime_ are always written.
	 */
	protected long followId_ = 0;
	/**
	 * replys_ counts as omittable only when it is null; an empty list is still written.
	 */
	protected ArrayList<ReplyInfo> replys_;
	protected long srvId_ = 0;
	protected String srvName_ = "";
	protected String icon_ = "";
	protected int contentType_ = 0;

	public ServiceNumMsgInfo() {
		super();
	}

	public static ArrayList<String> names() {
		ArrayList<String> ns = StringLists.newNameList("id", 11, "uid", "name", "content");
		StringListHelper.addFour(ns, "leaveTime", "followId", "replys", "srvId");
		ns.add("srvName");
		ns.add("icon");
		ns.add("contentType");
		return ns;
	}

	public String getContent() {
		return content_;
	}

	public int getContentType() {
		return contentType_;
	}

	public long getFollowId() {
		return followId_;
	}

	public String getIcon() {
		return icon_;
	}

	public long getId() {
		return id_;
	}

	public long getLeaveTime() {
		return leaveTime_;
	}

	public String getName() {
		return name_;
	}

	public ArrayList<ReplyInfo> getReplys() {
		return replys_;
	}

	public long getSrvId() {
		return srvId_;
	}

	public String getSrvName() {
		return srvName_;
	}

	public String getUid() {
		return uid_;
	}

	@Override
	public void packData(PackBuffer pak) {
		// Bit 0x1 marks contentType_, the last field, and each higher bit marks the field before
		// it. The nesting sets a bit only when every later field is also default, so the set bits
		// always form a trailing run. Example: contentType_ 0, icon_ "" and srvName_ "abc" give
		// nsbit 0x3 and a count of 11 - 2 = 9, so srvName_ and every earlier field are written.
		byte nsbit = 0;
		if ((contentType_ == 0)) {
			// 该域不需要打包
			nsbit |= 0x1;

			if (("".equals(icon_))) {
				// 该域不需要打包
				nsbit |= 0x2;

				if (("".equals(srvName_))) {
					// 该域不需要打包
					nsbit |= 0x4;

					if ((srvId_ == 0)) {
						// 该域不需要打包
						nsbit |= 0x8;

						if ((replys_ == null)) {
							// 该域不需要打包
							nsbit |= 0x10;

							if ((followId_ == 0)) {
								// 该域不需要打包
								nsbit |= 0x20;
							}// followId_

						}// replys_

					}// srvId_

				}// srvName_

			}// icon_

		}// contentType_

		// 域数量：从末尾省略的域不计入
		pak.putByte((byte) (11 - Integer.bitCount(nsbit)));
		// 编码域 id
		pak.putByte((byte) 2);
		pak.putLong(id_);

		// 编码域 uid
		pak.putByte((byte) 3);
		pak.putString(uid_);

		// 编码域 name
		pak.putByte((byte) 3);
		pak.putString(name_);

		// 编码域 content
		pak.putByte((byte) 3);
		pak.putString(content_);

		// 编码域 leaveTime
		pak.putByte((byte) 2);
		pak.putLong(leaveTime_);

		// 编码域 followId
		if ((nsbit & 0x20) == 0) {
			pak.putByte((byte) 2);
			pak.putLong(followId_);
		}

		// 编码域 replys
		if ((nsbit & 0x10) == 0) {
			// The list is written as two tag bytes, then the element count, then each ReplyInfo
			// packed in turn.
			pak.putByte((byte) 4);
			pak.putByte((byte) 6);
			// replys_ can be null here when some later field is non-default; a single zero byte is
			// then written in place of the count, which size() counts as one byte.
			if ((replys_ != null)) {
				pak.putInt(replys_.size());
				for (int i = 0; i < replys_.size(); ++i) {
					ReplyInfo t = replys_.get(i);
					t.packData(pak);
				}// i
			} else {
				pak.putByte((byte) 0);
			}
		}

		// 编码域 srvId
		if ((nsbit & 0x8) == 0) {
			pak.putByte((byte) 2);
			pak.putLong(srvId_);
		}

		// 编码域 srvName
		if ((nsbit & 0x4) == 0) {
			pak.putByte((byte) 3);
			pak.putString(srvName_);
		}

		// 编码域 icon
		if ((nsbit & 0x2) == 0) {
			pak.putByte((byte) 3);
			pak.putString(icon_);
		}

		// 编码域 contentType
		if ((nsbit & 0x1) == 0) {
			pak.putByte((byte) 2);
			pak.putInt(contentType_);
		}

	}

	public void setContent(String v) {
		content_ = v;
	}

	public void setContentType(int v) {
		contentType_ = v;
	}

	public void setFollowId(long v) {
		followId_ = v;
	}

	public void setIcon(String v) {
		icon_ = v;
	}

	public void setId(long v) {
		id_ = v;
	}

	public void setLeaveTime(long v) {
		leaveTime_ = v;
	}

	public void setName(String v) {
		name_ = v;
	}

	public void setReplys(ArrayList<ReplyInfo> v) {
		replys_ = v;
	}

	public void setSrvId(long v) {
		srvId_ = v;
	}

	public void setSrvName(String v) {
		srvName_ = v;
	}

	public void setUid(String v) {
		uid_ = v;
	}

	/**
	 * This must mirror packData() step for step, because a caller that sizes a buffer from this
	 * value depends on the two agreeing; any change to which fields are written, or how, must be
	 * made in both methods.
	 */
	@Override
	public int size() {
		int _size = 0;

		byte nsbit = 0;
		if ((contentType_ == 0)) {
			// 该域不需要打包
			nsbit |= 0x1;

			if (("".equals(icon_))) {
				// 该域不需要打包
				nsbit |= 0x2;

				if (("".equals(srvName_))) {
					// 该域不需要打包
					nsbit |= 0x4;

					if ((srvId_ == 0)) {
						// 该域不需要打包
						nsbit |= 0x8;

						if ((replys_ == null)) {
							// 该域不需要打包
							nsbit |= 0x10;

							if ((followId_ == 0)) {
								// 该域不需要打包
								nsbit |= 0x20;
							}// followId_

						}// replys_

					}// srvId_

				}// srvName_

			}// icon_

		}// contentType_

		// nsbits
		_size += 1;

		// 编码域 id
		_size += 1;
		_size += PackBuffer.numberSize(id_);

		// 编码域 uid
		_size += 1;
		_size += PackBuffer.stringSize(uid_);

		// 编码域 name
		_size += 1;
		_size += PackBuffer.stringSize(name_);

		// 编码域 content
		_size += 1;
		_size += PackBuffer.stringSize(content_);

		// 编码域 leaveTime
		_size += 1;
		_size += PackBuffer.numberSize(leaveTime_);

		// 编码域 followId
		if ((nsbit & 0x20) == 0) {
			_size += 1;
			_size += PackBuffer.numberSize(followId_);
		}

		// 编码域 replys
		if ((nsbit & 0x10) == 0) {
			// These two bytes are the list's two tag bytes; the count and each element's own
			// size() follow.
			_size += 2;
			if ((replys_ != null)) {
				_size += PackBuffer.numberSize(replys_.size());
				for (int i = 0; i < replys_.size(); ++i) {
					ReplyInfo t = replys_.get(i);
					_size += t.size();
				}// i
			} else {
				_size += 1;
			}
		}

		// 编码域 srvId
		if ((nsbit & 0x8) == 0) {
			_size += 1;
			_size += PackBuffer.numberSize(srvId_);
		}

		// 编码域 srvName
		if ((nsbit & 0x4) == 0) {
			_size += 1;
			_size += PackBuffer.stringSize(srvName_);
		}

		// 编码域 icon
		if ((nsbit & 0x2) == 0) {
			_size += 1;
			_size += PackBuffer.stringSize(icon_);
		}

		// 编码域 contentType
		if ((nsbit & 0x1) == 0) {
			_size += 1;
			_size += PackBuffer.numberSize(contentType_);
		}

		return _size;
	}

	@Override
	public void unpackData(PackBuffer pak) throws PackException {
		// Despite its name, this byte is the field count written by packData(), not a bit mask. A
		// count below 5 is rejected because id_ through leaveTime_ are always present, and
		// packData() never writes fewer than 11 - 6 = 5.
		byte nsbit = pak.readByte();
		if (nsbit < 5)
			throw new PackException(3, "PACK_LENGTH_ERROR");

		// 解码域 id
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		id_ = pak.readLong();

		// 解码域 uid
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		uid_ = pak.readString();

		// 解码域 name
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		name_ = pak.readString();

		// 解码域 content
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		content_ = pak.readString();

		// 解码域 leaveTime
		if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		leaveTime_ = pak.readLong();

		// The do/while(false) lets each optional field break out once the count is used up, and
		// still reach the skip loop below.
		do {

			// 解码域 followId
			if (nsbit < 6)
				break;
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			followId_ = pak.readLong();

			// 解码域 replys
			if (nsbit < 7)
				break;
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 4)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			// The list length is read as a long and cast to int; anything negative or above
			// 10*1024*1024 is treated as a length error.
			int _replys_size = (int) pak.readLong();
			if (_replys_size > 10 * 1024 * 1024 || _replys_size < 0)
				throw new PackException(3, "PACK_LENGTH_ERROR");
			// With a length of zero no list is created, so replys_ keeps whatever it held before,
			// which is null on a fresh object.
			if (_replys_size > 0) {
				replys_ = new ArrayList<ReplyInfo>(_replys_size);
			}
			for (int i = 0; i < _replys_size; ++i) {
				ReplyInfo _t = new ReplyInfo();
				_t.unpackData(pak);
				replys_.add(_t);
			}// i

			// 解码域 srvId
			if (nsbit < 8)
				break;
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			srvId_ = pak.readLong();

			// 解码域 srvName
			if (nsbit < 9)
				break;
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			srvName_ = pak.readString();

			// 解码域 icon
			if (nsbit < 10)
				break;
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			icon_ = pak.readString();

			// 解码域 contentType
			if (nsbit < 11)
				break;
			if (!PackBuffer.typeMatches(pak.readFieldType().baseType, (byte) 2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			// contentType_ is read as a long and narrowed to int.
			contentType_ = (int) pak.readLong();
		} while (false);

		// 取出多余未处理的域
		for (int i = 11; i < nsbit; ++i) {
			pak.skipField();
		}
	}

}
