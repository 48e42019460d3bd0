/*
 * Serializes a group's five string settings and five boolean switches as one tagged record. The
 * record is a field-count byte of 10, then each string behind tag byte 3, then each switch as tag
 * byte 1 followed by a 0 or 1 byte. unpackData reads back the same order, and size must match the
 * bytes packData writes. Only the name and creator have setters, so the other fields change only
 * by unpacking.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

/**
 * A group's changeable settings, as GroupChat.getGroupInfo and a ModifyGroupInfoMsg push hand them
 * over: name, notice, avatar, background, creator and the switches.
 */
public class GroupRenewInfo implements Packable {
  protected String groupName_ = "";
  protected String groupNotice_ = "";
  protected String groupAvatar_ = "";
  protected String backgroup_ = "";
  protected String creatorId_ = "";
  protected boolean backMask_ = false;
  protected boolean joinOnlyAdmin_ = false;
  protected boolean joinAuth_ = false;
  /**
   * This is the only switch that defaults to true, so a freshly built object packs a 1 for it.
   */
  protected boolean canUseAt_ = true;
  protected boolean autoFeedback_ = false;

  public String getGroupName() {
    return groupName_;
  }

  public String getGroupNotice() {
    return groupNotice_;
  }

  public String getGroupAvatar() {
    return groupAvatar_;
  }

  public String getBackgroup() {
    return backgroup_;
  }

  public String getCreatorId() {
    return creatorId_;
  }

  public boolean getBackMask() {
    return backMask_;
  }

  public boolean getJoinOnlyAdmin() {
    return joinOnlyAdmin_;
  }

  public boolean getJoinAuth() {
    return joinAuth_;
  }

  public boolean getCanUseAt() {
    return canUseAt_;
  }

  public boolean getAutoFeedback() {
    return autoFeedback_;
  }

  public void setGroupName(String _p) {
    groupName_ = _p;
  }

  public void setCreatorId(String _p) {
    creatorId_ = _p;
  }

  @Override
  public void packData(PackBuffer _b) {
    _b.writeByte((byte) 10);
    for (String s : new String[] {groupName_, groupNotice_, groupAvatar_, backgroup_, creatorId_}) {
      _b.writeByte((byte) 3);
      _b.writeString(s);
    }
    // This order is the wire order and must match unpackData's f[0] to f[4].
    for (boolean f : new boolean[] {backMask_, joinOnlyAdmin_, joinAuth_, canUseAt_, autoFeedback_}) {
      _b.writeByte((byte) 1);
      _b.writeByte(f ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public int size() {
    // The fixed part is 1 count byte, 5 string tags and 5 switches at 2 bytes each (tag plus
    // value), which gives 16. The boolean values never change the size, so only the string lengths
    // vary.
    int _sum = 1 + 5 + 5 * 2;
    for (String s : new String[] {groupName_, groupNotice_, groupAvatar_, backgroup_, creatorId_}) {
      _sum += PackBuffer.sizeOfString(s);
    }
    return _sum;
  }

  @Override
  public void unpackData(PackBuffer _b) throws PackException {
    byte _fnum = _b.readByte();
    // A count above 10 is accepted, but only the first ten fields are read.
    if (_fnum < 10) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    String[] s = new String[5];
    for (int i = 0; i < 5; i++) {
      if (!PackBuffer.checkType(_b.readHeader().type, (byte) 3)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      s[i] = _b.readString();
    }
    boolean[] f = new boolean[5];
    for (int i = 0; i < 5; i++) {
      if (!PackBuffer.checkType(_b.readHeader().type, (byte) 1)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      // Any nonzero byte reads as true.
      f[i] = _b.readByte() != 0;
    }
    // Fields are assigned only after all ten reads pass, so a PackException leaves the object as
    // it was.
    groupName_ = s[0];
    groupNotice_ = s[1];
    groupAvatar_ = s[2];
    backgroup_ = s[3];
    creatorId_ = s[4];
    backMask_ = f[0];
    joinOnlyAdmin_ = f[1];
    joinAuth_ = f[2];
    canUseAt_ = f[3];
    autoFeedback_ = f[4];
  }
}
