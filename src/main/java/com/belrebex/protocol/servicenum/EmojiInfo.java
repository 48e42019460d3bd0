/*
 * Serializes a long, two strings and a boolean to and from a PackBuffer as a count byte followed
 * by tagged fields, always all four in a fixed order. size() adds up the same bytes packData
 * writes. unpackData requires all four fields, checks each tag, and skips any extra fields.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class EmojiInfo implements Packable
{
	protected long id_;
	
	/**
	 * Both string fields start as null, not as the empty string.
	 */
	protected String swiftCode_;
	
	protected String unicode_;
	
	protected boolean isEnabled_;
	
	public static ArrayList<String> names()
	{
		return StringLists.newNameList("id", 4, "swiftCode", "unicode", "isEnabled");
	}

	public long getId(){
		return id_;
	}
	
	public boolean getIsEnabled(){
		return isEnabled_;
	}
	
	public String getSwiftCode(){
		return swiftCode_;
	}
	
	public String getUnicode(){
		return unicode_;
	}
	
	@Override
	public void packData(PackBuffer packBuffer)
	{		
        
		{
			// The count is fixed at 4 with no trimming, so every field is written even when it is
			// zero, false or unset.
			int size=4;
			
			
			
			packBuffer.putByte( (byte )size );
			
			packBuffer.putByte((byte) 2);
			
			packBuffer.putLong(id_);
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(swiftCode_);
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(unicode_);
			packBuffer.putByte((byte) 1);
			
			// After its tag 1, the boolean is written as a single byte: 1 for true, 0 for false.
			packBuffer.putByte((byte)(isEnabled_ ? 1:0));
		}
	}

	
	public void setId(long id_){
		this.id_ = id_;
	}
	
	public void setIsEnabled(boolean isEnabled_){
		this.isEnabled_ = isEnabled_;
	}
	
	public void setSwiftCode(String swiftCode_){
		this.swiftCode_ = swiftCode_;
	}
	
	public void setUnicode(String unicode_){
		this.unicode_ = unicode_;
	}
	
	@Override
	public int size(){
		int _size = 1;
		
		{
			_size+=1;
			
			
			
			// No early returns depend on the count: the total is always one count byte, four tag
			// bytes and the four packed values.
			_size+= PackBuffer.longSize(id_);
			
			_size+=1;
			
			_size += PackBuffer.stringSize(swiftCode_);
			
			_size+=1;
			
			_size += PackBuffer.stringSize(unicode_);
			
			// type byte and value byte of the boolean
			_size+=2;
		}
		return _size;
	}
	
	@Override
	public void unpackData(PackBuffer packBuffer)
			throws PackException {
				
        
		byte size = packBuffer.getByte();
			
		// All four fields are required, so a count below 4 fails with code 3; a larger count is
		// accepted, and the extra fields are skipped after the fourth.
		if(size<4){
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		
		// Tags are checked in fixed order: 2 for the long, 3 for each string, and 1 for the
		// boolean.
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 2)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		id_=packBuffer.getLong();
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		swiftCode_=packBuffer.getString();
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		unicode_=packBuffer.getString();
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 1)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		isEnabled_=packBuffer.getBoolean();
		// skip fields unknown to this version
		for (int i = 4; i < size; i++) {
			packBuffer.skipField();
		}
        
				
	}

}
