/*
 * Holds one user's uid, name, follow id and a list of ServiceNumMsg, and converts them to and from
 * a PackBuffer as a record of four tagged fields. packData writes a field-count byte, then a type
 * tag and a value for each field. size predicts the exact byte count of that output, so the two
 * must change together. unpackData reads the fields back in the same order and checks each tag.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

public class ServiceNumUserMsg implements Packable
{
	public ServiceNumUserMsg(){
		followId_=0;
	}
	public long getFollowId(){
		return followId_ ;
	}
	public java.util.ArrayList<ServiceNumMsg> getMsgs(){
		return msgs_ ;
	}
	public java.lang.String getName(){
		return name_ ;
	}
	public java.lang.String getUid(){
		return uid_ ;
	}
	public void packData(PackBuffer _os_)
	{
		// All four fields are always written; there is no trimming of default values as in
		// SpSetting.
		_os_.putByte((byte)4);
		_os_.putByte((byte)3);
		_os_.putString(uid_);
		_os_.putByte((byte)3);
		_os_.putString(name_);
		_os_.putByte((byte)2);
		_os_.putLong(followId_);
		_os_.putByte((byte) 4);
		_os_.putByte((byte) 6);
		if(msgs_ == null){
			// A null list is written as a single zero byte instead of a count, and size charges
			// one byte for this case.
			_os_.putByte((byte)0);
		}
		else{
		_os_.putInt(msgs_.size());
		for (int i0 = 0; i0 < msgs_.size(); ++i0)
		{
			(msgs_.get(i0)).packData(_os_);
		}
		}
	}
	public static java.util.ArrayList<java.lang.String> names()
	{
		java.util.ArrayList<java.lang.String> _names_ = new java.util.ArrayList<java.lang.String>();
		_names_.add("uid");
		_names_.add("name");
		_names_.add("followId");
		_names_.add("msgs");
		return _names_;
	}
	public void setFollowId(long followId){
		followId_ = followId ;
	}
	public void setMsgs(java.util.ArrayList<ServiceNumMsg> msgs){
		msgs_ = msgs ;
	}
	public void setName(java.lang.String name){
		name_ = name ;
	}
	public void setUid(java.lang.String uid){
		uid_ = uid ;
	}
	public int size()
	{
		int _size_ = 0;
		// One byte for the field count; each field then adds one tag byte before its value, and
		// the 2 covers the list's two header tag bytes.
		_size_ += 1;
		_size_ += (1 + PackBuffer.stringSize(uid_));
		_size_ += (1 + PackBuffer.stringSize(name_));
		_size_ += (1 + PackBuffer.longSize(followId_));
		_size_ += 2;
		if(msgs_ == null)
			_size_ += 1;
		else
		{
			_size_ += PackBuffer.intSize(msgs_.size());
			for (int i0 = 0; i0 < msgs_.size(); ++i0)
			{
				_size_ += (msgs_.get(i0)).size();
			}
		}
		return _size_;
	}
	public void unpackData(PackBuffer _is_) throws PackException
	{
		int _fields_;
		int i = 0;
		_fields_ = _is_.readByte();
		// Fewer than four fields is rejected; extra fields are accepted and skipped at the end.
		if(_fields_ < 4)
			throw new PackException(3, "PACK_LENGTH_ERROR");
		i++;
		if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		uid_ = _is_.readString();


		i++;
		if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)3))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		name_ = _is_.readString();


		i++;
		if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)2))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		followId_ = _is_.readLong();


		i++;
		if (!PackBuffer.matchType(_is_.readFieldType().type, (byte)4))
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		// The element count is read as a long and narrowed to int; negative counts or counts above
		// 10485760 are rejected before anything is allocated.
		int size0 = (int)_is_.readLong();
		if(size0>10485760||size0<0)
			throw new PackException(3, "PACK_LENGTH_ERROR");
		if(size0>0)
		msgs_ = new java.util.ArrayList<ServiceNumMsg>(size0);
		for (int i0 = 0; i0 < size0; ++i0)
		{
			ServiceNumMsg v0 ;
			v0 = new ServiceNumMsg();
			v0.unpackData(_is_);
			msgs_.add(v0);
		}
		 // i now counts the four fields consumed, so any extra fields in the record are skipped
		 // and the buffer ends past this record.
		 for(int j = i;j<_fields_;j++){_is_.skipField();}
	}
	protected long followId_;
	protected java.util.ArrayList<ServiceNumMsg> msgs_;
	protected java.lang.String name_;
	protected java.lang.String uid_;
}
