/*
 * Encodes a change to a boolean group setting as a count of 3, then the user id and name as tag-3
 * strings, then the new value as a tag-1 byte. size adds one count byte, a tag byte and the string
 * size for each name, and two bytes for the flag. unpackData requires at least three fields in
 * that order and skips any extras.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class ModifyGroupInfoBoolMsg implements Packable {
  public static ArrayList<String> names() {
    ArrayList<String> nameList = new ArrayList<String>(3);
    nameList.add("userId");
    nameList.add("userName");
    nameList.add("value");
    return nameList;
  }

  protected String userId_; // 用户ID
  protected String userName_; // 用户Name
  /**
   * Nothing in this record names which setting the value applies to.
   */
  protected boolean value_; // 目标属性
  
  public String getUserId() {
    return this.userId_;
  }
  
  public String getUserName() {
    return this.userName_;
  }
  
  public boolean getValue() {
    return this.value_;
  }
  
  @Override
  public void packData(PackBuffer packBuffer) {
    // This 3 is the field count; the 3s that follow are string tags.
    packBuffer.writeByte((byte) 3);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userId_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userName_);

    packBuffer.writeByte((byte) 1);
    // The flag goes out as one byte, 1 or 0, under tag 1.
    packBuffer.writeByte(value_ ? (byte) 1 : (byte) 0);
    return;
  }

  public void setUserId(String userId) {
    this.userId_ = userId;
  }
  
  public void setUserName(String userName) {
    this.userName_ = userName;
  }
  
  public void setValue(boolean value) {
    this.value_ = value;
  }
  
  @Override
  public int size() {
    int bufSize = 1;
    bufSize += 1 + PackBuffer.stringSize(userId_);
    bufSize += 1 + PackBuffer.stringSize(userName_);
    // The flag costs a tag byte plus one value byte.
    bufSize += 1 + 1;

    return bufSize;
  }

  @Override
  public void unpackData(PackBuffer packBuffer) throws PackException {
    byte mbNum = packBuffer.readByte();

    if (mbNum < 3) {
      PackException exception = new PackException(3, "PACK_LENGTH_ERROR");

      throw exception;
    }

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.userId_ = packBuffer.readString();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.userName_ = packBuffer.readString();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 1)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    // Reads back the single flag byte that packData wrote as 1 or 0.
    this.value_ = packBuffer.readBoolean();

    // Fields beyond the three known ones are skipped.
    for (int j = 3; j < mbNum; j++) {
      packBuffer.skipField();
    }
    return;
  }
}
