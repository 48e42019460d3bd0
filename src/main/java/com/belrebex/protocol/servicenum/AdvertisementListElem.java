/*
 * Serializes and deserializes an advertisement list entry of six fields: an id, a name, a
 * position, begin and end times and a status. packData writes a field-count byte, then a tag byte
 * and a value for each field in a fixed order. size reports the byte length of that output.
 * unpackData reads the same order back and checks each tag with matchType before reading its
 * value. Records with more than six fields are accepted, and their extra trailing fields are
 * skipped.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class AdvertisementListElem
  implements Packable
{
  protected long advId_;
  protected long beginTime_;
  protected long endTime_;
  protected String name_;
  protected int position_;
  protected int status_;
  
  /**
   * Names are supplied in the same order that packData writes the fields and unpackData reads
   * them: advId first and status last.
   */
  public static ArrayList<String> names()
  {
    ArrayList list = StringLists.newNameList("advId", 6, "name", "position", "beginTime");
    list.add("endTime");
    list.add("status");
    return list;
  }
  
  public long getAdvId()
  {
    return this.advId_;
  }
  
  public long getBeginTime()
  {
    return this.beginTime_;
  }
  
  public long getEndTime()
  {
    return this.endTime_;
  }
  
  public String getName()
  {
    return this.name_;
  }
  
  public int getPosition()
  {
    return this.position_;
  }
  
  public int getStatus()
  {
    return this.status_;
  }
  
  @Override
  public void packData(PackBuffer buffer)
  {
    // The leading byte is the field count, which unpackData requires to be at least 6. Each value
    // below is preceded by the tag byte that unpackData checks for that field.
    buffer.putByte((byte)6);
    buffer.putByte((byte)2);
    buffer.putLong(this.advId_);
    buffer.putByte((byte)3);
    buffer.putString(this.name_);
    buffer.putByte((byte)2);
    buffer.putInt(this.position_);
    buffer.putByte((byte)2);
    buffer.putLong(this.beginTime_);
    buffer.putByte((byte)2);
    buffer.putLong(this.endTime_);
    buffer.putByte((byte)2);
    buffer.putInt(this.status_);
  }
  
  public void setAdvId(long advId)
  {
    this.advId_ = advId;
  }
  
  public void setBeginTime(long beginTime)
  {
    this.beginTime_ = beginTime;
  }
  
  public void setEndTime(long endTime)
  {
    this.endTime_ = endTime;
  }
  
  public void setName(String name)
  {
    this.name_ = name;
  }
  
  public void setPosition(int position)
  {
    this.position_ = position;
  }
  
  public void setStatus(int status)
  {
    this.status_ = status;
  }
  
  @Override
  public int size()
  {
    // The constant 7 covers the one-byte field count plus the six one-byte tags written by
    // packData. The sizeOf calls add the encoded length of each value.
    return PackBuffer.sizeOfNumber(this.advId_) + 7 + PackBuffer.sizeOfString(this.name_) + PackBuffer.sizeOfNumber(this.position_) + PackBuffer.sizeOfNumber(this.beginTime_) + PackBuffer.sizeOfNumber(this.endTime_) + PackBuffer.sizeOfNumber(this.status_);
  }
  
  @Override
  public void unpackData(PackBuffer buffer)
    throws PackException
  {
    byte count = buffer.getByte();
    // Fewer than six fields means a required field is absent, so the record is rejected before any
    // field of this object is overwritten.
    if (count < 6) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.advId_ = buffer.getLong();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.name_ = buffer.getString();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // Int fields are read as a long and narrowed to int, so only the low 32 bits are kept.
    this.position_ = ((int)buffer.getLong());
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.beginTime_ = buffer.getLong();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.endTime_ = buffer.getLong();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.status_ = ((int)buffer.getLong());
    // Skip fields added by newer protocol versions
    int i = count - 6;
    // For example, a count of 8 leaves two unknown fields, and each is consumed by skipField so
    // that the buffer ends positioned after this record.
    while (i > 0)
    {
      buffer.skipField();
      i -= 1;
    }
  }
}
