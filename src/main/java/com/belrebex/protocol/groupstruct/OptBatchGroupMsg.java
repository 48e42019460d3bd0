/*
 * Describes an operator (id and name) together with a list of GroupUser members, and serializes it
 * for the packer. packData writes a field count of 3, the two strings behind tag 3, then the list
 * as tag 4, element tag 6, a count and each member's own packed form. size() adds up the same
 * pieces, including each member's size(). unpackData reads the strings, checks the list tag,
 * bounds the count, unpacks that many new GroupUser objects and skips any extra fields.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class OptBatchGroupMsg implements Packable {

    protected java.lang.String optId_;
    protected java.lang.String optName_;
    /**
     * May be null. size() and packData then count and write a single zero byte in place of the
     * element count.
     */
    protected ArrayList<GroupUser> memberList_;


    public OptBatchGroupMsg() {

    }

    public static ArrayList<String> names() {
        ArrayList<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("optId");
        fieldNames.add("optName");
        fieldNames.add("memberList");
        return fieldNames;
    }

    @Override
    public int size() {
        int asize = 0;
        asize += 1;
        asize += 1 + PackBuffer.stringSize(optId_);
        asize += 1 + PackBuffer.stringSize(optName_);
        // These two bytes are the list tag 4 and the element tag 6 that packData writes before the
        // count.
        asize += 1;
        asize += 1;
        if (this.memberList_ == null) {
            asize += 1;
        } else {
            // For a list of two members this adds numberSize(2) plus both members' size(). No
            // per-member tag byte is counted, because packData writes none.
            asize += PackBuffer.numberSize(this.memberList_.size());
            for (int ix = 0; ix < this.memberList_.size(); ix++) {
                asize += this.memberList_.get(ix).size();
            }
        }

        return asize;
    }

    @Override
    public void packData(PackBuffer obuf) {
        // field count
        obuf.writeByte((byte) 3);
        obuf.writeByte((byte) 3);
        obuf.writeString(optId_);
        obuf.writeByte((byte) 3);
        obuf.writeString(optName_);
        obuf.writeByte((byte) 4);
        obuf.writeByte((byte) 6);
        if (this.memberList_ == null) {
            obuf.writeByte((byte) 0);
        } else {
            // Members follow the count back to back, each writing its own field count and fields,
            // so unpackData reads them with no separators.
            obuf.writeInt(this.memberList_.size());
            for (int ix = 0; ix < this.memberList_.size(); ix++) {
                this.memberList_.get(ix).packData(obuf);
            }
        }
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {

        byte ftype;

        byte fsize = ibuf.readByte();
        if (fsize < 3)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.optId_ = ibuf.readString();

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.optName_ = ibuf.readString();

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 4))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        int listSize = (int) ibuf.readLong();
        // Counts above 10485760 or below zero fail with a length error, so the capacity handed to
        // the ArrayList never exceeds 10485760.
        if (listSize > 10485760 || listSize < 0)
            throw new PackException(3, "PACK_LENGTH_ERROR");
        // The list is replaced even for a zero count, so no earlier members survive and an empty
        // list is read back empty, not null.
        this.memberList_ = new ArrayList<GroupUser>(listSize);
        for (int ix = 0; ix < listSize; ix++) {
            GroupUser member = new GroupUser();
            // Each member consumes its own bytes from the shared buffer in turn. A failure part
            // way through throws with memberList_ already replaced and only partly filled.
            member.unpackData(ibuf);
            this.memberList_.add(member);
        }
        // Skipping starts only after the list, because the list is the third known field.
        for (int i = 3; i < fsize; i++) {
            ibuf.skipField();
        }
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


    public ArrayList<GroupUser> getMemberList() {
        return memberList_;
    }

    public void setMemberList(ArrayList<GroupUser> value) {
        this.memberList_ = value;
    }
}
