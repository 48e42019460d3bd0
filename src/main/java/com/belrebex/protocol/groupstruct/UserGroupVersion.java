/*
 * Pairs a user id with a long group version and serializes both after a field count of 2. The
 * string goes behind tag 3, and the version goes behind tag 2 through writeLong. size() counts
 * those bytes, and unpackData reads them back in the same order, checking each tag and skipping
 * extra fields.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class UserGroupVersion implements Packable {

    protected java.lang.String userId_;
    protected long groupVersion_;


    public UserGroupVersion() {

    }

    public static ArrayList<String> names() {
        return StringLists.listOf(2, "userId", "groupVersion");
    }

    @Override
    public int size() {
        int asize = 0;
        asize += 1;
        asize += 1 + PackBuffer.stringSize(userId_);
        // This is the tag byte for the version. numberSize is then given the version value itself,
        // so the result must be computed from the same value packData writes.
        asize += 1;
        asize += PackBuffer.numberSize(groupVersion_);

        return asize;
    }

    @Override
    public void packData(PackBuffer obuf) {
        // field count
        obuf.writeByte((byte) 2);
        obuf.writeByte((byte) 3);
        obuf.writeString(userId_);
        obuf.writeByte((byte) 2);
        obuf.writeLong(groupVersion_);
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {

        byte ftype;

        byte fsize = ibuf.readByte();
        if (fsize < 2)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.userId_ = ibuf.readString();

        ftype = ibuf.readFieldType().type;
        // The version must arrive under tag 2, the tag packData pairs with writeLong. Otherwise
        // the read fails after userId_ has already been set.
        if (!PackBuffer.matchType(ftype, (byte) 2))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.groupVersion_ = ibuf.readLong();
        // Fields past the second are skipped, so a message with more than two fields still
        // decodes.
        for (int i = 2; i < fsize; i++) {
            ibuf.skipField();
        }
    }


    public java.lang.String getUserId() {
        return userId_;
    }

    public void setUserId(java.lang.String value) {
        this.userId_ = value;
    }


    public long getGroupVersion() {
        return groupVersion_;
    }

    public void setGroupVersion(long value) {
        this.groupVersion_ = value;
    }
}
