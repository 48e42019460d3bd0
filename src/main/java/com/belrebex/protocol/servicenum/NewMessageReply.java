/*
 * Serializes a new-message reply (an open flag, an AutoMsg, an approval status and a list of
 * approval ids) into a PackBuffer and reads it back. packData writes a leading count byte, then
 * one type byte and a value for each field in fixed order, and stops after the last field that
 * differs from its default. unpackData uses that count to decide how many fields to read and skips
 * any extra ones. size applies the same trimming rule to compute the byte length packData would
 * write.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

/**
 * 新消息返回
 */
public class NewMessageReply implements Packable
{
  /**
   * Because msg_ starts non-null, a freshly built reply still packs two fields (count 2): the open
   * flag and the message.
   */
  public NewMessageReply () {
    isOpen_ = false;
    msg_ = new AutoMsg();
    approveStatus_ = 0;
  }
  protected boolean isOpen_;
  public boolean getIsOpen() {
    return isOpen_;
  }
  public void setIsOpen(boolean isOpen_) {
    this.isOpen_ = isOpen_;
  }
  protected AutoMsg msg_ ;
  public AutoMsg getMsg() {
    return msg_;
  }
  public void setMsg(AutoMsg msg_) {
    this.msg_ = msg_;
  }
  protected int approveStatus_;
  /**
   *审批状态
   **/
  public int getApproveStatus() {
    return approveStatus_;
  }
  /**
   *审批状态
   **/
  public void setApproveStatus(int approveStatus_) {
    this.approveStatus_ = approveStatus_;
  }
  protected ArrayList<Long> approveIds_;
  /**
   *审批id列表
   **/
  public ArrayList<Long> getApproveIds() {
    return approveIds_;
  }
  /**
   *审批id列表
   **/
  public void setApproveIds(ArrayList<Long> approveIds_) {
    this.approveIds_ = approveIds_;
  }
  public void packData(PackBuffer buf) {
    // number of fields written; trailing fields with default values are left out
    byte count = 4;
    // Defaults are dropped only from the end: a zero status is still written when approveIds_ is
    // set, so with ids present the count stays 4 whatever the other values are.
    if(approveIds_ == null) {
      count--;
      if(approveStatus_ == 0) {
        count--;
        if(msg_ == null) {
          count--;
          if(isOpen_ == false) {
            count--;
          }
        }
      }
    }
    int _version = count;
    buf.putByte(count);
    // Each early return matches the count byte, so exactly count fields follow it.
    if(_version == 0) return;
    buf.putByte( (byte) 1);
    buf.putByte( (byte)(isOpen_?1:0));
    if(_version == 1) return;
    buf.putByte( (byte) 6);
    msg_.packData( buf);
    if(_version == 2) return;
    buf.putByte( (byte) 2);
    buf.putInt( approveStatus_);
    if(_version == 3) return;
    buf.putByte( (byte) 4);
    // The list field writes its element type (2) right after the list tag (4), then the length and
    // each id.
    buf.putByte( (byte) 2);
    if(approveIds_ == null)
      buf.putByte((byte) 0);
    else{
      int _length = approveIds_.size();
      buf.putInt( _length);
      for(int i=0; i<_length; i++) {
      	Object val = approveIds_.get(i);
        buf.putLong( ((Long)val).longValue());
      }
    }
  }
  public void unpackData(PackBuffer buf) throws PackException {
    byte _version = buf.getByte();
    if(_version >= 1){
      // Each field's type tag is checked before its value is read; a mismatch aborts with
      // PackException code 5.
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 1))
        isOpen_ = buf.getBoolean();
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    if(_version >= 2){
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 6)) {
        // An existing msg_ is reused and the nested message is unpacked into it.
        if(msg_ == null) msg_ = new AutoMsg();
        msg_.unpackData( buf);
      }
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    if(_version >= 3){
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 2))
        approveStatus_ = (int) buf.getLong();
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    if(_version >= 4){
      if(PackBuffer.matchType(buf.getFieldType().baseType, (byte) 4)) {
        int _length = (int) buf.getLong();
        // Lengths outside 0..10485760 are rejected before any allocation, so a negative or
        // oversized length throws PackException code 3.
        if(_length > 10485760 || _length < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
        // With length 0 no list is created and approveIds_ keeps whatever value it already had.
        if(_length>0)
          approveIds_ = new ArrayList<Long>(_length);
        for(int i=0; i<_length; i++) {
          Long val = new Long(buf.getLong());
          approveIds_.add(val);
        }
      }
      else throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // Any fields past the fourth are skipped, so the read position ends after this object.
    for(int i=4; i<_version; i++) {
      buf.skipField();
    }
  }
  public int size() {
    byte count = 4;
    if(approveIds_ == null) {
      count--;
      if(approveStatus_ == 0) {
        count--;
        if(msg_ == null) {
          count--;
          if(isOpen_ == false) {
            count--;
          }
        }
      }
    }
    int size = 0;
    int _version = count;
    if(_version == 0) return 1;
    // Three bytes cover the count, the tag and the one-byte boolean, so count 1 gives size 3;
    // count 0 is the count byte alone.
    size = 3;
    if(_version == 1) return size;
    size += (1 + msg_.size());
    if(_version == 2) return size;
    size += (1 + PackBuffer.varintSize(approveStatus_));
    if(_version == 3) return size;
    // Two bytes cover the list tag and its element type byte; then come a varint length and one
    // varint per id.
    size += 2;
    if(approveIds_ == null)
      size += 1;
    else{
      size += PackBuffer.varintSize(approveIds_.size());
      for(int i=0; i<approveIds_.size(); i++) {
      	Object val = approveIds_.get(i);
        size += PackBuffer.varintSize( ((Long)val).longValue());
      }
    }
    return size;
  }
  public static ArrayList<String> names() {
    // Field names in the order they are packed.
    return StringLists.newNameList("isOpen", 4, "msg", "approveStatus", "approveIds");
  }
}
