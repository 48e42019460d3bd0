/*
 * Carries four strings, a user id and name and an operator id and name, and converts them to and
 * from the packer format. packData writes a count of 4 and each string behind tag 3 in declaration
 * order, and size() counts those same bytes. unpackData reads them back in that order, rejects a
 * short count or a wrong tag, and skips fields past the fourth.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class OptGroupMsg implements Packable {

    protected java.lang.String userId_;
    protected java.lang.String userName_;
    protected java.lang.String optId_;
    protected java.lang.String optName_;


    public OptGroupMsg() {

    }

    public static ArrayList<String> names() {
        return StringLists.newNameList("userId", 4, "userName", "optId", "optName");
    }

    /**
     * Equals 5 plus the four stringSize values: one count byte plus one tag byte per string.
     */
    @Override
    public int size() {
        int asize = 0;
        asize += 1;
        asize += 1 + PackBuffer.stringSize(userId_);
        asize += 1 + PackBuffer.stringSize(userName_);
        asize += 1 + PackBuffer.stringSize(optId_);
        asize += 1 + PackBuffer.stringSize(optName_);

        return asize;
    }

    @Override
    public void packData(PackBuffer obuf) {
        // field count
        obuf.writeByte((byte) 4);
        obuf.writeByte((byte) 3);
        obuf.writeString(userId_);
        obuf.writeByte((byte) 3);
        obuf.writeString(userName_);
        obuf.writeByte((byte) 3);
        obuf.writeString(optId_);
        obuf.writeByte((byte) 3);
        obuf.writeString(optName_);
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {

        byte ftype;

        byte fsize = ibuf.readByte();
        // Any count from 0 to 3, or a negative one, throws here. Counts of 4 or more are accepted
        // so longer messages still decode.
        if (fsize < 4)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.userId_ = ibuf.readString();

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.userName_ = ibuf.readString();

        // A tag mismatch here throws after userId_ and userName_ have already been overwritten, so
        // a failed unpack can leave the object half updated.
        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.optId_ = ibuf.readString();

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.optName_ = ibuf.readString();
        // With a count of 6 this skips two trailing fields.
        for (int i = 4; i < fsize; i++) {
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


    public java.lang.String getOptId() {
        return optId_;
    }

    public void setOptId(java.lang.String value) {
        this.optId_ = value;
    }


    public java.lang.String getOptName() {
        return optName_;
    }

    public void setOptName(java.lang.String value) {
        this.optName_ = value;
    }
}
