/*
 * Serializes eight string fields to and from a PackBuffer as a field count followed by one tag
 * byte and one string per field. packData writes them in a fixed order and drops only the trailing
 * run of empty strings. size() repeats the same trimming so it returns exactly the number of bytes
 * packData writes. unpackData reads as many fields as the count says, in the same order, checks
 * each tag, and skips any fields past the eighth.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class CoverCutInfo implements Packable
{
	/**
	 * Every field starts as the empty string, which packData treats as absent only when it and
	 * every later field are also empty.
	 */
	protected String url_ = "";
	
	protected String height_ = "";
	
	protected String rotate_ = "";
	
	protected String scaleX_ = "";
	
	protected String scaleY_ = "";
	
	protected String width_ = "";
	
	protected String x_ = "";
	
	protected String y_ = "";
	
	/**
	 * Builds the field-name list from the eight names in packing order, through two helper calls;
	 * this order must stay the same as in packData and unpackData.
	 */
	public static ArrayList<String> names()
	{
		ArrayList<String> list = StringLists.newNameList("url", 8, "height", "rotate", "scaleX");
		androidx.sqlite.db.StringListHelper.addFour(list, "scaleY", "width", "x", "y");
		return list;
	}

	public String getHeight(){
		return height_;
	}
	
	public String getRotate(){
		return rotate_;
	}
	
	public String getScaleX(){
		return scaleX_;
	}
	
	public String getScaleY(){
		return scaleY_;
	}
	
	public String getUrl(){
		return url_;
	}
	
	public String getWidth(){
		return width_;
	}
	
	public String getX(){
		return x_;
	}
	
	public String getY(){
		return y_;
	}
	
	@Override
	public void packData(PackBuffer packBuffer)
	{		
        
		{
			// only trailing empty fields are left out of the field count
			int size=8;
			// Example: with url_ and height_ set and the rest empty, the chain drops y_ through
			// rotate_ and stops at height_, so size is 2; if y_ is set, all eight are kept, empty
			// ones included.
			if ("".equals(y_)) {
				size--;
				if ("".equals(x_)) {
					size--;
					if ("".equals(width_)) {
						size--;
						if ("".equals(scaleY_)) {
							size--;
							if ("".equals(scaleX_)) {
								size--;
								if ("".equals(rotate_)) {
									size--;
									if ("".equals(height_)) {
										size--;
										if ("".equals(url_)) {
											size--;
										}
									}
								}
							}
						}
					}
				}
			}
			
			
			// The count byte comes first so a reader knows how many tag-and-value pairs follow;
			// when the count is zero, nothing else is written.
			packBuffer.putByte( (byte )size );
			
			if(size==0){
			
				return;
			}
			// Each field is tag byte 3 followed by the string; returning after field number size
			// keeps the output exactly as long as the count says.
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(url_);
			if(size==1){
				return;
			}
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(height_);
			if(size==2){
				return;
			}
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(rotate_);
			if(size==3){
				return;
			}
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(scaleX_);
			if(size==4){
				return;
			}
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(scaleY_);
			if(size==5){
				return;
			}
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(width_);
			if(size==6){
				return;
			}
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(x_);
			if(size==7){
				return;
			}
			packBuffer.putByte((byte) 3);
			
			packBuffer.putString(y_);
		}
	}

	
	public void setHeight(String height_){
		this.height_ = height_;
	}
	
	public void setRotate(String rotate_){
		this.rotate_ = rotate_;
	}
	
	public void setScaleX(String scaleX_){
		this.scaleX_ = scaleX_;
	}
	
	public void setScaleY(String scaleY_){
		this.scaleY_ = scaleY_;
	}
	
	public void setUrl(String url_){
		this.url_ = url_;
	}
	
	public void setWidth(String width_){
		this.width_ = width_;
	}
	
	public void setX(String x_){
		this.x_ = x_;
	}
	
	public void setY(String y_){
		this.y_ = y_;
	}
	
	@Override
	public int size(){
		// Starts at 1 for the count byte and adds one tag byte plus the string's packed size for
		// each written field; it must repeat packData's trimming and order, or sizes computed here
		// will not match the bytes written.
		int _size = 1;
		
		{
			int size=8;
			if ("".equals(y_)) {
				size--;
				if ("".equals(x_)) {
					size--;
					if ("".equals(width_)) {
						size--;
						if ("".equals(scaleY_)) {
							size--;
							if ("".equals(scaleX_)) {
								size--;
								if ("".equals(rotate_)) {
									size--;
									if ("".equals(height_)) {
										size--;
										if ("".equals(url_)) {
											size--;
										}
									}
								}
							}
						}
					}
				}
			}
			
			
			// All fields empty means only the count byte is written, so the result is 1.
			if(size==0){
			
				return _size;
			}
			_size+=1;
			
			_size += PackBuffer.stringSize(url_);
			
			if(size==1){
				return _size;
			}
			_size+=1;
			
			_size += PackBuffer.stringSize(height_);
			
			if(size==2){
				return _size;
			}
			_size+=1;
			
			_size += PackBuffer.stringSize(rotate_);
			
			if(size==3){
				return _size;
			}
			_size+=1;
			
			_size += PackBuffer.stringSize(scaleX_);
			
			if(size==4){
				return _size;
			}
			_size+=1;
			
			_size += PackBuffer.stringSize(scaleY_);
			
			if(size==5){
				return _size;
			}
			_size+=1;
			
			_size += PackBuffer.stringSize(width_);
			
			if(size==6){
				return _size;
			}
			_size+=1;
			
			_size += PackBuffer.stringSize(x_);
			
			if(size==7){
				return _size;
			}
			_size+=1;
			
			_size += PackBuffer.stringSize(y_);
		}
		return _size;
	}
	
	@Override
	public void unpackData(PackBuffer packBuffer)
			throws PackException {
				
        
		// The count read from the wire decides how many fields are read; fields beyond it keep
		// their current values and are not reset to empty.
		byte size = packBuffer.getByte();
			
		if(size<1){
			return;
		}
		
		// Each field must carry tag 3, otherwise a PackException with code 5 is thrown, and fields
		// already read stay updated.
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		url_=packBuffer.getString();
		if(size<2){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		height_=packBuffer.getString();
		if(size<3){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		rotate_=packBuffer.getString();
		if(size<4){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		scaleX_=packBuffer.getString();
		if(size<5){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		scaleY_=packBuffer.getString();
		if(size<6){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		width_=packBuffer.getString();
		if(size<7){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		x_=packBuffer.getString();
		if(size<8){
			return;
		}
		
		if (!PackBuffer.matchType(packBuffer.getFieldType().baseType, (byte) 3)) {
			throw new PackException(5, "PACK_TYPEMATCH_ERROR");
		}
		y_=packBuffer.getString();
		// skip fields unknown to this version
		for (int i = 8; i < size; i++) {
			packBuffer.skipField();
		}
        
				
	}

}
