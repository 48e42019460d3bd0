/*
 * Holds a user id and a user name and moves them through the packer format. packData writes a
 * count of 2 and then each string behind tag 3, size() sums exactly those bytes, and unpackData
 * reads them back in the same order.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ModifyMemberNickMsg implements Packable {

    protected java.lang.String userId_;
    protected java.lang.String userName_;


    public ModifyMemberNickMsg() {

    }

    public static ArrayList<String> names() {
        return StringLists.listOf(2, "userId", "userName");
    }

    /**
     * The total is one count byte plus, for each string, one tag byte and its
     * PackBuffer.stringSize, matching what packData emits.
     */
    @Override
    public int size() {
        int asize = 0;
        asize += 1;
        asize += 1 + PackBuffer.stringSize(userId_);
        asize += 1 + PackBuffer.stringSize(userName_);

        return asize;
    }

    @Override
    public void packData(PackBuffer obuf) {
        // field count
        obuf.writeByte((byte) 2);
        obuf.writeByte((byte) 3);
        obuf.writeString(userId_);
        obuf.writeByte((byte) 3);
        obuf.writeString(userName_);
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {

        byte ftype;

        byte fsize = ibuf.readByte();
        // A count under 2 is rejected before any field is touched, and a count of 2 or more
        // continues.
        if (fsize < 2)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        // A wrong tag on the second field throws after userId_ has already been overwritten.
        this.userId_ = ibuf.readString();

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.userName_ = ibuf.readString();
        // For a count of 4, this loop skips the two unknown trailing fields.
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


    public java.lang.String getUserName() {
        return userName_;
    }

    public void setUserName(java.lang.String value) {
        this.userName_ = value;
    }
}
