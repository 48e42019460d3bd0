/*
 * Serializes and restores a group's description, including flags, a list of GroupUser entries and
 * optional settings, through a PackBuffer. The layout is a field-count byte, then each field as a
 * type byte followed by its value, in the order that names() lists. packData writes the eleven
 * leading fields always and drops trailing optional fields that still hold their initial values,
 * and size() repeats that choice to predict the byte count. unpackData requires the eleven leading
 * fields, reads as many optional fields as the count byte announces, and skips any further fields.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

/**
 * The order of the fields below is the wire order, and packData, size, unpackData and names() all
 * rely on it.
 */
public class GroupInfo implements Packable {
  protected long groupId_;
  protected String gmtCreate_;
  protected String groupName_;
  protected String backgroup_;
  protected String creatorId_;
  protected String groupToken_;
  protected boolean isTop_;
  protected boolean isMute_;
  protected boolean isGag_;
  protected ArrayList<GroupUser> avatarUser_;
  protected int allMemberCount_;
  /**
   * The value -1 marks type_ as unset: packData only drops type_ from the tail while it is still
   * -1.
   */
  protected int type_ = -1;
  /**
   * The initial values from here down are the defaults packData compares against when trimming the
   * tail, so changing one changes which fields an untouched object puts on the wire.
   */
  protected String extraId_ = "";
  protected String groupNotice_ = "";
  protected boolean backMask_ = false;
  protected boolean bForhibit_ = false;
  protected boolean joinOnlyAdmin_ = false;
  protected boolean joinAuth_ = false;
  protected boolean canUseAt_ = true;
  protected boolean autoFeedback_ = false;
  protected String groupAvatar_ = "";

  /**
   * Returns a new list on each call, with the 21 names in the same order packData writes the
   * fields.
   */
  public static ArrayList<String> names() {
    ArrayList<String> out = new ArrayList<String>(21);
    out.add("groupId");
    out.add("gmtCreate");
    out.add("groupName");
    out.add("backgroup");
    out.add("creatorId");
    out.add("groupToken");
    out.add("isTop");
    out.add("isMute");
    out.add("isGag");
    out.add("avatarUser");
    out.add("allMemberCount");
    out.add("type");
    out.add("extraId");
    out.add("groupNotice");
    out.add("backMask");
    out.add("bForhibit");
    out.add("joinOnlyAdmin");
    out.add("joinAuth");
    out.add("canUseAt");
    out.add("autoFeedback");
    out.add("groupAvatar");
    return out;
  }

  public int getAllMemberCount() {
    return allMemberCount_;
  }

  public boolean getAutoFeedback() {
    return autoFeedback_;
  }

  /**
   * Returns the stored list itself, so changes made by the caller show up in the next packData and
   * size.
   */
  public ArrayList<GroupUser> getAvatarUser() {
    return avatarUser_;
  }

  public boolean getBForhibit() {
    return bForhibit_;
  }

  public boolean getBackMask() {
    return backMask_;
  }

  public String getBackgroup() {
    return backgroup_;
  }

  public boolean getCanUseAt() {
    return canUseAt_;
  }

  public String getCreatorId() {
    return creatorId_;
  }

  public String getExtraId() {
    return extraId_;
  }

  public String getGmtCreate() {
    return gmtCreate_;
  }

  public String getGroupAvatar() {
    return groupAvatar_;
  }

  public long getGroupId() {
    return groupId_;
  }

  public String getGroupName() {
    return groupName_;
  }

  public String getGroupNotice() {
    return groupNotice_;
  }

  public String getGroupToken() {
    return groupToken_;
  }

  public boolean getIsGag() {
    return isGag_;
  }

  public boolean getIsMute() {
    return isMute_;
  }

  public boolean getIsTop() {
    return isTop_;
  }

  public boolean getJoinAuth() {
    return joinAuth_;
  }

  public boolean getJoinOnlyAdmin() {
    return joinOnlyAdmin_;
  }

  public int getType() {
    return type_;
  }

  /**
   * Writes the field count, then each field as a type byte followed by its value. The count
   * depends on the trailing fields, so it must be computed before anything is written.
   */
  @Override
  public void packData(PackBuffer _b) {
    // trailing optional fields still at their defaults are left out of the field count
    byte _fnum = 20;
    // The chain walks back from the last field and lowers the count once per trailing field at its
    // default, stopping at the first non-default one. For example, an empty avatar and
    // autoFeedback false with canUseAt true and everything before it at default gives 20-9=11. The
    // same case with canUseAt false stops at 19.
    if ("".equals(groupAvatar_)) {
      if (!autoFeedback_) {
        --_fnum;
        if (canUseAt_) {
          --_fnum;
          if (!joinAuth_) {
            --_fnum;
            if (!joinOnlyAdmin_) {
              --_fnum;
              if (!bForhibit_) {
                --_fnum;
                if (!backMask_) {
                  --_fnum;
                  if ("".equals(groupNotice_)) {
                    --_fnum;
                    if ("".equals(extraId_)) {
                      --_fnum;
                      if (type_ == -1) {
                        --_fnum;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else {
      // A non-empty avatar is the 21st field, so every field must be written.
      _fnum = 21;
    }
    _b.putByte(_fnum);
    // Type byte 2 precedes integer values, 3 precedes strings, 1 precedes booleans written as a 0
    // or 1 byte, and 4 precedes arrays.
    _b.putByte((byte) 2);
    _b.putLong(groupId_);
    _b.putByte((byte) 3);
    _b.putString(gmtCreate_);
    _b.putByte((byte) 3);
    _b.putString(groupName_);
    _b.putByte((byte) 3);
    _b.putString(backgroup_);
    _b.putByte((byte) 3);
    _b.putString(creatorId_);
    _b.putByte((byte) 3);
    _b.putString(groupToken_);
    _b.putByte((byte) 1);
    _b.putByte((byte)(isTop_ ? 1 : 0));
    _b.putByte((byte) 1);
    _b.putByte((byte)(isMute_ ? 1 : 0));
    _b.putByte((byte) 1);
    _b.putByte((byte)(isGag_ ? 1 : 0));
    // An array is written as tag 4, then the byte 6, then the element count, then each element's
    // own packed form.
    _b.putByte((byte) 4);
    _b.putByte((byte) 6);
    // A null list becomes a single 0 byte, and unpackData reads that as a count of zero.
    if (avatarUser_ == null) {
     _b.putByte((byte) 0);
    } else {
      _b.putInt(avatarUser_.size());
      for (int _i = 0; _i < avatarUser_.size(); ++_i) {
        avatarUser_.get(_i).packData(_b);
      }
    }
    _b.putByte((byte) 2);
    _b.putInt(allMemberCount_);
    // Optional field k is written only when the count exceeds k-1, so the fields written always
    // match the count byte. For example, a count of 13 writes type_ and extraId_ and then stops.
    if (_fnum > 11) {
      _b.putByte((byte) 2);
      _b.putInt(type_);
      if (_fnum > 12) {
        _b.putByte((byte) 3);
        _b.putString(extraId_);
        if (_fnum > 13) {
          _b.putByte((byte) 3);
          _b.putString(groupNotice_);
          if (_fnum > 14) {
            _b.putByte((byte) 1);
            _b.putByte((byte)(backMask_ ? 1 : 0));
            if (_fnum > 15) {
              _b.putByte((byte) 1);
              _b.putByte((byte)(bForhibit_ ? 1 : 0));
              if (_fnum > 16) {
                _b.putByte((byte) 1);
                _b.putByte((byte)(joinOnlyAdmin_ ? 1 : 0));
                if (_fnum > 17) {
                  _b.putByte((byte) 1);
                  _b.putByte((byte)(joinAuth_ ? 1 : 0));
                  if (_fnum > 18) {
                    _b.putByte((byte) 1);
                    _b.putByte((byte)(canUseAt_ ? 1 : 0));
                    if (_fnum > 19) {
                      _b.putByte((byte) 1);
                      _b.putByte((byte)(autoFeedback_ ? 1 : 0));
                      if (_fnum > 20) {
                        _b.putByte((byte) 3);
                        _b.putString(groupAvatar_);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  public void setAllMemberCount(int _p) {
    allMemberCount_ = _p;
  }

  public void setAutoFeedback(boolean _p) {
    autoFeedback_ = _p;
  }

  public void setAvatarUser(ArrayList<GroupUser> _p) {
    avatarUser_ = _p;
  }

  public void setBForhibit(boolean _p) {
    bForhibit_ = _p;
  }

  public void setBackMask(boolean _p) {
    backMask_ = _p;
  }

  public void setBackgroup(String _p) {
    backgroup_ = _p;
  }

  public void setCanUseAt(boolean _p) {
    canUseAt_ = _p;
  }

  public void setCreatorId(String _p) {
    creatorId_ = _p;
  }

  public void setExtraId(String _p) {
    extraId_ = _p;
  }

  public void setGmtCreate(String _p) {
    gmtCreate_ = _p;
  }

  public void setGroupAvatar(String _p) {
    groupAvatar_ = _p;
  }

  public void setGroupId(long _p) {
    groupId_ = _p;
  }

  public void setGroupName(String _p) {
    groupName_ = _p;
  }

  public void setGroupNotice(String _p) {
    groupNotice_ = _p;
  }

  public void setGroupToken(String _p) {
    groupToken_ = _p;
  }

  public void setIsGag(boolean _p) {
    isGag_ = _p;
  }

  public void setIsMute(boolean _p) {
    isMute_ = _p;
  }

  public void setIsTop(boolean _p) {
    isTop_ = _p;
  }

  public void setJoinAuth(boolean _p) {
    joinAuth_ = _p;
  }

  public void setJoinOnlyAdmin(boolean _p) {
    joinOnlyAdmin_ = _p;
  }

  public void setType(int _p) {
    type_ = _p;
  }

  /**
   * Must stay in step with packData byte for byte: it recomputes the same field count and adds one
   * byte for each type byte and each boolean value.
   */
  @Override
  public int size() {
    byte _fnum = 20;
    if ("".equals(groupAvatar_)) {
      if (!autoFeedback_) {
        --_fnum;
        if (canUseAt_) {
          --_fnum;
          if (!joinAuth_) {
            --_fnum;
            if (!joinOnlyAdmin_) {
              --_fnum;
              if (!bForhibit_) {
                --_fnum;
                if (!backMask_) {
                  --_fnum;
                  if ("".equals(groupNotice_)) {
                    --_fnum;
                    if ("".equals(extraId_)) {
                      --_fnum;
                      if (type_ == -1) {
                        --_fnum;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else {
      _fnum = 21;
    }
    // The first two single bytes are the field-count byte and groupId's type byte.
    int _sum = 0;
    _sum += 1;
    _sum += 1;
    _sum += PackBuffer.varIntSize(groupId_);
    _sum += 1;
    _sum += PackBuffer.stringSize(gmtCreate_);
    _sum += 1;
    _sum += PackBuffer.stringSize(groupName_);
    _sum += 1;
    _sum += PackBuffer.stringSize(backgroup_);
    _sum += 1;
    _sum += PackBuffer.stringSize(creatorId_);
    _sum += 1;
    _sum += PackBuffer.stringSize(groupToken_);
    // These eight bytes are the type and value bytes of the three boolean flags, plus the array's
    // tag 4 and its following byte 6.
    _sum += 1;
    _sum += 1;
    _sum += 1;
    _sum += 1;
    _sum += 1;
    _sum += 1;
    _sum += 1;
    _sum += 1;
    // Mirrors packData: one byte for the 0 written for a null list, or else the count's size plus
    // each element's own size().
    if (avatarUser_ == null) {
      _sum += 1; // null array marker
    } else {
      _sum += PackBuffer.varIntSize(avatarUser_.size());
      for (int _i = 0; _i < avatarUser_.size(); ++_i) {
        _sum += avatarUser_.get(_i).size();
      }
    }
    _sum += 1;
    _sum += PackBuffer.varIntSize(allMemberCount_);
    // Uses the same thresholds as packData, so a trimmed object counts only the fields it actually
    // writes.
    if (_fnum > 11) {
      _sum += 1;
      _sum += PackBuffer.varIntSize(type_);
      if (_fnum > 12) {
        _sum += 1;
        _sum += PackBuffer.stringSize(extraId_);
        if (_fnum > 13) {
          _sum += 1;
          _sum += PackBuffer.stringSize(groupNotice_);
          if (_fnum > 14) {
            _sum += 1;
            _sum += 1;
            if (_fnum > 15) {
              _sum += 1;
              _sum += 1;
              if (_fnum > 16) {
                _sum += 1;
                _sum += 1;
                if (_fnum > 17) {
                  _sum += 1;
                  _sum += 1;
                  if (_fnum > 18) {
                    _sum += 1;
                    _sum += 1;
                    if (_fnum > 19) {
                      _sum += 1;
                      _sum += 1;
                      if (_fnum > 20) {
                        _sum += 1;
                        _sum += PackBuffer.stringSize(groupAvatar_);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return _sum;
  }

  /**
   * Reads the count byte and rejects fewer than 11 fields with code 3. It then reads the mandatory
   * fields in order, then optional fields up to the count, then skips any extra fields.
   */
  @Override
  public void unpackData(PackBuffer _b) throws PackException {
    byte _len = _b.getByte();
    if (_len < 11) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }

    // begin unpack
    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 2)) {
      // Each field's type byte must match the expected code, or code 5 is thrown. Fields already
      // assigned keep their new values, so a failed read leaves the object partly overwritten.
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    groupId_ = _b.getLong();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    gmtCreate_ = _b.getString();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    groupName_ = _b.getString();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    backgroup_ = _b.getString();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    creatorId_ = _b.getString();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 3)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    groupToken_ = _b.getString();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    isTop_ = _b.getBoolean();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    isMute_ = _b.getBoolean();

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    isGag_ = _b.getBoolean();

    int _alen;
    int _alen_tmp;
    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 4)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // The element count arrives as a long and is cast to int. Negative counts and counts above
    // 10485760 are rejected with code 3 before any allocation.
    _alen_tmp = (int)_b.getLong();
    if (_alen_tmp > 10485760 || _alen_tmp < 0) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    _alen = _alen_tmp;
    // A count of zero creates no list, so avatarUser_ keeps whatever it held before, which is null
    // on a new object.
    if (_alen > 0) {
      avatarUser_ = new ArrayList<GroupUser>(_alen);
    }
    for (int _i = 0; _i < _alen; ++_i) {
      GroupUser _iv = new GroupUser();
      // Each element reads its own count and fields from the same buffer, which moves the position
      // past it.
      _iv.unpackData(_b);
      avatarUser_.add(_iv);
    }

    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 2)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    allMemberCount_ = (int)_b.getLong();

    // Counts the fields consumed so far: the 11 mandatory ones. Each optional field read below
    // adds one, so the skip loop knows how many fields remain.
    byte _i = 11;

    // Each optional field is read only when the count covers it. Otherwise the method returns and
    // leaves the remaining fields at their current values, which are the defaults on a new object.
    // For example, a count of 13 reads type_ and extraId_ and returns before groupNotice_.
    if (_len >= 12) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 2)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      type_ = (int)_b.getLong();
    } else {
      return ;
    }
    ++_i;

    if (_len >= 13) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 3)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      extraId_ = _b.getString();
    } else {
      return ;
    }
    ++_i;

    if (_len >= 14) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 3)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      groupNotice_ = _b.getString();
    } else {
      return ;
    }
    ++_i;

    if (_len >= 15) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      backMask_ = _b.getBoolean();
    } else {
      return ;
    }
    ++_i;

    if (_len >= 16) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      bForhibit_ = _b.getBoolean();
    } else {
      return ;
    }
    ++_i;

    if (_len >= 17) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      joinOnlyAdmin_ = _b.getBoolean();
    } else {
      return ;
    }
    ++_i;

    if (_len >= 18) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      joinAuth_ = _b.getBoolean();
    } else {
      return ;
    }
    ++_i;

    if (_len >= 19) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      canUseAt_ = _b.getBoolean();
    } else {
      return ;
    }
    ++_i;

    if (_len >= 20) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 1)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      autoFeedback_ = _b.getBoolean();
    } else {
      return ;
    }
    ++_i;

    if (_len >= 21) {
      if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 3)) {
        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
      }
      groupAvatar_ = _b.getString();
    } else {
      return ;
    }
    ++_i;

    // skip fields added by newer protocol versions
    for (; _i < _len; ++_i) {
      // Skipping the unknown extra fields leaves the buffer just past this struct. For example, a
      // count of 23 skips two fields after groupAvatar_.
      _b.skipField();
    }
  }
}
