/*
 * Carries one feedback record of nine strings, an int and a list of Attach items, and converts it
 * to and from a PackBuffer. packData writes a field-count byte and then each field as a tag byte
 * followed by its value, in the order names() lists them. size() adds up the same bytes, so it
 * must change whenever packData does. unpackData reads the fields back in that order, checks each
 * tag, and lets each attachment read itself from the same buffer.
 */
package com.belrebex.protocol.spfeedback;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class SpFeedBack implements Packable {
	protected String appVersion_;

	/**
	 * Null until it is set, or until unpackData reads a positive count; packData writes a null
	 * list as a zero count.
	 */
	protected ArrayList<Attach> attachments_;

	protected String bizId_;

	protected String desc_;

	protected String model_;

	protected String os_;

	/**
	 * Written with putInt under tag 2 and read back through getLong narrowed to int.
	 */
	protected int osType_;

	protected String reportObject_;

	protected String reportType_;

	protected String userId_;

	protected String userName_;

	/**
	 * Builds a new list on each call, in the same order packData writes the fields, so position i
	 * names the i-th field on the wire; keep it in step with packData and unpackData when a field
	 * is added.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("userId");
		ret.add("userName");
		ret.add("reportType");
		ret.add("bizId");
		ret.add("reportObject");
		ret.add("desc");
		ret.add("attachments");
		ret.add("model");
		ret.add("os");
		ret.add("appVersion");
		ret.add("osType");
		return ret;
	}

	public String getAppVersion() {
		return appVersion_;
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in the next packData and
	 * size() calls.
	 */
	public ArrayList<Attach> getAttachments() {
		return attachments_;
	}

	public String getBizId() {
		return bizId_;
	}

	public String getDesc() {
		return desc_;
	}

	public String getModel() {
		return model_;
	}

	public String getOs() {
		return os_;
	}

	public int getOsType() {
		return osType_;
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
	 * The leading 11 is the field count that unpackData checks; adding a field means raising it
	 * here, in the base of size() and in the unpackData bounds.
	 */
	@Override
	public void packData(PackBuffer outbuf) {
		outbuf.putByte((byte) 11);

		outbuf.putByte((byte) 3); // UserId
		outbuf.putString(this.userId_);
		outbuf.putByte((byte) 3); // UserName
		outbuf.putString(this.userName_);
		outbuf.putByte((byte) 3); // ReportType
		outbuf.putString(this.reportType_);
		outbuf.putByte((byte) 3); // BizId
		outbuf.putString(this.bizId_);
		outbuf.putByte((byte) 3); // ReportObject
		outbuf.putString(this.reportObject_);
		outbuf.putByte((byte) 3); // Desc
		outbuf.putString(this.desc_);
		outbuf.putByte((byte) 4); // Attachments
		// After the list tag comes one more byte for the element tag, then the count and the
		// packed elements; size() counts this extra byte in its base of 13.
		outbuf.putByte((byte) 6);
		// A null list is written as the single byte 0 in place of the count.
		if (this.attachments_ == null)
			outbuf.putByte((byte) 0);
		else {
			outbuf.putInt(this.attachments_.size());
			for (int i = 0; i < this.attachments_.size(); ++i)
				((Packable) this.attachments_.get(i)).packData(outbuf);
		}
		outbuf.putByte((byte) 3); // Model
		outbuf.putString(this.model_);
		outbuf.putByte((byte) 3); // Os
		outbuf.putString(this.os_);
		outbuf.putByte((byte) 3); // AppVersion
		outbuf.putString(this.appVersion_);
		outbuf.putByte((byte) 2); // OsType
		outbuf.putInt(this.osType_);
	}

	public void setAppVersion(String _appVersion_) {
		appVersion_ = _appVersion_;
	}

	/**
	 * Keeps the caller's list by reference; passing null makes packData write a zero count.
	 */
	public void setAttachments(ArrayList<Attach> _attachments_) {
		attachments_ = _attachments_;
	}

	public void setBizId(String _bizId_) {
		bizId_ = _bizId_;
	}

	public void setDesc(String _desc_) {
		desc_ = _desc_;
	}

	public void setModel(String _model_) {
		model_ = _model_;
	}

	public void setOs(String _os_) {
		os_ = _os_;
	}

	public void setOsType(int _osType_) {
		osType_ = _osType_;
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
	 * Counts the bytes packData writes: the base 13 is the count byte, eleven tag bytes and the
	 * element-tag byte, and each value adds its own encoded size. For example, with a null list,
	 * each string sized s and osType_ 0, the total is 13 + 8s + 1 + s... that is, 13 + 9s + 1 +
	 * sizeOfVarint(0).
	 */
	@Override
	public int size() {
		int _lensize_ = 13;
		_lensize_ += PackBuffer.sizeOfString(this.userId_);
		_lensize_ += PackBuffer.sizeOfString(this.userName_);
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
				// Each element adds whatever its own size() reports.
				_lensize_ += ((Packable) this.attachments_.get(i)).size();
			}
		}
		_lensize_ += PackBuffer.sizeOfString(this.model_);
		_lensize_ += PackBuffer.sizeOfString(this.os_);
		_lensize_ += PackBuffer.sizeOfString(this.appVersion_);
		// osType_ is sized with sizeOfVarint, the same sizing used for the list count that
		// packData also writes with putInt.
		_lensize_ += PackBuffer.sizeOfVarint(this.osType_);
		return _lensize_;
	}

	/**
	 * Reads the count byte nb and rejects anything below 11 with code 3. For each known field it
	 * checks the next tag against the one packData writes, throws code 5 on a mismatch, and only
	 * then reads the value. With nb = 13, the two fields past the eleventh are consumed by
	 * skipField, so the buffer ends after this record.
	 */
	@Override
	public void unpackData(PackBuffer inbuf) throws PackException {
		byte nb = inbuf.getByte();
		if (nb < 11) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.userId_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.userName_ = inbuf.getString();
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
		// The list count is read as a long and cast to int, and a value above 10485760 or below
		// zero is rejected with code 3 before any list is allocated.
		int _size_ = (int) inbuf.getLong();
		if ((_size_ > 10485760) || (_size_ < 0))
			throw new PackException(3, "PACK_LENGTH_ERROR");
		// On a count of 0 no list is built, and attachments_ keeps whatever it held before this
		// call, which is null on a fresh object.
		if (_size_ > 0) {
			this.attachments_ = new ArrayList<Attach>(_size_);
		}
		// Each Attach starts empty and fills itself from the same buffer, so elements come back in
		// the order they were packed.
		for (int i = 0; i < _size_; ++i) {
			Attach attach = new Attach();

			attach.unpackData(inbuf);

			this.attachments_.add(attach);
		}
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.model_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.os_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.appVersion_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		// This is the last known field; it is read as a long and narrowed to int to match the int
		// setter.
		this.osType_ = (int) inbuf.getLong();

		// skip fields added by newer protocol versions
		for (int i = 11; i < nb; ++i)
			inbuf.skipField();
	}
}
