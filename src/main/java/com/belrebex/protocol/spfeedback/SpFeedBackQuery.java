/*
 * Carries five query fields, three strings and two ints, and packs them to or unpacks them from a
 * PackBuffer. packData writes the count byte 5 and then each field as a tag plus value, in names()
 * order. size() sums the same bytes, and unpackData reads them back with a tag check before each
 * value.
 */
package com.belrebex.protocol.spfeedback;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class SpFeedBackQuery implements Packable {
	protected String createEndTime_;

	protected String createStartTime_;

	protected int currentPage_;

	protected int pageSize_;

	protected String reportType_;

	/**
	 * Returns field names in wire order, so position i matches the i-th field packData writes.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> ret = new ArrayList<String>();
		ret.add("reportType");
		ret.add("createStartTime");
		ret.add("createEndTime");
		ret.add("currentPage");
		ret.add("pageSize");
		return ret;
	}

	public String getCreateEndTime() {
		return createEndTime_;
	}

	public String getCreateStartTime() {
		return createStartTime_;
	}

	public int getCurrentPage() {
		return currentPage_;
	}

	public int getPageSize() {
		return pageSize_;
	}

	public String getReportType() {
		return reportType_;
	}

	/**
	 * Tag 3 precedes each string and tag 2 each int, and unpackData expects exactly this order and
	 * these tags.
	 */
	@Override
	public void packData(PackBuffer outbuf) {
		outbuf.putByte((byte) 5);

		outbuf.putByte((byte) 3); // ReportType
		outbuf.putString(this.reportType_);
		outbuf.putByte((byte) 3); // CreateStartTime
		outbuf.putString(this.createStartTime_);
		outbuf.putByte((byte) 3); // CreateEndTime
		outbuf.putString(this.createEndTime_);
		outbuf.putByte((byte) 2); // CurrentPage
		outbuf.putInt(this.currentPage_);
		outbuf.putByte((byte) 2); // PageSize
		outbuf.putInt(this.pageSize_);
	}

	public void setCreateEndTime(String _createEndTime_) {
		createEndTime_ = _createEndTime_;
	}

	public void setCreateStartTime(String _createStartTime_) {
		createStartTime_ = _createStartTime_;
	}

	public void setCurrentPage(int _currentPage_) {
		currentPage_ = _currentPage_;
	}

	public void setPageSize(int _pageSize_) {
		pageSize_ = _pageSize_;
	}

	public void setReportType(String _reportType_) {
		reportType_ = _reportType_;
	}

	/**
	 * The base of 6 is the count byte plus five tag bytes, and both ints are sized as varints. For
	 * example, with all three strings sized s, the total is 6 + 3s + sizeOfVarint(currentPage_) +
	 * sizeOfVarint(pageSize_).
	 */
	@Override
	public int size() {
		int _lensize_ = 6;
		_lensize_ += PackBuffer.sizeOfString(this.reportType_);
		_lensize_ += PackBuffer.sizeOfString(this.createStartTime_);
		_lensize_ += PackBuffer.sizeOfString(this.createEndTime_);
		_lensize_ += PackBuffer.sizeOfVarint(this.currentPage_);
		_lensize_ += PackBuffer.sizeOfVarint(this.pageSize_);
		return _lensize_;
	}

	/**
	 * Rejects a count below 5 with code 3 and a wrong tag with code 5, and narrows the two int
	 * fields from longs. When nb is 7, the two fields after the fifth are skipped, so the buffer
	 * ends past this record.
	 */
	@Override
	public void unpackData(PackBuffer inbuf) throws PackException {
		byte nb = inbuf.getByte();
		if (nb < 5) {
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.reportType_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.createStartTime_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.createEndTime_ = inbuf.getString();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.currentPage_ = (int) inbuf.getLong();
		if (!PackBuffer.matchType(inbuf.getFieldType().baseType, (byte) 2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		this.pageSize_ = (int) inbuf.getLong();

		// skip fields added by newer protocol versions
		for (int i = 5; i < nb; ++i)
			inbuf.skipField();
	}
}
