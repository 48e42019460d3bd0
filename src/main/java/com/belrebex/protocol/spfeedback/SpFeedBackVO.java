/*
 * Holds a feedback record made of a long id, seven strings and a list of Attach items, and packs
 * it to and from a PackBuffer. packData writes the count byte 9, then each field as a tag and a
 * value in names() order, with the list last. size() sums those same bytes. unpackData reads the
 * fields back in that order after checking each tag, and resets the list to null when the count is
 * zero.
 */
package com.belrebex.protocol.spfeedback;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class SpFeedBackVO implements Packable {
	/**
	 * Null after unpackData reads a zero count; otherwise it holds the list built there or the one
	 * set by the caller.
	 */
	protected ArrayList<Attach> attachments_;

	protected String bizId_;

	protected String createTime_;

	protected String desc_;

	/**
	 * Written with putLong under tag 2 and read back with getLong without narrowing, unlike the
	 * int fields of the other records.
	 */
	protected long id_;

	protected String reportObject_;

	protected String reportType_;

	protected String userId_;

	protected String userName_;

	/**
	 * Lists fields in wire order, id first and userName before userId; keep it in step with
	 * packData and unpackData.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("id");
		ret.add("createTime");
		ret.add("userName");
		ret.add("userId");
		ret.add("reportType");
		ret.add("bizId");
		ret.add("reportObject");
		ret.add("desc");
		ret.add("attachments");
		return ret;
	}

	public ArrayList<Attach> getAttachments() {
		return attachments_;
	}

	public String getBizId() {
		return bizId_;
	}

	public String getCreateTime() {
		return createTime_;
	}

	public String getDesc() {
		return desc_;
	}

	public long getId() {
		return id_;
	}

	public String getReportObject() {
		return reportObject_;
	}

	public String getReportType() {
		return reportType_;
	}

	public String getUserId() {
		return userId_;
	}

	public String getUserName() {
		return userName_;
	}

	/**
	 * Writes the count byte 9, then id, the seven strings and the list, which is the last field of
	 * the record.
	 */
	@Override
	public void packData(PackBuffer outbuf) {
		outbuf.putByte((byte) 9);

		outbuf.putByte((byte) 2); // Id
		outbuf.putLong(this.id_);
		outbuf.putByte((byte) 3); // CreateTime
		outbuf.putString(this.createTime_);
		outbuf.putByte((byte) 3); // UserName
		outbuf.putString(this.userName_);
		outbuf.putByte((byte) 3); // UserId
		outbuf.putString(this.userId_);
		outbuf.putByte((byte) 3); // ReportType
		outbuf.putString(this.reportType_);
		outbuf.putByte((byte) 3); // BizId
		outbuf.putString(this.bizId_);
		outbuf.putByte((byte) 3); // ReportObject
		outbuf.putString(this.reportObject_);
		outbuf.putByte((byte) 3); // Desc
		outbuf.putString(this.desc_);
		outbuf.putByte((byte) 4); // Attachments
		// This is the element-tag byte that follows the list tag; size() counts it in its base of
		// 11.
		outbuf.putByte((byte) 6);
		// A null list becomes one zero byte in place of the count.
		if (this.attachments_ == null)
			outbuf.putByte((byte) 0);
		else {
			outbuf.putInt(this.attachments_.size());
			for (int i = 0; i < this.attachments_.size(); ++i)
				((Packable) this.attachments_.get(i)).packData(outbuf);
		}
	}

	/**
	 * Stores the caller's list by reference, so later changes to it reach packData and size().
	 */
	public void setAttachments(ArrayList<Attach> _attachments_) {
		attachments_ = _attachments_;
	}

	public void setBizId(String _bizId_) {
		bizId_ = _bizId_;
	}

	public void setCreateTime(String _createTime_) {
		createTime_ = _createTime_;
	}

	public void setDesc(String _desc_) {
		desc_ = _desc_;
	}

	public void setId(long _id_) {
		id_ = _id_;
	}

	public void setReportObject(String _reportObject_) {
		reportObject_ = _reportObject_;
	}

	public void setReportType(String _reportType_) {
		reportType_ = _reportType_;
	}

	public void setUserId(String _userId_) {
		userId_ = _userId_;
	}

	public void setUserName(String _userName_) {
		userName_ = _userName_;
	}

	/**
	 * The base of 11 is the count byte, nine tag bytes and the element-tag byte, and id_ is sized
	 * as a varint. For example, with a null list and each string sized s, the total is 11 +
	 * sizeOfVarint(id_) + 7s + 1.
	 */
	@Override
	public int size() {
		int _lensize_ = 11;
		_lensize_ += PackBuffer.sizeOfVarint(this.id_);
		_lensize_ += PackBuffer.sizeOfString(this.createTime_);
		_lensize_ += PackBuffer.sizeOfString(this.userName_);
		_lensize_ += PackBuffer.sizeOfString(this.userId_);
		_lensize_ += PackBuffer.sizeOfString(this.reportType_);
		_lensize_ += PackBuffer.sizeOfString(this.bizId_);
		_lensize_ += PackBuffer.sizeOfString(this.reportObject_);
		_lensize_ += PackBuffer.sizeOfString(this.desc_);
		if (this.attachments_ == null) {
			// Matches the single zero byte packData writes for a null list.
			_lensize_++;
		} else {
			_lensize_ += PackBuffer.sizeOfVarint(this.attachments_.size());
			for (int i = 0; i < this.attachments_.size(); ++i) {
				_lensize_ += ((Packable) this.attachments_.get(i)).size();
			}
		}
		return _lensize_;
	}

	/**
	 * Rejects a count below 9 with code 3, checks the tag before each of the nine fields (code 5
	 * on a mismatch) and reads them in packData order. Any fields past the ninth are skipped so
	 * the buffer ends after this record.
	 */
	@Override
	public void unpackData(PackBuffer inbuf) throws PackException {
		byte nb = inbuf.getByte();
		if (nb < 9) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.id_ = inbuf.getLong();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.createTime_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.userName_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.userId_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.reportType_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.bizId_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.reportObject_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.desc_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 4))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		// The count is narrowed from a long to int, then values above 10485760 or below zero stop
		// with code 3 before any list is allocated.
		int _size_ = (int) inbuf.getLong();
		if ((_size_ > 10485760) || (_size_ < 0))
			throw new PackException(3, "PACK_LENGTH_ERROR");
		// A zero count sets attachments_ to null, as in a fresh object.
		if (_size_ > 0) {
			this.attachments_ = new ArrayList<Attach>(_size_);
		} else {
			this.attachments_ = null;
		}
		// Elements are read one after another from the same buffer, in the order packData wrote
		// them.
		for (int i = 0; i < _size_; ++i) {
			Attach attach = new Attach();

			attach.unpackData(inbuf);

			this.attachments_.add(attach);
		}

		// skip fields added by newer protocol versions
		for (int i = 9; i < nb; ++i)
			inbuf.skipField();
	}
}
