/*
 * Pairs an advertisement id with a nested AdvertisementInfo and a like flag, and packs them into a
 * PackBuffer as a count byte of 3 followed by three tagged fields. No field is optional, so
 * packData writes all three every time. unpackData requires a count of at least 3 and skips any
 * fields past the third.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class UserAdvertisementListElem implements Packable {
    protected long advId_;
    protected AdvertisementInfo adv_;
    protected boolean ifLike_;

    /**
     * adv_ is created here so that packData and size can call into it on a fresh object; advId_
     * and ifLike_ keep Java defaults.
     */
    public UserAdvertisementListElem() {
        adv_ = new AdvertisementInfo();
    }

    public static ArrayList<String> names() {
        ArrayList<String> ret = new ArrayList<String>(0x3);
        ret.add("advId");
        ret.add("adv");
        ret.add("ifLike");
        return ret;
    }

    public AdvertisementInfo getAdv() {
        return this.adv_;
    }

    public long getAdvId() {
        return this.advId_;
    }

    public boolean getIfLike() {
        return this.ifLike_;
    }

    @Override
    public void packData(PackBuffer packbuffer) {
        byte packdata_fieldcount = 0x3;
        packbuffer.putByte(packdata_fieldcount);
        packbuffer.putByte((byte) 2);
        packbuffer.putLong(this.advId_);
        packbuffer.putByte((byte) 6);
        this.adv_.packData(packbuffer);
        packbuffer.putByte((byte) 1);
        // The flag is written as a single byte after tag 1: 1 for true, 0 for false.
        packbuffer.putByte(ifLike_ ? (byte) 1 : 0);
    }

    public void setAdv(AdvertisementInfo advertisementinfo) {
        this.adv_ = advertisementinfo;
    }

    public void setAdvId(long l) {
        this.advId_ = l;
    }

    public void setIfLike(boolean flag) {
        this.ifLike_ = flag;
    }

    /**
     * Must equal what packData writes: the count byte, a tag byte per field, the id's long size,
     * adv_.size(), and one byte for the flag's value.
     */
    @Override
    public int size() {
        // field count byte
        int __size = 1;
        __size += 1;
        __size += PackBuffer.longSize(this.advId_);
        __size += 1;
        __size += this.adv_.size();
        __size += 1;
        __size += 1;
        return __size;
    }

    @Override
    public void unpackData(PackBuffer packbuffer) throws PackException {
        byte unpackdata_fieldcount = packbuffer.readByte();
        if (unpackdata_fieldcount < 3) {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        byte fieldtype = 0;
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 2)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.advId_ = packbuffer.readLong();
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 6)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        // Recreates adv_ if setAdv(null) left it null, so there is an object to read into.
        if (this.adv_ == null) {
            this.adv_ = new AdvertisementInfo();
        }
        this.adv_.unpackData(packbuffer);
        fieldtype = packbuffer.readFieldType().type;
        if (!PackBuffer.matchType(fieldtype, (byte) 1)) {
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        this.ifLike_ = packbuffer.readBoolean();

        // Fields past the third are skipped, so a count of 4 skips one.
        int unpackdata_i = 0x3;
        while (unpackdata_i < unpackdata_fieldcount) {
            ++unpackdata_i;
            packbuffer.skipField();
        }
    }
}
