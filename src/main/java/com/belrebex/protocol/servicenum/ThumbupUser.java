/*
 * Carries a uid, a name and a thumbup time, and converts them to and from a PackBuffer as a count
 * byte plus tagged fields in that order. packData and size both drop the time when it is 0, so the
 * count is 3 or 2. unpackData reads the time only when the count is at least 3, and skips any
 * extra fields.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class ThumbupUser implements Packable {
    protected String uid_;
    protected String name_;
    protected long thumbupTime_;

    /**
     * 0 is the value packData and size treat as absent; uid_ and name_ start as null.
     */
    public ThumbupUser() {
        thumbupTime_ = 0L;
    }

    public static ArrayList<String> names() {
        ArrayList<String> ret = new ArrayList<String>(0x3);
        ret.add("uid");
        ret.add("name");
        ret.add("thumbupTime");
        return ret;
    }

    public String getName() {
        return this.name_;
    }

    public long getThumbupTime() {
        return this.thumbupTime_;
    }

    public String getUid() {
        return this.uid_;
    }

    @Override
    public void packData(PackBuffer packbuffer) {
        // For example, a time of 0 gives count 2 and only the two strings are written; any other
        // time, negative included, gives 3.
        byte packdata_fieldcount;
        if (this.thumbupTime_ != 0L) {
            packdata_fieldcount = 0x3;
        } else {
            packdata_fieldcount = 2;
        }

        packbuffer.putByte(packdata_fieldcount);
        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.uid_);
        packbuffer.putByte((byte) 3);
        packbuffer.putString(this.name_);
        if (packdata_fieldcount == 2) {
            return;
        }
        packbuffer.putByte((byte) 2);
        packbuffer.putLong(this.thumbupTime_);
    }

    public void setName(String s) {
        this.name_ = s;
    }

    public void setThumbupTime(long l) {
        this.thumbupTime_ = l;
    }

    public void setUid(String s) {
        this.uid_ = s;
    }

    /**
     * Byte count matching packData: the count byte, one tag byte per field, and each value's size
     * from PackBuffer, with the time counted only under the same non-zero rule.
     */
    @Override
    public int size() {
        byte size_fieldcount;
        if (this.thumbupTime_ != 0L) {
            size_fieldcount = 0x3;
        } else {
            size_fieldcount = 2;
        }

        // field count byte
        int __size = 1;
        __size += 1;
        __size += PackBuffer.stringSize(this.uid_);
        __size += 1;
        __size += PackBuffer.stringSize(this.name_);
        if (size_fieldcount == 2) {
            return __size;
        }

        __size += 1;
        __size += PackBuffer.longSize(this.thumbupTime_);
        return __size;
    }

    @Override
    public void unpackData(PackBuffer packbuffer) throws PackException {
        byte unpackdata_fieldcount = packbuffer.readByte();
        // uid and name are required, so a count below 2 throws PackException with code 3.
        if (unpackdata_fieldcount < 2) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        byte fieldtype = 0;
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        this.uid_ = packbuffer.readString();
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 3)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }

        this.name_ = packbuffer.readString();
        // When the time is not sent, thumbupTime_ keeps its previous value rather than being reset
        // to 0.
        if (unpackdata_fieldcount >= 3) {
            fieldtype = packbuffer.readFieldType().type;
            if (!PackBuffer.matchType(fieldtype, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            this.thumbupTime_ = packbuffer.readLong();
        }
        // Skips fields past the third; for example, a count of 5 skips two.
        int unpackdata_i = 0x3;
        while (unpackdata_i < unpackdata_fieldcount) {
            ++unpackdata_i;
            packbuffer.skipField();
        }
    }
}
