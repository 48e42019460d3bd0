/*
 * Encodes a join-group notice: the id and name of the member who joined, then the id and name of
 * the member who brought them in. These go out as four tag-3 strings after a count of 4. size
 * mirrors this as one count byte plus, for each field, a tag byte and the string size. unpackData
 * requires at least four fields in the same order and skips any extras.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class JoinGroupMsg implements Packable {
  public static ArrayList<String> names() {
    return StringLists.newNameList("userId", 4, "userName", "fromId", "fromName");
  }

  /**
   * Declared first but written and read after userId_ and userName_; the wire order comes from
   * packData, not from the declaration order.
   */
  protected String fromId_; // 拉人UID
  protected String fromName_; // 拉人Name
  protected String userId_; // 入群UID
  protected String userName_; // 入群Name
  
  public String getFromId() {
    return this.fromId_;
  }
  
  public String getFromName() {
    return this.fromName_;
  }
  
  public String getUserId() {
    return this.userId_;
  }
  
  public String getUserName() {
    return this.userName_;
  }
  
  @Override
  public void packData(PackBuffer packBuffer) {
    packBuffer.writeByte((byte) 4);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userId_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userName_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(fromId_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(fromName_);
    return;
  }

  public void setFromId(String fromId) {
    this.fromId_ = fromId;
  }

  public void setFromName(String fromName) {
    this.fromName_ = fromName;
  }
  
  public void setUserId(String userId) {
    this.userId_ = userId;
  }
  
  public void setUserName(String userName) {
    this.userName_ = userName;
  }
  
  @Override
  public int size() {
    // Starts at 1 to count the leading count byte.
    int bufSize = 1;
    bufSize += 1 + PackBuffer.stringSize(userId_);
    bufSize += 1 + PackBuffer.stringSize(userName_);
    bufSize += 1 + PackBuffer.stringSize(fromId_);
    bufSize += 1 + PackBuffer.stringSize(fromName_);

    return bufSize;
  }

  @Override
  public void unpackData(PackBuffer packBuffer) throws PackException {
    byte mbNum = packBuffer.readByte();

    // All four strings are required; a shorter record is a length error.
    if (mbNum < 4) {
      PackException exception = new PackException(3, "PACK_LENGTH_ERROR");

      throw exception;
    }

    // Each field must carry a string type header, in the fixed order userId, userName, fromId,
    // fromName; any mismatch throws error code 5.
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

    this.fromId_ = packBuffer.readString();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.fromName_ = packBuffer.readString();

    // Fields beyond the four known ones are skipped.
    for (int j = 4; j < mbNum; j++) {
      packBuffer.skipField();
    }
    return;
  }
}
