/*
 * Holds a time window given as begin and end longs and two search name strings, and packs them by
 * the same trailing-default scheme as the other Packable messages. packData writes a field count k
 * and then the first k fields with type tags, unpackData reads them back with tag checks and skips
 * any extra fields, and size() predicts packData's byte count. The three methods must keep the
 * same field order and the same trimming rule.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class PubRecordScreen implements Packable {
    /**
     * All four fields default to 0 or the empty string; those are the values packData may leave
     * off the end.
     */
    protected long beginTime_ = 0;
    protected long endTime_ = 0;
    protected String srvSearchName_ = "";
    protected String recordSearchName_ = "";

    public long getBeginTime() {
        return beginTime_;
    }

    public long getEndTime() {
        return endTime_;
    }

    public String getSrvSearchName() {
        return srvSearchName_;
    }

    public String getRecordSearchName() {
        return recordSearchName_;
    }

    public void setBeginTime( long beginTime ) {
        beginTime_ = beginTime;
    }

    public void setEndTime( long endTime ) {
        endTime_ = endTime;
    }

    public void setSrvSearchName( String srvSearchName ) {
        srvSearchName_ = srvSearchName;
    }

    public void setRecordSearchName( String recordSearchName ) {
        recordSearchName_ = recordSearchName;
    }

    @Override
    public void packData(PackBuffer obuf){
        // number of leading fields to write; trailing fields holding defaults are left out
        byte k = 4;
        // Trimming walks back from recordSearchName_ and stops at the first non-default field, so
        // earlier defaults are still sent: with only endTime_ set, k=2 and beginTime_ goes out as
        // 0.
        if("".equals(recordSearchName_)) {
            k--;
            if("".equals(srvSearchName_)) {
                k--;
                if(0==endTime_) {
                    k--;
                    if(0==beginTime_) {
                        k--;
                    }
                }
            }
        }
        // An all-default screen packs to just this one count byte.
        obuf.putByte(k);
        if(0==k) {
            return;
        }

        obuf.putByte((byte)2);
        obuf.putLong(beginTime_);
        if(1==k) {
            return;
        }

        obuf.putByte((byte)2);
        obuf.putLong(endTime_);
        if(2==k) {
            return;
        }

        obuf.putByte((byte)3);
        obuf.putString(srvSearchName_);
        if(3==k) {
            return;
        }

        obuf.putByte((byte)3);
        obuf.putString(recordSearchName_);
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {
        // A count of 0 or less reads nothing and keeps the current values; counts above paramNum
        // (4) have their extra fields skipped after the known ones.
        byte k = ibuf.getByte();
        byte paramNum = 4;
        if(k>=1) {
            // A tag mismatch throws PackException code 5, with the fields read before it already
            // assigned.
            if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            beginTime_ = ibuf.getLong();
            if(k>=2) {
                if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                endTime_ = ibuf.getLong();
                if(k>=3) {
                    if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)3)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    srvSearchName_ = ibuf.getString();
                    if(k>=4) {
                        if (!PackBuffer.matchType(ibuf.getFieldType().baseType, (byte)3)) {
                            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                        }
                        recordSearchName_ = ibuf.getString();
                    }
                }
            }
        }
        // skip fields added by newer versions
        for(byte i=paramNum; i<k; ++i)
            ibuf.skipData();

        return;
    }

    /**
     * The names follow the order in which packData writes the fields.
     */
    public static ArrayList<String> names() {
        ArrayList<String> names = StringLists.newNameList("beginTime", 4, "endTime", "srvSearchName", "recordSearchName");
        return names;
    }

    @Override
    public int   size() {
        int __ps_ = 0;

        // Repeats packData's k calculation; the result is 1 byte for k plus, for each written
        // field, one tag byte and the value's size, so all defaults give 1.
        byte k = 4;
        if("".equals(recordSearchName_)) {
            k--;
            if("".equals(srvSearchName_)) {
                k--;
                if(0==endTime_) {
                    k--;
                    if(0==beginTime_) {
                        k--;
                    }
                }
            }
        }
        ++__ps_;
        if(0==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfLong(beginTime_);
        if(1==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfLong(endTime_);
        if(2==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfString(srvSearchName_);
        if(3==k) {
            return __ps_;
        }

        ++__ps_;
        __ps_ += PackBuffer.sizeOfString(recordSearchName_);
        return __ps_;
    }
}
