/*
 * Carries three strings (user id, user name, group name) and converts them to and from the packer
 * wire format. packData writes a field count of 3, then each string behind type tag 3. size()
 * predicts the byte length of exactly that output. unpackData reads the same layout back in the
 * same order, checking the count and each tag and skipping any trailing fields.
 */
package com.belrebex.protocol.groupstruct;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

public class ModifyGroupNameMsg implements Packable {

    protected java.lang.String userId_;
    protected java.lang.String userName_;
    protected java.lang.String groupName_;


    public ModifyGroupNameMsg() {

    }

    /**
     * Lists the field names in the same order packData writes them and unpackData reads them.
     */
    public static ArrayList<String> names() {
        ArrayList<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("userId");
        fieldNames.add("userName");
        fieldNames.add("groupName");
        return fieldNames;
    }

    /**
     * Mirrors packData byte for byte: one byte for the count, then for each string one tag byte
     * plus PackBuffer.stringSize. The total is therefore 4 plus the three stringSize values.
     */
    @Override
    public int size() {
        int asize = 0;
        asize += 1;
        asize += 1 + PackBuffer.stringSize(userId_);
        asize += 1 + PackBuffer.stringSize(userName_);
        asize += 1 + PackBuffer.stringSize(groupName_);

        return asize;
    }

    @Override
    public void packData(PackBuffer obuf) {
        // field count
        obuf.writeByte((byte) 3);
        // Tag 3 is the tag the code pairs with strings, and unpackData checks each slot against
        // it, so field order and tags here must stay in step with unpackData.
        obuf.writeByte((byte) 3);
        obuf.writeString(userId_);
        obuf.writeByte((byte) 3);
        obuf.writeString(userName_);
        obuf.writeByte((byte) 3);
        obuf.writeString(groupName_);
    }

    @Override
    public void unpackData(PackBuffer ibuf) throws PackException {

        byte ftype;

        byte fsize = ibuf.readByte();
        // Fewer than three fields fails with a length error before any field is read. This
        // includes a negative count, which readByte yields for a byte above 127.
        if (fsize < 3)
            throw new PackException(3, "PACK_LENGTH_ERROR");

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.userId_ = ibuf.readString();

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.userName_ = ibuf.readString();

        ftype = ibuf.readFieldType().type;
        if (!PackBuffer.matchType(ftype, (byte) 3))
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        this.groupName_ = ibuf.readString();
        // Fields past the third are read and discarded, so a message with more fields still
        // decodes.
        for (int i = 3; i < fsize; i++) {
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


    public java.lang.String getGroupName() {
        return groupName_;
    }

    public void setGroupName(java.lang.String value) {
        this.groupName_ = value;
    }
}
