/*
 * Writes three settings to a PackBuffer and reads them back: a watermark flag, a string list and a
 * ServiceNumName list, each behind a leading count byte that says how many fields follow. packData
 * writes fields in order up to the last one that is set. size must return exactly the number of
 * bytes packData writes. unpackData reads the fields in the same order and skips any extra fields
 * that a larger count announces. The setters keep the given lists by reference, and the getters
 * return them unchanged.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class GlobalSetting implements Packable {
	/**
	 * This is field 1 on the wire; false counts as unset when the field count is chosen.
	 */
	protected boolean isChatWatermarkEnabled_ = false;
	/**
	 * This is field 2. Null means unset, but it is still written as an empty vector when field 3
	 * is set.
	 */
	protected ArrayList<String> topRecommendations_;
	protected ArrayList<ServiceNumName> recommendedServiceNums_;

	/** Default constructor */
	public GlobalSetting() {
	}

	/**
	 * Lists the field names in the order they are packed, which matches the field positions used
	 * by packData and unpackData.
	 */
	public static ArrayList<String> names() {
		ArrayList<String> names = new ArrayList<String>(3);

		names.add("isChatWatermarkEnabled");
		names.add("topRecommendations");
		names.add("recommendedServiceNums");
		return names;
	}

	public boolean getIsChatWatermarkEnabled() {
		return isChatWatermarkEnabled_;
	}

	public ArrayList<ServiceNumName> getRecommendedServiceNums() {
		return recommendedServiceNums_;
	}

	public ArrayList<String> getTopRecommendations() {
		return topRecommendations_;
	}

	@Override
	public void packData(PackBuffer sbuf) {
		// The count equals the position of the last non-default field, so every earlier field is
		// also written even when null or false. For example, with only topRecommendations_ set the
		// count is 2, and a false watermark is still written.
		byte pack_flag = 2;

		if (recommendedServiceNums_ != null) {
			pack_flag = 3;
		} else {
			if (topRecommendations_ != null) {
				pack_flag = 2;
			} else {
				if (isChatWatermarkEnabled_)
					pack_flag = 1;
				else {
					pack_flag = 0;
				}
			}
		}
		sbuf.putByte(pack_flag);
		// A count of 0 means an all-default object is sent as this single byte.
		if (pack_flag == 0)
			return;

		sbuf.putByte((byte) 1); // type: boolean
		sbuf.putByte((byte) (isChatWatermarkEnabled_ ? 1 : 0));

		if (pack_flag == 1)
			return;

		sbuf.putByte((byte) 4); // type: vector
		// The vector type byte is followed by a second type byte, and size counts both.
		sbuf.putByte((byte) 3);
		// A null list inside the written range is sent as one 0 byte instead of an int count, and
		// size adds 1 to match.
		if (topRecommendations_ == null) {
			sbuf.putByte((byte) 0);
		} else {
			sbuf.putInt(topRecommendations_.size());
			for (int _i = 0; _i < topRecommendations_.size(); ++_i)
				sbuf.putString(topRecommendations_.get(_i));
		}

		if (pack_flag == 2)
			return;

		sbuf.putByte((byte) 4); // type: vector
		sbuf.putByte((byte) 6);
		if (recommendedServiceNums_ == null) {
			sbuf.putByte((byte) 0);
		} else {
			sbuf.putInt(recommendedServiceNums_.size());
			for (int _i = 0; _i < recommendedServiceNums_.size(); ++_i)
				recommendedServiceNums_.get(_i).packData(sbuf);
		}
	}

	public void setIsChatWatermarkEnabled(boolean isChatWatermarkEnabled) {
		isChatWatermarkEnabled_ = isChatWatermarkEnabled;
	}

	public void setRecommendedServiceNums(
			ArrayList<ServiceNumName> recommendedServiceNums) {
		recommendedServiceNums_ = recommendedServiceNums;
	}

	public void setTopRecommendations(ArrayList<String> topRecommendations) {
		topRecommendations_ = topRecommendations;
	}

	@Override
	public int size() {
		byte pack_flag = 2;
		int size = 0;

		if (recommendedServiceNums_ != null) {
			pack_flag = 3;
		} else {
			if (topRecommendations_ != null) {
				pack_flag = 2;
			} else {
				if (isChatWatermarkEnabled_)
					pack_flag = 1;
				else {
					pack_flag = 0;
				}
			}
		}
		size += 1;
		if (pack_flag == 0)
			return size;

		// field: boolean
		size += 1 + 1;

		if (pack_flag == 1)
			return size;

		// field: string vector, two type bytes
		size += 1 + 1;
		if (topRecommendations_ == null) {
			size += 1;
		} else {
			size += PackBuffer.intSize(topRecommendations_
					.size());
			for (int _i = 0; _i < topRecommendations_.size(); ++_i)
				size += PackBuffer.stringSize(topRecommendations_
						.get(_i));
		}

		if (pack_flag == 2)
			return size;

		// field: struct vector, two type bytes
		size += 1 + 1;
		if (recommendedServiceNums_ == null) {
			size += 1;
		} else {
			size += PackBuffer.intSize(recommendedServiceNums_
					.size());
			for (int _i = 0; _i < recommendedServiceNums_.size(); ++_i)
				size += recommendedServiceNums_.get(_i).size();
		}

		return size;
	}

	@Override
	public void unpackData(PackBuffer sbuf) throws PackException {
		// A count of 0 or less reaches the else branch and returns, leaving every field at its
		// current value.
		byte pack_flag = sbuf.readByte();

		if (pack_flag >= 1) {
			// A type mismatch throws PackException code 5, and fields already read stay assigned.
			if (!PackBuffer.matchType(sbuf.readFieldType().baseType, (byte) 1))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			isChatWatermarkEnabled_ = sbuf.readBool();
		} else {
			for (int i = 1; i < pack_flag; ++i)
				sbuf.skipField();
			return;
		}

		if (pack_flag >= 2) {
			if (!PackBuffer.matchType(sbuf.readFieldType().baseType,
					(byte) 4))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			int _size = (int) sbuf
					.readLong();
			// Counts below 0 or above 10485760 are rejected before any list is allocated.
			if (_size > 10485760 || _size < 0)
				throw new PackException(3, "PACK_LENGTH_ERROR");
			// A zero count allocates nothing, so the list keeps its previous value (null on a new
			// object) and the loop adds no elements.
			if (_size > 0)
				topRecommendations_ = new ArrayList<String>(
						_size);
			for (int _i = 0; _i < _size; ++_i) {
				java.lang.String _x;
				_x = sbuf.readString();
				topRecommendations_.add(_x);
			}
		} else {
			// When the count is 1, this returns right after the watermark is read.
			for (int i = 2; i < pack_flag; ++i)
				sbuf.skipField();
			return;
		}

		// The third field is read only when the count reaches 3. A count above 3 comes from a
		// writer with more fields, and those extra fields are skipped after this so the buffer
		// stays aligned.
		if (pack_flag >= 3) {
			if (!PackBuffer.matchType(sbuf.readFieldType().baseType,
					(byte) 4))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			int _size = (int) sbuf
					.readLong();
			if (_size > 10485760 || _size < 0)
				throw new PackException(3, "PACK_LENGTH_ERROR");
			if (_size > 0)
				recommendedServiceNums_ = new ArrayList<ServiceNumName>(
						_size);
			for (int _i = 0; _i < _size; ++_i) {
				ServiceNumName _x;
				_x = new ServiceNumName();
				_x.unpackData(sbuf);
				recommendedServiceNums_.add(_x);
			}
		}

		// skip fields unknown to this version
		for (int i = 3; i < pack_flag; ++i)
			sbuf.skipField();
	}
}
