/*
 * Wraps a GroupUser together with a mute flag. packData always writes a count of 2, then tag 6
 * followed by the nested member's own count-prefixed encoding, then the flag under tag 1.
 * unpackData reads the same layout back and skips any extra fields.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class GroupUserMember implements Packable {
  public static ArrayList<String> names() {
    return StringLists.newPairList(2, "groupUser", "isMute");
  }

  /**
   * This must be non-null when packing or sizing, because both delegate to it without a check.
   */
  protected GroupUser groupUser_ = new GroupUser();
  protected boolean isMute_;
  
  public GroupUser getGroupUser() {
    return this.groupUser_;
  }
  
  public boolean getIsMute() {
    return this.isMute_;
  }
  
  @Override
  public void packData(PackBuffer packBuffer) {
    packBuffer.writeByte((byte) 2);

    packBuffer.writeByte((byte) 6);
    groupUser_.packData(packBuffer);

    packBuffer.writeByte((byte) 1);
    packBuffer.writeByte(isMute_ ? (byte) 1 : (byte) 0);
    return;
  }

  public void setGroupUser(GroupUser groupUser) {
    this.groupUser_ = groupUser;
  }
  
  public void setIsMute(boolean isMute) {
    this.isMute_ = isMute;
  }
  
  @Override
  public int size() {
    int bufSize = 0;
    bufSize += 1;
    // A tag byte plus whatever the nested record reports, which changes with the number of fields
    // it trims.
    bufSize += 1 + groupUser_.size();
    bufSize += 1 + 1;

    return bufSize;
  }

  @Override
  public void unpackData(PackBuffer packBuffer) throws PackException {
    byte mbNum = packBuffer.readByte();

    if (mbNum < 2) {
      PackException exception = new PackException(3, "PACK_LENGTH_ERROR");

      throw exception;
    }

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 6)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }
    // Recreates the nested member if it was set to null, so decoding can always fill it.
    if (null == this.groupUser_) {
      this.groupUser_ = new GroupUser();
    }

    this.groupUser_.unpackData(packBuffer);

    if (!PackBuffer.checkType(packBuffer.readHeader().type, (byte) 1)) {
      PackException exception = new PackException(5, "PACK_TYPEMATCH_ERROR");

      throw exception;
    }

    this.isMute_ = packBuffer.readBoolean();

    // Fields beyond the two known ones are skipped.
    for (int j = 2; j < mbNum; j++) {
      packBuffer.skipField();
    }
    return;
  }
}
