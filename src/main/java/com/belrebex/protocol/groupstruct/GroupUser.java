/*
 * Serializes one group member record (id, name, nickname, member type and gag flag) to and from a
 * PackBuffer as a count byte followed by tagged fields, dropping trailing fields that still hold
 * their defaults. packData and size apply the same dropping rule, so both must change together or
 * a buffer sized from size() will not match what packData writes. unpackData reads only as many
 * fields as the count announces, so a short record leaves the later fields at whatever values the
 * instance already held.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class GroupUser implements Packable {

  /**
   * The appended "isGag" is the fifth and last field that packData writes.
   */
  public static ArrayList<String> names() {
    ArrayList<String> nameList = StringLists.newNameList("userId", 5, "userName", "nickName", "type");
    nameList.add("isGag");
    return nameList;
  }

  protected String userId_; // UID
  protected String userName_; // 名字
  /**
   * Defaults to empty rather than null, so a new member with no nickname gets the shortest,
   * two-field encoding.
   */
  protected String nickName_ = ""; // 昵称
  protected byte type_ = 0; // 成员类型
  protected boolean isGag_ = false; // 是否禁言
  
  public boolean getIsGag() {
    return this.isGag_;
  }
  
  public String getNickName() {
    return this.nickName_;
  }

  public byte getType() {
    return this.type_;
  }

  public String getUserId() {
    return this.userId_;
  }

  public String getUserName() {
    return this.userName_;
  }

  @Override
  public void packData(PackBuffer packBuffer) {
    // Chooses the field count: 5 when gagged, otherwise 4, dropping to 3 when type_ is 0 and to 2
    // when the nickname is also empty. For example, isGag_ false with type_ 2 gives 4, so an empty
    // nickname is still written because type_ comes after it.
    byte memberNum = 5;

    if (!isGag_) {
      memberNum = 4;

      if (type_ == 0) {
        memberNum--;

        if ("".equals(nickName_)) {
          memberNum--;
        }
      }
    }

    packBuffer.writeByte(memberNum);

    // Each field is a tag byte followed by its value; 3 marks a string here and 1 a single-byte
    // value.
    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userId_);
    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userName_);

    if (memberNum == 2) {
      return;
    }

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(nickName_);

    if (memberNum == 3) {
      return;
    }

    packBuffer.writeByte((byte) 1);
    packBuffer.writeByte(type_);

    if (memberNum == 4) {
      return;
    }

    packBuffer.writeByte((byte) 1);
    // The boolean goes out as one byte, 1 or 0.
    packBuffer.writeByte(isGag_ ? (byte) 1 : (byte) 0);

    return;
  }
  
  public void setIsGag(boolean isGag) {
    this.isGag_ = isGag;
  }
  
  public void setNickName(String nickName) {
    this.nickName_ = nickName;
  }
  
  public void setType(byte type) {
    this.type_ = type;
  }
  
  public void setUserId(String userId) {
    this.userId_ = userId;
  }
  
  public void setUserName(String userName) {
    this.userName_ = userName;
  }
  
  @Override
  public int size() {
    // Repeats packData's count rule exactly; each field costs one tag byte plus its payload.
    byte memberNum = 5;

    if (!isGag_) {
      memberNum = 4;

      if (type_ == 0) {
        memberNum--;

        if ("".equals(nickName_)) {
          memberNum--;
        }
      }
    }

    int bufSize = 0;
    // The first 1 is the count byte, which is written once before any field.
    bufSize += 1 + 1 + PackBuffer.stringSize(userId_);
    bufSize += 1 + PackBuffer.stringSize(userName_);

    if (memberNum == 2) {
      return bufSize;
    }
    bufSize += 1 + PackBuffer.stringSize(nickName_);

    if (memberNum == 3) {
      return bufSize;
    }
    // The type and the gag flag each cost a tag byte plus one value byte.
    bufSize += 2;

    if (memberNum == 4) {
      return bufSize;
    }
    bufSize += 2;

    return bufSize;
  }

  @Override
  public void unpackData(PackBuffer packBuffer) throws PackException {
    byte mbNum = packBuffer.readByte();

    // A count below two cannot cover the id and name, which are always present, so the record is
    // rejected as a length error.
    if (mbNum < 2) {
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

    // Fields past the announced count are not read, so they keep this instance's earlier values
    // rather than the class defaults.
    if (mbNum < 3) {
      return;
    }

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.nickName_ = packBuffer.readString();

    if (mbNum < 4) {
      return;
    }

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 1)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.type_ = packBuffer.readByte();

    if (mbNum < 5) {
      return;
    }

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 1)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.isGag_ = packBuffer.readBoolean();

    // Any fields beyond the five known ones are skipped one by one so that reading continues after
    // this record.
    for (int j = 5; j < mbNum; j++) {
      packBuffer.skipField();
    }
    return;
  }
}
