/*
 * Holds one published record of a service, with its list of essays, and converts it to and from a
 * PackBuffer stream of tagged fields. packData writes a field-count byte and then each field as a
 * type tag plus its value, in the same order as names(). size() predicts the byte length of that
 * same output, and unpackData reads it back in that order. packData and size() both drop the
 * trailing run of fields still at their defaults, so all three methods must agree on field order,
 * tags and the default tests.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

/**
 * Fields are identified only by their position in the stream. essays, srvId and pubUid are always
 * written; the other 18 are written only up to the last one that is not at its default.
 */
public class PubRecord implements Packable {

	/**
	 * srvId_ and pubUid_ have no initializer and are always packed, so pubUid_ is packed even
	 * while it is still null on a new object.
	 */
	protected long srvId_;
	protected String pubUid_;

	/**
	 * These initial values are exactly what the count chains in packData and size() test for. If
	 * an initial value changes without the matching test, a field left at its default will be
	 * packed anyway.
	 */
	protected long recordId_ = 0;
	protected long pubTime_ = 0;
	protected long createTime_ = 0;
	protected int status_ = 0;
	protected long sendId_ = 0;
	protected boolean isSendAll_ = false;
	/**
	 * isShowHome_, ifCanSetDND_ and ifCanUnFollow_ default to true, so for these three it is a
	 * false value that forces them to be packed.
	 */
	protected boolean isShowHome_ = true;
	protected String sendUrl_ = "";
	protected String srvName_ = "";
	protected long srvType_ = 0;
	protected boolean ifCanSetDND_ = true;
	protected boolean ifCanUnFollow_ = true;
	protected String icon_ = "";
	protected int userSourceType_ = 0;
	protected boolean isCorporate_ = false;
	protected int model_ = 0;

	/**
	 * The three lists start null. A null list and an empty list both pack a zero count, but only a
	 * null sendFollowIds_ or sendGroupIds_ lets the field count shrink past it.
	 */
	protected ArrayList<Long> sendFollowIds_;
	protected ArrayList<Long> sendGroupIds_;
	protected ArrayList<EssayInfo> essays_;

	/**
	 * Gives the field names in the same order packData writes them, so an index here matches the
	 * field's position in the stream.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("essays");
		ret.add("srvId");
		ret.add("pubUid");
		ret.add("recordId");
		ret.add("pubTime");
		ret.add("createTime");
		ret.add("status");
		ret.add("sendId");
		ret.add("isSendAll");
		ret.add("sendFollowIds");
		ret.add("isShowHome");
		ret.add("sendUrl");
		ret.add("srvName");
		ret.add("srvType");
		ret.add("ifCanSetDND");
		ret.add("ifCanUnFollow");
		ret.add("icon");
		ret.add("userSourceType");
		ret.add("sendGroupIds");
		ret.add("isCorporate");
		ret.add("model");
		return ret;
	}

	@Override
	public void packData(PackBuffer _buf_) {
		// trailing fields still at their default values are left out of the packed data
		byte _mask_count_ = 21;
		// Each test is reached only while every field after it is at its default, so the count
		// ends at 3 plus the position of the last non-default optional field. Example: all
		// defaults except recordId_ = 5 makes 17 decrements, the count is 4, and packing stops
		// after recordId_. With every field at its default the count is 3.
		if (model_ == 0) {
			_mask_count_--;
			if (!isCorporate_) {
				_mask_count_--;
				if (sendGroupIds_ == null) {
					_mask_count_--;
					if (userSourceType_ == 0) {
						_mask_count_--;
						if ("".equals(icon_)) {
							_mask_count_--;
							if (ifCanUnFollow_) {
								_mask_count_--;
								if (ifCanSetDND_) {
									_mask_count_--;
									if (srvType_ == 0) {
										_mask_count_--;
										if ("".equals(srvName_)) {
											_mask_count_--;
											if ("".equals(sendUrl_)) {
												_mask_count_--;
												if (isShowHome_) {
													_mask_count_--;
													if (sendFollowIds_ == null) {
														_mask_count_--;
														if (!isSendAll_) {
															_mask_count_--;
															if (sendId_ == 0) {
																_mask_count_--;
																if (status_ == 0) {
																	_mask_count_--;
																	if (createTime_ == 0) {
																		_mask_count_--;
																		if (pubTime_ == 0) {
																			_mask_count_--;
																			if (recordId_ == 0) {
																				_mask_count_--;
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The count goes first so the reader knows how many fields follow. It never exceeds 21
		// here.
		_buf_.writeByte(_mask_count_);
		// A list field carries two tag bytes: 0x04 for the list, then the element tag, which is
		// 0x06 for the essays and 0x02 for the two lists of longs.
		_buf_.writeByte((byte)0x04);
		_buf_.writeByte((byte)0x06);
		// A null list writes a single zero byte in place of the count. size() charges this as 3
		// bytes, counting the two tag bytes.
		if (essays_ == null) {
			_buf_.writeByte((byte)0x00);
		} else {
			_buf_.writeInt(essays_.size());
			for (int essays_i = 0; essays_i < essays_.size(); essays_i++) {
				// Each essay writes itself into the same buffer through its own packData, so its
				// bytes sit nested inside this record.
				essays_.get(essays_i).packData(_buf_);
			}
		}
		_buf_.writeByte((byte)0x02);
		_buf_.writeLong(srvId_);
		_buf_.writeByte((byte)0x03);
		_buf_.writeString(pubUid_);
		// Each of these checks stops right after the last field the count covers, so the fields
		// written match the count byte exactly.
		if (3 == _mask_count_) return;
		_buf_.writeByte((byte)0x02);
		_buf_.writeLong(recordId_);
		if (4 == _mask_count_) return;
		_buf_.writeByte((byte)0x02);
		_buf_.writeLong(pubTime_);
		if (5 == _mask_count_) return;
		_buf_.writeByte((byte)0x02);
		_buf_.writeLong(createTime_);
		if (6 == _mask_count_) return;
		_buf_.writeByte((byte)0x02);
		_buf_.writeInt(status_);
		if (7 == _mask_count_) return;
		_buf_.writeByte((byte)0x02);
		_buf_.writeLong(sendId_);
		if (8 == _mask_count_) return;
		_buf_.writeByte((byte)0x01);
		// Booleans are written as one value byte, 1 or 0, after the 0x01 tag.
		_buf_.writeByte((byte)(isSendAll_ ? 1 : 0));
		if (9 == _mask_count_) return;
		// sendFollowIds_ is the only optional field before the final group that takes two tag
		// bytes.
		_buf_.writeByte((byte)0x04);
		_buf_.writeByte((byte)0x02);
		if (sendFollowIds_ == null) {
			_buf_.writeByte((byte)0x00);
		} else {
			_buf_.writeInt(sendFollowIds_.size());
			for (int sendFollowIds_i = 0; sendFollowIds_i < sendFollowIds_.size(); sendFollowIds_i++) {
				_buf_.writeLong(sendFollowIds_.get(sendFollowIds_i));
			}
		}
		if (10 == _mask_count_) return;
		_buf_.writeByte((byte)0x01);
		_buf_.writeByte((byte)(isShowHome_ ? 1 : 0));
		if (11 == _mask_count_) return;
		_buf_.writeByte((byte)0x03);
		_buf_.writeString(sendUrl_);
		if (12 == _mask_count_) return;
		_buf_.writeByte((byte)0x03);
		_buf_.writeString(srvName_);
		if (13 == _mask_count_) return;
		_buf_.writeByte((byte)0x02);
		_buf_.writeLong(srvType_);
		if (14 == _mask_count_) return;
		_buf_.writeByte((byte)0x01);
		_buf_.writeByte((byte)(ifCanSetDND_ ? 1 : 0));
		if (15 == _mask_count_) return;
		_buf_.writeByte((byte)0x01);
		_buf_.writeByte((byte)(ifCanUnFollow_ ? 1 : 0));
		if (16 == _mask_count_) return;
		_buf_.writeByte((byte)0x03);
		_buf_.writeString(icon_);
		if (17 == _mask_count_) return;
		_buf_.writeByte((byte)0x02);
		_buf_.writeInt(userSourceType_);
		if (18 == _mask_count_) return;
		_buf_.writeByte((byte)0x04);
		_buf_.writeByte((byte)0x02);
		if (sendGroupIds_ == null) {
			_buf_.writeByte((byte)0x00);
		} else {
			_buf_.writeInt(sendGroupIds_.size());
			for (int sendGroupIds_i = 0; sendGroupIds_i < sendGroupIds_.size(); sendGroupIds_i++) {
				_buf_.writeLong(sendGroupIds_.get(sendGroupIds_i));
			}
		}
		if (19 == _mask_count_) return;
		_buf_.writeByte((byte)0x01);
		_buf_.writeByte((byte)(isCorporate_ ? 1 : 0));
		if (20 == _mask_count_) return;
		_buf_.writeByte((byte)0x02);
		_buf_.writeInt(model_);
	}

	/**
	 * Reads fields in packData's order and throws PackException code 5 when a tag does not match.
	 * It returns once the stream's count is used up, so any field not in the stream keeps whatever
	 * value this object already held.
	 */
	@Override
	public void unpackData(PackBuffer _buf_) throws PackException {
		byte _mask_count_ = _buf_.readFieldCount();
		// Essays, srvId and pubUid are always expected, so a count below 3 is rejected with code
		// 3.
		if (_mask_count_ < 3) throw new PackException(3, "PACK_LENGTH_ERROR");
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x04)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		// The count is read as a long and cast to int. It must then lie in 0 to 10485760 (10 *
		// 0x100000), or code 3 is thrown before anything is allocated.
		int essays_size_ = (int)_buf_.readLong();
		if (essays_size_ <= 10*0x100000L && essays_size_ >= 0) {
			// A zero count allocates nothing, so the field keeps its previous value, which is null
			// on a fresh object. A null essays list packs as zero, so it comes back null.
			if (essays_size_ > 0) {
				essays_ = new ArrayList<>(essays_size_);
			}
			for (int essays_i = 0; essays_i < essays_size_; essays_i++) {
				EssayInfo essays_element = new EssayInfo();
				essays_element.unpackData(_buf_);
				essays_.add(essays_element);
			}
		} else {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		srvId_ = _buf_.readLong();
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x03)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		pubUid_ = _buf_.readString();
		// The test uses >= so that a count of exactly 3 stops here, and recordId_ and every later
		// field are left unread.
		if (3 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		recordId_ = _buf_.readLong();
		if (4 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		pubTime_ = _buf_.readLong();
		if (5 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		createTime_ = _buf_.readLong();
		if (6 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		// status_ was written with writeInt but is read as a long and narrowed to int.
		// userSourceType_ and model_ follow the same pattern.
		status_ = (int)_buf_.readLong();
		if (7 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		sendId_ = _buf_.readLong();
		if (8 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x01)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		isSendAll_ = _buf_.readBoolean();
		if (9 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x04)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		int sendFollowIds_size_ = (int)_buf_.readLong();
		// The same 0 to 10485760 limit applies here, and a zero count again leaves sendFollowIds_
		// as it was.
		if (sendFollowIds_size_ <= 10*0x100000L && sendFollowIds_size_ >= 0) {
			if (sendFollowIds_size_ > 0) {
				sendFollowIds_ = new ArrayList<>(sendFollowIds_size_);
			}
			for (int sendFollowIds_i = 0; sendFollowIds_i < sendFollowIds_size_; sendFollowIds_i++) {
				Long sendFollowIds_element = new Long(_buf_.readLong());
				sendFollowIds_.add(sendFollowIds_element);
			}
		} else {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (10 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x01)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		isShowHome_ = _buf_.readBoolean();
		if (11 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x03)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		sendUrl_ = _buf_.readString();
		if (12 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x03)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		srvName_ = _buf_.readString();
		if (13 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		srvType_ = _buf_.readLong();
		if (14 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x01)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		ifCanSetDND_ = _buf_.readBoolean();
		if (15 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x01)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		ifCanUnFollow_ = _buf_.readBoolean();
		if (16 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x03)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		icon_ = _buf_.readString();
		if (17 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		userSourceType_ = (int)_buf_.readLong();
		if (18 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x04)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		int sendGroupIds_size_ = (int)_buf_.readLong();
		// The same range rule applies to sendGroupIds_. A count outside the range throws code 3.
		if (sendGroupIds_size_ <= 10*0x100000L && sendGroupIds_size_ >= 0) {
			if (sendGroupIds_size_ > 0) {
				sendGroupIds_ = new ArrayList<>(sendGroupIds_size_);
			}
			for (int sendGroupIds_i = 0; sendGroupIds_i < sendGroupIds_size_; sendGroupIds_i++) {
				Long sendGroupIds_element = new Long(_buf_.readLong());
				sendGroupIds_.add(sendGroupIds_element);
			}
		} else {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (19 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x01)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		isCorporate_ = _buf_.readBoolean();
		if (20 >= _mask_count_) return;
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		model_ = (int)_buf_.readLong();
		// Fields beyond the 21 this class knows are skipped one by one, so the buffer ends
		// positioned after this record. The loop runs only when all 21 known fields were read.
		for (int i = 21; i < _mask_count_; i++) {
			_buf_.skipField();
		}
	}

	/**
	 * Returns the number of bytes packData would write for the current state. It starts at 1 for
	 * the count byte and adds a tag byte plus the value size for each field written, and it
	 * repeats the count chain so that both methods stop at the same field.
	 */
	@Override
	public int size() {
		int _size_ = 1;
		// trailing fields still at their default values are left out of the packed data
		byte _mask_count_ = 21;
		if (model_ == 0) {
			_mask_count_--;
			if (!isCorporate_) {
				_mask_count_--;
				if (sendGroupIds_ == null) {
					_mask_count_--;
					if (userSourceType_ == 0) {
						_mask_count_--;
						if ("".equals(icon_)) {
							_mask_count_--;
							if (ifCanUnFollow_) {
								_mask_count_--;
								if (ifCanSetDND_) {
									_mask_count_--;
									if (srvType_ == 0) {
										_mask_count_--;
										if ("".equals(srvName_)) {
											_mask_count_--;
											if ("".equals(sendUrl_)) {
												_mask_count_--;
												if (isShowHome_) {
													_mask_count_--;
													if (sendFollowIds_ == null) {
														_mask_count_--;
														if (!isSendAll_) {
															_mask_count_--;
															if (sendId_ == 0) {
																_mask_count_--;
																if (status_ == 0) {
																	_mask_count_--;
																	if (createTime_ == 0) {
																		_mask_count_--;
																		if (pubTime_ == 0) {
																			_mask_count_--;
																			if (recordId_ == 0) {
																				_mask_count_--;
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if (essays_ == null) {
			// A null list costs its two tag bytes plus the single zero byte.
			_size_ += 3;
		} else {
			// A non-null list costs two tag bytes plus the varint length of its count, then the
			// size of each essay.
			_size_ += 2 + PackBuffer.sizeOfVarint(essays_.size());
			for (int essays_i = 0; essays_i < essays_.size(); essays_i++) {
				_size_ += essays_.get(essays_i).size();
			}
		}
		// Numbers are measured with sizeOfVarint, so a value's cost depends on its magnitude
		// rather than on whether it is an int or a long.
		_size_ += 1 + PackBuffer.sizeOfVarint(srvId_);
		_size_ += 1 + PackBuffer.sizeOfString(pubUid_);
		// These early returns must match packData's one for one; if one is added or moved in only
		// one method, the predicted size will disagree with the bytes actually written.
		if (3 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfVarint(recordId_);
		if (4 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfVarint(pubTime_);
		if (5 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfVarint(createTime_);
		if (6 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfVarint(status_);
		if (7 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfVarint(sendId_);
		if (8 == _mask_count_) return _size_;
		// A boolean costs its tag byte plus a one-byte value.
		_size_ += 2;
		if (9 == _mask_count_) return _size_;
		if (sendFollowIds_ == null) {
			_size_ += 3;
		} else {
			// The element cost is summed per id with sizeOfVarint, so the list's size grows with
			// the ids' magnitudes as well as their count.
			_size_ += 2 + PackBuffer.sizeOfVarint(sendFollowIds_.size());
			for (int sendFollowIds_i = 0; sendFollowIds_i < sendFollowIds_.size(); sendFollowIds_i++) {
				_size_ += PackBuffer.sizeOfVarint(sendFollowIds_.get(sendFollowIds_i));
			}
		}
		if (10 == _mask_count_) return _size_;
		_size_ += 2;
		if (11 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfString(sendUrl_);
		if (12 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfString(srvName_);
		if (13 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfVarint(srvType_);
		if (14 == _mask_count_) return _size_;
		_size_ += 2;
		if (15 == _mask_count_) return _size_;
		_size_ += 2;
		if (16 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfString(icon_);
		if (17 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfVarint(userSourceType_);
		if (18 == _mask_count_) return _size_;
		if (sendGroupIds_ == null) {
			_size_ += 3;
		} else {
			_size_ += 2 + PackBuffer.sizeOfVarint(sendGroupIds_.size());
			for (int sendGroupIds_i = 0; sendGroupIds_i < sendGroupIds_.size(); sendGroupIds_i++) {
				_size_ += PackBuffer.sizeOfVarint(sendGroupIds_.get(sendGroupIds_i));
			}
		}
		if (19 == _mask_count_) return _size_;
		_size_ += 2;
		if (20 == _mask_count_) return _size_;
		_size_ += 1 + PackBuffer.sizeOfVarint(model_);
		return _size_;
	}

	public long getSrvId() {
		return srvId_;
	}

	public void setSrvId(long val) {
		srvId_ = val;
	}

	public String getPubUid() {
		return pubUid_;
	}

	public void setPubUid(String val) {
		pubUid_ = val;
	}

	public long getRecordId() {
		return recordId_;
	}

	public void setRecordId(long val) {
		recordId_ = val;
	}

	public long getPubTime() {
		return pubTime_;
	}

	public void setPubTime(long val) {
		pubTime_ = val;
	}

	public long getCreateTime() {
		return createTime_;
	}

	public void setCreateTime(long val) {
		createTime_ = val;
	}

	public int getStatus() {
		return status_;
	}

	public void setStatus(int val) {
		status_ = val;
	}

	public long getSendId() {
		return sendId_;
	}

	public void setSendId(long val) {
		sendId_ = val;
	}

	public boolean getIsSendAll() {
		return isSendAll_;
	}

	public void setIsSendAll(boolean val) {
		isSendAll_ = val;
	}

	/**
	 * Returns the field itself, so changes made through the returned list alter what packData and
	 * size() see.
	 */
	public ArrayList<Long> getSendFollowIds() {
		return sendFollowIds_;
	}

	/**
	 * Stores the given reference as it is. Passing null lets the count drop below this field, but
	 * only when every later field is also at its default.
	 */
	public void setSendFollowIds(ArrayList<Long> val) {
		sendFollowIds_ = val;
	}

	public boolean getIsShowHome() {
		return isShowHome_;
	}

	public void setIsShowHome(boolean val) {
		isShowHome_ = val;
	}

	public String getSendUrl() {
		return sendUrl_;
	}

	public void setSendUrl(String val) {
		sendUrl_ = val;
	}

	public String getSrvName() {
		return srvName_;
	}

	public void setSrvName(String val) {
		srvName_ = val;
	}

	public long getSrvType() {
		return srvType_;
	}

	public void setSrvType(long val) {
		srvType_ = val;
	}

	public boolean getIfCanSetDND() {
		return ifCanSetDND_;
	}

	public void setIfCanSetDND(boolean val) {
		ifCanSetDND_ = val;
	}

	public boolean getIfCanUnFollow() {
		return ifCanUnFollow_;
	}

	public void setIfCanUnFollow(boolean val) {
		ifCanUnFollow_ = val;
	}

	public String getIcon() {
		return icon_;
	}

	public void setIcon(String val) {
		icon_ = val;
	}

	public int getUserSourceType() {
		return userSourceType_;
	}

	public void setUserSourceType(int val) {
		userSourceType_ = val;
	}

	/**
	 * Returns the field itself, so changes to the returned list show up in the next pack.
	 */
	public ArrayList<Long> getSendGroupIds() {
		return sendGroupIds_;
	}

	public void setSendGroupIds(ArrayList<Long> val) {
		sendGroupIds_ = val;
	}

	public boolean getIsCorporate() {
		return isCorporate_;
	}

	public void setIsCorporate(boolean val) {
		isCorporate_ = val;
	}

	public int getModel() {
		return model_;
	}

	public void setModel(int val) {
		model_ = val;
	}

	public ArrayList<EssayInfo> getEssays() {
		return essays_;
	}

	/**
	 * Stores the reference as it is. A null value packs as a zero count and comes back as null
	 * after unpacking.
	 */
	public void setEssays(ArrayList<EssayInfo> val) {
		essays_ = val;
	}

}
