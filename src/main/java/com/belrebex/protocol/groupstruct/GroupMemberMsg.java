package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

/**
 * Single field: a list of GroupUser. It is always written with a count of 1, and any count of 1 or
 * more is accepted on reading.
 */
public class GroupMemberMsg implements Packable {
  protected ArrayList<GroupUser> memberList_;

  public static ArrayList<String> names() {
    ArrayList<String> out = new ArrayList<String>(1);
    out.add("memberList");
    return out;
  }

  public ArrayList<GroupUser> getMemberList() {
    return memberList_;
  }

  @Override
  public void packData(PackBuffer _b) {
    byte _fnum = 1;
    _b.putByte(_fnum);
    _b.putByte((byte) 4);
    _b.putByte((byte) 6);
    // A null list is written as a 0 count, which reads back as an empty list.
    if (memberList_ == null) {
     _b.putByte((byte) 0);
    } else {
      _b.putInt(memberList_.size());
      for (int _i = 0; _i < memberList_.size(); ++_i) {
        memberList_.get(_i).packData(_b);
      }
    }
  }

  public void setMemberList(ArrayList<GroupUser> _p) {
    memberList_ = _p;
  }

  @Override
  public int size() {
    int _sum = 0;
    // One byte for the field count and one for each of the two tag bytes before the list.
    _sum += 1;
    _sum += 1;
    _sum += 1;
    if (memberList_ == null) {
      _sum += 1; // null array marker
    } else {
      _sum += PackBuffer.varIntSize(memberList_.size());
      for (int _i = 0; _i < memberList_.size(); ++_i) {
        _sum += memberList_.get(_i).size();
      }
    }
    return _sum;
  }

  @Override
  public void unpackData(PackBuffer _b) throws PackException {
    byte _len = _b.getByte();
    if (_len < 1) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }

    // begin unpack
    int _alen;
    int _alen_tmp;
    if (!PackBuffer.matchType((_b.readFieldType()).baseType, (byte) 4)) {
      throw new PackException(5, "PACK_TYPEMATCH_ERROR");
    }
    // The count is cast to int before the range check. Negative values and values above 10485760
    // fail.
    _alen_tmp = (int)_b.getLong();
    if (_alen_tmp > 10485760 || _alen_tmp < 0) {
      throw new PackException(3, "PACK_LENGTH_ERROR");
    }
    _alen = _alen_tmp;
    // The list is replaced even for a zero count, so no earlier members survive and an empty list
    // is read back empty, not null.
    memberList_ = new ArrayList<GroupUser>(_alen);
    for (int _i = 0; _i < _alen; ++_i) {
      GroupUser _iv = new GroupUser();
      _iv.unpackData(_b);
      memberList_.add(_iv);
    }

    // One known field has been read. Any further fields counted in _len are skipped.
    byte _i = 1;

    // skip fields added by newer protocol versions
    for (; _i < _len; ++_i) {
      _b.skipField();
    }
  }
}
