/*
 * Packs a black-listed user's id and name as a field-count byte of 2, then each string behind tag
 * byte 3. unpackData reads them back in the same order, and size predicts how many bytes packData
 * writes.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

/**
 * A user on a group's black list.
 */
public class BlackUserInfo implements Packable {
  protected String userId_ = "";
  protected String userName_ = "";

  public String getUserId() {
    return userId_;
  }

  public void setUserId(String _p) {
    userId_ = _p;
  }

  public String getUserName() {
    return userName_;
  }

  public void setUserName(String _p) {
    userName_ = _p;
  }

  @Override
  public void packData(PackBuffer _b) {
    _b.writeByte((byte) 2);
    _b.writeByte((byte) 3);
    _b.writeString(userId_);
    _b.writeByte((byte) 3);
    _b.writeString(userName_);
  }

  @Override
  public int size() {
    // The fixed part is the count byte plus two tag bytes, 3 in all.
    int _sum = 3;
    _sum += PackBuffer.sizeOfString(userId_);
    _sum += PackBuffer.sizeOfString(userName_);
    return _sum;
  }

  @Override
  public void unpackData(PackBuffer _b) throws PackException {
    // A count above 2 still passes, and only the first two fields are read.
    if (_b.readByte() < 2) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // This is stored before the name's tag is checked, so a failing second field leaves the new id
    // paired with the old name.
    userId_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    userName_ = _b.readString();
  }
}
