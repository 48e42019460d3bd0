/*
 * Encodes a kick-member notice: the id and name of the member doing the kicking, then the id and
 * name of the member removed. These are four tag-3 strings after a count of 4. size adds one count
 * byte plus a tag byte and the string size for each field. unpackData requires at least four
 * fields in that order and skips any extras.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class KickoutMemberMsg implements Packable {
  public static ArrayList<String> names() {
    return StringLists.newNameList("userId", 4, "userName", "memberId", "memberName");
  }

  /**
   * Declared first but placed third and fourth on the wire, after the kicker's id and name, as
   * packData and unpackData both order them.
   */
  protected String memberId_; // 被踢UID
  protected String memberName_; // 被踢Name
  protected String userId_; // 踢人UID
  protected String userName_; // 踢人Name
  
  public String getMemberId() {
    return this.memberId_;
  }
  
  public String getMemberName() {
    return this.memberName_;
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
    packBuffer.writeString(memberId_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(memberName_);
    return;
  }

  public void setMemberId(String memberId) {
    this.memberId_ = memberId;
  }

  public void setMemberName(String memberName) {
    this.memberName_ = memberName;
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
    bufSize += 1 + PackBuffer.stringSize(memberId_);
    bufSize += 1 + PackBuffer.stringSize(memberName_);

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

    // Every field must have a string type header; a mismatch throws error code 5.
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

    this.memberId_ = packBuffer.readString();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.memberName_ = packBuffer.readString();

    // Fields beyond the four known ones are skipped.
    for (int j = 4; j < mbNum; j++) {
      packBuffer.skipField();
    }
    return;
  }
}
