/*
 * Encodes a group avatar change as a count of 3 followed by three tag-3 strings: user id, user
 * name and the new avatar value. size adds one count byte plus a tag byte and the string size for
 * each field. unpackData requires at least three fields in that order and skips any extras.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class ModifyGroupAvatarMsg implements Packable {
  public static ArrayList<String> names() {
    // Built by hand with room for three entries, in the same order packData writes the fields.
    ArrayList<String> nameList = new ArrayList<String>(3);
    nameList.add("userId");
    nameList.add("userName");
    nameList.add("groupAvatar");
    return nameList;
  }

  protected String groupAvatar_; // 群组Avatar
  protected String userId_; // 用户ID
  protected String userName_; // 用户Name
  
  public String getGroupAvatar() {
    return this.groupAvatar_;
  }
  
  public String getUserId() {
    return this.userId_;
  }
  
  public String getUserName() {
    return this.userName_;
  }
  
  @Override
  public void packData(PackBuffer packBuffer) {
    // The first 3 is the field count; each later 3 is a string tag.
    packBuffer.writeByte((byte) 3);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userId_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userName_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(groupAvatar_);
    return;
  }

  public void setGroupAvatar(String groupAvatar) {
    this.groupAvatar_ = groupAvatar;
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
    bufSize += 1 + PackBuffer.stringSize(groupAvatar_);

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

    this.groupAvatar_ = packBuffer.readString();

    // Fields beyond the three known ones are skipped.
    for (int j = 3; j < mbNum; j++) {
      packBuffer.skipField();
    }
    return;
  }
}
