/*
 * Holds nine settings values and converts them to and from a PackBuffer. Every value except the
 * recommendations list has a constructor default. packData writes a field count and then that many
 * tagged fields in a fixed order. When the list is null, it drops the run of trailing fields that
 * still equal their defaults, so the count shrinks. size repeats the same trimming to predict the
 * exact byte count, and unpackData reads only as many fields as the count says. All three methods
 * must keep the same field order and the same defaults.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

public class SpSetting implements Packable
{
	public SpSetting(){
		// These defaults are the values packData and size compare against when dropping trailing
		// fields, so changing one here means changing both checks.
		pubDayNum_=1;
		isMgrApprove_=true;
		isSpApprove_=true;
		topNum_=5;
		choiceNum_=30;
		leaveNum_=20;
		msgDayNum_=50;
		notifierId_=-1;
	}
	public int getChoiceNum(){
		return choiceNum_ ;
	}
	public boolean getIsMgrApprove(){
		return isMgrApprove_ ;
	}
	public boolean getIsSpApprove(){
		return isSpApprove_ ;
	}
	public int getLeaveNum(){
		return leaveNum_ ;
	}
	public int getMsgDayNum(){
		return msgDayNum_ ;
	}
	public long getNotifierId(){
		return notifierId_ ;
	}
	public int getPubDayNum(){
		return pubDayNum_ ;
	}
	public java.util.ArrayList<java.lang.String> getRecommendations(){
		return recommendations_ ;
	}
	public int getTopNum(){
		return topNum_ ;
	}
	public void packData(PackBuffer _os_)
	{
		// Worked example: the list is null, topNum_ is 7 and the rest are at their defaults. The
		// count starts at 8, and the matches for notifierId, msgDayNum, leaveNum and choiceNum
		// bring it down to 4. topNum differs, so the trimming stops and only pubDayNum through
		// topNum are written. With every value at its default the count reaches 0.
		byte _fields_ = (byte)9;
		// Trimming only happens when the list is null; any non-null list, even an empty one,
		// forces all nine fields.
		if(recommendations_ == null)
		{
			// trailing fields still at their defaults are left out
			_fields_ = (byte)8;
			if(notifierId_ == -1)
			{
				_fields_ --;
				if(msgDayNum_ == 50)
				{
					_fields_ --;
					if(leaveNum_ == 20)
					{
						_fields_ --;
						if(choiceNum_ == 30)
						{
							_fields_ --;
							if(topNum_ == 5)
							{
								_fields_ --;
								if(isSpApprove_ == true)
								{
									_fields_ --;
									if(isMgrApprove_ == true)
									{
										_fields_ --;
										if(pubDayNum_ == 1)
											_fields_ --;
									}
								}
							}
						}
					}
				}
			}
		}
		 else
			_fields_ = (byte)9;
		_os_.putByte(_fields_);
		// Each early return below stops right after the last field kept, so exactly the first
		// _fields_ fields are written.
		if(_fields_==0)
			return;
		_os_.putByte((byte)2);
		_os_.putInt(pubDayNum_);
		if(_fields_ == 1)
			return;
		_os_.putByte((byte)1);
		// A boolean is written as tag 1 followed by a single 0 or 1 byte.
		_os_.putByte((byte)(isMgrApprove_?1:0));
		if(_fields_ == 2)
			return;
		_os_.putByte((byte)1);
		_os_.putByte((byte)(isSpApprove_?1:0));
		if(_fields_ == 3)
			return;
		_os_.putByte((byte)2);
		_os_.putInt(topNum_);
		if(_fields_ == 4)
			return;
		_os_.putByte((byte)2);
		_os_.putInt(choiceNum_);
		if(_fields_ == 5)
			return;
		_os_.putByte((byte)2);
		_os_.putInt(leaveNum_);
		if(_fields_ == 6)
			return;
		_os_.putByte((byte)2);
		_os_.putInt(msgDayNum_);
		if(_fields_ == 7)
			return;
		_os_.putByte((byte)2);
		_os_.putLong(notifierId_);
		if(_fields_ == 8)
			return;
		// List header as in ServiceNumUserMsg: tag 4, then 3 for string elements.
		_os_.putByte((byte) 4);
		_os_.putByte((byte) 3);
		if(recommendations_ == null){
			_os_.putByte((byte)0);
		}
		else{
		_os_.putInt(recommendations_.size());
		for (int i0 = 0; i0 < recommendations_.size(); ++i0)
		{
			_os_.putString(recommendations_.get(i0));
		}
		}
	}
	public static java.util.ArrayList<java.lang.String> names()
	{
		java.util.ArrayList<java.lang.String> _names_ = new java.util.ArrayList<java.lang.String>();
		_names_.add("pubDayNum");
		_names_.add("isMgrApprove");
		_names_.add("isSpApprove");
		_names_.add("topNum");
		_names_.add("choiceNum");
		_names_.add("leaveNum");
		_names_.add("msgDayNum");
		_names_.add("notifierId");
		_names_.add("recommendations");
		return _names_;
	}
	public void setChoiceNum(int choiceNum){
		choiceNum_ = choiceNum ;
	}
	public void setIsMgrApprove(boolean isMgrApprove){
		isMgrApprove_ = isMgrApprove ;
	}
	public void setIsSpApprove(boolean isSpApprove){
		isSpApprove_ = isSpApprove ;
	}
	public void setLeaveNum(int leaveNum){
		leaveNum_ = leaveNum ;
	}
	public void setMsgDayNum(int msgDayNum){
		msgDayNum_ = msgDayNum ;
	}
	public void setNotifierId(long notifierId){
		notifierId_ = notifierId ;
	}
	public void setPubDayNum(int pubDayNum){
		pubDayNum_ = pubDayNum ;
	}
	public void setRecommendations(java.util.ArrayList<java.lang.String> recommendations){
		recommendations_ = recommendations ;
	}
	public void setTopNum(int topNum){
		topNum_ = topNum ;
	}
	public int size()
	{
		int _size_ = 0;
		// This must reproduce packData's trimming exactly, or the predicted size will not match
		// the bytes written.
		byte _fields_ = (byte)9;
		if(recommendations_ == null)
		{
			_fields_ = (byte)8;
			if(notifierId_ == -1)
			{
				_fields_ --;
				if(msgDayNum_ == 50)
				{
					_fields_ --;
					if(leaveNum_ == 20)
					{
						_fields_ --;
						if(choiceNum_ == 30)
						{
							_fields_ --;
							if(topNum_ == 5)
							{
								_fields_ --;
								if(isSpApprove_ == true)
								{
									_fields_ --;
									if(isMgrApprove_ == true)
									{
										_fields_ --;
										if(pubDayNum_ == 1)
											_fields_ --;
									}
								}
							}
						}
					}
				}
			}
		}
		 else
			_fields_ = (byte)9;
		// One byte for the count. Each kept int or long field then costs a tag byte plus its
		// encoded size, and each boolean costs two bytes, so all defaults give a size of 1.
		_size_ += 1;
		if(_fields_==0)
			return _size_;
		_size_++;
		_size_ += PackBuffer.intSize(pubDayNum_);
		if(_fields_ == 1)
			return _size_;
		_size_++;
		_size_++;
		if(_fields_ == 2)
			return _size_;
		_size_++;
		_size_++;
		if(_fields_ == 3)
			return _size_;
		_size_++;
		_size_ += PackBuffer.intSize(topNum_);
		if(_fields_ == 4)
			return _size_;
		_size_++;
		_size_ += PackBuffer.intSize(choiceNum_);
		if(_fields_ == 5)
			return _size_;
		_size_++;
		_size_ += PackBuffer.intSize(leaveNum_);
		if(_fields_ == 6)
			return _size_;
		_size_++;
		_size_ += PackBuffer.intSize(msgDayNum_);
		if(_fields_ == 7)
			return _size_;
		_size_++;
		_size_ += PackBuffer.longSize(notifierId_);
		if(_fields_ == 8)
			return _size_;
		// Two tag bytes for the list header, then the size of the count and of each string.
		_size_ += 2;
		if(recommendations_ == null)
			_size_ += 1;
		else
		{
			_size_ += PackBuffer.intSize(recommendations_.size());
			for (int i0 = 0; i0 < recommendations_.size(); ++i0)
			{
				_size_ += PackBuffer.stringSize(recommendations_.get(i0));
			}
		}
		return _size_;
	}
	public void unpackData(PackBuffer _is_) throws PackException
	{
		byte _fields_;
		_fields_ = _is_.readByte();
		// Nine fields are known, and i starts at 9 so the final loop skips only fields past the
		// ninth.
		int i = 9;
		// Fields missing from a shorter record keep their current values. On a new instance these
		// are the constructor defaults, which matches the fields packData dropped.
		if(_fields_ >= 1)
		{
			if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			// Int fields are read as longs and narrowed by a cast.
			pubDayNum_ = (int)_is_.readLong();

		}
		if(_fields_ >= 2)
		{
			if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)1))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			isMgrApprove_ = _is_.readBoolean();

		}
		if(_fields_ >= 3)
		{
			if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)1))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			isSpApprove_ = _is_.readBoolean();

		}
		if(_fields_ >= 4)
		{
			if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			topNum_ = (int)_is_.readLong();

		}
		if(_fields_ >= 5)
		{
			if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			choiceNum_ = (int)_is_.readLong();

		}
		if(_fields_ >= 6)
		{
			if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			leaveNum_ = (int)_is_.readLong();

		}
		if(_fields_ >= 7)
		{
			if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			msgDayNum_ = (int)_is_.readLong();

		}
		if(_fields_ >= 8)
		{
			if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			notifierId_ = _is_.readLong();

		}
		if(_fields_ >= 9)
		{
			if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)4))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			int size0 = (int)_is_.readLong();
			// Same element limit as ServiceNumUserMsg: negative counts or counts above 10485760
			// are rejected.
			if(size0>10485760||size0<0)
				throw new PackException(3, "PACK_LENGTH_ERROR");
			if(size0>0)
			recommendations_ = new java.util.ArrayList<java.lang.String>(size0);
			for (int i0 = 0; i0 < size0; ++i0)
			{
				java.lang.String v0 ;
				v0 = _is_.readString();
				recommendations_.add(v0);
			}
		}
		 for(int j = i;j<_fields_;j++){_is_.skipField();}
	}
	protected int choiceNum_;
	protected boolean isMgrApprove_;
	protected boolean isSpApprove_;
	protected int leaveNum_;
	protected int msgDayNum_;
	protected long notifierId_;
	protected int pubDayNum_;
	protected java.util.ArrayList<java.lang.String> recommendations_;
	protected int topNum_;
}
