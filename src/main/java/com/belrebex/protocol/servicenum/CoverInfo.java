/*
 * Serializes a source URL string and two nested CoverCutInfo objects into a PackBuffer as a field
 * count followed by tagged fields. Trailing fields are trimmed: the nested ones when null, and the
 * string when empty. size() follows the same steps and adds each nested object's own size().
 * unpackData reads fields up to the count, creates nested objects when needed, and skips fields
 * past the third.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class CoverInfo implements Packable
{
	protected String srcUrl_ = "";
	
	/**
	 * Both nested cuts start as fresh objects, so the count stays 3 unless a setter stores null.
	 */
	protected CoverCutInfo cut1_ = new CoverCutInfo();
	
	protected CoverCutInfo cut16_ = new CoverCutInfo();
	
	public static ArrayList<String> names()
	{
		ArrayList<String> list = new ArrayList<>(3);
		list.add("srcUrl");
		list.add("cut1");
		list.add("cut16");
		return list;
	}

	public CoverCutInfo getCut1(){
		return cut1_;
	}
	
	public CoverCutInfo getCut16(){
		return cut16_;
	}
	
	public String getSrcUrl(){
		return srcUrl_;
	}
	
	@Override
	public void packData(PackBuffer packBuffer)
	{		
        
		{
			// only trailing empty fields are left out of the field count
			int size=3;
			// Here trimming tests the nested fields for null and srcUrl_ for empty; for example,
			// setCut16(null) gives a count of 2, and cut16_ is not written.
			if (cut16_==null) {
				size--;
				if (cut1_==null) {
					size--;
					if ("".equals(srcUrl_)) {
						size--;
					}
				}
			}
			
			
			packBuffer.putByte( (byte )size );
			
			if(size==0){
			
				return;
			}
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(srcUrl_);
			if(size==1){
				return;
			}
			// Tag 6 goes before each nested CoverCutInfo, which then writes its own count byte and
			// fields straight after it.
			packBuffer.putByte((byte) 6);
			cut1_.packData(packBuffer);
			if(size==2){
				return;
			}
			packBuffer.putByte((byte) 6);
			cut16_.packData(packBuffer);
		}
	}

	
	public void setCut1(CoverCutInfo cut1_){
		this.cut1_ = cut1_;
	}
	
	public void setCut16(CoverCutInfo cut16_){
		this.cut16_ = cut16_;
	}
	
	public void setSrcUrl(String srcUrl_){
		this.srcUrl_ = srcUrl_;
	}
	
	@Override
	public int size(){
		int _size = 1;
		
		{
			int size=3;
			if (cut16_==null) {
				size--;
				if (cut1_==null) {
					size--;
					if ("".equals(srcUrl_)) {
						size--;
					}
				}
			}
			
			
			if(size==0){
			
				return _size;
			}
			_size+=1;
			
			_size += PackBuffer.stringSize(srcUrl_);
			
			if(size==1){
				return _size;
			}
			_size+=1;
			
			// The nested size() already counts its own count byte, so only the tag byte is added
			// here.
			_size+=cut1_.size();
			
			if(size==2){
				return _size;
			}
			_size+=1;
			
			_size+=cut16_.size();
		}
		return _size;
	}
	
	@Override
	public void unpackData(PackBuffer packBuffer)
			throws PackException {
				
        
		byte size = packBuffer.getByte();
			
		if(size<1){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		srcUrl_=packBuffer.getString();
		if(size<2){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 6)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		// A null nested field is replaced with a new instance before reading into it, so unpacking
		// still works after setCut1(null).
		if (cut1_ == null) {
			cut1_ = new CoverCutInfo();
		}
		cut1_.unpackData(packBuffer);
		if(size<3){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 6)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		if (cut16_ == null) {
			cut16_ = new CoverCutInfo();
		}
		cut16_.unpackData(packBuffer);
		// skip fields unknown to this version
		for (int i = 3; i < size; i++) {
			packBuffer.skipField();
		}
        
				
	}

}
