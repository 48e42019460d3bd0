/*
 * Packs and restores a group message record of seven fields: an id, the sender id, a type, a raw
 * byte payload, a send time, a feedback flag and an unread count. packData always writes all
 * seven, each as a type byte followed by its value, and size() predicts that byte count.
 * unpackData requires at least seven fields and skips any extra fields.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class GroupMsgInfo implements Packable {
  protected long msgId_;
  protected String fromUserId_;
  protected short msgType_;
  /**
   * The payload is kept as raw bytes and travels under type byte 8.
   */
  protected byte[] message_;
  protected long sendTime_;
  protected boolean needFeedBack_;
  protected int unreadCount_;

  public static ArrayList<String> names() {
    ArrayList<String> out = new ArrayList<String>(7);
    out.add("msgId");
    out.add("fromUserId");
    out.add("msgType");
    out.add("message");
    out.add("sendTime");
    out.add("needFeedBack");
    out.add("unreadCount");
    return out;
  }

  public String getFromUserId() {
    return fromUserId_;
  }

  public byte[] getMessage() {
    return message_;
  }

  public long getMsgId() {
    return msgId_;
  }

  public short getMsgType() {
    return msgType_;
  }

  public boolean getNeedFeedBack() {
    return needFeedBack_;
  }

  public long getSendTime() {
    return sendTime_;
  }

  public int getUnreadCount() {
    return unreadCount_;
  }

  /**
   * There are no optional fields here, so the count is fixed at 7, and the order must match
   * unpackData exactly.
   */
  @Override
  public void packData(PackBuffer _b) {
    byte _fnum = 7;
    _b.putByte(_fnum);
    _b.putByte((byte) 2);
    _b.putLong(msgId_);
    _b.putByte((byte) 3);
    _b.putString(fromUserId_);
    _b.putByte((byte) 2);
    // The short is written under the integer tag 2, and unpackData reads it back through getLong
    // and narrows it to short.
    _b.putShort(msgType_);
    _b.putByte((byte) 8);
    _b.putBytes(message_);
    _b.putByte((byte) 2);
    _b.putLong(sendTime_);
    _b.putByte((byte) 1);
    _b.putByte((byte)(needFeedBack_ ? 1 : 0));
    _b.putByte((byte) 2);
    _b.putInt(unreadCount_);
  }

  public void setFromUserId(String _p) {
    fromUserId_ = _p;
  }

  public void setMessage(byte[] _p) {
    message_ = _p;
  }

  public void setMsgId(long _p) {
    msgId_ = _p;
  }

  public void setMsgType(short _p) {
    msgType_ = _p;
  }

  public void setNeedFeedBack(boolean _p) {
    needFeedBack_ = _p;
  }

  public void setSendTime(long _p) {
    sendTime_ = _p;
  }

  public void setUnreadCount(int _p) {
    unreadCount_ = _p;
  }

  /**
   * Adds the count byte, one type byte per field, and each value's size. It must match packData's
   * output.
   */
  @Override
  public int size() {
    int _sum = 0;
    _sum += 1;
    _sum += 1;
    _sum += PackBuffer.varIntSize(msgId_);
    _sum += 1;
    _sum += PackBuffer.stringSize(fromUserId_);
    _sum += 1;
    _sum += PackBuffer.varIntSize(msgType_);
    _sum += 1;
    _sum += PackBuffer.bytesSize(message_);
    _sum += 1;
    _sum += PackBuffer.varIntSize(sendTime_);
    _sum += 1;
    // This byte is needFeedBack's 0 or 1 value, and the byte after it is unreadCount's type byte.
    _sum += 1;
    _sum += 1;
    _sum += PackBuffer.varIntSize(unreadCount_);
    return _sum;
  }

  @Override
  public void unpackData(PackBuffer _b) throws PackException {
    byte _len = _b.getByte();
    // A record announcing fewer than 7 fields is rejected with code 3 before any field is read.
    if (_len < 7) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }

    // begin unpack
    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    msgId_ = _b.getLong();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    fromUserId_ = _b.getString();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // The value is narrowed back to short, so only its low 16 bits are kept.
    msgType_ = (short)_b.getLong();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 8)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    message_ = _b.getBytes();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    sendTime_ = _b.getLong();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    needFeedBack_ = _b.getBoolean();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    unreadCount_ = (int)_b.getLong();

    // All seven known fields have been read at this point.
    byte _i = 7;

    // skip fields added by newer protocol versions
    for (; _i < _len; ++_i) {
      // Extra fields are skipped so the buffer ends just past this record. For example, a count of
      // 9 skips two fields.
      _b.skipField();
    }
  }
}
