/*
 * Serializes one group-join event to a tagged binary form and back. packData writes a field count,
 * then each field as a type tag followed by its value, in a fixed order; size sums the same parts,
 * and unpackData reads them in that order, checking each tag. A field added, removed or moved in
 * any of the three methods must be changed the same way in the other two.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

/**
 * Users joined a group (event 64): who added them (userId, userName), the members, and, when the
 * group is new to the receiver (isNew), the group itself.
 */
public class AddGroupMemberMsg implements Packable {
  /**
   * Strings and the list start non-null, so a fresh instance can be packed or sized without
   * setting them first.
   */
  protected String userId_ = "";
  protected String userName_ = "";
  protected ArrayList<GroupUser> memberList_ = new ArrayList<>();
  protected boolean isNew_;
  protected String groupName_ = "";
  protected String creatorId_ = "";
  protected int type_;
  protected String groupNotice_ = "";
  protected String groupToken_ = "";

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

  /**
   * Returns the stored list itself, not a copy, so edits made through it change what is packed.
   */
  public ArrayList<GroupUser> getMemberList() {
    return memberList_;
  }

  /**
   * Stores the given reference as is; a null list makes packData and size throw
   * NullPointerException.
   */
  public void setMemberList(ArrayList<GroupUser> _p) {
    memberList_ = _p;
  }

  public boolean getIsNew() {
    return isNew_;
  }

  public void setIsNew(boolean _p) {
    isNew_ = _p;
  }

  public String getGroupName() {
    return groupName_;
  }

  public void setGroupName(String _p) {
    groupName_ = _p;
  }

  public String getCreatorId() {
    return creatorId_;
  }

  public void setCreatorId(String _p) {
    creatorId_ = _p;
  }

  public int getType() {
    return type_;
  }

  public void setType(int _p) {
    type_ = _p;
  }

  public String getGroupNotice() {
    return groupNotice_;
  }

  public void setGroupNotice(String _p) {
    groupNotice_ = _p;
  }

  public String getGroupToken() {
    return groupToken_;
  }

  public void setGroupToken(String _p) {
    groupToken_ = _p;
  }

  @Override
  public void packData(PackBuffer _b) {
    // Field count byte; unpackData accepts any count of 9 or more.
    _b.writeByte((byte) 9);
    _b.writeByte((byte) 3);
    _b.writeString(userId_);
    _b.writeByte((byte) 3);
    _b.writeString(userName_);
    // The list is written as tag 4, an element tag 6, the element count, then each GroupUser
    // packing itself.
    _b.writeByte((byte) 4);
    _b.writeByte((byte) 6);
    _b.writeInt(memberList_.size());
    for (GroupUser _e : memberList_) {
      _e.packData(_b);
    }
    _b.writeByte((byte) 1);
    _b.writeByte(isNew_ ? (byte) 1 : (byte) 0);
    _b.writeByte((byte) 3);
    _b.writeString(groupName_);
    _b.writeByte((byte) 3);
    _b.writeString(creatorId_);
    _b.writeByte((byte) 2);
    _b.writeInt(type_);
    _b.writeByte((byte) 3);
    _b.writeString(groupNotice_);
    _b.writeByte((byte) 3);
    _b.writeString(groupToken_);
  }

  @Override
  public int size() {
    // 10 covers the count byte plus the nine field tag bytes.
    int _sum = 10;
    _sum += PackBuffer.sizeOfString(userId_);
    _sum += PackBuffer.sizeOfString(userName_);
    // 1 for the element tag byte, then the encoded count; each element adds its own size.
    _sum += 1 + PackBuffer.sizeOfInt(memberList_.size());
    for (GroupUser _e : memberList_) {
      _sum += _e.size();
    }
    _sum += 1;
    _sum += PackBuffer.sizeOfString(groupName_);
    _sum += PackBuffer.sizeOfString(creatorId_);
    _sum += PackBuffer.sizeOfInt(type_);
    _sum += PackBuffer.sizeOfString(groupNotice_);
    _sum += PackBuffer.sizeOfString(groupToken_);
    return _sum;
  }

  /**
   * Fields are assigned as they are decoded, so a failure partway leaves the earlier ones already
   * replaced and the later ones unchanged.
   */
  @Override
  public void unpackData(PackBuffer _b) throws PackException {
    // Fewer than nine declared fields is a length error; fields beyond nine are not read here.
    if (_b.readByte() < 9) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    userId_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    userName_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 4)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // The count must lie in 0 to 1,048,576 before the list is sized, so a negative or oversized
    // value fails as a length error rather than allocating.
    int _memberListLen = (int) _b.readLong();
    if (_memberListLen < 0 || _memberListLen > 1024 * 1024) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    memberList_ = new ArrayList<>(_memberListLen);
    // Each element is a new GroupUser that consumes its own bytes from the same buffer in turn.
    for (int _i = 0; _i < _memberListLen; _i++) {
      GroupUser _e = new GroupUser();
      _e.unpackData(_b);
      memberList_.add(_e);
    }
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 1)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    isNew_ = _b.readByte() != 0;
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    groupName_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    creatorId_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    type_ = (int) _b.readLong();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    groupNotice_ = _b.readString();
    if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    groupToken_ = _b.readString();
  }
}
