/*
 * Packs a group's unread tally as a field-count byte of 3, followed by groupId, unreadCount and
 * lastMsgId, each behind tag byte 2. unpackData checks the count and each tag in that same order
 * before reading. size predicts the length that packData writes.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

/**
 * How many messages of a group wait unread for the user, up to which message.
 */
public class GroupMsgUnreadInfo implements Packable {
  protected long groupId_;
  protected int unreadCount_;
  protected long lastMsgId_;

  public long getGroupId() {
    return groupId_;
  }

  public void setGroupId(long _p) {
    groupId_ = _p;
  }

  public int getUnreadCount() {
    return unreadCount_;
  }

  public void setUnreadCount(int _p) {
    unreadCount_ = _p;
  }

  public long getLastMsgId() {
    return lastMsgId_;
  }

  public void setLastMsgId(long _p) {
    lastMsgId_ = _p;
  }

  @Override
  public void packData(PackBuffer _b) {
    _b.writeByte((byte) 3);
    _b.writeByte((byte) 2);
    _b.writeLong(groupId_);
    _b.writeByte((byte) 2);
    _b.writeInt(unreadCount_);
    _b.writeByte((byte) 2);
    _b.writeLong(lastMsgId_);
  }

  @Override
  public int size() {
    // Adds 1 count byte and 3 tag bytes to whatever sizeOfLong and sizeOfInt report for the three
    // values.
    int _sum = 4;
    _sum += PackBuffer.sizeOfLong(groupId_);
    _sum += PackBuffer.sizeOfInt(unreadCount_);
    _sum += PackBuffer.sizeOfLong(lastMsgId_);
    return _sum;
  }

  @Override
  public void unpackData(PackBuffer _b) throws PackException {
    // A count under 3 throws code 3 and a wrong tag throws code 5. A larger count passes, and its
    // extra fields stay unread here.
    if (_b.readByte() < 3) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // Each field is stored as soon as it is read, so a later tag mismatch leaves the earlier
    // fields already updated.
    groupId_ = _b.readLong();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    unreadCount_ = (int) _b.readLong();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    lastMsgId_ = _b.readLong();
  }
}
