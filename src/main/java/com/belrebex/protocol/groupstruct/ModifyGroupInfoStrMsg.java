/*
 * Encodes a change to a string group setting as a count of 3 followed by three tag-3 strings: user
 * id, user name and the new value. size adds one count byte plus a tag byte and the string size
 * for each field. unpackData requires at least three fields in that order and skips any extras.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class ModifyGroupInfoStrMsg implements Packable {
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
  protected String value_; // 目标属性
  
  public String getUserId() {
    return this.userId_;
  }
  
  public String getUserName() {
    return this.userName_;
  }
  
  public String getValue() {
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

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(value_);
    return;
  }

  public void setUserId(String userId) {
    this.userId_ = userId;
  }

  public void setUserName(String userName) {
    this.userName_ = userName;
  }
  
  public void setValue(String value) {
    this.value_ = value;
  }
  
  @Override
  public int size() {
    // Starts at 1 to count the leading count byte.
    int bufSize = 1;
    bufSize += 1 + PackBuffer.stringSize(userId_);
    bufSize += 1 + PackBuffer.stringSize(userName_);
    bufSize += 1 + PackBuffer.stringSize(value_);

    return bufSize;
  }

  @Override
  public void unpackData(PackBuffer packBuffer) throws PackException {
    byte mbNum = packBuffer.readByte();

    // All three strings are required; a shorter record is a length error.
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

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.value_ = packBuffer.readString();

    // Fields beyond the three known ones are skipped.
    for (int j = 3; j < mbNum; j++) {
      packBuffer.skipField();
    }
    return;
  }
}
