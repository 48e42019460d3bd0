/*
 * Carries one join-group application: group id, source type, applicant id and name, source id and
 * name, and a creation time held as a string. All seven fields are always written, so nothing is
 * trimmed as in GroupUser; the two numbers use tag 2 and the five strings tag 3. size measures
 * both numbers with varintSize, so it stays correct only while writeLong and writeInt produce that
 * length. unpackData requires all seven fields in the same order and skips any extra.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class JoinGroupApplyInfo implements Packable {
  public static ArrayList<String> names() {
    // The three names appended after this call follow uid and name in the order packData writes
    // srcUid, srcName and createTime.
    ArrayList<String> nameList = StringLists.newNameList("groupId", 7, "srcType", "uid", "name");
    nameList.add("srcUid");
    nameList.add("srcName");
    nameList.add("createTime");
    return nameList;
  }

  protected long groupId_; // 群组ID
  protected int srcType_; // 来源类型
  protected String uid_; // 用户ID
  protected String name_; // 用户名
  protected String srcUid_; // 来源UID
  protected String srcName_; // 来源名
  /**
   * Kept as an opaque string; nothing here parses or checks its format.
   */
  protected String createTime_; // 申请时间
  
  public String getCreateTime() {
    return this.createTime_;
  }
  
  public long getGroupId() {
    return this.groupId_;
  }
  
  public String getName() {
    return this.name_;
  }
  
  public String getSrcName() {
    return this.srcName_;
  }
  
  public int getSrcType() {
    return this.srcType_;
  }
  
  public String getSrcUid() {
    return this.srcUid_;
  }
  
  public String getUid() {
    return this.uid_;
  }
  
  @Override
  public void packData(PackBuffer packBuffer) {
    // The count is fixed at 7 because every field is always written.
    packBuffer.writeByte((byte) 7);

    packBuffer.writeByte((byte) 2);
    packBuffer.writeLong(groupId_);

    packBuffer.writeByte((byte) 2);
    // srcType is an int but shares tag 2 with the long group id.
    packBuffer.writeInt(srcType_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(uid_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(name_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(srcUid_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(srcName_);

    packBuffer.writeByte((byte) 3);
    packBuffer.writeString(createTime_);
    return;
  }

  public void setCreateTime(String createTime) {
    this.createTime_ = createTime;
  }

  public void setGroupId(long groupId) {
    this.groupId_ = groupId;
  }
  
  public void setName(String name) {
    this.name_ = name;
  }
  
  public void setSrcName(String srcName) {
    this.srcName_ = srcName;
  }
  
  public void setSrcType(int srcType) {
    this.srcType_ = srcType;
  }
  
  public void setSrcUid(String srcUid) {
    this.srcUid_ = srcUid;
  }
  
  public void setUid(String uid) {
    this.uid_ = uid;
  }
  
  @Override
  public int size() {
    int bufSize = 0;
    bufSize += 1;
    // varintSize gives a length that depends on the value, so a large groupId can take more bytes
    // than a small one.
    bufSize += 1 + PackBuffer.varintSize(groupId_);
    bufSize += 1 + PackBuffer.varintSize(srcType_);
    bufSize += 1 + PackBuffer.stringSize(uid_);
    bufSize += 1 + PackBuffer.stringSize(name_);
    bufSize += 1 + PackBuffer.stringSize(srcUid_);
    bufSize += 1 + PackBuffer.stringSize(srcName_);
    bufSize += 1 + PackBuffer.stringSize(createTime_);

    return bufSize;
  }

  @Override
  public void unpackData(PackBuffer packBuffer) throws PackException {
    byte mbNum = packBuffer.readByte();

    // A record announcing fewer than seven fields is rejected as a length error rather than partly
    // filled.
    if (mbNum < 7) {
      PackException exception = new PackException(3, "PACK_LENGTH_ERROR");

      throw exception;
    }

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 2)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.groupId_ = packBuffer.readLong();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 2)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    // The int field is read with the long reader and narrowed, so a value outside int range keeps
    // only its low 32 bits.
    this.srcType_ = (int) packBuffer.readLong();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.uid_ = packBuffer.readString();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.name_ = packBuffer.readString();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.srcUid_ = packBuffer.readString();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.srcName_ = packBuffer.readString();

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 3)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.createTime_ = packBuffer.readString();

    // Fields beyond the seven known ones are skipped.
    for (int j = 7; j < mbNum; j++) {
      packBuffer.skipField();
    }
    return;
  }
}
