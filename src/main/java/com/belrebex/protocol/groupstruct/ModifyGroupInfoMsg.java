/*
 * Encodes a group information change as a count of 3, then the user id and name as tag-3 strings,
 * then a nested GroupRenewInfo under tag 6. packData and size both delegate to the nested record
 * for its bytes, so its encoding length feeds directly into this one. unpackData requires at least
 * three fields, decodes the nested record in place and skips any extras.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class ModifyGroupInfoMsg implements Packable {
  public static ArrayList<String> names() {
    ArrayList<String> nameList = new ArrayList<String>(3);
    nameList.add("userId");
    nameList.add("userName");
    nameList.add("info");
    return nameList;
  }

  protected String userId_; // 用户ID
  protected String userName_; // 用户Name
  /**
   * Created up front because packData and size call into it without a null check.
   */
  protected GroupRenewInfo info_ = new GroupRenewInfo(); // 群属性
  
  public GroupRenewInfo getInfo() {
    return this.info_;
  }
  
  public String getUserId() {
    return this.userId_;
  }
  
  public String getUserName() {
    return this.userName_;
  }
  
  @Override
  public void packData(PackBuffer packBuffer) {
    // This 3 is the field count; the 3s that follow are string tags.
    packBuffer.writeByte((byte) 3);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userId_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(userName_);

    packBuffer.writeByte((byte) 6);
    info_.packData(packBuffer);
    return;
  }

  public void setInfo(GroupRenewInfo info) {
    this.info_ = info;
  }

  public void setUserId(String userId) {
    this.userId_ = userId;
  }

  public void setUserName(String userName) {
    this.userName_ = userName;
  }
  
  @Override
  public int size() {
    int bufSize = 1;
    bufSize += 1 + PackBuffer.stringSize(userId_);
    bufSize += 1 + PackBuffer.stringSize(userName_);
    // A tag byte plus whatever the nested record reports for its own encoding.
    bufSize += 1 + info_.size();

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

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 6)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }
    // Recreates the nested record if it was set to null, so it can be filled from the buffer.
    if (null == this.info_) {
      this.info_ = new GroupRenewInfo();
    }

    this.info_.unpackData(packBuffer);

    // Fields beyond the three known ones are skipped.
    for (int j = 3; j < mbNum; j++) {
      packBuffer.skipField();
    }
    return;
  }
}
