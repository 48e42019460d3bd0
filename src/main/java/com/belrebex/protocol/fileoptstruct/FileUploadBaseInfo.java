/*
 * Wire form of a file description. packData writes a field count, then each field behind a
 * one-byte type tag. size returns the exact byte length of that output, so a caller can allocate
 * the buffer first. unpackData reads the same layout back and checks each tag.
 */
package com.belrebex.protocol.fileoptstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

/**
 * What the file center is told about a file before it hands out an upload place: its MD5, name, MIME type and size.
 */
public class FileUploadBaseInfo implements Packable {
  protected String hashval_ = "";
  protected String name_ = "";
  protected String mimeType_ = "";
  protected long fileSize_;

  public String getHashval() {
    return hashval_;
  }

  public void setHashval(String _p) {
    hashval_ = _p;
  }

  public String getName() {
    return name_;
  }

  public void setName(String _p) {
    name_ = _p;
  }

  public String getMimeType() {
    return mimeType_;
  }

  public void setMimeType(String _p) {
    mimeType_ = _p;
  }

  public long getFileSize() {
    return fileSize_;
  }

  public void setFileSize(long _p) {
    fileSize_ = _p;
  }

  @Override
  public void packData(PackBuffer _b) {
    // Field count 4, then tag 3 before each string and tag 2 before the long; unpackData expects
    // these tags in this order.
    _b.writeByte((byte) 4);
    _b.writeByte((byte) 3);
    _b.writeString(hashval_);
    _b.writeByte((byte) 3);
    _b.writeString(name_);
    _b.writeByte((byte) 3);
    _b.writeString(mimeType_);
    _b.writeByte((byte) 2);
    _b.writeLong(fileSize_);
  }

  @Override
  public int size() {
    // 5 is one count byte plus four tag bytes. If packData gains a field, this sum must grow too,
    // or the fixed-size array FileOptCenterClient allocates from it is too small.
    int _sum = 5;
    _sum += PackBuffer.sizeOfString(hashval_);
    _sum += PackBuffer.sizeOfString(name_);
    _sum += PackBuffer.sizeOfString(mimeType_);
    _sum += PackBuffer.sizeOfLong(fileSize_);
    return _sum;
  }

  @Override
  public void unpackData(PackBuffer _b) throws PackException {
    // A count below 4 is rejected; a larger count is accepted, but only four fields are read.
    if (_b.readByte() < 4) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // Fields are assigned as they are read, so a tag mismatch part way through leaves the earlier
    // fields already overwritten.
    hashval_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    name_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    mimeType_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    fileSize_ = _b.readLong();
  }
}
