/*
 * Packs and unpacks two long identifiers, publishId_ then srvId_, as a fixed two-field record in a
 * PackBuffer stream.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class PubRecordId implements Packable {

	protected long publishId_;
	protected long srvId_;

	public static ArrayList<String> names() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("publishId");
		ret.add("srvId");
		return ret;
	}

	@Override
	public void packData(PackBuffer _buf_) {
		// Both fields are always written, so the count byte is fixed at 2 and no default trimming
		// is done.
		_buf_.writeByte((byte)2);
		_buf_.writeByte((byte)0x02);
		_buf_.writeLong(publishId_);
		_buf_.writeByte((byte)0x02);
		_buf_.writeLong(srvId_);
	}

	@Override
	public void unpackData(PackBuffer _buf_) throws PackException {
		byte _mask_count_ = _buf_.readFieldCount();
		// Rejects streams with fewer than 2 fields (code 3), and skips any extra fields after
		// srvId_.
		if (_mask_count_ < 2) throw new PackException(3, "PACK_LENGTH_ERROR");
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		publishId_ = _buf_.readLong();
		if (!PackBuffer.checkType(_buf_.readHeader().type, (byte)0x02)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		srvId_ = _buf_.readLong();
		for (int i = 2; i < _mask_count_; i++) {
			_buf_.skipField();
		}
	}

	@Override
	public int size() {
		// One count byte plus, for each field, a tag byte and the varint size of its value.
		int _size_ = 1;
		_size_ += 1 + PackBuffer.sizeOfVarint(publishId_);
		_size_ += 1 + PackBuffer.sizeOfVarint(srvId_);
		return _size_;
	}

	public long getPublishId() {
		return publishId_;
	}

	public void setPublishId(long val) {
		publishId_ = val;
	}

	public long getSrvId() {
		return srvId_;
	}

	public void setSrvId(long val) {
		srvId_ = val;
	}

}
