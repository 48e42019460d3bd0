/*
 * Holds a begin time, an end time, a type and a short code, and converts them to and from a
 * PackBuffer as a count byte followed by up to four typed fields. packData and size drop trailing
 * fields still at their defaults (zero, or an empty short code) using identical checks. unpackData
 * reads only the fields that were counted, leaves the others unchanged, and skips any fields after
 * the fourth.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ApproveScreen implements Packable {  
    //开始时间
    protected long beginTime_ = 0L;
    //结束时间
    protected long endTime_ = 0L;
    //审批类型
    protected int type_ = 0;
    //审批号短码
    protected String shortCode_ = "";

    // 获取成员变量名称
    public static ArrayList<String> names() {
        // The names are in the same order packData writes the fields.
        return StringLists.newNameList("beginTime", 4, "endTime", "type", "shortCode");
    }

    public long getBeginTime() {
        return beginTime_;
    }

    public long getEndTime() {
        return endTime_;
    }

    public String getShortCode() {
        return shortCode_;
    }

    public int getType() {
        return type_;
    }

    @Override
    public void packData(PackBuffer _buff) {
        // Only trailing defaults are dropped. For example, an empty shortCode_ and type_ = 0 with
        // endTime_ set give 4→3→2, so beginTime_ and endTime_ are both sent even if beginTime_ is
        // 0. A null shortCode_ does not equal "" and keeps all four fields.
        byte varTotal_ = 4;
        if (("".equals(shortCode_))) {
            varTotal_ = 3 ;
            if (type_ == 0) {
                varTotal_ -= 1;
                if (endTime_ == 0) {
                    varTotal_ -= 1;
                    if (beginTime_ == 0) {
                        varTotal_ -= 1;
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
        _buff.putLong(beginTime_);
        if (varTotal_ == 1) {
            return;
        }

        _buff.putByte((byte) 2);
        _buff.putLong(endTime_);
        if (varTotal_ == 2) {
            return;
        }

        _buff.putByte((byte) 2);
        // type_ is written with putInt, and unpackData reads it back with getLong and narrows it.
        _buff.putInt(type_);
        if (varTotal_ == 3) {
            return;
        }

        _buff.putByte((byte) 3);
        _buff.putString(shortCode_);
    }

    public void setBeginTime(long pBeginTime) {
        beginTime_ = pBeginTime;
    }

    public void setEndTime(long pEndTime) {
        endTime_ = pEndTime;
    }

    public void setShortCode(String pShortCode) {
        shortCode_ = pShortCode;
    }

    public void setType(int pType) {
        type_ = pType;
    }

    @Override
    public int size() {
        // Starts at 1 for the count byte. Each field adds one header byte plus its value size,
        // with the same cutoffs as packData.
        int _psize = 1;
        byte varTotal_ = 4;
        if (("".equals(shortCode_))) {
            varTotal_ = 3 ;
            if (type_ == 0) {
                varTotal_ -= 1;
                if (endTime_ == 0) {
                    varTotal_ -= 1;
                    if (beginTime_ == 0) {
                        varTotal_ -= 1;
                    }
                }
            }
        }
        if (varTotal_ == 0) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeVarint(beginTime_);
        if (varTotal_ == 1) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeVarint(endTime_);
        if (varTotal_ == 2) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeVarint(type_);
        if (varTotal_ == 3) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeString(shortCode_);
        return _psize;
    }

    @Override
    public void unpackData(PackBuffer _buff) throws PackException {
        int _start = 0;
        byte vecsize_ = _buff.getByte();
        // A zero count returns at once and leaves every field unchanged.
        if (vecsize_ >= 1) {

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            beginTime_ = _buff.getLong();
            _start = 1;
        }
        else {
            return;
        }
        if ((vecsize_ >= 2)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            endTime_ = _buff.getLong();
            _start = 2;
        }
        else {
            return;
        }
        if ((vecsize_ >= 3)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            type_ = (int) _buff.getLong();
            _start = 3;
        }
        else {
            return;
        }
        if ((vecsize_ >= 4)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            shortCode_ = _buff.getString();
            _start = 4;
        }
        // Fields past the fourth are skipped so longer messages still decode.
        for (int i = _start; i < vecsize_; i++) {
            _buff.skipField();
        }
    }
}
