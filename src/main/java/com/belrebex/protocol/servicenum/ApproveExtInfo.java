/*
 * Holds a number and four flags about an approval's extra settings, and converts them to and from
 * a PackBuffer as a count byte followed by typed fields in a fixed order. packData and size both
 * work out how many leading fields to send by dropping trailing fields that still hold their
 * defaults, so the two must keep the same field order and the same cutoffs. unpackData reads as
 * many fields as the count byte says, checks each field's header before reading it, and skips any
 * fields after the fifth.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ApproveExtInfo implements Packable {  

    /**
     * Zero is the default, so packData can drop this field, but only when every later field is
     * also at its default.
     */
    protected int srvType_ = 0;
    protected boolean isOfficial_ = false;
    //是否系统审批
    protected boolean isSystem_ = false;

    // 是否可以设置免打扰
    protected boolean ifCanSetDND_ = true;

    // 是否可以取消关注
    protected boolean ifCanUnFollow_ = true;

    // 获取成员变量名称
    public static ArrayList<String> names() {
        // The names passed here, with ifCanUnFollow appended, are in the same order packData
        // writes the fields.
        ArrayList<String> names = StringLists.newNameList("srvType", 5, "isOfficial", "isSystem", "ifCanSetDND");
        names.add("ifCanUnFollow");
        return names;
    }

    public boolean getIfCanSetDND() {
        return ifCanSetDND_;
    }

    public boolean getIfCanUnFollow() {
        return ifCanUnFollow_;
    }

    public boolean getIsOfficial() {
        return isOfficial_;
    }

    public boolean getIsSystem() {
        return isSystem_;
    }

    public int getSrvType() {
        return srvType_;
    }

    @Override
    public void packData(PackBuffer _buff) {
        // Drops trailing fields that hold their defaults (true for the two permission flags, false
        // or 0 for the rest) and stops at the first one that does not. If ifCanUnFollow_ is false,
        // all five fields are sent. With all defaults except isSystem_ = true, the count goes
        // 5→4→3, so srvType, isOfficial and isSystem are written. With all defaults the count is
        // 0.
        byte varTotal_ = 5;
        if (ifCanUnFollow_) {
            varTotal_ =4;
            if (ifCanSetDND_) {
                varTotal_ -= 1;
                if (isSystem_ == false) {
                    varTotal_ -= 1;
                    if (isOfficial_ == false) {
                        varTotal_ -= 1;
                        if (srvType_ == 0) {
                            varTotal_ -= 1;
                        }
                    }
                }
            }
        }
        // The count goes first so the reader knows how many fields follow; a count of 0 means
        // nothing else is written.
        _buff.putByte(varTotal_);
        if (varTotal_ == 0) {
            return;
        }

        // Each field is a header byte followed by its value, and each header matches what
        // unpackData checks with matchType for that position.
        _buff.putByte((byte) 2);
        _buff.putInt(srvType_);
        // After each field, this check stops once varTotal_ fields are out, so trimmed fields are
        // never written.
        if (varTotal_ == 1) {
            return;
        }

        _buff.putByte((byte) 1);
        _buff.putByte((byte) (isOfficial_ ? 1 : 0));
        if (varTotal_ == 2) {
            return;
        }

        _buff.putByte((byte) 1);
        _buff.putByte((byte) (isSystem_ ? 1 : 0));
        if (varTotal_ == 3) {
            return;
        }

        _buff.putByte((byte) 1);
        _buff.putByte((byte) (ifCanSetDND_ ? 1 : 0));
        if (varTotal_ == 4) {
            return;
        }

        _buff.putByte((byte) 1);
        _buff.putByte((byte) (ifCanUnFollow_ ? 1 : 0));
    }

    public void setIfCanSetDND(boolean pIfCanSetDND) {
        ifCanSetDND_ = pIfCanSetDND;
    }

    public void setIfCanUnFollow(boolean pIfCanUnFollow) {
        ifCanUnFollow_ = pIfCanUnFollow;
    }

    public void setIsOfficial(boolean pIsOfficial) {
        isOfficial_ = pIsOfficial;
    }

    public void setIsSystem(boolean pIsSystem) {
        isSystem_ = pIsSystem;
    }

    public void setSrvType(int pSrvType) {
        srvType_ = pSrvType;
    }

    @Override
    public int size() {
        // Starts at 1 for the count byte. The cutoff logic below must match packData exactly, or
        // the reported size won't equal the bytes actually written.
        int _psize = 1;
        byte varTotal_ = 5;
        if (ifCanUnFollow_) {
            varTotal_ = 4;
            if (ifCanSetDND_) {
                varTotal_ -= 1;
                if (isSystem_ == false) {
                    varTotal_ -= 1;
                    if (isOfficial_ == false) {
                        varTotal_ -= 1;
                        if (srvType_ == 0) {
                            varTotal_ -= 1;
                        }
                    }
                }
            }
        }
        if (varTotal_ == 0) {
            return _psize;
        }
        _psize += 1;
        // srvType_ costs one header byte plus its varint size.
        _psize += PackBuffer.sizeVarint(srvType_);
        if (varTotal_ == 1) {
            return _psize;
        }
        // Each boolean field costs 2 bytes: one for the header and one for the value.
        _psize += 2;
        if (varTotal_ == 2) {
            return _psize;
        }
        _psize += 2;
        if (varTotal_ == 3) {
            return _psize;
        }
        _psize += 2;
        if (varTotal_ == 4) {
            return _psize;
        }
        _psize += 2;
        return _psize;
    }

    @Override
    public void unpackData(PackBuffer _buff) throws PackException {
        int _start = 0;
        // The count byte decides how many fields follow. Fields it leaves out keep whatever value
        // this object already holds, so a freshly built object ends up with the declared defaults.
        byte vecsize_ = _buff.getByte();
        if (vecsize_ >= 1) {

            // If a header does not match the expected type, decoding stops with
            // PACK_TYPEMATCH_ERROR (code 5).
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The value is read as a long and narrowed to int.
            srvType_ = (int) _buff.getLong();
            _start = 1;
        }
        else {
            return;
        }
        if ((vecsize_ >= 2)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            isOfficial_ = _buff.getBoolean();
            _start = 2;
        }
        else {
            return;
        }
        if ((vecsize_ >= 3)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            isSystem_ = _buff.getBoolean();
            _start = 3;
        }
        else {
            return;
        }
        if ((vecsize_ >= 4)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            ifCanSetDND_ = _buff.getBoolean();
            _start = 4;
        }
        if ((vecsize_ >= 5)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            ifCanUnFollow_ = _buff.getBoolean();
            _start = 5;
        }
        // _start counts the fields already consumed, and any fields past the fifth are skipped so
        // a longer message still decodes.
        for (int i = _start; i < vecsize_; i++) {
            _buff.skipField();
        }
    }
}
