/*
 * Holds six values of one approval operation: role type, time, operation type, operator uid and
 * name, and opinion. It converts them to and from a PackBuffer as a count byte followed by up to
 * six typed fields. packData and size find how many leading fields to send by dropping trailing
 * fields that still hold their defaults (empty string or zero), so both methods must keep the same
 * order and checks. unpackData reads only as many fields as the count byte declares, leaves the
 * rest unchanged, and skips any fields after the sixth.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ApproveRecord implements Packable {  

    //审批人角色
    protected int roleType_ = 0;
    //操作时间
    protected long operTime_ = 0L;
    //操作
    protected int operType_ = 0;
    //操作人uid
    protected String operUid_ = "";
    //操作人
    protected String operName_ = "";
    //审批意见
    protected String opinion_ = "";

    // 获取成员变量名称
    public static ArrayList<String> names() {
        // Names are given in the same order packData writes the fields, with operName and opinion
        // appended.
        ArrayList<String> names = StringLists.newNameList("roleType", 6, "operTime", "operType", "operUid");
        names.add("operName");
        names.add("opinion");
        return names;
    }

    public String getOperName() {
        return operName_;
    }

    public long getOperTime() {
        return operTime_;
    }

    public int getOperType() {
        return operType_;
    }

    public String getOperUid() {
        return operUid_;
    }

    public String getOpinion() {
        return opinion_;
    }

    public int getRoleType() {
        return roleType_;
    }

    @Override
    public void packData(PackBuffer _buff) {
        // Trimming runs from opinion_ back toward roleType_ and stops at the first non-default
        // field, so a default field that sits before a non-default one is still sent. For example,
        // operTime_ = 100 with every later field empty or zero gives 6→5→4→3→2, so roleType_ and
        // operTime_ are written. A null string does not equal "" and so counts as non-default.
        byte varTotal_ = 6;
        if (("".equals(opinion_))) {
            varTotal_ = 5;
            if (("".equals(operName_))) {
                varTotal_ -= 1;
                if (("".equals(operUid_))) {
                    varTotal_ -= 1;
                    if (operType_ == 0) {
                        varTotal_ -= 1;
                        if (operTime_ == 0) {
                            varTotal_ -= 1;
                            if (roleType_ == 0) {
                                varTotal_ -= 1;
                            }
                        }
                    }
                }
            }
        }
        // The count goes first; with 0, nothing else is written.
        _buff.putByte(varTotal_);
        if (varTotal_ == 0) {
            return;
        }

        _buff.putByte((byte) 2);
        // roleType_ and operType_ are written with putInt and operTime_ with putLong. All three
        // share the same header, and unpackData reads all of them with getLong.
        _buff.putInt(roleType_);
        // After each field, this check stops once varTotal_ fields are out, so trimmed fields are
        // never written.
        if (varTotal_ == 1) {
            return;
        }

        _buff.putByte((byte) 2);
        _buff.putLong(operTime_);
        if (varTotal_ == 2) {
            return;
        }

        _buff.putByte((byte) 2);
        _buff.putInt(operType_);
        if (varTotal_ == 3) {
            return;
        }

        _buff.putByte((byte) 3);
        _buff.putString(operUid_);
        if (varTotal_ == 4) {
            return;
        }

        _buff.putByte((byte) 3);
        _buff.putString(operName_);
        if (varTotal_ == 5) {
            return;
        }

        _buff.putByte((byte) 3);
        _buff.putString(opinion_);
    }

    public void setOperName(String pOperName) {
        operName_ = pOperName;
    }

    public void setOperTime(long pOperTime) {
        operTime_ = pOperTime;
    }

    public void setOperType(int pOperType) {
        operType_ = pOperType;
    }

    public void setOperUid(String pOperUid) {
        operUid_ = pOperUid;
    }

    public void setOpinion(String pOpinion) {
        opinion_ = pOpinion;
    }

    public void setRoleType(int pRoleType) {
        roleType_ = pRoleType;
    }

    @Override
    public int size() {
        // Starts at 1 for the count byte and must apply the same cutoffs as packData, so the size
        // matches the bytes written.
        int _psize = 1;
        byte varTotal_ = 6;
        if (("".equals(opinion_))) {
            varTotal_ = 5;
            if (("".equals(operName_))) {
                varTotal_ -= 1;
                if (("".equals(operUid_))) {
                    varTotal_ -= 1;
                    if (operType_ == 0) {
                        varTotal_ -= 1;
                        if (operTime_ == 0) {
                            varTotal_ -= 1;
                            if (roleType_ == 0) {
                                varTotal_ -= 1;
                            }
                        }
                    }
                }
            }
        }
        if (varTotal_ == 0) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeVarint(roleType_);
        if (varTotal_ == 1) {
            return _psize;
        }
        _psize += 1;
        // operTime_ is sized with the same varint rule as the int fields, plus one header byte.
        _psize += PackBuffer.sizeVarint(operTime_);
        if (varTotal_ == 2) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeVarint(operType_);
        if (varTotal_ == 3) {
            return _psize;
        }
        _psize += 1;
        // Each string field costs one header byte plus sizeString of its value.
        _psize += PackBuffer.sizeString(operUid_);
        if (varTotal_ == 4) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeString(operName_);
        if (varTotal_ == 5) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeString(opinion_);
        return _psize;
    }

    @Override
    public void unpackData(PackBuffer _buff) throws PackException {
        int _start = 0;
        byte vecsize_ = _buff.getByte();
        // A zero count returns at once and leaves every field as it is.
        if (vecsize_ >= 1) {

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // Read as a long and narrowed to int.
            roleType_ = (int) _buff.getLong();
            _start = 1;
        }
        else {
            return;
        }
        if ((vecsize_ >= 2)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            operTime_ = _buff.getLong();
            _start = 2;
        }
        else {
            return;
        }
        if ((vecsize_ >= 3)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            operType_ = (int) _buff.getLong();
            _start = 3;
        }
        else {
            return;
        }
        if ((vecsize_ >= 4)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            operUid_ = _buff.getString();
            _start = 4;
        }
        else {
            return;
        }
        if ((vecsize_ >= 5)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            operName_ = _buff.getString();
            _start = 5;
        }
        else {
            return;
        }
        if ((vecsize_ >= 6)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            opinion_ = _buff.getString();
            _start = 6;
        }
        // Fields past the sixth are skipped; _start records how many were read.
        for (int i = _start; i < vecsize_; i++) {
            _buff.skipField();
        }
    }
}
