/*
 * Serializes and deserializes a ten-field approval summary for the Packable interface: type,
 * status, creator uid and name, creation time, service id, name and short code, approval id and
 * title. packData writes a count byte of 10, then each field as a tag byte followed by its value.
 * size predicts the length of that output, and unpackData reads the fields back in the identical
 * order. Every field is required on read: fewer than ten raises PACK_LENGTH_ERROR, a tag mismatch
 * raises PACK_TYPEMATCH_ERROR, and fields past the tenth are skipped. The format carries no field
 * names, so the order in packData, size, unpackData and names must stay in step.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ApproveBasicInfo
  implements Packable
{
  protected long approveId_;
  protected String createName_;
  protected long createTime_;
  protected String createUid_;
  protected String shortCode_;
  protected long srvId_;
  protected String srvName_;
  /**
   * Written with putInt, but unpackData reads it as a long and narrows it to int, keeping only the
   * low 32 bits.
   */
  protected int status_;
  protected String title_;
  protected int type_;
  
  /**
   * Names follow the order in which packData writes the fields, with type first and title last.
   */
  public static ArrayList<String> names()
  {
    ArrayList list = StringLists.newNameList("type", 10, "status", "createUid", "createName");
    androidx.sqlite.db.StringListHelper.addFour(list, "createTime", "srvId", "srvName", "shortCode");
    list.add("approveId");
    list.add("title");
    return list;
  }
  
  public long getApproveId()
  {
    return this.approveId_;
  }
  
  public String getCreateName()
  {
    return this.createName_;
  }
  
  public long getCreateTime()
  {
    return this.createTime_;
  }
  
  public String getCreateUid()
  {
    return this.createUid_;
  }
  
  public String getShortCode()
  {
    return this.shortCode_;
  }
  
  public long getSrvId()
  {
    return this.srvId_;
  }
  
  public String getSrvName()
  {
    return this.srvName_;
  }
  
  public int getStatus()
  {
    return this.status_;
  }
  
  public String getTitle()
  {
    return this.title_;
  }
  
  public int getType()
  {
    return this.type_;
  }
  
  @Override
  public void packData(PackBuffer buffer)
  {
    // The count byte tells a reader how many fields follow. A reader that knows only ten fields
    // skips any extras, as unpackData here does for counts above 10.
    buffer.putByte((byte)10);
    buffer.putByte((byte)2);
    buffer.putInt(this.type_);
    buffer.putByte((byte)2);
    buffer.putInt(this.status_);
    buffer.putByte((byte)3);
    buffer.putString(this.createUid_);
    buffer.putByte((byte)3);
    buffer.putString(this.createName_);
    buffer.putByte((byte)2);
    buffer.putLong(this.createTime_);
    buffer.putByte((byte)2);
    buffer.putLong(this.srvId_);
    buffer.putByte((byte)3);
    buffer.putString(this.srvName_);
    buffer.putByte((byte)3);
    buffer.putString(this.shortCode_);
    buffer.putByte((byte)2);
    buffer.putLong(this.approveId_);
    buffer.putByte((byte)3);
    buffer.putString(this.title_);
  }
  
  public void setApproveId(long approveId)
  {
    this.approveId_ = approveId;
  }
  
  public void setCreateName(String createName)
  {
    this.createName_ = createName;
  }
  
  public void setCreateTime(long createTime)
  {
    this.createTime_ = createTime;
  }
  
  public void setCreateUid(String createUid)
  {
    this.createUid_ = createUid;
  }
  
  public void setShortCode(String shortCode)
  {
    this.shortCode_ = shortCode;
  }
  
  public void setSrvId(long srvId)
  {
    this.srvId_ = srvId;
  }
  
  public void setSrvName(String srvName)
  {
    this.srvName_ = srvName;
  }
  
  public void setStatus(int status)
  {
    this.status_ = status;
  }
  
  public void setTitle(String title)
  {
    this.title_ = title;
  }
  
  public void setType(int type)
  {
    this.type_ = type;
  }
  
  @Override
  public int size()
  {
    // The constant 11 is the count byte plus the ten one-byte tags. Each number and string then
    // adds its own encoded size. Adding a field means raising this constant by one and adding that
    // field's value size.
    return PackBuffer.sizeOfNumber(this.type_) + 11 + PackBuffer.sizeOfNumber(this.status_) + PackBuffer.sizeOfString(this.createUid_) + PackBuffer.sizeOfString(this.createName_) + PackBuffer.sizeOfNumber(this.createTime_) + PackBuffer.sizeOfNumber(this.srvId_) + PackBuffer.sizeOfString(this.srvName_) + PackBuffer.sizeOfString(this.shortCode_) + PackBuffer.sizeOfNumber(this.approveId_) + PackBuffer.sizeOfString(this.title_);
  }
  
  @Override
  public void unpackData(PackBuffer buffer)
    throws PackException
  {
    byte count = buffer.getByte();
    // A count below 10 means a required field is missing. The exception is thrown before any
    // assignment, so the object keeps its previous values.
    if (count < 10) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    // Each matchType check compares the tag read for the next field with the tag packData writes
    // before that same field. A mismatch means the stream is out of step with this layout.
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // Read as a long and narrowed to int, as is status below.
    this.type_ = ((int)buffer.getLong());
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.status_ = ((int)buffer.getLong());
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.createUid_ = buffer.getString();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.createName_ = buffer.getString();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.createTime_ = buffer.getLong();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.srvId_ = buffer.getLong();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.srvName_ = buffer.getString();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.shortCode_ = buffer.getString();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.approveId_ = buffer.getLong();
    if (!PackBuffer.matchType(buffer.getFieldType().baseType, (byte)3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    this.title_ = buffer.getString();
    // Skip fields added by newer protocol versions
    int i = count - 10;
    // For example, a count of 12 gives two skipField calls, leaving the buffer positioned after
    // this record.
    while (i > 0)
    {
      buffer.skipField();
      i -= 1;
    }
  }
}
